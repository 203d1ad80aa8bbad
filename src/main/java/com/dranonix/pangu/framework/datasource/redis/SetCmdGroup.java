/*
 * Wraps Redis set commands over the connection handed to CmdGroup, forwarding each call through
 * getCmd() and adding guards so an empty member or key list never reaches the server. Multi-key
 * operations return an empty HashSet or 0 when given no keys, and Stream overloads convert to
 * arrays and delegate to the varargs forms. SSCAN comes in two styles: single-page methods that
 * return a ScanResult, and callback methods that keep requesting pages, carrying each returned
 * cursor into the next request, until the callback asks to stop or the scan finishes.
 */
package com.dranonix.pangu.framework.datasource.redis;

import com.dranonix.pangu.framework.datasource.redis.args.ScanResult;

import io.lettuce.core.ScanArgs;
import io.lettuce.core.ScanCursor;
import io.lettuce.core.api.StatefulRedisConnection;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Stream;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ArrayUtils;

public class SetCmdGroup extends CmdGroup {

    public SetCmdGroup(StatefulRedisConnection<String, String> connection) {
        super(connection);
    }

    /**
     * Returns 0, the count of newly added members, when nothing is given, since SADD needs at
     * least one member.
     */
    public Long sadd(String key, String... members) {
        if (ArrayUtils.isEmpty(members)) {
            return 0L;
        }

        return getCmd().sadd(key, members);
    }

    public Long sadd(String key, Stream<String> members) {
        return sadd(key, members.toArray(String[]::new));
    }

    public Long scard(String key) {
        return getCmd().scard(key);
    }

    public Set<String> sdiff(String... keys) {
        if (ArrayUtils.isEmpty(keys)) {
            return new HashSet<>();
        }

        return getCmd().sdiff(keys);
    }

    public Set<String> sdiff(Stream<String> keys) {
        return sdiff(keys.toArray(String[]::new));
    }

    /**
     * With no source keys the destination is left untouched and 0 is returned, because no command
     * is sent.
     */
    public Long sdiffstore(String destination, String... keys) {
        if (ArrayUtils.isEmpty(keys)) {
            return 0L;
        }

        return getCmd().sdiffstore(destination, keys);
    }

    public Long sdiffstore(String destination, Stream<String> keys) {
        return sdiffstore(destination, keys.toArray(String[]::new));
    }

    public Set<String> sinter(String... keys) {
        if (ArrayUtils.isEmpty(keys)) {
            return new HashSet<>();
        }

        return getCmd().sinter(keys);
    }

    public Set<String> sinter(Stream<String> keys) {
        return sinter(keys.toArray(String[]::new));
    }

    public Long sinterstore(String destination, String... keys) {
        if (ArrayUtils.isEmpty(keys)) {
            return 0L;
        }

        return getCmd().sinterstore(destination, keys);
    }

    public Long sinterstore(String destination, Stream<String> keys) {
        return sinterstore(destination, keys.toArray(String[]::new));
    }

    public Boolean sismember(String key, String member) {
        return getCmd().sismember(key, member);
    }

    public Boolean smove(String source, String destination, String member) {
        return getCmd().smove(source, destination, member);
    }

    public Set<String> smembers(String key) {
        return getCmd().smembers(key);
    }

    public String spop(String key) {
        return getCmd().spop(key);
    }

    /**
     * Removes and returns up to count random members; fewer come back if the set is smaller.
     */
    public Set<String> spop(String key, long count) {
        return getCmd().spop(key, count);
    }

    public String srandmember(String key) {
        return getCmd().srandmember(key);
    }

    /**
     * A negative count lets the same member appear more than once and returns exactly that many
     * elements in absolute value; a positive count returns distinct members.
     */
    public List<String> srandmember(String key, long count) {
        return getCmd().srandmember(key, count);
    }

    public Long srem(String key, String... members) {
        if (ArrayUtils.isEmpty(members)) {
            return 0L;
        }

        return getCmd().srem(key, members);
    }

    public Long srem(String key, Stream<String> members) {
        return srem(key, members.toArray(String[]::new));
    }

    public Set<String> sunion(String... keys) {
        if (ArrayUtils.isEmpty(keys)) {
            return new HashSet<>();
        }

        return getCmd().sunion(keys);
    }

