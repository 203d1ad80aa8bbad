/*
 * Exposes Redis list commands as thin methods that forward to the command object from getCmd(),
 * inherited from CmdGroup, and return its results unchanged. Push variants accept either varargs
 * or a Stream; each Stream overload drains the stream into an array and calls the varargs method,
 * so the empty-input check lives in one place. Empty pushes are answered with the list's current
 * length instead of sending a command.
 */
package com.dranonix.pangu.framework.datasource.redis;

import io.lettuce.core.api.StatefulRedisConnection;

import java.util.List;
import java.util.stream.Stream;

import org.apache.commons.lang.ArrayUtils;

public class ListCmdGroup extends CmdGroup {

    public ListCmdGroup(StatefulRedisConnection<String, String> connection) {
        super(connection);
    }

    /**
     * Negative indexes count from the tail, so -1 is the last element.
     */
    public String lindex(String key, long index) {
        return getCmd().lindex(key, index);
    }

    public Long linsert(String key, boolean before, String pivot, String value) {
        return getCmd().linsert(key, before, pivot, value);
    }

    public Long llen(String key) {
        return getCmd().llen(key);
    }

    public String lpop(String key) {
        return getCmd().lpop(key);
    }

    /**
     * Redis rejects LPUSH with no elements, so an empty or null array returns LLEN instead. That
     * matches what a push reports, the length after the call, because nothing was added.
     */
    public Long lpush(String key, String... values) {
        if (ArrayUtils.isEmpty(values)) {
            return llen(key);
        }

        return getCmd().lpush(key, values);
    }

    public Long lpush(String key, Stream<String> values) {
        return lpush(key, values.toArray(String[]::new));
    }

    public Long lpushx(String key, String... values) {
        if (ArrayUtils.isEmpty(values)) {
            return llen(key);
        }

        return getCmd().lpushx(key, values);
    }

    public Long lpushx(String key, Stream<String> values) {
        return lpushx(key, values.toArray(String[]::new));
    }

    public List<String> lrange(String key, long start, long stop) {
        return getCmd().lrange(key, start, stop);
    }

    /**
     * A positive count removes that many matches starting from the head, a negative count removes
     * them starting from the tail, and zero removes every match.
     */
    public Long lrem(String key, long count, String value) {
        return getCmd().lrem(key, count, value);
    }

    public String lset(String key, long index, String value) {
        return getCmd().lset(key, index, value);
    }

    public String ltrim(String key, long start, long stop) {
        return getCmd().ltrim(key, start, stop);
    }

    public String rpop(String key) {
        return getCmd().rpop(key);
    }

    public String rpoplpush(String source, String destination) {
        return getCmd().rpoplpush(source, destination);
    }

    public Long rpush(String key, String... values) {
        if (ArrayUtils.isEmpty(values)) {
            return llen(key);
        }

        return getCmd().rpush(key, values);
    }

    public Long rpush(String key, Stream<String> values) {
        return rpush(key, values.toArray(String[]::new));
    }

    public Long rpushx(String key, String... values) {
        if (ArrayUtils.isEmpty(values)) {
            return llen(key);
        }

        return getCmd().rpushx(key, values);
    }

    public Long rpushx(String key, Stream<String> values) {
        return rpushx(key, values.toArray(String[]::new));
    }
}
