/*
 * Provides what every Redis command group builds on: access to synchronous commands on the shared
 * connection, plus conversions between the framework's argument types and Lettuce's. toRange turns
 * a SelectRange into a Lettuce Range, toMap turns key-value results into an ordered map, and
 * fromScoredValue and fromScoredValues turn scored results into ValueWithScore objects. A group
 * only holds the connection it was given and never opens or closes one itself.
 */
package com.dranonix.pangu.framework.datasource.redis;

import com.dranonix.pangu.framework.datasource.redis.args.SelectRange;
import com.dranonix.pangu.framework.datasource.redis.args.ValueWithScore;

import io.lettuce.core.KeyValue;
import io.lettuce.core.Range;
import io.lettuce.core.ScoredValue;
import io.lettuce.core.api.StatefulRedisConnection;
import io.lettuce.core.api.sync.RedisCommands;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the command groups. Every group shares the connection of the operation that created it
 * and runs its commands synchronously through getCmd().
 */
public abstract class CmdGroup {

    private final StatefulRedisConnection<String, String> connection;

    public CmdGroup(StatefulRedisConnection<String, String> connection) {
        this.connection = connection;
    }

    /**
     * 同步命令接口
     */
    protected RedisCommands<String, String> getCmd() {
        // Asks the connection for its sync API on every call rather than caching it, so the group
        // keeps no state beyond the connection.
        return connection.sync();
    }

    /**
     * Converts a SelectRange to a Lettuce Range. A null bound counts as unbounded, so noLimit()
     * selects everything.
     */
    protected <T> Range<T> toRange(SelectRange<? extends T> range) {
        // A missing range or range type is treated like NO_LIMIT, matching the default branch
        // below.
        if (range == null || range.getRangeType() == null) {
            return Range.unbounded();
        }
        T min = range.getMin();
        T max = range.getMax();
        // Each case fixes which bounds are used, so CLOSE_OPEN with min 1 and max 5 gives [1, 5),
        // and CLOSE_CLOSE with a null min and max 10 gives everything up to and including 10.
        switch (range.getRangeType()) {
            case CLOSE_CLOSE:
                return Range.from(including(min), including(max));
            case OPEN_OPEN:
                return Range.from(excluding(min), excluding(max));
            case CLOSE_OPEN:
                return Range.from(including(min), excluding(max));
            case OPEN_CLOSE:
                return Range.from(excluding(min), including(max));
            // The one-sided cases read only one bound and ignore the other, so a min set on
            // LESS_THAN has no effect.
            case LESS_THAN:
                return Range.from(Range.Boundary.unbounded(), excluding(max));
            case LESS_EQUAL_THAN:
                return Range.from(Range.Boundary.unbounded(), including(max));
            case GREATE_THAN:
                return Range.from(excluding(min), Range.Boundary.unbounded());
            case GREATE_EQUAL_THAN:
                return Range.from(including(min), Range.Boundary.unbounded());
            case NO_LIMIT:
            default:
                return Range.unbounded();
        }
    }

    private static <T> Range.Boundary<T> including(T value) {
        return value == null ? Range.Boundary.unbounded() : Range.Boundary.including(value);
    }

    private static <T> Range.Boundary<T> excluding(T value) {
        return value == null ? Range.Boundary.unbounded() : Range.Boundary.excluding(value);
    }

    /**
     * Keeps the order of the keys; a key without a value maps to null.
     */
    protected Map<String, String> toMap(List<KeyValue<String, String>> keyValues) {
        // LinkedHashMap keeps the result order; if a key appears twice, the later value replaces
        // the earlier one but the key keeps its first position.
        Map<String, String> map = new LinkedHashMap<>();
        if (keyValues == null) {
            return map;
        }
        for (KeyValue<String, String> kv : keyValues) {
            map.put(kv.getKey(), kv.getValueOrElse(null));
        }
        return map;
    }

    /**
     * An empty Lettuce value (e.g. ZPOPMIN on an empty set) gives null.
     */
    protected ValueWithScore fromScoredValue(ScoredValue<String> scoredValue) {
        if (scoredValue == null || !scoredValue.hasValue()) {
            return null;
        }
        return new ValueWithScore(scoredValue.getValue(), scoredValue.getScore());
    }

    protected List<ValueWithScore> fromScoredValues(List<ScoredValue<String>> scoredValues) {
        List<ValueWithScore> list = new ArrayList<>();
        // A null list gives an empty list rather than null, so callers can iterate without a
        // check.
        if (scoredValues == null) {
            return list;
        }
        for (ScoredValue<String> scoredValue : scoredValues) {
            ValueWithScore v = fromScoredValue(scoredValue);
            // Empty entries are dropped, so the returned list can be shorter than the Lettuce
            // result it came from.
            if (v != null) {
                list.add(v);
            }
        }
        return list;
    }
}
