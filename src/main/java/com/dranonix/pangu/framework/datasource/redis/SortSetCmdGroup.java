/*
 * Maps Redis sorted-set commands onto methods that forward through getCmd() from CmdGroup,
 * converting this package's argument types on the way. SelectRange arguments pass through toRange
 * before reaching the command, and scored results come back through fromScoredValue or
 * fromScoredValues as ValueWithScore. Bulk add and remove calls return 0 on empty input instead of
 * sending a command Redis would reject. Scanning mirrors the set group: single-page zscan methods
 * return a ZSetScanResult, while callback overloads loop over pages, feeding each returned cursor
 * into the next request until the callback stops them or the scan finishes.
 */
package com.dranonix.pangu.framework.datasource.redis;

import com.dranonix.pangu.framework.datasource.redis.args.SelectLimit;
import com.dranonix.pangu.framework.datasource.redis.args.SelectRange;
import com.dranonix.pangu.framework.datasource.redis.args.ValueWithScore;
import com.dranonix.pangu.framework.datasource.redis.args.ZAddArgs;
import com.dranonix.pangu.framework.datasource.redis.args.ZSetScanResult;

import io.lettuce.core.ScanArgs;
import io.lettuce.core.ScanCursor;
import io.lettuce.core.api.StatefulRedisConnection;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Stream;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ArrayUtils;

public class SortSetCmdGroup extends CmdGroup {

    public SortSetCmdGroup(StatefulRedisConnection<String, String> connection) {
        super(connection);
    }

    /**
     * Returns how many members were newly added; changing the score of an existing member adds 0
     * to the count.
     */
    public Long zadd(String key, double score, String member) {
        return getCmd().zadd(key, score, member);
    }

    /**
     * The varargs alternate score and member, so (1.0, "a", 2.0, "b") adds two members; an empty
     * array returns 0 without a call.
     */
    public Long zadd(String key, Object... scoresAndValues) {
        if (ArrayUtils.isEmpty(scoresAndValues)) {
            return 0L;
        }

        return getCmd().zadd(key, scoresAndValues);
    }

    public Long zadd(String key, ValueWithScore... scoredValues) {
        if (ArrayUtils.isEmpty(scoredValues)) {
            return 0L;
        }

        return getCmd().zadd(key, scoredValues);
    }

    public Long zadd(String key, Stream<ValueWithScore> scoredValues) {
        return zadd(key, scoredValues.toArray(ValueWithScore[]::new));
    }

    public Long zadd(String key, ZAddArgs zAddArgs, double score, String member) {
        return getCmd().zadd(key, zAddArgs, score, member);
    }

    public Long zadd(String key, ZAddArgs zAddArgs, Object... scoresAndValues) {
        if (ArrayUtils.isEmpty(scoresAndValues)) {
            return 0L;
        }

        return getCmd().zadd(key, zAddArgs, scoresAndValues);
    }

    public Long zadd(String key, ZAddArgs zAddArgs, ValueWithScore... scoredValues) {
        if (ArrayUtils.isEmpty(scoredValues)) {
            return 0L;
        }

        return getCmd().zadd(key, zAddArgs, scoredValues);
    }

    public Long zadd(String key, ZAddArgs zAddArgs, Stream<ValueWithScore> scoredValues) {
        return zadd(key, zAddArgs, scoredValues.toArray(ValueWithScore[]::new));
    }

    /**
     * Uses ZADD's INCR mode: the score is added to the member's current score, treating a missing
     * member as 0, and the resulting score is returned.
     */
    public Double zaddincr(String key, double score, String member) {
        return getCmd().zaddincr(key, score, member);
    }

    public Double zaddincr(String key, ZAddArgs zAddArgs, double score, String member) {
        return getCmd().zaddincr(key, zAddArgs, score, member);
    }

    public Long zcard(String key) {
        return getCmd().zcard(key);
    }

    /**
     * Counts members whose score lies within range, after toRange translates the bounds.
     */
    public Long zcount(String key, SelectRange<? extends Number> range) {
        return getCmd().zcount(key, toRange(range));
    }

    public Double zincrby(String key, double amount, String member) {
        return getCmd().zincrby(key, amount, member);
    }

    /**
     * Stores the intersection of keys in destination, summing scores by default, and returns the
     * resulting member count.
     */
    public Long zinterstore(String destination, String... keys) {
        return getCmd().zinterstore(destination, keys);
    }

    public Long zinterstore(String destination, Stream<String> keys) {
        return zinterstore(destination, keys.toArray(String[]::new));
    }

