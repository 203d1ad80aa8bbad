/*
 * Builds a one-sided comparison on a single field, chosen by a CompareType of less, less-or-equal,
 * greater or greater-or-equal. toSqlString maps the type to one range operator key and hands the
 * result to ElassandraQuerySqlBuilder as a "range" condition. buildCriterion maps the same type to
 * the matching Spring Data Criteria method. Both switches list the same four cases, so a new type
 * has to be added to both for the two forms to stay in step.
 */
package com.dranonix.pangu.framework.datasource.esquery.criterion;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.datasource.databaseoperation.ElassandraOperationType;
import com.dranonix.pangu.framework.datasource.esquery.Criterion;
import com.dranonix.pangu.framework.datasource.util.ElassandraQuerySqlBuilder;
import com.dranonix.pangu.framework.log.util.Assert;
import com.dranonix.pangu.framework.log.util.TdLog;

import org.jetbrains.annotations.NotNull;
import org.springframework.data.elasticsearch.core.query.Criteria;

/**
 * @desc: 大于、大于等于、小于、小于等于
 **/
public class CompareExpression implements Criterion {
    private final String propertyName;
    private final Object value;

    private final ElassandraOperationType.CompareType compareType;

    public CompareExpression(@NotNull String property, @NotNull Object value, @NotNull ElassandraOperationType.CompareType compareType) {
        this.propertyName = property;
        this.value = value;
        this.compareType = compareType;
    }

    @Override
    public String toSqlString() {
        JSONObject targetValue = new JSONObject();

        // The fields are copied into locals, and every branch below sends the value in its
        // toString form.
        final String propertyName = this.propertyName;
        final Object value = this.value;
        final ElassandraOperationType.CompareType compareType = this.compareType;
        // GREATER_EQUAL with value 18 yields {"gte":"18"}. Any other type falls to default and
        // leaves the object empty, so an empty range body is passed on to the builder.
        switch (Assert.switchValue(compareType)) {
            case LESS_EQUAL:
                targetValue.put("lte", value.toString());
                break;
            case LESS:
                targetValue.put("lt", value.toString());
                break;
            case GREATER_EQUAL:
                targetValue.put("gte", value.toString());
                break;
            case GREATER:
                targetValue.put("gt", value.toString());
                break;
            default:
                break;
        }

        String sql = ElassandraQuerySqlBuilder.getSingleConditonString(propertyName, targetValue, "range");
        TdLog.info("CORE-INF-0004", sql);
        return sql;
    }

    /**
     * 构建查询拼装
     * @return
     */
    @Override
    public Criteria buildCriterion() {
        final String propertyName = this.propertyName;
        final Object value = this.value;
        final ElassandraOperationType.CompareType compareType = this.compareType;
        Criteria conditons = new Criteria(propertyName);

        // The comparison value is passed as a string, so the search side compares its string form.
        // A type that matches no case returns a Criteria that names the field but holds no
        // condition.
        switch (Assert.switchValue(compareType)) {
            case LESS_EQUAL:
                conditons.lessThanEqual(value.toString());
                break;
            case LESS:
                conditons.lessThan(value.toString());
                break;
            case GREATER_EQUAL:
                conditons.greaterThanEqual(value.toString());
                break;
            case GREATER:
                conditons.greaterThan(value.toString());
                break;
            default:
                break;
        }

        return conditons;
    }
}
