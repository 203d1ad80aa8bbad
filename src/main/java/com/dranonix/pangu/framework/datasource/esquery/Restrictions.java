package com.dranonix.pangu.framework.datasource.esquery;

import com.dranonix.pangu.framework.datasource.databaseoperation.ElassandraOperationType;
import com.dranonix.pangu.framework.datasource.esquery.criterion.BetweenExpression;
import com.dranonix.pangu.framework.datasource.esquery.criterion.CompareExpression;
import com.dranonix.pangu.framework.datasource.esquery.criterion.EqExpression;
import com.dranonix.pangu.framework.datasource.esquery.criterion.InExpression;
import com.dranonix.pangu.framework.datasource.esquery.criterion.LikeExpression;
import com.dranonix.pangu.framework.datasource.esquery.criterion.LogicalAndExpression;
import com.dranonix.pangu.framework.datasource.esquery.criterion.LogicalNotExpression;
import com.dranonix.pangu.framework.datasource.esquery.criterion.LogicalOrExpression;
import com.dranonix.pangu.framework.datasource.esquery.criterion.NotEqExpression;
import com.dranonix.pangu.framework.datasource.esquery.criterion.NotInExpression;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 
 * <p>
 * Title: Restrictions
 * </p>
 * <p>
 * Description: Class for common Criterion
 * </p>
 */
public final class Restrictions {
    /**
     * 
     * <p>
     * Title:
     * </p>
     * <p>
     * Description: 默认构造函数
     * </p>
     */
    private Restrictions() {
    }

    /**
     * 生成"="表达式子
     * @param propertyName 字段名称
     * @param value 字段内容
     * @return Criterion Criterion
     */
    public static Criterion eq(@NotNull String propertyName, @NotNull Object value) {
        // Exact match on one field; the value is stored as given, with no type conversion here.
        return new EqExpression(propertyName, value);
    }

    /**
     * 生成"!="表达式子
     * @param propertyName 字段名称
     * @param value 字段内容
     * @return Criterion Criterion
     */
    public static Criterion ne(@NotNull String propertyName, @NotNull Object value) {
        // Negation of eq on a single field.
        return new NotEqExpression(propertyName, value);
    }

    /**
     * 生成"like"表达式子
     * @param propertyName 字段名称
     * @param value 字段内容
     * @return Criterion Criterion
     */
    public static Criterion like(@NotNull String propertyName, @NotNull Object value) {
        // The value is passed through unchanged, so any wildcard pattern has to be part of the
        // value.
        return new LikeExpression(propertyName, value);
    }

    /**
     * 生成">"表达式子
     * @param propertyName 字段名称
     * @param value 字段内容
     * @return Criterion Criterion
     */
    public static Criterion gt(@NotNull String propertyName, @NotNull Object value) {
        // Strict lower bound (CompareType.GREATER); ge below is the inclusive form.
        return new CompareExpression(propertyName, value, ElassandraOperationType.CompareType.GREATER);
    }

    /**
     * 生成"大于等于"表达式子
     * @param propertyName 字段名称
     * @param value 字段内容
     * @return Criterion Criterion
     */
    public static Criterion ge(@NotNull String propertyName, @NotNull Object value) {
        return new CompareExpression(propertyName, value, ElassandraOperationType.CompareType.GREATER_EQUAL);
    }

    /**
     * 生成"<"表达式子
     * @param propertyName 字段名称
     * @param value 字段内容
     * @return Criterion Criterion
     */
    public static Criterion lt(@NotNull String propertyName, @NotNull Object value) {
        // Strict upper bound (CompareType.LESS); le below is the inclusive form.
        return new CompareExpression(propertyName, value, ElassandraOperationType.CompareType.LESS);
    }

    /**
     * 生成"小于等于"表达式子
     * @param propertyName 字段名称
     * @param value 字段内容
     * @return Criterion Criterion
     */
    public static Criterion le(@NotNull String propertyName, @NotNull Object value) {
        return new CompareExpression(propertyName, value, ElassandraOperationType.CompareType.LESS_EQUAL);
    }

    /**
     * 生成"between"表达式子
     * @param propertyName 字段名称
     * @param low 下限
     * @param high 上限
     * @return Criterion Criterion
     */
    public static Criterion between(@NotNull String propertyName, @NotNull Object low, @NotNull Object high) {
        // Argument order matters: low comes before high, e.g. between("age", 18, 30).
        return new BetweenExpression(propertyName, low, high);
    }

    /**
     * 逻辑与
     * @param leftCriterion 前Criterion
     * @param rightCriterion 后Criterion
     * @return Criterion Criterion
     */
    public static Criterion and(@NotNull Criterion leftCriterion, @NotNull Criterion rightCriterion) {
        // Combines exactly two criteria. Nest for more, e.g. and(a, and(b, c)).
        return new LogicalAndExpression(leftCriterion, rightCriterion);
    }

    /**
     * 逻辑或
     * @param leftCriterion 前Criterion
     * @param rightCriterion 后Criterion
     * @return Criterion Criterion
     */
    public static Criterion or(@NotNull Criterion leftCriterion, @NotNull Criterion rightCriterion) {
        // Takes two criteria, like and. Nest for more, e.g. or(a, or(b, c)).
        return new LogicalOrExpression(leftCriterion, rightCriterion);
    }

    /**
     * 非
     * @param criterion Criterion
     * @return Criterion Criterion
     */
    public static Criterion not(@NotNull Criterion criterion) {
        // Wraps one criterion, which may itself be an and/or tree.
        return new LogicalNotExpression(criterion);
    }

    /**
     * 字段属于
     * @param propertyName 字段名称
     * @param values 属于集合
     * @return Criterion Criterion
     */
    public static Criterion in(@NotNull String propertyName, @NotNull List<?> values) {
        // The values list is handed to InExpression as given. Duplicates and an empty list are not
        // filtered here.
        return new InExpression(propertyName, values);
    }

    /**
     * 字段不属于
     * @param propertyName 字段名称
     * @param values 字段集合
     * @return Criterion Criterion
     */
    public static Criterion notIn(@NotNull String propertyName, @NotNull List<?> values) {
        // Counterpart of in, taking the same list argument.
        return new NotInExpression(propertyName, values);
    }
}
