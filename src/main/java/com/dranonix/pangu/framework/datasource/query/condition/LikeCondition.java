/*
 * Pattern match on a field, written with SQL (% _) or ES wildcard (* ?) characters and translated
 * into the target's syntax. isTrue and isFalse classify the mapped value so parents can fold it. A
 * null or non-String value counts as both true and false, and a String made only of * and % counts
 * as true.
 */
package com.dranonix.pangu.framework.datasource.query.condition;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.datasource.query.builder.Builder;
import com.dranonix.pangu.framework.datasource.query.builder.EsBuilder;
import com.dranonix.pangu.framework.datasource.query.builder.SqlBuilder;
import com.dranonix.pangu.framework.datasource.util.ConstConditionException;
import com.dranonix.pangu.framework.datasource.util.JsonBuilder;

public class LikeCondition extends BaseCondition {
    private String field;
    private Value value;

    @Override
    public JSONObject buildEsQuery(EsBuilder esBuilder) {
        final Object v = esBuilder.mapValue(this.value);
        // Either constant case throws, so only a String containing some other character reaches
        // rendering.
        if (isTrue(v) || isFalse(v)) {
            throw new ConstConditionException();
        }
        return JsonBuilder.$o("wildcard",
                JsonBuilder.$o(esBuilder.mapField(this.field),
                        v.toString().replace('_', '?').replace('%', '*')));
    }

    @Override
    public String buildSqlQuery(SqlBuilder sqlBuilder) {
        final Object v = sqlBuilder.mapValue(this.value);
        if (isTrue(v) || isFalse(v)) {
            throw new ConstConditionException();
        }
        // Reverse translation, e.g. "ab?*" becomes "ab_%". A pattern already in SQL form passes
        // unchanged.
        sqlBuilder.addParam(v.toString().replace('?', '_').replace('*', '%'));
        return String.join(" ", sqlBuilder.mapField(this.field), "LIKE ?");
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

    @Override
    public boolean isTrue(Builder<?> builder) {
        return isTrue(builder.mapValue(value));
    }

    @Override
    public boolean isFalse(Builder<?> builder) {
        return isFalse(builder.mapValue(value));
    }

    private boolean isFalse(Object v) {
        if (v == null) {
            return true;
        } else if (v instanceof String) {
            return false;
        } else {
            return true;
        }
    }

    private boolean isTrue(Object v) {
        if (v == null) {
            return true;
        } else if (v instanceof String) {
            String s = (String) v;
            // allMatch over no characters is true, so an empty string also counts as matching
            // everything.
            return s.chars().allMatch(c -> '*' == c || '%' == c);
        } else {
            return true;
        }
    }

    public LikeCondition(String field, Value value) {
        this.field = field;
        this.value = value;
    }

    public LikeCondition() {
    }
}
