/*
 * Builds one Lettuce client and connection per instance from a DataSourceConfig, opened on the
 * first command and shared by every command group it hands out. getConnection creates the
 * connection under a lock, and buildUri maps the config fields onto a RedisURI. releaseConnection
 * tears both down, and closeResource, initOrRestart and close all route to it, so the next command
 * reconnects with whatever the config then holds. A group obtained before a release keeps the
 * connection it was given, so groups are meant to be fetched per use rather than stored.
 */
package com.dranonix.pangu.framework.datasource.redis;

import com.dranonix.pangu.framework.datasource.DataSourceConfig;
import com.dranonix.pangu.framework.datasource.RedisOperationInterInterface;
import com.dranonix.pangu.framework.datasource.util.DataSourceConfigUtils;
import com.dranonix.pangu.framework.log.util.TdLog;

import io.lettuce.core.RedisClient;
import io.lettuce.core.RedisURI;
import io.lettuce.core.api.StatefulRedisConnection;

import java.time.Duration;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;

/**
 * Redis操作基类. Each instance owns one client and one lazily opened connection, built from ip,
 * port, password (decrypted when systemEncryption is true), databaseName (the database index, when
 * numeric) and maxWait (command timeout in ms).
 */
public abstract class AbstractRedisOperation implements RedisOperationInterInterface {

    private static final int DEFAULT_REDIS_PORT = 6379;

    protected DataSourceConfig dataSourceConfig;

    private RedisClient redisClient;

    /**
     * Volatile so that a connection published inside the lock is seen fully built by threads that
     * read it without taking the lock.
     */
    private volatile StatefulRedisConnection<String, String> connection;

    public AbstractRedisOperation(DataSourceConfig dataSourceConfig) {
        this.dataSourceConfig = dataSourceConfig;
    }

    /**
     * Opens the connection on first use.
     */
    protected StatefulRedisConnection<String, String> getConnection() {
        // Reading the volatile field once into a local lets the common path return without
        // locking, and the second read inside the lock stops two threads from both creating a
        // client.
        StatefulRedisConnection<String, String> conn = connection;
        if (conn == null) {
            synchronized (this) {
                conn = connection;
                if (conn == null) {
                    redisClient = RedisClient.create(buildUri());
                    try {
                        conn = redisClient.connect();
                    } catch (RuntimeException e) {
                        // If connect fails, the client is shut down and cleared, so the next call
                        // starts again from scratch instead of reusing a half-built client.
                        redisClient.shutdown();
                        redisClient = null;
                        throw e;
                    }
                    // The field is assigned only after connect succeeds, so other threads never
                    // see a connection that is still being opened.
                    connection = conn;
                }
            }
        }
        return conn;
    }

    private RedisURI buildUri() {
        // Runs before any field is read so the builder sees the password after
        // DataSourceConfigUtils has processed it.
        DataSourceConfigUtils.decryptPassword(dataSourceConfig);
        RedisURI.Builder builder = RedisURI.builder()
                .withHost(StringUtils.isEmpty(dataSourceConfig.getIp()) ? "127.0.0.1" : dataSourceConfig.getIp().trim())
                .withPort(NumberUtils.toInt(StringUtils.trim(dataSourceConfig.getPort()), DEFAULT_REDIS_PORT));
        // Without a password no credentials are sent at all and userName is ignored; with both
        // set, user-and-password authentication is used, otherwise the password alone.
        if (StringUtils.isNotEmpty(dataSourceConfig.getPassword())) {
            if (StringUtils.isNotEmpty(dataSourceConfig.getUserName())) {
                builder.withAuthentication(dataSourceConfig.getUserName(), dataSourceConfig.getPassword());
            } else {
                builder.withPassword(dataSourceConfig.getPassword().toCharArray());
            }
        }
        // Only an all-digit name selects a database, so "3" selects database 3 while a name such
        // as "mydb" leaves the client's default.
        if (NumberUtils.isDigits(StringUtils.trim(dataSourceConfig.getDatabaseName()))) {
            builder.withDatabase(Integer.parseInt(dataSourceConfig.getDatabaseName().trim()));
        }
        // A maxWait of null or 0 or less keeps Lettuce's own command timeout, while 5000 gives a 5
        // second timeout.
        if (dataSourceConfig.getMaxWait() != null && dataSourceConfig.getMaxWait() > 0) {
            builder.withTimeout(Duration.ofMillis(dataSourceConfig.getMaxWait()));
        }
        return builder.build();
    }

    @Override
    public StringCmdGroup stringCmd() {
        return new StringCmdGroup(getConnection());
    }

    @Override
    public BitCmdGroup bitCmd() {
        return new BitCmdGroup(getConnection());
    }

    @Override
    public HashCmdGroup hashCmd() {
        return new HashCmdGroup(getConnection());
    }

    @Override
    public SortSetCmdGroup sortSetCmd() {
        return new SortSetCmdGroup(getConnection());
    }

    @Override
    public SetCmdGroup setCmd() {
        return new SetCmdGroup(getConnection());
    }

    @Override
    public ListCmdGroup listCmd() {
        return new ListCmdGroup(getConnection());
    }

    @Override
    public KeyCmdGroup keyCmd() {
        return new KeyCmdGroup(getConnection());
    }

    /**
     * Closes the connection and shuts the client down; the next command connects again.
     */
    public void closeResource() {
        releaseConnection();
    }

    /**
     * Drops the current connection so the next command opens a new one with the current config.
     */
    public void initOrRestart() {
        releaseConnection();
    }

    /**
     * Always releases the connection, also when a subclass overrides closeResource.
     */
    @Override
    public void close() {
        releaseConnection();
    }

    private void releaseConnection() {
        // Holds the same lock as getConnection so a release cannot interleave with a connection
        // being created.
        synchronized (this) {
            try {
                if (connection != null) {
                    connection.close();
                }
                if (redisClient != null) {
                    redisClient.shutdown();
                }
            } catch (Exception e) {
                // Close errors are logged rather than rethrown, so callers of close or
                // initOrRestart never see them.
                TdLog.error("DATASOURCE-WAR-0001", e);
            } finally {
                // Cleared in finally, so even after a failed close the next getConnection builds a
                // new client and connection.
                connection = null;
                redisClient = null;
            }
        }
    }
}
