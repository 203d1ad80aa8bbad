/*
 * Holds an interval as two optional bounds, each with its own inclusion flag, and is read by
 * RangeCondition's constructor. The two-sided factories set both ends. The one-sided factories
 * leave the other end null, and the flag they pass for that missing end does not change the
 * generated ES or SQL, because RangeCondition reads a flag only together with a non-null bound.
 */
package com.dranonix.pangu.framework.datasource.query.condition;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class Range {
    private Value minValue;
    private Value maxValue;
    private boolean includeMin;
    private boolean includeMax;

    public static Range ofClose(Value minValue, Value maxValue) {
        return new Range(minValue, maxValue, true, true);
    }

    public static Range ofOpen(Value minValue, Value maxValue) {
        return new Range(minValue, maxValue, false, false);
    }

    public static Range ofCloseOpen(Value minValue, Value maxValue) {
        return new Range(minValue, maxValue, true, false);
    }

    public static Range ofOpenClose(Value minValue, Value maxValue) {
        return new Range(minValue, maxValue, false, true);
    }

    public static Range greatThan(Value minValue) {
        return new Range(minValue, null, false, true);
    }

    public static Range greatEqualThan(Value minValue) {
        return new Range(minValue, null, true, true);
    }

    public static Range lessThan(Value maxValue) {
        return new Range(null, maxValue, true, false);
    }

    public static Range lessEqualThan(Value maxValue) {
        return new Range(null, maxValue, false, true);
    }
}
