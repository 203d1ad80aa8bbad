/*
 * Membership test of a field against a collection or array value. It renders as an ES terms clause
 * or as a SQL IN list with one bound parameter per element. An empty or non-sequence value is
 * reported as constant false through isFalse, and rendering it throws ConstConditionException, so
 * an enclosing OR can drop it first.
 */
package com.dranonix.pangu.framework.datasource.query.condition;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.datasource.query.builder.Builder;
import com.dranonix.pangu.framework.datasource.query.builder.EsBuilder;
import com.dranonix.pangu.framework.datasource.query.builder.SqlBuilder;
import com.dranonix.pangu.framework.datasource.util.ConstConditionException;
import com.dranonix.pangu.framework.datasource.util.JsonBuilder;
import com.dranonix.pangu.framework.datasource.util.SqlUtils;

import java.lang.reflect.Array;
import java.util.Collection;

import org.apache.commons.collections.CollectionUtils;

public class InCondition extends BaseCondition {
    private String field;
    private Value value;

    @Override
    public JSONObject buildEsQuery(EsBuilder esBuilder) {
        Object v = esBuilder.mapValue(this.value);
        // Throws instead of emitting an empty terms list.
        if (isFalse(v)) {
            throw new ConstConditionException();
        }
        return JsonBuilder.$o("terms",
                JsonBuilder.$o(esBuilder.mapField(this.field), v));
    }

    @Override
    public String buildSqlQuery(SqlBuilder sqlBuilder) {
        Object v = sqlBuilder.mapValue(this.value);
        if (isFalse(v)) {
            throw new ConstConditionException();
        }
        // For a collection such as [1, 2, 3], three parameters are added in iteration order and
        // SqlUtils.makeInParams(3) supplies the matching placeholders.
        if (v instanceof Collection) {
            sqlBuilder.addParams((Collection) v);
            return String.join(" ", sqlBuilder.mapField(this.field), "IN", SqlUtils.makeInParams(((Collection) v).size()));
        } else {
            // one parameter per array element, matching the placeholders
            int length = Array.getLength(v);
            for (int i = 0; i < length; i++) {
                sqlBuilder.addParam(Array.get(v, i));
            }
            return String.join(" ", sqlBuilder.mapField(this.field), "IN", SqlUtils.makeInParams(length));
        }
    }

    @Override
    public JSONObject serialize() {
        return JsonBuilder.$o("type", this.getClass().getSimpleName(),
                "v", this.value.serialize(),
                "f", this.field);
    }

    @Override
    public void deserialize(JSONObject jsonObject) {
        this.value = Value.deserialize(jsonObject.getJSONObject("v"));
        this.field = jsonObject.getString("f");
    }

    /**
     * Returns false-constant for an empty collection. For anything else it does so when the length
     * is zero or the value is not an array at all: Array.getLength throws IllegalArgumentException
     * for that case and NullPointerException for null, and both are caught here.
     */
    private boolean isFalse(Object v) {
        if (v instanceof Collection) {
            return CollectionUtils.isEmpty((Collection) v);
        } else {
            try {
                return Array.getLength(v) <= 0;
            } catch (Exception ex) {
                return true;
            }
        }
    }

    /**
     * There is no isTrue override, so the base returns false and a non-empty IN is never treated
     * as constant true.
     */
    @Override
    public boolean isFalse(Builder<?> builder) {
        Object v = builder.mapValue(this.value);
        return isFalse(v);
    }

    public InCondition() {
    }

    public InCondition(String field, Value value) {
        this.field = field;
        this.value = value;
    }
}
