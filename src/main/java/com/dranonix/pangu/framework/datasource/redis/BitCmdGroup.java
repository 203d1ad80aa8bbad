package com.dranonix.pangu.framework.datasource.redis;

import io.lettuce.core.api.StatefulRedisConnection;

/**
 * Wraps the bit commands of the shared connection.
 */
public class BitCmdGroup extends CmdGroup {

    public BitCmdGroup(StatefulRedisConnection<String, String> connection) {
        super(connection);
    }
}
