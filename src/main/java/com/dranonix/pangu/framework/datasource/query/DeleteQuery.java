/*
 * Turns the shared filter conditions into a delete, either as parameterised SQL through a
 * SqlBuilder or as an Elasticsearch body plus query string through an EsBuilder. The target table
 * and the conditions come from the Query base.
 */
package com.dranonix.pangu.framework.datasource.query;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.datasource.query.builder.CqlQuery;
import com.dranonix.pangu.framework.datasource.query.builder.EsBuilder;
import com.dranonix.pangu.framework.datasource.query.builder.SqlBuilder;
import com.dranonix.pangu.framework.datasource.query.builder.SqlQuery;

public class DeleteQuery extends Query {

    public DeleteQuery(Class<?> clazz) {
        super(clazz);
    }

    public DeleteQuery(String shemeName, String tableName) {
        super(shemeName, tableName);
    }

    @Override
    public SqlQuery toSql(SqlBuilder builder) {
        SqlQuery sqlQuery = new SqlQuery();
        // WHERE is always written, so what buildSql returns decides which rows are deleted.
        // Parameters are read from the builder only after the string is built, so they include
        // whatever the condition rendering added.
        String sql = "DELETE FROM " + builder.getTableName(this)
                + " WHERE "
                + this.buildSql(builder);
        sqlQuery.setSql(sql);
        sqlQuery.setParams(builder.getSqlParams());
        return sqlQuery;
    }

    public CqlQuery toCql(EsBuilder builder) {
        JSONObject esQuery = this.buildEsQuery(builder);
        CqlQuery cqlQuery = new CqlQuery();
        cqlQuery.setEsQuery(esQuery);
        cqlQuery.setQuery(builder.buildQueryString(this));
        return cqlQuery;
    }

    public DeleteQuery() {
    }
}
