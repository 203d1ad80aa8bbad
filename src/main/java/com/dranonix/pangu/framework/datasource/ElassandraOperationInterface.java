/*
 * Declares query, paging, count and delete operations for a store searched through Elasticsearch,
 * driven either by a Criteria object or by an entity used as a condition. Most operations come as
 * overloads that add a boxed Integer limit, a target Class or a list of index names. The
 * ForEs-suffixed methods form a separate group keyed by Criteria plus Class or by a single entity.
 * Deletes by Criteria return an int count, and delete(Query, Class) returns a Boolean instead.
 */
package com.dranonix.pangu.framework.datasource;

import com.dranonix.pangu.framework.datasource.esquery.Criteria;
import com.dranonix.pangu.framework.datasource.page.PageInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.springframework.data.elasticsearch.core.query.Query;

public interface ElassandraOperationInterface {

    /* es query where*/
    /**
     * 批量删除
     * @param criteria
     * @return
     */
    int deleteBycriteria(@NotNull Criteria criteria);

    /**
     * 批量删除
     * @param criteria
     * @param limit
     * @return
     */
    int deleteBycriteria(@NotNull Criteria criteria,@NotNull Integer limit);

    /**
     * 批量删除
     * @param criteria
     * @param indexNames
     * @return
     */
    int deleteBycriteria(@NotNull Criteria criteria, List<String> indexNames);

    /**
     * 批量删除
     * @param criteria
     * @param indexNames
     * @param limit
     * @return
     */
    int deleteBycriteria(@NotNull Criteria criteria, List<String> indexNames,@NotNull Integer limit);

    /**
     * Results come back as a raw List. The overloads without a Class give no element type, so
     * callers must know what the implementation puts in the list.
     */
    List queryByCriteria(@NotNull Criteria criteria);

    List queryByCriteria(@NotNull Criteria criteria,@NotNull Integer limit);

    List queryByCriteria(@NotNull Criteria criteria, @NotNull Class clazz);

    List queryByCriteria(@NotNull Criteria criteria, @NotNull Class clazz,@NotNull Integer limit);

    PageInfo findPageByCriteria(@NotNull Criteria criteria, int pageNo, int pageSize);

    PageInfo findPageByCriteria(@NotNull Criteria criteria, int pageNo, int pageSize,@NotNull Integer limit);

    PageInfo findPageByCriteria(@NotNull Criteria criteria, int pageNo, int pageSize, @NotNull Class clazz);

    PageInfo findPageByCriteria(@NotNull Criteria criteria, int pageNo, int pageSize, @NotNull Class clazz,@NotNull Integer limit);



    /* es query where end*/

    List find(@NotNull Class clazz,@NotNull Integer limit);

    <T> T findById(@NotNull Class clazz, @NotNull Object id,@NotNull Integer limit);

    List findByIds(@NotNull Class clazz,@NotNull List ids,@NotNull Integer limit);

    <T> List findByConditions(@NotNull T condition,@NotNull Integer limit);


    <T> int findCountByConditions(@NotNull T condition, @NotNull Integer limit);


    void refreshIndex(String index);


    void refreshIndexNew(@NotNull String index);

    int update(String index,Object document,Class<?> clazz);

    int findcountsByCriteria(@NotNull Criteria criteria,Class clazz);

    <T> int saveForEs(T entity);

    <T> int deleteForEs(T entity);

    /**
     * Unlike the Criteria deletes, this takes a Spring Data Elasticsearch Query directly and
     * reports the outcome as a Boolean rather than a count.
     */
    Boolean delete(Query query, Class<?> clazz);


    List queryByCriteriaForEs(@NotNull Criteria criteria, @NotNull Class clazz);

    PageInfo findPageByCriteriaForEs(@NotNull Criteria criteria, int pageNo, int pageSize, @NotNull Class clazz);

    int findCountsByCriteriaForEs(@NotNull Criteria criteria, @NotNull Class clazz);


}
