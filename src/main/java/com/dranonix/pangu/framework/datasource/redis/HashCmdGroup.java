package com.dranonix.pangu.framework.datasource.redis;

import io.lettuce.core.api.StatefulRedisConnection;

/**
 * Wraps the hash commands of the shared connection.
 */
public class HashCmdGroup extends CmdGroup {

    public HashCmdGroup(StatefulRedisConnection<String, String> connection) {
        super(connection);
    }
}
