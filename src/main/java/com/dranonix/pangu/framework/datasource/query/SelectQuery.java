/*
 * Builds a select with projection, ordering, grouping, aggregations and paging on top of the
 * shared conditions, and renders it as SQL or as an Elasticsearch search body. Chainable setters
 * fill the collections and the two paging values. toSql joins the builder fragments in the order
 * SELECT, FROM, WHERE, group, order, limit. buildEsQuery starts from the base filter body and lets
 * the EsBuilder add _source, sort, from/size and the nested aggregations. serialize and
 * deserialize round-trip every part through short JSON keys so the query can be rebuilt.
 */
package com.dranonix.pangu.framework.datasource.query;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.datasource.query.builder.Builder;
import com.dranonix.pangu.framework.datasource.query.builder.CqlQuery;
import com.dranonix.pangu.framework.datasource.query.builder.EsBuilder;
import com.dranonix.pangu.framework.datasource.query.builder.SqlBuilder;
import com.dranonix.pangu.framework.datasource.query.builder.SqlQuery;
import com.dranonix.pangu.framework.datasource.query.condition.Value;
import com.dranonix.pangu.framework.datasource.query.select.BaseAggregation;
import com.dranonix.pangu.framework.datasource.query.select.GroupBy;
import com.dranonix.pangu.framework.datasource.query.select.NumberAggregation;
import com.dranonix.pangu.framework.datasource.query.select.NumberAggregationOperator;
import com.dranonix.pangu.framework.datasource.query.select.OrderBy;
import com.dranonix.pangu.framework.datasource.util.StringUtils;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ArrayUtils;

public class SelectQuery extends Query {
    /**
     * The HashSet drops duplicate names but does not keep request order, so plain fields appear in
     * set order. An empty set means all fields are returned.
     */
    private Set<String> fields = new HashSet<>();
    private List<OrderBy> orderBys = new LinkedList<>();
    private List<GroupBy> groupBys = new LinkedList<>();
    private List<BaseAggregation> aggregations = new LinkedList<>();
    /**
     * Null means not set. Both values are handed to the builder as they are, so the builder
     * decides what an absent offset or size renders to.
     */
    private Value from = null;
    private Value size = null;

    public SelectQuery(Class<?> clazz) {
        super(clazz);
    }

    public SelectQuery(String shemeName, String tableName) {
        super(shemeName, tableName);
    }

    public SelectQuery limit(long from, long size) {
        this.from = Value.ofValue(from);
        this.size = Value.ofValue(size);
        return this;
    }

    /**
     * Clears any earlier offset, so only a size remains.
     */
    public SelectQuery limit(long size) {
        this.from = null;
        this.size = Value.ofValue(size);
        return this;
    }

    public SelectQuery limit(String from, String size) {
        // The String overloads store names through Value.ofName instead of literal numbers.
        this.from = Value.ofName(from);
        this.size = Value.ofName(size);
        return this;
    }

    public SelectQuery limit(String size) {
        this.from = null;
        this.size = Value.ofName(size);
        return this;
    }

    public SelectQuery limitPageFrom0(long pageStartFrom0, long numPerPage) {
        // Page 2 with 10 per page gives from 20 and size 10.
        return this.limit(pageStartFrom0 * numPerPage, numPerPage);
    }

    public SelectQuery limitPageFrom1(long pageStartFrom1, long numPerPage) {
        // Page 3 with 10 per page gives from 3*10-10 = 20, which is the same rows as zero-based
        // page 2.
        return this.limit(pageStartFrom1 * numPerPage - numPerPage, numPerPage);
    }

    public SelectQuery nolimit() {
        this.from = null;
        this.size = null;
        return this;
    }

    public SelectQuery returnFields(String... fields) {
        // Null or empty input and empty names are ignored, so this call cannot clear the set;
        // returnAllFields does that.
        if (ArrayUtils.isEmpty(fields)) {
            return this;
        }
        for (String field : fields) {
            if (StringUtils.isEmpty(field)) {
                continue;
            }
            this.fields.add(field);
        }
        return this;
    }

