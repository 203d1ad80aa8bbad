package com.dranonix.pangu.framework.datasource;

import com.dranonix.pangu.framework.datasource.vo.OperationEntery;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Ignite access through SQL batches, DDL and key/value cache operations. Cache keys and data are
 * marked NotNull.
 */
public interface JdbcIgniteOperationInterface {


    /**
     * 批量操作
     * @param sqls sql集合
     * @param paramsList 参数集合
     * @return
     */
    int executBatch(@NotNull List<String> sqls,@NotNull List<List<Object>> paramsList);

    /**
     * Takes raw statement text; there is no parameter list to bind.
     */
    void createTable(String sql);


    <K> void put(@NotNull String cacheName, @NotNull K key, @NotNull Object data);

    <K,V> Object get(String cacheName, K key);

    /**
     * data put into ignite
     *
     * @param data
     * @param clazz
     * @param <K>
     * @param <V>
     */
    <K,V> void addDataIntoCache(@NotNull Map<K,V> data, @NotNull String cacheName,@NotNull  Class<V> clazz);


    /**
     * 批量操作
     *
     * @param operations
     */
    void batchOperation(List<OperationEntery> operations);

}