    public Set<String> sunion(Stream<String> keys) {
        return sunion(keys.toArray(String[]::new));
    }

    public Long sunionstore(String destination, String... keys) {
        if (ArrayUtils.isEmpty(keys)) {
            return 0L;
        }

        return getCmd().sunionstore(destination, keys);
    }

    public Long sunionstore(String destination, Stream<String> keys) {
        return sunionstore(destination, keys.toArray(String[]::new));
    }

    /**
     * Fetches only the first page, with a COUNT hint of 10.
     */
    public ScanResult sscan(String key) {
        return ScanResult.of(getCmd().sscan(key, ScanArgs.Builder.limit(10)));
    }

    public ScanResult sscan(String key, String match, long count) {
        return sscanNext(key, io.lettuce.core.ScanCursor.INITIAL.getCursor(), match, count);
    }

    public ScanResult sscan(String key, String match) {
        return sscanNext(key, io.lettuce.core.ScanCursor.INITIAL.getCursor(), match, 10L);
    }

    /**
     * COUNT is only a hint to Redis, so a page may hold more or fewer than count members, and
     * MATCH filters after members are fetched, so a page can be empty while the scan is
     * unfinished.
     */
    private ScanResult sscanNext(String key, String cursor, String match, long count) {
        return ScanResult.of(
                getCmd().sscan(key, io.lettuce.core.ScanCursor.of(cursor), ScanArgs.Builder.limit(count).match(match)));
    }

    private ScanResult sscanNext(String key, String cursor) {
        return ScanResult.of(getCmd().sscan(key, io.lettuce.core.ScanCursor.of(cursor), ScanArgs.Builder.limit(10L)));
    }

    public long sscan(String key, Function<String, Boolean> keyConsumer) {
        return sscanNext(key, io.lettuce.core.ScanCursor.INITIAL.getCursor(), keyConsumer);
    }

    /**
     * Each pass requests the page at cursor and then replaces cursor with the one Redis returned;
     * without that update the first page would be fetched forever. The callback runs on each
     * member in page order, and only Boolean.TRUE ends the scan early, so returning false or null
     * keeps it going. Otherwise the loop exits once page.isFinished() is true. Redis may hand back
     * a member more than once during a scan, so the callback should tolerate repeats.
     */
    private long sscanNext(String key, String cursor, Function<String, Boolean> keyConsumer) {
        for (; ; ) {
            ScanResult page = sscanNext(key, cursor);
            cursor = page.getCursor();
            long i = 0;
            if (CollectionUtils.isNotEmpty(page.getResults())) {
                for (String v : page.getResults()) {
                    i++;
                    Boolean stop = keyConsumer.apply(v);
                    if (Boolean.TRUE.equals(stop)) {
                        return i;
                    }
                }
            }

            if (page.isFinished()) {
                return i;
            }
        }
    }

    /**
     * Uses the same default COUNT hint of 10 as the pattern-free overloads.
     */
    public long sscan(String key, String match, Function<String, Boolean> keyConsumer) {
        return sscanNext(key, io.lettuce.core.ScanCursor.INITIAL.getCursor(), match, 10L, keyConsumer);
    }

    public long sscan(String key, String match, long count, Function<String, Boolean> keyConsumer) {
        return sscanNext(key, io.lettuce.core.ScanCursor.INITIAL.getCursor(), match, count, keyConsumer);
    }

    /**
     * Same page loop as the pattern-free version, but every request carries the MATCH pattern and
     * COUNT hint, so the callback only sees members matching the pattern.
     */
    private long sscanNext(String key, String cursor, String match, long count, Function<String, Boolean> keyConsumer) {
        for (; ; ) {
            ScanResult page = sscanNext(key, cursor, match, count);
            cursor = page.getCursor();
            long i = 0;
            if (CollectionUtils.isNotEmpty(page.getResults())) {
                for (String v : page.getResults()) {
                    i++;
                    Boolean stop = keyConsumer.apply(v);
                    if (Boolean.TRUE.equals(stop)) {
                        return i;
                    }
                }
            }

            if (page.isFinished()) {
                return i;
            }
        }
    }
}
