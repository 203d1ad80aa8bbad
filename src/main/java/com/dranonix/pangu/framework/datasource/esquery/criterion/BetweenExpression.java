/*
 * Represents an inclusive range condition on one field and renders it in two forms. toSqlString
 * builds a "range" JSON condition text through ElassandraQuerySqlBuilder, and buildCriterion
 * builds a Spring Data Elasticsearch Criteria. Both read the same three final fields, which the
 * constructor sets once.
 */
package com.dranonix.pangu.framework.datasource.esquery.criterion;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.datasource.esquery.Criterion;
import com.dranonix.pangu.framework.datasource.util.ElassandraQuerySqlBuilder;
import com.dranonix.pangu.framework.log.util.TdLog;

import org.jetbrains.annotations.NotNull;

/**
 * @desc: 范围比较类型的 criterion
 **/
public class BetweenExpression implements Criterion {
    private final String propertyName;

    private final Object low;
    private final Object high;

    public BetweenExpression(@NotNull String property, @NotNull Object low, @NotNull Object high) {
        this.propertyName = property;
        this.low = low;
        this.high = high;
    }

    @Override
    public String toSqlString() {
        // Both bounds are stored as strings and both are inclusive, so low 1 and high 10 give
        // {"gte":"1","lte":"10"}.
        JSONObject targetValue = new JSONObject();
        targetValue.put("gte", low.toString());
        targetValue.put("lte", high.toString());
        String sql = ElassandraQuerySqlBuilder.getSingleConditonString(propertyName, targetValue, "range");
        TdLog.info("CORE-INF-0004", sql);
        return sql;
    }

    /**
     * 构造查询拼装
     *
     * @return
     */
    @Override
    public org.springframework.data.elasticsearch.core.query.Criteria buildCriterion() {
        org.springframework.data.elasticsearch.core.query.Criteria conditons = new org.springframework.data.elasticsearch.core.query.Criteria(this.propertyName);
        // Unlike toSqlString, this passes the bounds as the original objects rather than their
        // string form.
        conditons.between(low, high);
        return conditons;
    }
}
