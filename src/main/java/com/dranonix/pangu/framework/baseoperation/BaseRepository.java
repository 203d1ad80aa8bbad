/*
 * Thin abstract base for repositories: every BaseOperations call is forwarded unchanged to one
 * injected JdbcOperation and its result is returned as is. Subclasses inherit the data access and
 * share that JdbcOperation instance, so no method works until the field has been injected or set.
 */
package com.dranonix.pangu.framework.baseoperation;

import com.dranonix.pangu.framework.datasource.impl.JdbcOperation;
import com.dranonix.pangu.framework.datasource.page.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.jetbrains.annotations.NotNull;

public abstract class BaseRepository implements BaseOperations{

    /**
     * Injected by bean name, so it receives the "coreJdbcOperation" bean declared in
     * CoreJdbcConfiguration rather than any JdbcOperation by type.
     */
    @Resource(name = "coreJdbcOperation")
    private JdbcOperation jdbcOperation;

    public JdbcOperation getJdbcOperation() {
        return jdbcOperation;
    }

    public void setJdbcOperation(JdbcOperation jdbcOperation) {
        this.jdbcOperation = jdbcOperation;
    }

    @Override
    public <T> int save(final T entity) {
        return jdbcOperation.save(entity);
    }

    @Override
    public <T> int update(final T entity) {
        return jdbcOperation.update(entity);
    }

    @Override
    public <T> int delete(final T entity) {
        return jdbcOperation.delete(entity);
    }

    @Override
    public <T> List findByEntity(final T entity) {
        return jdbcOperation.findByConditions(entity);
    }

    @Override
    public <T> PageInfo findEntitiesByPage(final T entity, int pageNum, int pageSize) {
        return jdbcOperation.findPageByConditions(entity,pageSize,pageNum);
    }

    @Override
    public <T> T findById(Class clazz, String id) {
        // The cast is unchecked because of erasure, so a type mismatch only shows up as a
        // ClassCastException where the caller assigns the result.
        return (T)jdbcOperation.findById(clazz,id);
    }

    @Override
    public <T> List<T> findAll(Class clazz) {
        return jdbcOperation.find(clazz);
    }

    @Override
    public int findAllCount(Class clazz) {
        return jdbcOperation.findCount(clazz);
    }

    @Override
    public <T> int update(@NotNull List<T> entities) throws Exception {
        // The list's own size is passed as the second argument, and a null list fails before
        // anything reaches JdbcOperation.
        return jdbcOperation.update(entities, entities.size());
    }

    @Override
    public <T>  int delete(@NotNull List<T> entities) throws Exception {
        return jdbcOperation.delete(entities, entities.size());
    }

    @Override
    public <T> int save(@NotNull List<T> entities) throws Exception {
        return jdbcOperation.save(entities,entities.size());
    }
}
