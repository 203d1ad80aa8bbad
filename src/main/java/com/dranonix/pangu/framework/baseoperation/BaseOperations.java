package com.dranonix.pangu.framework.baseoperation;

import com.dranonix.pangu.framework.datasource.page.PageInfo;

import java.util.List;

/**
 * 数据库操作接口
 *
 */
public interface BaseOperations {

    /**
     * 插入
     *
     * @param po
     * @return
     */
    <T> int save(T po);

    /**
     * update
     *
     * @param po
     * @return
     */
    <T> int update(T po);

    /**
     * delete
     *
     * @param po
     * @return
     */
    <T> int delete(T po);

    /**
     * 给定实体对象查询
     *
     * @param po
     * @return
     */
    <T> List findByEntity(T po);

    /**
     * 分页查询
     *
     * @param po
     * @param pageNum
     * @param pageSize
     * @return
     */
    <T> PageInfo findEntitiesByPage(T po,
                                    int pageNum,
                                    int pageSize);

    /**
     * 根据id查询
     *
     * @param po
     * @param id 键
     */
    <T> T findById(Class po,
                   String id);

    /**
     * findAll
     *
     * @param po
     * @return
     */
    <T> List<T> findAll(Class po);

    /**
     * findAllCount
     *
     * @param po
     * @return
     */
    int findAllCount(Class po);

    /**
     * 批量更新
     *
     * @param poList
     * @return
     */
    <T> int update(List<T> poList) throws Exception;

    /**
     * 批量删除
     *
     * @param poList
     * @return
     */
    <T> int delete(List<T> poList) throws Exception;

    /**
     * 批量插入
     * @param poList
     * @return
     * @throws Exception
     */
    <T> int save(List<T> poList) throws Exception;

}
