/*
 * Expresses an equality test on one field. toSqlString asks ElassandraQuerySqlBuilder for a
 * "match" condition with the raw value, and buildCriterion builds the Spring Data Criteria form.
 */
package com.dranonix.pangu.framework.datasource.esquery.criterion;

import com.dranonix.pangu.framework.datasource.esquery.Criterion;
import com.dranonix.pangu.framework.datasource.util.ElassandraQuerySqlBuilder;
import com.dranonix.pangu.framework.log.util.TdLog;

import org.jetbrains.annotations.NotNull;
import org.springframework.data.elasticsearch.core.query.Criteria;

/**
 * @desc: elassandra 的比较等于类型的 criterion
 **/
public class EqExpression implements Criterion {
    private final String propertyName;
    private final Object value;

    public EqExpression(@NotNull String propertyName, @NotNull Object value) {
        this.propertyName = propertyName;
        this.value = value;
    }

    @Override
    public String toSqlString() {
        String sql = ElassandraQuerySqlBuilder.getSingleConditonString(this.propertyName, this.value, "match");
        TdLog.info("CORE-INF-0004", sql);
        return sql;
    }

    @Override
    public Criteria buildCriterion() {
        org.springframework.data.elasticsearch.core.query.Criteria criteria = new org.springframework.data.elasticsearch.core.query.Criteria(this.propertyName);
        // The value is wrapped in a one-element array so that in receives it as a single varargs
        // entry, and the condition matches that one value.
        criteria.in(new Object[]{this.value});
        return criteria;
    }
}
