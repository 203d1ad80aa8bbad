/*
 * Represents one numeric aggregate (sum, avg, min, max, distinct count or count) over one field.
 * For SQL it renders as an aliased select expression; for Elasticsearch it becomes an entry in the
 * caller's aggregation map. The alias comes from NumberAggregationOperator.as applied to the
 * unmapped field, so SQL and ES name the result the same way. OrderBy.ofAsc and ofDesc reuse that
 * alias to sort by the aggregate.
 */
package com.dranonix.pangu.framework.datasource.query.select;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.datasource.query.builder.Builder;
import com.dranonix.pangu.framework.datasource.query.builder.EsBuilder;
import com.dranonix.pangu.framework.datasource.util.JsonBuilder;

public class NumberAggregation extends BaseAggregation {
    private String field;
    private NumberAggregationOperator operator;
    
    public static NumberAggregation sum(String field) {
        return new NumberAggregation(field, NumberAggregationOperator.SUM);
    }

    public static NumberAggregation avg(String field) {
        return new NumberAggregation(field, NumberAggregationOperator.AVG);
    }

    public static NumberAggregation min(String field) {
        return new NumberAggregation(field, NumberAggregationOperator.MIN);
    }

    public static NumberAggregation max(String field) {
        return new NumberAggregation(field, NumberAggregationOperator.MAX);
    }

    public static NumberAggregation distinctCount(String field) {
        return new NumberAggregation(field, NumberAggregationOperator.DISTINCT_COUNT);
    }

    public static NumberAggregation count(String field) {
        return new NumberAggregation(field, NumberAggregationOperator.COUNT);
    }

    /**
     * An empty field makes the alias COUNT_STAR, and SQL renders COUNT(*) whenever the mapped
     * field is blank.
     */
    public static NumberAggregation count() {
        return new NumberAggregation("", NumberAggregationOperator.COUNT);
    }

    @Override
    public String toSql(Builder<String> builder) {
        // The function text uses the mapped field while the alias uses the original one. For
        // example, sum("price") with the field mapped to t.price gives SUM(t.price) AS SUM_price.
        return operator.getMysqlFunc(field, builder.mapField(field));
    }

    @Override
    public void buildEsQuery(EsBuilder esBuilder, JSONObject map) {
        // Puts an entry keyed by the alias into the shared map; for example, avg("age") adds
        // AVG_age -> {"avg":{"field":<mapped>}}.
        map.put(operator.as(field), operator.buildEs(esBuilder.mapField(field)));
    }

    @Override
    public JSONObject serialize() {
        return JsonBuilder.$o("type", this.getClass().getSimpleName(), 
                "f", field, 
                "op", operator.name());
    }

    public static NumberAggregation deserialize(JSONObject jsonObject) {
        NumberAggregation aggregation = new NumberAggregation();
        aggregation.field = jsonObject.getString("f");
        // Enum.valueOf throws IllegalArgumentException for an unknown operator name, so an
        // unrecognised "op" fails the whole read.
        aggregation.operator = NumberAggregationOperator.valueOf(jsonObject.getString("op"));
        return aggregation;
    }

    public NumberAggregation() {}
    public NumberAggregation(String field, NumberAggregationOperator operator) {
        this.field = field;
        this.operator = operator;
    }

    public String getField() {
        return field;
    }

    public NumberAggregationOperator getOperator() {
        return operator;
    }
}
