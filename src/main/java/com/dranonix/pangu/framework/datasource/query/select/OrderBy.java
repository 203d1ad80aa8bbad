/*
 * Holds one sort key with a direction, rendered as "field ASC|DESC" in SQL or {field:"asc"|"desc"}
 * in Elasticsearch. The NumberAggregation overloads use the aggregation's alias as the field, so
 * results can be sorted by a computed aggregate. Serialization encodes direction in the case of
 * the key: "F" for descending, "f" for ascending.
 */
package com.dranonix.pangu.framework.datasource.query.select;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.datasource.query.builder.Builder;
import com.dranonix.pangu.framework.datasource.query.builder.EsBuilder;
import com.dranonix.pangu.framework.datasource.util.JsonBuilder;
import com.dranonix.pangu.framework.datasource.util.StringUtils;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class OrderBy {
    private String field;
    private boolean desc;

    public static OrderBy ofDesc(String field) {
        return new OrderBy(field, true);
    }

    public static OrderBy ofAsc(String field) {
        return new OrderBy(field, false);
    }

    public static OrderBy ofDesc(NumberAggregation aggr) {
        return new OrderBy(aggr.getOperator().as(aggr.getField()), true);
    }

    public static OrderBy ofAsc(NumberAggregation aggr) {
        return new OrderBy(aggr.getOperator().as(aggr.getField()), false);
    }

    public String toSql(Builder<?> builder) {
        return builder.mapField(field) + (desc ? " DESC" : " ASC");
    }

    public JSONObject buildEsQuery(EsBuilder esBuilder) {
        return JsonBuilder.$o(esBuilder.mapField(field), desc ? "desc" : "asc");
    }

    public JSONObject serialize() {
        return JsonBuilder.$o(desc ? "F" : "f", field);
    }

    public void deserialize(JSONObject jsonObject) {
        // "F" is checked first. If neither key holds a non-empty string, field ends up as whatever
        // "f" held and desc is left unchanged.
        field = jsonObject.getString("F");
        if (StringUtils.isNotEmpty(field)) {
            desc = true;
            return;
        }
        field = jsonObject.getString("f");
        if (StringUtils.isNotEmpty(field)) {
            desc = false;
        }
    }
}
