package com.dranonix.pangu.framework.datasource;

import com.dranonix.pangu.framework.datasource.impl.JdbcOperation;

import java.sql.SQLException;
import java.util.List;

import javax.annotation.Resource;

import org.jetbrains.annotations.NotNull;

/**
 * Every method here delegates to the injected JdbcOperation and checks nothing, so null or empty
 * input reaches that bean unchanged.
 */
public abstract class BaseRepository {

    /**
     * Injected by name, so a bean named coreJdbcOperation must exist. The setter below can replace
     * it.
     */
    @Resource(name = "coreJdbcOperation")
    private JdbcOperation jdbcOperation;


    public JdbcOperation getJdbcOperation() {
        return jdbcOperation;
    }

    public void setJdbcOperation(JdbcOperation jdbcOperation) {
        this.jdbcOperation = jdbcOperation;
    }

    /**
     * save
     * @param entity
     * @return
     */
    public <T> int save(final T entity){
        return  jdbcOperation.save(entity);
    }

    /**
     * update
     * @param entity
     * @return
     */
    public <T> int update(final T entity){
        return  jdbcOperation.update(entity);
    }

    /**
     * delete
     * @param entity
     * @return
     */
    public <T> int delete(final T entity){
        return  jdbcOperation.delete(entity);
    }

    /**
     * findByEntity
     * @param entity
     * @return
     */
    public <T> List findByEntity(final T entity){
        // Delegates to findByConditions, so the entity passed in is itself the condition.
        return  jdbcOperation.findByConditions(entity);
    }

    /**
     * findById
     * @param clazz
     * @param id
     * @return
     */
    public <T> T findById(Class clazz,Object id){
        // Unchecked cast: T is never checked against clazz, so a mismatch fails only where the
        // result is used.
        return (T) jdbcOperation.findById(clazz, id);
    }

    /**
     * get all
     * @param clazz
     * @return
     */
    public <T> List<T> findAll(Class clazz){
        return jdbcOperation.find(clazz);
    }

    /**
     * find all count
     * @param clazz
     * @return
     */
    public int findAllCount(Class clazz){
        return jdbcOperation.findCount(clazz);
    }

    /**
     * 批量更新
     * @param entities
     * @param <T>
     * @return
     * @throws SQLException
     */
    public <T> int update(@NotNull List<T> entities) throws SQLException {
        // The list size is passed as the batch size, so all entities go in one batch. A null list
        // throws NullPointerException here, before delegation.
        return jdbcOperation.update(entities, entities.size());
    }

    /**
     *批量删除
     * @param entities
     * @param <T>
     * @return
     * @throws SQLException
     */
    public <T> int delete(@NotNull List<T> entities) throws SQLException {
        return jdbcOperation.delete(entities, entities.size());
    }

    /**
     * 批量插入
     * @param entities
     * @param <T>
     * @return
     * @throws SQLException
     */
    public <T> int save(@NotNull List<T> entities) throws SQLException {
        return jdbcOperation.save(entities,entities.size());
    }



}
