/*
 * Holds the inputs of one query and turns them into an Elassandra SQL string. Those inputs are a
 * table object, a list of Criterion conditions, a list of Order entries and paging values. The
 * Builder fills a single Criteria, or the add methods append to it directly. Both lists start
 * empty and non-null, so appending never needs a null check, and fetchSize defaults to
 * Integer.MAX_VALUE. generateSqlString picks a SELECT or COUNT prefix, resolves the table name
 * through ElassandraQuerySqlBuilder, and appends the clause that the same helper builds from the
 * whole Criteria.
 */
package com.dranonix.pangu.framework.datasource.esquery;

import com.dranonix.pangu.framework.datasource.databaseoperation.JdbcOperationType;
import com.dranonix.pangu.framework.datasource.esquery.criterion.Order;
import com.dranonix.pangu.framework.datasource.util.ElassandraQuerySqlBuilder;
import com.dranonix.pangu.framework.log.util.Assert;
import com.dranonix.pangu.framework.log.util.TdLog;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import org.apache.commons.lang.StringUtils;
import org.jetbrains.annotations.NotNull;

/**
 * 
 * <p>
 * Title: Criteria
 * </p>
 * <p>
 * Description: 执行查询的参数容器类
 * </p>
 */
@Data
public class Criteria {

    /**
     * 查询对应的表名或实体类类名
     **/
    private Object table;

    /**
     * 查询条件
     **/
    private List<Criterion> criterionList = new ArrayList<>();

    /**
     * 最大查询结果
     */
    private Integer maxResult;

    /**
     * 首个查询结果
     */
    private Integer firstResult;

    /**
     * 最大拉取结果
     */
    private Integer fetchSize = Integer.MAX_VALUE;

    /**
     * 排序顺序
     */
    private List<Order> orderList = new ArrayList<>();

    /**
     * 排序字段
     * @param order
     */
    public void addOrder(Order order) {
        this.getOrderList().add(order);
    }

    /**
     * 查询条件
     * @param criterion
     */
    public void addQueryCriterions(Criterion criterion) {
        this.getCriterionList().add(criterion);
    }

    /**
     * 获取Builder
     * @return Builder
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * 生成查询SQL语句，表名为空时返回null
     */
    public static String generateSqlString(@NotNull Criteria criteria, @NotNull Boolean isCount,
                                           @NotNull Integer limitValue) {
        StringBuffer sql = new StringBuffer();
        // isCount is unboxed here, so a null argument throws; false with table "user" starts the
        // text as " SELECT * FROM user".
        if (!isCount) {
            sql.append(JdbcOperationType.QUERY);
        } else {
            sql.append(JdbcOperationType.COUNT);
        }
        String tableName = ElassandraQuerySqlBuilder.getTableName(criteria.getTable());
        // A null or empty resolved table name is logged and yields null, so callers must handle a
        // null result.
        if (Assert.isTrue(StringUtils.isEmpty(tableName))) {
            TdLog.error("CORE-ERR-0001", " generateSqlString tableName isEmpty");

            return null;
        }
        sql.append(tableName);
        // The conditions, ordering and limit all come from the helper, which gets the full
        // criteria plus isCount and limitValue.
        sql.append(ElassandraQuerySqlBuilder.generateElassandraQuerySql(criteria, isCount, limitValue));
        TdLog.info("CORE-INF-0004", sql);
        return sql.toString();
    }

    /**
     * 
     * <p>
     * Title: Builder
     * </p>
     * <p>
     * Description: 构造类
     * </p>
     */
    public static class Builder {
        /** 构造对象 **/
        private Criteria criteria = new Criteria();

        /**
         * Each builder setter returns this so calls can be chained.
         */
        public Builder setTable(Object table) {
            criteria.setTable(table);
            return this;
        }

        public Builder setMaxResult(Integer maxResult) {
            criteria.setMaxResult(maxResult);
            return this;
        }

        public Builder setFirstResult(Integer firstResult) {
            criteria.setFirstResult(firstResult);
            return this;
        }

        public Builder addOrder(Order order) {
            criteria.getOrderList().add(order);
            criteria.setOrderList(criteria.getOrderList());
            return this;
        }

        public Builder addQueryCriterions(Criterion criterion) {
            criteria.getCriterionList().add(criterion);
            criteria.setCriterionList(criteria.getCriterionList());
            return this;
        }

        /**
         * Returns the builder's own instance rather than a copy, so builder calls made after build
         * still change the returned Criteria.
         */
        public Criteria build() {

            return criteria;
        }
    }

}