    public SelectQuery returnFields(Collection<String> fields) {
        if (CollectionUtils.isEmpty(fields)) {
            return this;
        }
        for (String field : fields) {
            if (StringUtils.isEmpty(field)) {
                continue;
            }
            this.fields.add(field);
        }
        return this;
    }

    public SelectQuery returnAllFields() {
        // With the set empty, sqlReturns falls back to the aggregation and group columns, or to "
        // * " when there are none.
        this.fields.clear();
        return this;
    }

    public SelectQuery orderByDesc(String field) {
        // Sort entries are kept in call order and handed to the builder in that order.
        this.orderBys.add(OrderBy.ofDesc(field));
        return this;
    }

    public SelectQuery orderByAsc(String field) {
        this.orderBys.add(OrderBy.ofAsc(field));
        return this;
    }

    public SelectQuery noOrder() {
        this.orderBys.clear();
        return this;
    }

    public SelectQuery groupBy(GroupBy field) {
        this.groupBys.add(field);
        return this;
    }

    public SelectQuery groupBy(String field) {
        this.groupBys.add(GroupBy.of(field));
        return this;
    }

    public SelectQuery noGroupBy() {
        this.groupBys.clear();
        return this;
    }

    public SelectQuery aggr(BaseAggregation aggr) {
        this.aggregations.add(aggr);
        return this;
    }

    public SelectQuery aggr(String field, NumberAggregationOperator op) {
        this.aggregations.add(new NumberAggregation(field, op));
        return this;
    }

    public SelectQuery noAggr() {
        this.aggregations.clear();
        return this;
    }

    @Override
    public SqlQuery toSql(SqlBuilder builder) {
        SqlQuery sqlQuery = new SqlQuery();

        // WHERE is always written, so what buildSql returns for an empty condition list matters.
        // The group, order and limit fragments are appended directly after it.
        String sql = "SELECT "
                + sqlReturns(builder)
                + " FROM " + builder.getTableName(this)
                + " WHERE "
                + this.buildSql(builder)
                + builder.sqlGroupBy(groupBys)
                + builder.sqlOrderBy(orderBys)
                + builder.sqlLimit(from, size);
        sqlQuery.setSql(sql);
        // Parameters are read after the whole string is built, so they include any added while
        // rendering the conditions and clauses.
        sqlQuery.setParams(builder.getSqlParams());
        return sqlQuery;
    }

    /**
     * Builds the select list. Aggregation expressions come first, with empty ones dropped, then
     * group-by fields, then the mapped requested fields. For example, a sum over amount, group by
     * "region" and fields {"name"} give "<sum expr>,region,<mapped name>". With no fields the list
     * stops after the group columns, and with nothing at all it is " * ".
     */
    private String sqlReturns(Builder<String> builder) {
        List<String> returns = new LinkedList<>();
        if (CollectionUtils.isNotEmpty(aggregations)) {
            returns.addAll(aggregations.stream().map(v -> v.toSql(builder)).filter(v -> !StringUtils.isEmpty(v)).collect(Collectors.toList()));
        }
        if (CollectionUtils.isNotEmpty(groupBys)) {
            // Group-by fields are used as given and are not passed through mapField, unlike
            // requested fields.
            returns.addAll(groupBys.stream().map(v -> v.getField()).collect(Collectors.toList()));
        }
        if (CollectionUtils.isEmpty(fields)) {
            if (CollectionUtils.isNotEmpty(returns)) {
                return returns.stream().collect(Collectors.joining(","));
            } else {
                return " * ";
            }
        }
        returns.addAll(fields.stream().map(f -> builder.mapField(f)).collect(Collectors.toList()));
        return returns.stream().collect(Collectors.joining(","));
    }

    public CqlQuery toCql(EsBuilder builder) {
        CqlQuery cqlQuery = new CqlQuery();
        cqlQuery.setEsQuery(builder.buildEsQuery(this));
        cqlQuery.setQuery(builder.buildQueryString(this));

        return cqlQuery;
    }

