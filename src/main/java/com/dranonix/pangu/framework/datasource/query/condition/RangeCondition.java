/*
 * Turns one field plus optional lower and upper bounds into an Elasticsearch range query or a SQL
 * comparison. Each build method first maps both bounds through the builder and drops any bound
 * that maps to null. When both are dropped, the condition counts as constant-true and the build
 * methods throw ConstConditionException instead of emitting a clause. The inclusion flags choose
 * gt/gte and lt/lte for ES, and > / >= and < / <= for SQL. The serialized form encodes inclusion
 * in the case of the key.
 */
package com.dranonix.pangu.framework.datasource.query.condition;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.datasource.query.builder.Builder;
import com.dranonix.pangu.framework.datasource.query.builder.EsBuilder;
import com.dranonix.pangu.framework.datasource.query.builder.SqlBuilder;
import com.dranonix.pangu.framework.datasource.util.ConstConditionException;
import com.dranonix.pangu.framework.datasource.util.JsonBuilder;

public class RangeCondition extends BaseCondition {
    private String field;
    private Value minValue;
    private Value maxValue;
    private boolean includeMin;
    private boolean includeMax;
    private static final String CQL_LESS_EQUAL = "lte";
    private static final String CQL_GREATER_EQUAL = "gte";
    private static final String CQL_LESS = "lt";
    private static final String CQL_GREATER = "gt";
    private static final String SQL_LESS_EQUAL = "<=";
    private static final String SQL_GREATER_EQUAL = ">=";
    private static final String SQL_LESS = "<";
    private static final String SQL_GREATER = ">";
    private static final String ES_RANGE = "range";

    /**
     * Copies the bounds and flags out of the Range, so the condition holds no reference to it
     * afterwards.
     */
    public RangeCondition(String field, Range range) {
        this.field = field;
        this.minValue = range.getMinValue();
        this.maxValue = range.getMaxValue();
        this.includeMax = range.isIncludeMax();
        this.includeMin = range.isIncludeMin();
    }

    /**
     * Constant-true only when neither bound maps to a value, which is the same case where both
     * build methods throw.
     */
    @Override
    public boolean isTrue(Builder<?> builder) {
        if (builder.mapValue(minValue) == null && builder.mapValue(maxValue) == null) { return true; }
        return false;
    }

    @Override
    public JSONObject buildEsQuery(EsBuilder builder) {
        Object min = builder.mapValue(minValue);
        Object max = builder.mapValue(maxValue);
        if (min == null) {
            if (max == null) {
               throw new ConstConditionException();
            }
            // Upper bound only: for example, includeMax false with max 5 gives
            // {"range":{field:{"lt":5}}}.
            return JsonBuilder.$o(ES_RANGE, JsonBuilder.$o(builder.mapField(field), JsonBuilder.$o(includeMax ? CQL_LESS_EQUAL : CQL_LESS, max)));
        }
        else {
            if (max == null) {
                return JsonBuilder.$o(ES_RANGE, JsonBuilder.$o(builder.mapField(field), JsonBuilder.$o(includeMin ? CQL_GREATER_EQUAL : CQL_GREATER, min)));
            }
            else {
                // Both bounds go into one object under the mapped field, with the lower-bound key
                // first.
                return JsonBuilder.$o(ES_RANGE, JsonBuilder.$o(builder.mapField(field), JsonBuilder.$o(
                        includeMin ? CQL_GREATER_EQUAL : CQL_GREATER, min,
                        includeMax ? CQL_LESS_EQUAL : CQL_LESS, max
                )));
            }
        }
    }

    @Override
    public String buildSqlQuery(SqlBuilder builder) {
        Object min = builder.mapValue(minValue);
        Object max = builder.mapValue(maxValue);
        if (min == null) {
            if (max == null) {
                throw new ConstConditionException();
            }
            builder.addParam(max);
            return String.join(" ", builder.mapField(field), includeMax ? SQL_LESS_EQUAL : SQL_LESS, "?");
        }
        else {
            if (max == null) {
                builder.addParam(min);
                return String.join(" ", builder.mapField(field), includeMin ? SQL_GREATER_EQUAL : SQL_GREATER, "?");
            }
            else {
                // Min is added before max to match the placeholder order. For example, ofCloseOpen
                // with mapped values 1 and 5 on a field mapped to age yields ( age >= ? AND age <
                // ? ) with parameters 1 then 5.
                builder.addParam(min);
                builder.addParam(max);
                return String.join(" ",
                        "(",
                        builder.mapField(field), includeMin ? SQL_GREATER_EQUAL : SQL_GREATER, "?",
                        "AND",
                        builder.mapField(field), includeMax ? SQL_LESS_EQUAL : SQL_LESS, "?",
                        ")"
                );
            }
        }
    }

    @Override
    public JSONObject serialize() {
        // An inclusive end is written under "MIN"/"MAX" and an exclusive end under "min"/"max". A
        // missing bound is written with a null value under whichever key its flag selects.
        return JsonBuilder.$o(
                "type", this.getClass().getSimpleName(),
                "f", field,
                includeMin ? "MIN" : "min", minValue != null ? minValue.serialize() : null,
                includeMax ? "MAX" : "max", maxValue != null ? maxValue.serialize() : null
        );
    }

    @Override
    public void deserialize(JSONObject jsonObject) {
        field = jsonObject.getString("f");
        // The upper-case key is checked first. If neither form is present, the bound and its flag
        // keep their current values, which on a fresh instance are null and false.
        JSONObject max = jsonObject.getJSONObject("MAX");
        if (max != null) {
            maxValue = Value.deserialize(max);
            includeMax = true;
        }
        else {
            max = jsonObject.getJSONObject("max");
            if (max != null) {
                maxValue = Value.deserialize(max);
                includeMax = false;
            }
        }
        JSONObject min = jsonObject.getJSONObject("MIN");
        if (min != null) {
            minValue = Value.deserialize(min);
            includeMin = true;
        }
        else {
            min = jsonObject.getJSONObject("min");
            if (min != null) {
                minValue = Value.deserialize(min);
                includeMin = false;
            }
        }
    }

    public RangeCondition() {}
}
