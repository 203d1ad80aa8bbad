/*
 * Field equality test that renders to an Elasticsearch term or exists clause, or to a SQL
 * comparison, with one flag choosing equal or not-equal. A mapped value of null switches both
 * renderers to presence tests, which is how isNull and notNull share this class with equal and
 * unequal.
 */
package com.dranonix.pangu.framework.datasource.query.condition;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.datasource.query.builder.EsBuilder;
import com.dranonix.pangu.framework.datasource.query.builder.SqlBuilder;
import com.dranonix.pangu.framework.datasource.util.JsonBuilder;

public class EqualCondition extends BaseCondition {
    private String field;
    private boolean equal;
    private Value value;

    @Override
    public BaseCondition not() {
        // Negation flips the flag in place and returns this. Every holder of the object sees the
        // change, and no NotCondition wrapper is created.
        this.equal = !this.equal;
        return this;
    }

    @Override
    public JSONObject buildEsQuery(EsBuilder esBuilder) {
        Object v = esBuilder.mapValue(this.value);
        // There are four cases from (mapped value is null, equal). null and equal gives must_not
        // exists; null and unequal gives exists. A value and equal gives term, e.g.
        // {"term":{field:3}}; a value and unequal gives must_not term.
        if (v == null) {
            if (this.equal) {
                return JsonBuilder.$o("bool",
                        JsonBuilder.$o("must_not",
                                JsonBuilder.$o("exists",
                                        JsonBuilder.$o("field", esBuilder.mapField(this.field)))));
            } else {
                return JsonBuilder.$o("exists",
                        JsonBuilder.$o("field", esBuilder.mapField(this.field)));
            }
        } else {
            if (this.equal) {
                return JsonBuilder.$o("term",
                        JsonBuilder.$o(esBuilder.mapField(this.field), v));
            } else {
                return JsonBuilder.$o("bool",
                        JsonBuilder.$o("must_not",
                                JsonBuilder.$o("term",
                                        JsonBuilder.$o(esBuilder.mapField(this.field), v))));
            }
        }
    }

    @Override
    public String buildSqlQuery(SqlBuilder sqlBuilder) {
        Object v = sqlBuilder.mapValue(this.value);
        // Mirrors the ES cases; the not-null form is written as NOT field IS NULL.
        if (v == null) {
            if (this.equal) {
                return String.join(" ", sqlBuilder.mapField(this.field), "IS NULL");
            } else {
                return String.join(" ", "NOT", sqlBuilder.mapField(this.field), "IS NULL");
            }
        } else {
            // Registers the bound value for the single ? placeholder in the fragment returned
            // below.
            sqlBuilder.addParam(v);
            if (this.equal) {
                return String.join(" ", sqlBuilder.mapField(this.field), "= ?");
            } else {
                return String.join(" ", sqlBuilder.mapField(this.field), "!= ?");
            }
        }
    }

    @Override
    public JSONObject serialize() {
        // A null value from isNull or notNull is written as a null "v".
        return JsonBuilder.$o("type", this.getClass().getSimpleName(),
                "v", this.value == null ? null : this.value.serialize(),
                "f", this.field,
                "equal", this.equal);
    }

    @Override
    public void deserialize(JSONObject jsonObject) {
        this.value = Value.deserialize(jsonObject.getJSONObject("v"));
        this.field = jsonObject.getString("f");
        this.equal = jsonObject.getBooleanValue("equal");
    }


    public EqualCondition(String field, boolean equal, Value value) {
        this.field = field;
        this.equal = equal;
        this.value = value;
    }

    /**
     * No-arg constructor for reflective deserialization.
     */
    public EqualCondition() {
    }
}
