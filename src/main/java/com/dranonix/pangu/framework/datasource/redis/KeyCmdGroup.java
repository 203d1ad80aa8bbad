package com.dranonix.pangu.framework.datasource.redis;

import io.lettuce.core.api.StatefulRedisConnection;

/**
 * Wraps the key commands of the shared connection.
 */
public class KeyCmdGroup extends CmdGroup {

    public KeyCmdGroup(StatefulRedisConnection<String, String> connection) {
        super(connection);
    }
}
