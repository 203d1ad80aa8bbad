/*
 * Base type for aggregations that render as a SQL select expression or add themselves to an
 * Elasticsearch aggregation map. It also rebuilds lists of them from JSON, choosing the type by
 * the "type" field.
 */
package com.dranonix.pangu.framework.datasource.query.select;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.datasource.query.builder.Builder;
import com.dranonix.pangu.framework.datasource.query.builder.EsBuilder;

import java.util.LinkedList;
import java.util.List;

import org.apache.commons.collections.ListUtils;

public abstract class BaseAggregation {
    /**
     * Returns null unless a subclass overrides it.
     */
    public String toSql(Builder<String> builder) { return null; }
    public abstract void buildEsQuery(EsBuilder esBuilder, JSONObject map);
    public abstract JSONObject serialize();
    public static List<BaseAggregation> deserialize(JSONArray jsonArray) {
        // Null or empty input yields the shared immutable empty list from commons-collections, so
        // callers cannot add to the result.
        if (jsonArray == null) { return ListUtils.EMPTY_LIST; }
        if (jsonArray.size() <= 0) { return ListUtils.EMPTY_LIST; }
        List<BaseAggregation> list = new LinkedList<>();
        for (Object o : jsonArray) {
            BaseAggregation ba = deserialize((JSONObject) o);
            if (ba != null) { list.add(ba); }
        }
        return list;
    }

    private static BaseAggregation deserialize(JSONObject jsonObject) {
        String type = jsonObject.getString("type");
        // Only NumberAggregation is recognised; any other type returns null and the list overload
        // skips it.
        if (NumberAggregation.class.getSimpleName().equals(type)) {
            return NumberAggregation.deserialize(jsonObject);
        }
        return null;
    }
}
