/*
 * Declares paged SQL queries returning PageInfo. findPage variants take the query, an optional
 * separate count query, positional parameters and a result Class, while findSimplePage variants
 * take no count query. Entity-driven paging covers a condition object, an id list or a whole
 * mapped Class, and the findCount overloads run a count statement directly and return an int.
 */
package com.dranonix.pangu.framework.datasource;

import com.dranonix.pangu.framework.datasource.page.PageInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface JdbcPageOperationInterface {


    PageInfo findPage(String sql, int pageNo, int pageSize, @NotNull Class clazz);

    PageInfo findSimplePage(String sql,int pageNo, int pageSize, @NotNull Class clazz);

    /**
     * Overloads taking countSql let the caller supply the total-count statement next to the data
     * query.
     */
    PageInfo findPage(String sql,String countSql, int pageNo, int pageSize, @NotNull Class clazz);


    PageInfo findPage(String sql, int pageNo, int pageSize, @NotNull List<Object> params, Class clazz);

    PageInfo findSimplePage(String sql, int pageNo, int pageSize, @NotNull List<Object> params, Class clazz);

    PageInfo findPage(String sql,String countSql, int pageNo, int pageSize, @NotNull List<Object> params, Class clazz);


    PageInfo findPage(String sql, int pageNo, int pageSize);

    PageInfo findSimplePage(String sql,int pageNo, int pageSize);


    PageInfo findPage(String sql, int pageNo, int pageSize, @NotNull List<Object> params);

    PageInfo findSimplePage(String sql, int pageNo, int pageSize, @NotNull List<Object> params);

    PageInfo findPage(String sql,String countSql, int pageNo, int pageSize, @NotNull List<Object> params);

    <T> PageInfo findPageByConditions(@NotNull T condition, int pageNo, int pageSize);

    PageInfo findPageByIds(@NotNull Class clazz, @NotNull List ids, int pageNo, int pageSize);

    PageInfo findAllPage(@NotNull Class clazz, int pageNo, int pageSize);


    /**
     * execute count sql
     *
     * @param sql
     */
    int findCount(@NotNull String sql);

    /**
     * execute count sql with params and get count
     *
     * @param sql
     * @param params
     * @return
     */
    int findCount(@NotNull String sql, @NotNull List params);

}
