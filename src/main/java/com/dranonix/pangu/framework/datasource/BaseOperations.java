package com.dranonix.pangu.framework.datasource;

import java.sql.SQLException;
import java.util.List;

/**
 * Entity-level CRUD contract. Only the list forms of save, update and delete declare SQLException;
 * the single-entity forms declare no checked exception.
 */
public interface BaseOperations {

    /**
     * save
     * @param entity
     * @return
     */
    <T> int save(final T entity);

    /**
     * update
     * @param entity
     * @return
     */
    <T> int update(final T entity);

    /**
     * delete
     * @param entity
     * @return
     */
    <T> int delete(final T entity);

    /**
     * findByEntity
     * @param entity
     * @return
     */
    <T> List findByEntity(final T entity);

    /**
     * findById
     * @param clazz
     * @param id
     * @return
     */
    <T> T findById(Class clazz,Object id);

    /**
     * get all
     * @param clazz
     * @return
     */
    <T> List<T> findAll(Class clazz);

    /**
     * get all count
     * @param clazz
     * @return
     */
    int findAllCount(Class clazz);

    <T> int update(List<T> entities) throws SQLException;

    <T> int delete(List<T> entities) throws SQLException;

    <T> int save(List<T> entities) throws SQLException;
}