    /**
     * Lexicographic counts are only meaningful when all members share one score, which is Redis's
     * rule for the BYLEX family.
     */
    public Long zlexcount(String key, SelectRange<? extends String> range) {
        return getCmd().zlexcount(key, toRange(range));
    }

    /**
     * Removes and returns the lowest-scored member, converted by fromScoredValue.
     */
    public ValueWithScore zpopmin(String key) {
        return fromScoredValue(getCmd().zpopmin(key));
    }

    /**
     * Pops up to count members from the low end, lowest first.
     */
    public List<ValueWithScore> zpopmin(String key, long count) {
        return fromScoredValues(getCmd().zpopmin(key, count));
    }

    public ValueWithScore zpopmax(String key) {
        return fromScoredValue(getCmd().zpopmax(key));
    }

    public List<ValueWithScore> zpopmax(String key, long count) {
        return fromScoredValues(getCmd().zpopmax(key, count));
    }

    /**
     * start and stop are inclusive ranks in ascending score order, so zrange(key, 0, -1) returns
     * every member.
     */
    public List<String> zrange(String key, long start, long stop) {
        return getCmd().zrange(key, start, stop);
    }

    public List<ValueWithScore> zrangeWithScores(String key, long start, long stop) {
        return fromScoredValues(getCmd().zrangeWithScores(key, start, stop));
    }

    public List<String> zrangebylex(String key, SelectRange<? extends String> range) {
        return getCmd().zrangebylex(key, toRange(range));
    }

    /**
     * limit narrows the members matched by the range and is handed to the command unchanged.
     */
    public List<String> zrangebylex(String key, SelectRange<? extends String> range, SelectLimit limit) {
        return getCmd().zrangebylex(key, toRange(range), limit);
    }

    public List<String> zrangebyscore(String key, SelectRange<? extends Number> range) {
        return getCmd().zrangebyscore(key, toRange(range));
    }

    public List<String> zrangebyscore(String key, SelectRange<? extends Number> range, SelectLimit limit) {
        return getCmd().zrangebyscore(key, toRange(range), limit);
    }

    public List<ValueWithScore> zrangebyscoreWithScores(String key, SelectRange<? extends Number> range) {
        return fromScoredValues(getCmd().zrangebyscoreWithScores(key, toRange(range)));
    }

    public List<ValueWithScore> zrangebyscoreWithScores(String key, SelectRange<? extends Number> range, SelectLimit limit) {
        return fromScoredValues(getCmd().zrangebyscoreWithScores(key, toRange(range), limit));
    }

    /**
     * Ranks are 0-based in ascending score order.
     */
    public Long zrank(String key, String member) {
        return getCmd().zrank(key, member);
    }

    public Long zrem(String key, String... members) {
        if (ArrayUtils.isEmpty(members)) {
            return 0L;
        }

        return getCmd().zrem(key, members);
    }

    public Long zrem(String key, Stream<String> members) {
        return zrem(key, members.toArray(String[]::new));
    }

    public Long zremrangebylex(String key, SelectRange<? extends String> range) {
        return getCmd().zremrangebylex(key, toRange(range));
    }

    /**
     * Removes members by inclusive rank; negative ranks count back from the highest score, so (0,
     * -1) empties the set.
     */
    public Long zremrangebyrank(String key, long start, long stop) {
        return getCmd().zremrangebyrank(key, start, stop);
    }

    public Long zremrangebyscore(String key, SelectRange<? extends Number> range) {
        return getCmd().zremrangebyscore(key, toRange(range));
    }

    /**
     * Same inclusive ranks as zrange, but rank 0 is the highest score.
     */
    public List<String> zrevrange(String key, long start, long stop) {
        return getCmd().zrevrange(key, start, stop);
    }

    public List<ValueWithScore> zrevrangeWithScores(String key, long start, long stop) {
        return fromScoredValues(getCmd().zrevrangeWithScores(key, start, stop));
    }

    public List<String> zrevrangebylex(String key, SelectRange<? extends String> range) {
        return getCmd().zrevrangebylex(key, toRange(range));
    }

    public List<String> zrevrangebylex(String key, SelectRange<? extends String> range, SelectLimit limit) {
        return getCmd().zrevrangebylex(key, toRange(range), limit);
    }

    public List<String> zrevrangebyscore(String key, SelectRange<? extends Number> range) {
        return getCmd().zrevrangebyscore(key, toRange(range));
    }

