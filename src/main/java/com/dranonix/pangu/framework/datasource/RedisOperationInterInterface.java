/*
 * Groups Redis commands by data type, with each accessor returning a command group for strings,
 * bits, hashes, sorted sets, sets, lists or keys. Extending AutoCloseable lets an implementation
 * be opened in try-with-resources and closed after its commands run.
 */
package com.dranonix.pangu.framework.datasource;

import com.dranonix.pangu.framework.datasource.redis.BitCmdGroup;
import com.dranonix.pangu.framework.datasource.redis.HashCmdGroup;
import com.dranonix.pangu.framework.datasource.redis.KeyCmdGroup;
import com.dranonix.pangu.framework.datasource.redis.ListCmdGroup;
import com.dranonix.pangu.framework.datasource.redis.SetCmdGroup;
import com.dranonix.pangu.framework.datasource.redis.SortSetCmdGroup;
import com.dranonix.pangu.framework.datasource.redis.StringCmdGroup;

public interface RedisOperationInterInterface extends AutoCloseable{


    /**
     * for string
     * @return
     */
    StringCmdGroup stringCmd();


    BitCmdGroup bitCmd();


    HashCmdGroup hashCmd();

    SortSetCmdGroup sortSetCmd();

    SetCmdGroup setCmd();


    ListCmdGroup listCmd();


    KeyCmdGroup keyCmd();
}
