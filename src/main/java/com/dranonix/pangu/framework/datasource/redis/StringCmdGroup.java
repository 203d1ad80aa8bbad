/*
 * Forwards Redis string and key commands through getCmd() from CmdGroup, returning results as the
 * command object supplies them. The only reshaping is in mget, which turns the returned key-value
 * pairs into a Map via toMap. It answers an empty key list with an empty HashMap, since MGET
 * requires at least one key.
 */
package com.dranonix.pangu.framework.datasource.redis;

import io.lettuce.core.KeyValue;
import io.lettuce.core.api.StatefulRedisConnection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.apache.commons.lang.ArrayUtils;

public class StringCmdGroup extends CmdGroup {

    public StringCmdGroup(StatefulRedisConnection<String, String> connection) {
        super(connection);
    }

    public Long append(String key, String value) {
        return getCmd().append(key, value);
    }

    /**
     * A missing key counts as 0, so the first decr on it returns -1.
     */
    public Long decr(String key) {
        return getCmd().decr(key);
    }

    public Long decrby(String key, long amount) {
        return getCmd().decrby(key, amount);
    }

    public String get(String key) {
        return getCmd().get(key);
    }

    public Long del(String... keys) {
        return getCmd().del(keys);
    }

    /**
     * Both offsets are inclusive and may be negative: for "hello", getrange(key, 0, 1) returns
     * "he" and getrange(key, -3, -1) returns "llo".
     */
    public String getrange(String key, long start, long end) {
        return getCmd().getrange(key, start, end);
    }

    public String getset(String key, String value) {
        return getCmd().getset(key, value);
    }

    public Long incr(String key) {
        return getCmd().incr(key);
    }

    public Long incrby(String key, long amount) {
        return getCmd().incrby(key, amount);
    }

    public Double incrbyfloat(String key, double amount) {
        return getCmd().incrbyfloat(key, amount);
    }

    public Map<String, String> mget(String... keys) {
        if (ArrayUtils.isEmpty(keys)) {
            return new HashMap<>();
        }

        List<KeyValue<String, String>> mget = getCmd().mget(keys);
        return toMap(mget);
    }

    public Map<String, String> mget(Stream<String> keys) {
        return mget(keys.toArray(String[]::new));
    }

    public String mset(Map<String, String> map) {
        return getCmd().mset(map);
    }

    /**
     * Sets the pairs only if none of the keys exist; a single existing key makes it set nothing
     * and return false.
     */
    public Boolean msetnx(Map<String, String> map) {
        return getCmd().msetnx(map);
    }

    public String set(String key, String value) {
        return getCmd().set(key, value);
    }

    /**
     * seconds is the expiry for the new value; psetex below takes the same expiry in milliseconds.
     */
    public String setex(String key, long seconds, String value) {
        return getCmd().setex(key, seconds, value);
    }

    public String psetex(String key, long milliseconds, String value) {
        return getCmd().psetex(key, milliseconds, value);
    }

    public Boolean setnx(String key, String value) {
        return getCmd().setnx(key, value);
    }

    public Long setrange(String key, long offset, String value) {
        return getCmd().setrange(key, offset, value);
    }

    public Long strlen(String key) {
        return getCmd().strlen(key);
    }
}
