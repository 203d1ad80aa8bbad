/*
 * Matches a field against a regular-expression pattern. It emits either an Elasticsearch regexp
 * query or SQL "field REGEXP ?" with the pattern as a bound parameter. The pattern must map to a
 * String. A null or non-string mapped value makes the condition constant-true, and in that case
 * both build methods throw ConstConditionException. It never reports itself constant-false.
 */
package com.dranonix.pangu.framework.datasource.query.condition;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.datasource.query.builder.Builder;
import com.dranonix.pangu.framework.datasource.query.builder.EsBuilder;
import com.dranonix.pangu.framework.datasource.query.builder.SqlBuilder;
import com.dranonix.pangu.framework.datasource.util.ConstConditionException;
import com.dranonix.pangu.framework.datasource.util.JsonBuilder;

public class RegexpCondition extends BaseCondition {
    private String field;
    private Value value;

    @Override
    public JSONObject buildEsQuery(EsBuilder builder) {
        Object v = builder.mapValue(value);
        if (isConst(v)) { throw new ConstConditionException(); }
        return JsonBuilder.$o("regexp", JsonBuilder.$o(builder.mapField(field), v.toString()));
    }

    @Override
    public String buildSqlQuery(SqlBuilder builder) {
        Object v = builder.mapValue(value);
        if (isConst(v)) { throw new ConstConditionException(); }
        builder.addParam(v);
        return String.join(" ", builder.mapField(field), "REGEXP ?");
    }

    @Override
    public JSONObject serialize() {
        // Writes the pattern Value under "v" and the field under "f", plus the class's simple name
        // under "type".
        return JsonBuilder.$o(
                "type", this.getClass().getSimpleName(),
                "v", value.serialize(),
                "f", field
        );
    }

    @Override
    public void deserialize(JSONObject jsonObject) {
        value = Value.deserialize(jsonObject.getJSONObject("v"));
        field = jsonObject.getString("f");
    }

    @Override
    public boolean isTrue(Builder<?> builder) { return isConst(builder.mapValue(value)); }

    @Override
    public boolean isFalse(Builder<?> builder) { return false; }

    /**
     * Anything other than a String counts as constant; for example, an Integer pattern 5 is
     * treated the same as a missing one.
     */
    private boolean isConst(Object v) {
        if (v == null) { return true; }
        if (v instanceof String) { return false; }
        return true;
    }

    public RegexpCondition(String field, Value value) {
        this.field = field;
        this.value = value;
    }

    public RegexpCondition() {}
}
