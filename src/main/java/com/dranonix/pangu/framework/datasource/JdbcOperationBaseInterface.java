/*
 * Declares the core JDBC contract: raw SQL queries and updates with optional positional parameter
 * lists and a result Class, and entity-based save, update and delete, singly or in batches. It
 * also covers lookups by id, by ids, by property or by a condition entity, batch execution, and
 * lifecycle hooks to swap the data source, close resources and restart.
 */
package com.dranonix.pangu.framework.datasource;

import com.google.common.collect.Lists;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface JdbcOperationBaseInterface {

    List queryForList(String sql);

    List queryForList(String sql,@NotNull Class clazz);

    List queryForList(String sql,@NotNull List params);

    List queryForList(String sql,@NotNull List params,@NotNull Class clazz);

    /**
     * Default flag overloads return a new empty list, so an implementation that does not override
     * them yields no rows whatever sql is passed.
     */
    default List queryForList(Boolean flag,String sql,@NotNull List params){
        return Lists.newArrayList();
    }

    default List queryForList(Boolean flag,String sql,@NotNull List params,@NotNull Class clazz){
        return Lists.newArrayList();
    }

    int update(String sql);

    int update(String sql,@NotNull List params);

    void execute(String sql);

    void execute(String sql,@NotNull List params);

    <T> int save(@NotNull T entity);

    <T> int save(@NotNull List<T> entities,int batchSize) throws Exception;

    <T> int update(@NotNull T entity);

    <T> int update(@NotNull List<T> entities,int batchSize) throws Exception;

    <T> int delete(@NotNull T entity);

    <T> int delete(@NotNull List<T> entities,int batchSize) throws Exception;

    int deleteById(@NotNull Class clazz, @NotNull Object id);

    int deleteByIds(@NotNull Class clazz, @NotNull List ids);


    List find(@NotNull Class clazz);

    int findCount(@NotNull Class clazz);

    <T> T findById(@NotNull Class clazz, @NotNull Object id);

    List findByIds(@NotNull Class clazz, @NotNull List ids);

    List findByProperty(@NotNull Class clazz, String propertyName, String propertyValue);

    <T> List findByConditions(@NotNull T condition);

    <T> int findCountByConditions(@NotNull T condition);


    /**
     * The parameterised batch returns one count per parameter array. The list form below takes
     * whole statements and returns a single int.
     */
    int[] executBatch(String sql, @NotNull List<Object[]> paramsList);

    int executBatch(List<String> list) throws Exception;

    /**
     * These are lifecycle hooks: point the operation at another DataSourceConfig, release
     * resources, and initialise or restart. The last two declare Exception.
     */
    void refreshOperation(DataSourceConfig dataSource);


    void closeResource() throws Exception;


    void initOrRestart() throws Exception;

}