    @Override
    public JSONObject buildEsQuery(EsBuilder builder) {
        /*
{
    "query": {
        "match_all": {}
    },
    "sort": [
        {
            "account_number": {
                "order": "asc"
            }
        }
    ],
    "_source": ["account_number", "balance"],
    "from": 0, "size": 20,
    "aggs": {
        "state": {
            "aggs": {                   <-- sub aggregation
                "avg_balance": {        <--
                    "avg": {            <--
                        "field": "balance"
                    }}},
            "terms": {"field": "state.keyword"  }
        }
    }
}
         */
        JSONObject es = super.buildEsQuery(builder);
        // The builder writes _source, sort and from/size onto the base body. esAggs renders the
        // aggregations first, and the result goes into esGroup so it can sit beneath the group-by
        // terms, as in the sample above.
        builder.esSource(es, this.fields);
        builder.esSort(es, this.orderBys);
        builder.esLimit(es, this.from, this.size);
        builder.esGroup(es, this.groupBys, builder.esAggs(this.aggregations));
        return es;
    }

    @Override
    public JSONObject serialize() {
        JSONObject serialize = super.serialize();

        // from and size are written only when set, so a missing key means that bound was not set.
        if(from!=null){
            serialize.put("from", from.serialize());
        }
        if(size!=null){
            serialize.put("size", size.serialize());
        }
        // Fields are joined with commas and split back on commas when deserialized, so field names
        // are assumed not to contain commas.
        serialize.put("fs", String.join(",",fields));
        serialize.put("order", orderBys.stream().map(v->v.serialize()).collect(Collectors.toList()));
        serialize.put("group", groupBys.stream().map(v->v.serialize()).collect(Collectors.toList()));
        serialize.put("aggr", aggregations.stream().map(v->v.serialize()).collect(Collectors.toList()));

        return serialize;
    }

    @Override
    public void deserialize(JSONObject jsonObject){
        // The base call runs first and restores the table, schema and conditions before the
        // select-specific parts.
        super.deserialize(jsonObject);

        from = Value.deserialize(jsonObject.getJSONObject("from"));
        size = Value.deserialize(jsonObject.getJSONObject("size"));

        // Each name is trimmed when read back.
        String[] fs = StringUtils.split(jsonObject.getString("fs"), ',');
        if(ArrayUtils.isNotEmpty(fs)){
            for(String f: fs){
                fields.add(f.trim());
            }
        }

        JSONArray orders = jsonObject.getJSONArray("order");
        if(CollectionUtils.isNotEmpty(orders)){
            // Each element is cast to a JSON object and read into a new OrderBy, which is appended
            // after any existing entries.
            for(Object o:orders){
                OrderBy orderBy = new OrderBy();
                orderBy.deserialize((JSONObject) o);
                orderBys.add(orderBy);
            }
        }

        JSONArray groups = jsonObject.getJSONArray("group");
        if(CollectionUtils.isNotEmpty(groups)){
            for(Object g:groups){
                GroupBy groupBy = new GroupBy();
                groupBy.deserialize((JSONObject) g);
                groupBys.add(groupBy);
            }
        }

        JSONArray aggrs = jsonObject.getJSONArray("aggr");
        // The whole array goes to BaseAggregation.deserialize, and its results are appended to the
        // current list.
        aggregations.addAll(BaseAggregation.deserialize(aggrs));

    }

    public SelectQuery() {
    }

    /**
     * These getters return the live collections, not copies.
     */
    public Set<String> getFields() {
        return fields;
    }

    public List<OrderBy> getOrderBys() {
        return orderBys;
    }

    public List<GroupBy> getGroupBys() {
        return groupBys;
    }

    public List<BaseAggregation> getAggregations() {
        return aggregations;
    }

    public Value getFrom() {
        return from;
    }

    public Value getSize() {
        return size;
    }
}
