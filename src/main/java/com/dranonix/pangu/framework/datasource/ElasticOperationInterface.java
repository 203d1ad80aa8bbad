/*
 * Declares Elasticsearch-side operations: batch save and delete of entity lists for a given Class
 * with a batchSize, single-document update, id and condition lookups, index refresh, get and
 * existence checks, and Criteria-based paging and listing. Lookups here take both a limit and an
 * offset, while the Elassandra interface takes only a limit.
 */
package com.dranonix.pangu.framework.datasource;

import com.dranonix.pangu.framework.datasource.esquery.Criteria;
import com.dranonix.pangu.framework.datasource.page.PageInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.springframework.data.elasticsearch.core.query.Query;

public interface ElasticOperationInterface {

    /**
     * 批量保存数据
     * @param entities
     * @param clazz
     * @param batchSize
     * @param <T>
     * @param <K>
     * @return
     */
    <T,K> int save(@NotNull List<T> entities, Class<K> clazz,int batchSize);


    /**
     * 批量删除
     * @param entities
     * @param clazz
     * @param batchSize
     * @param <T>
     * @param <K>
     * @return
     */
    <T,K> int delete(@NotNull List<T> entities, Class<K> clazz,int batchSize);

    /**
     * Returns Boolean success, whereas the Elassandra update with the same parameters returns an
     * int.
     */
    Boolean update(String index,Object document,Class<?> clazz);

    List findByIds(@NotNull Class clazz,@NotNull List ids,@NotNull Integer limit,@NotNull Integer offset);

    <T> List findByConditions(@NotNull T condition,@NotNull Integer limit,@NotNull Integer offset);

    void refreshIndex(@NotNull String index);


    Boolean delete(Query query, Class<?> clazz);

    <T> T get(String indexName,Class<T> clazz);

    Boolean exists(String indexName,Class<?> clazz);

    PageInfo findPageByCriteria(@NotNull Criteria criteria, int pageNo, int pageSize, @NotNull Class clazz);

    List queryByCriteria(@NotNull Criteria criteria, @NotNull Class clazz);

    List queryByCriteria(@NotNull Criteria criteria, @NotNull Class clazz,@NotNull Integer limit);

}
