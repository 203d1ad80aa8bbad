/*
 * Turns select, update and delete queries into Elasticsearch request paths and JSON bodies.
 * Subclasses choose the select path and how returned fields are written. buildEsQuery hands this
 * builder to SelectQuery.buildEsQuery. The es* helpers write sort, size, source and aggregation
 * entries into the body passed to them, and they resolve names and values through the inherited
 * mappers. Date and LocalDateTime values are formatted by CqlUtils before they reach a body.
 */
package com.dranonix.pangu.framework.datasource.query.builder;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.datasource.query.DeleteQuery;
import com.dranonix.pangu.framework.datasource.query.Query;
import com.dranonix.pangu.framework.datasource.query.SelectQuery;
import com.dranonix.pangu.framework.datasource.query.UpdateQuery;
import com.dranonix.pangu.framework.datasource.query.condition.Value;
import com.dranonix.pangu.framework.datasource.query.select.BaseAggregation;
import com.dranonix.pangu.framework.datasource.query.select.GroupBy;
import com.dranonix.pangu.framework.datasource.query.select.OrderBy;
import com.dranonix.pangu.framework.datasource.util.CqlUtils;
import com.dranonix.pangu.framework.datasource.util.StringUtils;

import java.time.LocalDateTime;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;

public abstract class EsBuilder extends Builder<JSONObject> {

    @Override
    public String getTableName(Query query) {
        // The index name is schema.table in lowercase, with the table name used for both parts
        // when the schema is blank.
        return String.join(".", StringUtils.ifBlank(query.getShemeName(), query.getTableName()), query.getTableName())
            .toLowerCase();
    }

    @Override
    public String sqlLimit(Value from, Value size) {
        // Size is resolved through the date-formatting mapValue. Without a size the SQL form falls
        // back to LIMIT 10, and from is always ignored.
        Object s = mapValue(size);
        if (s != null) {
            addParam(s);
            return " LIMIT ? ";
        }
        return " LIMIT 10 ";
    }

    public abstract void esSource(final JSONObject es, Collection<String> fields);

    public void esSort(final JSONObject es, List<OrderBy> orderBys) {
        if (CollectionUtils.isEmpty(orderBys))
            return;
        // Each OrderBy renders its own sort entry; an empty or null list writes no sort key.
        es.put("sort", orderBys.stream().map(v -> v.buildEsQuery(this)).collect(Collectors.toList()));
    }

    public void esLimit(final JSONObject es, Value from, Value size) {
        Object s = mapValue(size);
        // Without a size, neither size nor from is written, so from on its own has no effect.
        // track_total_hits asks for an exact hit count when paging.
        if (s == null) {
            return;
        }
        es.put("size", s);
        es.put("track_total_hits", true);
        Object f = mapValue(from);
        if (f == null) {
            return;
        }
        es.put("from", f);
    }

    public void esGroup(final JSONObject es, List<GroupBy> groupBys, final JSONObject aggs) {
        // Aggregations are wrapped from the innermost group outward. For groups [a, b] and aggs X,
        // b wraps X and then a wraps that, giving a{b{X}}. With no groups the aggs are used
        // directly, and a null result writes no aggs key. groupBys must not be null.
        JSONObject subAggs = aggs;
        for (int i = groupBys.size() - 1; i >= 0; i--) {
            subAggs = groupBys.get(i).buildEsQuery(this, subAggs);
        }
        if (subAggs != null) {
            es.put("aggs", subAggs);
        }
    }

    public JSONObject esAggs(final List<BaseAggregation> aggregations) {
        JSONObject map = new JSONObject();
        for (BaseAggregation aggregation : aggregations) {
            aggregation.buildEsQuery(this, map);
        }
        // Returns null when no aggregation added an entry, so esGroup can leave out the aggs key.
        return map.size() > 0 ? map : null;
    }


    public abstract String buildQueryString(SelectQuery selectQuery);

    public String buildQueryString(UpdateQuery updateQuery) {
        // The path has the form schema/table/_update_by_query with both names lowercased, so
        // neither may be null.
        return String.join("/", updateQuery.getShemeName().toLowerCase(), updateQuery.getTableName().toLowerCase(),
                "_update_by_query");
    }

    public String buildQueryString(DeleteQuery updateQuery) {
        return String.join("/", updateQuery.getShemeName().toLowerCase(), updateQuery.getTableName().toLowerCase(),
                "_delete_by_query");
    }


    public JSONObject buildEsQuery(SelectQuery selectQuery) {
        return selectQuery.buildEsQuery(this);
    }

    public SelectQuery toSelectIdsQuery(Query query) {
        // Builds a select with the same conditions that returns only the pk fields and the id
        // field.
        SelectQuery selectQuery = new SelectQuery(query.getClazz());
        selectQuery.addConditions(query.getConditions());
        selectQuery.returnFields(pks);
        selectQuery.returnFields(this.idField);
        return selectQuery;
    }

    @Override
    public Object mapValue(Value value) {
        Object v = super.mapValue(value);
        if (v instanceof Date) {
            return CqlUtils.formatDate((Date) v);
        }
        if (v instanceof LocalDateTime) {
            return CqlUtils.formatDate((LocalDateTime) v);
        }
        return v;
    }

    @Override
    public BaseBuilder setFieldMapper(String field, String column) {
        if (StringUtils.isBlank(column)) {
            return this;
        }
        // A dot after the first character keeps the column's case, as in a nested path. Other
        // columns are lowercased, and blank ones are ignored.
        if (column.indexOf('.') > 0) {
            fieldMapper.put(field.toLowerCase(), column);
        } else {
            fieldMapper.put(field.toLowerCase(), column.toLowerCase());
        }
        return this;
    }
}
