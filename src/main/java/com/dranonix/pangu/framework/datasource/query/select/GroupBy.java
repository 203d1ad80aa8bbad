/*
 * Describes one grouping field, used for a SQL GROUP BY or an Elasticsearch terms aggregation,
 * with an optional bucket limit and ordering. A size of 0 means no limit, and the ES builder then
 * passes null for size. Sub-aggregations supplied by the caller are nested under "aggs" beside the
 * terms aggregation.
 */
package com.dranonix.pangu.framework.datasource.query.select;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.datasource.query.builder.Builder;
import com.dranonix.pangu.framework.datasource.query.builder.EsBuilder;
import com.dranonix.pangu.framework.datasource.util.JsonBuilder;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@NoArgsConstructor
@AllArgsConstructor
public class GroupBy {
    private String field;
    private long size;
    private OrderBy orderBy;
    /**
     * Elasticsearch terms-aggregation order keys for sorting buckets by key or by document count.
     */
    public static final String ORDER_BY_FIELD = "_key";
    public static final String ORDER_BY_COUNT = "_count";

    private static final String ES_ORDER = "order";
    private static final String ES_SIZE = "size";

    public static GroupBy of(String field) {
        return new GroupBy(field, 0, null);
    }

    public static GroupBy of(String field, long size) {
        return new GroupBy(field, size, null);
    }

    public static GroupBy of(String field, OrderBy orderBy) {
        return new GroupBy(field, 0, orderBy);
    }

    public static GroupBy of(String field, long size, OrderBy orderBy) {
        return new GroupBy(field, size, orderBy);
    }

    public String toSql(Builder<?> builder) {
        return builder.mapField(field);
    }

    public JSONObject buildEsQuery(EsBuilder esBuilder, JSONObject subAggs) {
        // The outer key is the raw field name and acts as the aggregation's name, while "field"
        // carries the mapped name. For example, field "city" with size 10 gives
        // {"city":{"terms":{"field":<mapped>,"size":10},"aggs":subAggs}}.
        return JsonBuilder.$o(field, JsonBuilder.$o("terms", JsonBuilder.$o(
                "field", esBuilder.mapField(field),
                "size", size > 0 ? size : null,
                "order", orderBy != null ? orderBy.buildEsQuery(esBuilder) : null
        ), "aggs", subAggs));
    }

    public JSONObject serialize() {
        return JsonBuilder.$o("f", field, "size", size, "order", orderBy != null ? orderBy.serialize() : null);
    }

    public void deserialize(JSONObject jsonObject) {
        field = jsonObject.getString("f");
        // A missing size reads as 0, which means unlimited.
        size = jsonObject.getIntValue("size");
        JSONObject order = jsonObject.getJSONObject("order");
        if (order != null) {
            orderBy = new OrderBy();
            orderBy.deserialize(order);
        }
    }
}
