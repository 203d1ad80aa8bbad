/*
 * Describes a sort on one field, optionally carrying a search key that is only stored and handed
 * back by getOrderSearchKey. Both constructors are protected, so the public way to create one is
 * through the static asc and desc factories. toSqlString renders the sort as a small JSON object,
 * while buildCriterion yields a Criteria that names only the field.
 */
package com.dranonix.pangu.framework.datasource.esquery.criterion;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.datasource.esquery.Criterion;
import com.dranonix.pangu.framework.log.util.TdLog;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.springframework.data.elasticsearch.core.query.Criteria;

/**
 * Ordering that knows how to render itself as a
 * SQL fragment.
 **/
public class Order implements Serializable, Criterion {
    private final String propertyName;
    private final boolean ascending;
    /**
     * This is null when the two-argument constructor was used.
     */
    private final Object searchKey;


    protected Order(@NotNull String propertyName, @NotNull boolean ascending) {
        this.propertyName = propertyName;
        this.ascending = ascending;
        searchKey = null;
    }

    protected Order(@NotNull String propertyName, @NotNull boolean ascending, @NotNull Object searchKey) {
        this.propertyName = propertyName;
        this.ascending = ascending;
        this.searchKey = searchKey;
    }

    public boolean getAscending() {
        return ascending;
    }

    public String getPropertyName() {
        return propertyName;
    }

    /**
     * asc
     * @param propertyName
     */
    public static Order asc(@NotNull String propertyName) {
        return new Order(propertyName, true);
    }

    /**
     * @param propertyName
     * @param searchKey
     * @return
     */
    public static Order asc(@NotNull String propertyName, @NotNull Object searchKey) {
        return new Order(propertyName, true, searchKey);
    }

    /**
     * desc
     * @param propertyName
     */
    public static Order desc(@NotNull String propertyName) {
        return new Order(propertyName, false);
    }

    /**
     * @param propertyName
     * @param searchKey
     * @return
     */
    public static Order desc(@NotNull String propertyName, @NotNull Object searchKey) {
        return new Order(propertyName, false, searchKey);
    }

    @Override
    public String toSqlString() {
        JSONObject root = new JSONObject();
        JSONObject fieldSort = new JSONObject();
        // The field name is the only key, and the direction is its "order" entry. searchKey takes
        // no part, so field "age" descending gives {"age":{"order":"desc"}}.
        fieldSort.put("order", this.ascending ? "asc" : "desc");
        root.put(this.propertyName, fieldSort);
        TdLog.info("CORE-INF-0004", root);
        return root.toString();
    }

    /**
     * 返回排序的 searchKey
     * @return
     */
    public Object getOrderSearchKey() {
        return this.searchKey;
    }

    @Override
    public org.springframework.data.elasticsearch.core.query.Criteria buildCriterion() {
        // The result carries no condition and no sort direction, and the direction is only
        // available through getAscending.
        return new Criteria(this.propertyName);
    }
}
