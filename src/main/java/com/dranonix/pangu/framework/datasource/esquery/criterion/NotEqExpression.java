/*
 * Negated equality on one field. toSqlString builds the equality criterion from Restrictions.eq,
 * wraps it in LogicalNotExpression and returns that one-element array text. buildCriterion instead
 * excludes the value directly through Criteria.notIn.
 */
package com.dranonix.pangu.framework.datasource.esquery.criterion;

import com.dranonix.pangu.framework.datasource.esquery.Criterion;
import com.dranonix.pangu.framework.datasource.esquery.Restrictions;

import org.jetbrains.annotations.NotNull;

public class NotEqExpression implements Criterion {
    private final String propertyName;

    private final Object value;

    public NotEqExpression(@NotNull String propertyName, @NotNull Object value) {
        this.propertyName = propertyName;
        this.value = value;
    }

    @Override
    public String toSqlString() {
        final Criterion lhs = Restrictions.eq(this.propertyName, this.value);
        LogicalNotExpression logicalNotExpression = new LogicalNotExpression(lhs);
        return logicalNotExpression.toSqlString();
    }

    /**
     * 构造查询拼装
     *
     * @return
     */
    @Override
    public org.springframework.data.elasticsearch.core.query.Criteria buildCriterion() {
        org.springframework.data.elasticsearch.core.query.Criteria conditons = new org.springframework.data.elasticsearch.core.query.Criteria(this.propertyName);
        // The value goes in as its String.valueOf form, so a number 5 is excluded as the string
        // "5".
        conditons.notIn(new Object[]{String.valueOf(this.value)});
        return conditons;
    }
}
