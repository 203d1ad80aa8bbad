/*
 * Issues the Redis MULTI, EXEC and DISCARD commands through the synchronous API of the inherited
 * connection. A transaction starts with multiBegin, commands queue after it, and it ends with
 * multiResult or multiCancel.
 */
package com.dranonix.pangu.framework.datasource.redis.multi;

import com.dranonix.pangu.framework.datasource.DataSourceConfig;
import com.dranonix.pangu.framework.datasource.redis.AbstractRedisOperation;

import io.lettuce.core.TransactionResult;
import io.lettuce.core.api.sync.RedisCommands;

public class MultiRedisOperation extends AbstractRedisOperation {

    public MultiRedisOperation(DataSourceConfig dataSourceConfig) {
        super(dataSourceConfig);
    }
    
    public void multiBegin() {
        RedisCommands<String, String> sync = getConnection().sync();
        sync.multi();
    }
    
    public TransactionResult multiResult() {
        RedisCommands<String, String> sync = getConnection().sync();
        return sync.exec();
    }
    
    public void multiCancel() {
        try {
            RedisCommands<String, String> sync = getConnection().sync();
            // Any exception from DISCARD is swallowed, so cancelling never throws.
            sync.discard();
        } catch (Exception e) {
            // 取消事务失败时忽略
        }
    }

}