    public List<String> zrevrangebyscore(String key, SelectRange<? extends Number> range, SelectLimit limit) {
        return getCmd().zrevrangebyscore(key, toRange(range), limit);
    }

    public List<ValueWithScore> zrevrangebyscoreWithScores(String key, SelectRange<? extends Number> range) {
        return fromScoredValues(getCmd().zrevrangebyscoreWithScores(key, toRange(range)));
    }

    public List<ValueWithScore> zrevrangebyscoreWithScores(String key, SelectRange<? extends Number> range, SelectLimit limit) {
        return fromScoredValues(getCmd().zrevrangebyscoreWithScores(key, toRange(range), limit));
    }

    public Long zrevrank(String key, String member) {
        return getCmd().zrevrank(key, member);
    }

    /**
     * Fetches only the first page, with a COUNT hint of 10, wrapped as a ZSetScanResult.
     */
    public ZSetScanResult zscan(String key) {
        return ZSetScanResult.of(getCmd().zscan(key, ScanArgs.Builder.limit(10)));
    }

    public ZSetScanResult zscan(String key, String match, long count) {
        return zscanNext(key, ScanCursor.INITIAL.getCursor(), match, count);
    }

    public ZSetScanResult zscan(String key, String match) {
        return zscanNext(key, ScanCursor.INITIAL.getCursor(), match, 10L);
    }

    /**
     * COUNT only hints at page size, and MATCH filters members after Redis fetches them, so a page
     * can come back empty while the scan still has more to visit.
     */
    private ZSetScanResult zscanNext(String key, String cursor, String match, long count) {
        return ZSetScanResult.of(getCmd().zscan(key, ScanCursor.of(cursor), ScanArgs.Builder.limit(count).match(match)));
    }

    private ZSetScanResult zscanNext(String key, String cursor) {
        return ZSetScanResult.of(getCmd().zscan(key, ScanCursor.of(cursor), ScanArgs.Builder.limit(10L)));
    }

    public long zscan(String key, Function<ValueWithScore, Boolean> fvConsumer) {
        return zscanNext(key, ScanCursor.INITIAL.getCursor(), fvConsumer);
    }

    /**
     * The cursor from each page must replace the previous one before the next request, otherwise
     * the loop would fetch the first page repeatedly. Each member is passed to the callback with
     * its score, in page order; only Boolean.TRUE stops early, while false or null continue. The
     * loop otherwise ends once page.isFinished() is true. Redis may return a member more than once
     * during a scan, so the callback should tolerate repeats.
     */
    private long zscanNext(String key, String cursor, Function<ValueWithScore, Boolean> fvConsumer) {
        for (; ; ) {
            ZSetScanResult page = zscanNext(key, cursor);
            cursor = page.getCursor();
            long i = 0;
            if (CollectionUtils.isNotEmpty(page.getResults())) {
                for (ValueWithScore vs : page.getResults()) {
                    i++;
                    Boolean stop = fvConsumer.apply(vs);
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
     * Defaults the COUNT hint to 10, matching the pattern-free scans.
     */
    public long zscan(String key, String match, Function<ValueWithScore, Boolean> fvConsumer) {
        return zscanNext(key, ScanCursor.INITIAL.getCursor(), match, 10, fvConsumer);
    }

    public long zscan(String key, String match, long count, Function<ValueWithScore, Boolean> fvConsumer) {
        return zscanNext(key, ScanCursor.INITIAL.getCursor(), match, count, fvConsumer);
    }

    /**
     * Runs the same page loop with MATCH and COUNT attached to every request, so only members
     * matching the pattern reach the callback.
     */
    private long zscanNext(String key, String cursor, String match, long count, Function<ValueWithScore, Boolean> fvConsumer) {
        for (; ; ) {
            ZSetScanResult page = zscanNext(key, cursor, match, count);
            cursor = page.getCursor();
            long i = 0;
            if (CollectionUtils.isNotEmpty(page.getResults())) {
                for (ValueWithScore vs : page.getResults()) {
                    i++;
                    Boolean stop = fvConsumer.apply(vs);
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
     * Returns null when the member or key does not exist.
     */
    public Double zscore(String key, String member) {
        return getCmd().zscore(key, member);
    }

    /**
     * Stores the union in destination, summing the scores of members present under several keys,
     * and returns the member count.
     */
    public Long zunionstore(String destination, String... keys) {
        return getCmd().zunionstore(destination, keys);
    }

    public Long zunionstore(String destination, Stream<String> keys) {
        return zunionstore(destination, keys.toArray(String[]::new));
    }
}
