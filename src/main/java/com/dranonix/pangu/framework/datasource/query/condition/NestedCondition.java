/*
 * Groups conditions under a nested path. In ES it renders a nested query whose inner query is the
 * AND of its children; SQL gets the plain AND fragment and ignores the path. Children are kept in
 * insertion order. The single and varargs adders skip nulls, while the collection adder copies
 * every element as given.
 */
package com.dranonix.pangu.framework.datasource.query.condition;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.datasource.query.builder.EsBuilder;
import com.dranonix.pangu.framework.datasource.query.builder.SqlBuilder;
import com.dranonix.pangu.framework.datasource.util.JsonBuilder;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

public class NestedCondition extends BaseCondition {
    private String field;

    private List<BaseCondition> conditions = new LinkedList<>();

    public NestedCondition(String field) {
        this.field = field;
    }

    public <C extends BaseCondition> NestedCondition addConditions(Collection<C> conditions) {
        this.conditions.addAll(conditions);
        return this;
    }

    public NestedCondition addCondition(BaseCondition condition) {
        if (condition != null) {
            this.conditions.add(condition);
        }
        return this;
    }

    public <C extends BaseCondition> NestedCondition addConditions(C... conditions) {
        for (BaseCondition condition : conditions) {
            if (condition != null) {
                this.conditions.add(condition);
            }
        }
        return this;
    }

    public NestedCondition clearCondition() {
        conditions.clear();
        return this;
    }

    @Override
    public JSONObject buildEsQuery(EsBuilder esBuilder) {
        // A fresh LogicCondition is built on each call, so its constant checks apply: with no
        // children, or with all children true, it throws ConstConditionException.
        return JsonBuilder.$o("nested",
                JsonBuilder.$o(
                        "path", esBuilder.mapField(this.field),
                        "query", Condition.and(conditions).buildEsQuery(esBuilder)));
    }

    @Override
    public String buildSqlQuery(SqlBuilder sqlBuilder) {
        // The path field is not used in SQL.
        return Condition.and(conditions).buildSqlQuery(sqlBuilder);
    }

    @Override
    public JSONObject serialize() {
        return JsonBuilder.$o("type", this.getClass().getSimpleName(),
                "conditions", this.conditions.stream().map(v -> v.serialize()).collect(Collectors.toList()),
                "f", this.field);
    }

    @Override
    public void deserialize(JSONObject jsonObject) {
        // Same reading rules as LogicCondition: a null element stops loading and non-objects are
        // skipped. Children are appended to any already present.
        this.field = jsonObject.getString("f");
        JSONArray cs = jsonObject.getJSONArray("conditions");
        if (cs == null) {
            return;
        }
        for (Object condition : cs) {
            if (condition == null) {
                return;
            }
            if (condition instanceof JSONObject) {
                this.conditions.add(Condition.deserializeAny(((JSONObject) condition)));
            }
        }
    }

    /**
     * Used by reflective deserialization; the field stays null until deserialize runs.
     */
    public NestedCondition() {
    }
}
