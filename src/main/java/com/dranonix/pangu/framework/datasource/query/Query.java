/*
 * Holds a target schema and table plus a list of filter conditions that are ANDed together. It
 * renders them either as an SQL WHERE fragment or as an Elasticsearch query body. Subclasses wrap
 * these shared pieces in the statement-specific parts, such as a select list or a SET clause.
 * Conditions are added through chainable methods. serialize and deserialize carry the table,
 * schema and conditions to and from JSON so a query can be rebuilt, and subclasses extend both by
 * calling the base version first.
 */
package com.dranonix.pangu.framework.datasource.query;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.datasource.query.builder.EsBuilder;
import com.dranonix.pangu.framework.datasource.query.builder.SqlBuilder;
import com.dranonix.pangu.framework.datasource.query.builder.SqlQuery;
import com.dranonix.pangu.framework.datasource.query.condition.BaseCondition;
import com.dranonix.pangu.framework.datasource.query.condition.Condition;
import com.dranonix.pangu.framework.datasource.util.AnnotationUtils;
import com.dranonix.pangu.framework.datasource.util.JsonBuilder;
import com.dranonix.pangu.framework.datasource.util.StringUtils;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import javax.persistence.Table;

/*
{
  "query": {
    "constant_score": {
      "filter": {
      }
    }
  }
}
 */
public abstract class Query {
    protected Class<?> clazz;
    protected String shemeName;
    protected String tableName;
    /**
     * A LinkedList keeps insertion order, so conditions are combined in the order they were added.
     */
    protected List<BaseCondition> conditions = new LinkedList<>();

    final static String CQL_MATCH_ALL = "{" +
            "  \"query\": {" +
            "    \"match_all\": {}" +
            "  }" +
            "  }";


    protected Query() {
    }

    protected Query(Class<?> clazz) {
        this();
        this.clazz = clazz;
        // The entity's @Table name is expected in "schema.table" form and is split on the dot, so
        // "sales.orders" gives schema "sales" and table "orders".
        String name = AnnotationUtils.getClassAnnotationValue(clazz, Table.class, "name").toString();
        String[] pair = StringUtils.splitPair(name, '.');
        this.shemeName = pair[0];
        this.tableName = pair[1];
    }

    protected Query(String shemeName, String tableName) {
        this();
        this.shemeName = shemeName;
        this.tableName = tableName;
    }

    public String buildSql(SqlBuilder builder) {
        return Condition.and(conditions).buildSqlQuery(builder);
    }

    public abstract SqlQuery toSql(SqlBuilder builder);

    public JSONObject buildEsQuery(EsBuilder builder) {
        if (conditions.size() == 0) {
            // The JSON text is parsed into a new object on each call, so callers such as
            // SelectQuery can add sort and paging keys to the result without affecting later
            // queries.
            return JSON.parseObject(CQL_MATCH_ALL);
        }

        return JsonBuilder.$o("query", JsonBuilder.$o("constant_score", JsonBuilder.$o("filter",
                Condition.and(conditions).buildEsQuery(builder))));
    }

    /**
     * Unlike the single and varargs adders, this one does not skip null elements of the
     * collection.
     */
    public <C extends BaseCondition> Query addConditions(Collection<C> conditions) {
        this.conditions.addAll(conditions);
        return this;
    }

    public Query addCondition(BaseCondition condition){
        if(condition!=null){
            conditions.add(condition);
        }
        return this;
    }

    public <C extends BaseCondition> Query addConditions(C... conditions) {
        for (BaseCondition condition : conditions) {
            if(condition!=null){
                this.conditions.add(condition);
            }
        }
        return this;
    }

    public Query clearCondition(){
        this.conditions.clear();
        return this;
    }

    public JSONObject serialize(){
        return JsonBuilder.$o("table", tableName,"sheme", shemeName, "conditions", Condition.and(conditions).serialize());
    }

    public void deserialize(JSONObject jsonObject){
        tableName = jsonObject.getString("table");
        shemeName = jsonObject.getString("sheme");
        // The conditions are appended to any already in the list, so deserializing into a query
        // that has conditions keeps them.
        conditions.addAll(Condition.deserialize(jsonObject.getJSONObject("conditions")));
    }

    public Class<?> getClazz() {
        return clazz;
    }

    public String getShemeName() {
        return shemeName;
    }

    public String getTableName() {
        return tableName;
    }

    public List<BaseCondition> getConditions() {
        // Returns the live list, so changes made through it affect later rendering.
        return conditions;
    }
}
