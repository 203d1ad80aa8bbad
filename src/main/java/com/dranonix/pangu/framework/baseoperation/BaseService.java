/*
 * Contract for the service layer above the repositories. Every operation wraps its outcome in a
 * RestApiResultVo instead of returning raw rows or counts.
 */
package com.dranonix.pangu.framework.baseoperation;

import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

public interface BaseService {

    /**
     * 插入
     *
     * @param obj
     * @return
     */
    <T> RestApiResultVo save(T obj);

    /**
     * update
     *
     * @param obj
     * @return
     */
    <T> RestApiResultVo update(T obj);

    /**
     * delete
     *
     * @param obj
     * @return
     */
    <T> RestApiResultVo delete(T obj);

    /**
     * Only an id is passed, with no class, so the implementation must already know which entity
     * type to look up.
     */
    RestApiResultVo findById(String id);

    <T> RestApiResultVo findByEntity(T obj);

    <T> RestApiResultVo findEntitiesByPage(T obj, int pageNum, int pageSize);

    /**
     * In MySqlServiceImpl the class names the type the rows are copied into, not the type that is
     * queried.
     */
    RestApiResultVo findAll(Class clazz);

    <T> RestApiResultVo checkEntity(T obj);

    <T> RestApiResultVo delete(List<T> objList) throws Exception;

    <T> RestApiResultVo update(List<T> objList) throws Exception;

    <T> RestApiResultVo save(List<T> objList) throws Exception;

}
