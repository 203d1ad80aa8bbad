/*
 * Tests whether one field holds any of a list of values. toSqlString passes the list to
 * ElassandraQuerySqlBuilder as a "terms" condition, and buildCriterion hands the same list to the
 * Spring Data Criteria in method.
 */
package com.dranonix.pangu.framework.datasource.esquery.criterion;

import com.dranonix.pangu.framework.datasource.esquery.Criterion;
import com.dranonix.pangu.framework.datasource.util.ElassandraQuerySqlBuilder;
import com.dranonix.pangu.framework.log.util.TdLog;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class InExpression implements Criterion {
    private final String propertyName;
    /**
     * The list is kept by reference, so any later change the caller makes to it shows up in both
     * renderings.
     */
    private final List<?> values;

    public InExpression(@NotNull String propertyName, @NotNull List<?> values) {
        this.propertyName = propertyName;
        this.values = values;
    }

    @Override
    public String toSqlString() {
        String sql = ElassandraQuerySqlBuilder.getArraysConditionString(this.propertyName, this.values, "terms");
        TdLog.info("CORE-INF-0004", sql);
        return sql;
    }

    /**
     * 构造查询拼装
     * @return
     */
    @Override
    public org.springframework.data.elasticsearch.core.query.Criteria buildCriterion() {
        org.springframework.data.elasticsearch.core.query.Criteria conditons = new org.springframework.data.elasticsearch.core.query.Criteria(this.propertyName);
        conditons.in(this.values);
        return conditons;
    }
}
