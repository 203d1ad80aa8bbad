/*
 * Exposes Elasticsearch through a JDBC-style operation interface by delegating to Spring Data's
 * ElasticsearchRestTemplate held in restTemplate. The SQL-string methods and several lookup
 * methods do no work and return 0, an empty array, an empty list or nothing. Entity writes either
 * convert the input into the esMapping class with ElasticsearchUtils.buildJavaBean or pass it
 * straight through, and then save, bulk-index, update or delete it. Reads turn 1-based page
 * numbers into 0-based PageRequests. Criteria reads require criteria.getTable() to hold a Class,
 * which chooses the index to search.
 */
package com.dranonix.pangu.framework.datasource.impl;

import cn.hutool.core.bean.BeanUtil;

import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.datasource.DataSourceConfig;
import com.dranonix.pangu.framework.datasource.ElasticOperationInterface;
import com.dranonix.pangu.framework.datasource.JdbcOperationBaseInterface;
import com.dranonix.pangu.framework.datasource.esquery.Criteria;
import com.dranonix.pangu.framework.datasource.page.PageInfo;
import com.dranonix.pangu.framework.datasource.util.DataBaseMappingUtil;
import com.dranonix.pangu.framework.datasource.util.ElasticsearchUtils;
import com.dranonix.pangu.framework.log.util.TdLog;

import java.util.ArrayList;
import java.util.List;

import org.elasticsearch.index.query.BoolQueryBuilder;
import org.elasticsearch.index.query.QueryBuilders;
import org.jetbrains.annotations.NotNull;
import org.springframework.cglib.beans.BeanMap;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.elasticsearch.core.ElasticsearchRestTemplate;
import org.springframework.data.elasticsearch.core.SearchHits;
import org.springframework.data.elasticsearch.core.document.Document;
import org.springframework.data.elasticsearch.core.mapping.ElasticsearchPersistentEntity;
import org.springframework.data.elasticsearch.core.mapping.IndexCoordinates;
import org.springframework.data.elasticsearch.core.query.IndexQuery;
import org.springframework.data.elasticsearch.core.query.NativeSearchQueryBuilder;
import org.springframework.data.elasticsearch.core.query.Query;
import org.springframework.data.elasticsearch.core.query.UpdateQuery;

public class JdbcElasticOperation implements JdbcOperationBaseInterface, ElasticOperationInterface {
    /**
     * Client used by every Elasticsearch call in this class; the SQL-style methods above never
     * touch it.
     */
    private ElasticsearchRestTemplate restTemplate;
    @Override
    public void refreshOperation(DataSourceConfig dataSourceConfig) {

    }

    @Override
    public void closeResource() {

    }

    @Override
    public void initOrRestart() throws Exception {

    }

    @Override
    public int update(String sql) {
        return 0;
    }

    @Override
    public int update(String sql, @NotNull List params) {
        return 0;
    }

    @Override
    public void execute(String sql) {

    }

    @Override
    public void execute(String sql, @NotNull List params) {

    }

    @Override
    public List queryForList(String sql) {
        return new ArrayList();
    }

    @Override
    public List queryForList(String sql, @NotNull Class clazz) {
        return new ArrayList();
    }

    @Override
    public List queryForList(String sql, @NotNull List params) {
        return new ArrayList();
    }

    @Override
    public List queryForList(String sql, @NotNull List params, @NotNull Class clazz) {
        return new ArrayList();
    }

    @Override
    public int executBatch(List<String> sqls) {
        return 0;
    }
    @Override
    public int[] executBatch(String sql, @NotNull List<Object[]> params) {
        return new int[]{};
    }
    /**
     * Default cap on rows for the criteria queries that take no explicit limit; it is passed on to
     * ElasticsearchUtils.buildEsQueryCondition.
     */
    private static final Integer DEFAULT_LIMIT_VALUE = 10000;
    private Integer limitValue = DEFAULT_LIMIT_VALUE;

    /**
     * Converts the entity into an esMapping instance and indexes that copy; the result is always
     * 0, not a count of saved documents.
     */
    public <T, K> int save(T entity, Class<K> esMapping) {
        restTemplate.save(ElasticsearchUtils.buildJavaBean(entity, esMapping));
        return 0;
    }

    @Override
    public <T, K> int save(@NotNull List<T> entitys, Class<K> esMapping,int batchSubmitCount) {
        List<K> list = new ArrayList();
        for (T entity : entitys) {
            list.add(ElasticsearchUtils.buildJavaBean(entity, esMapping));
        }
        save(list,batchSubmitCount);
        return 0;
    }

    @Override
    public <T, K> int delete(@NotNull List<T> entitys, Class<K> esMapping,int batchSubmitCount) {
        List<K> list = new ArrayList();
        for (T entity : entitys) {
            list.add(ElasticsearchUtils.buildJavaBean(entity, esMapping));
        }
        for (K item : list) {
            delete(item);
        }
        return 0;
    }

    @Override
    public Boolean update(String id, Object object, Class<?> classType) {
        // Sends a partial document made from the object's bean properties, so only the fields
        // present in that map are written.
        UpdateQuery.Builder builder = UpdateQuery.builder(id).withDocument(Document.from(BeanUtil.beanToMap(object)));
        // classType must carry Spring Data's @Document annotation, because its indexName names the
        // target index; without it getAnnotation returns null and this line throws
        // NullPointerException.
        IndexCoordinates coordinates = IndexCoordinates.of(classType.getAnnotation(org.springframework.data.elasticsearch.annotations.Document.class).indexName());
        restTemplate.update(builder.build(), coordinates);
        return true;
    }

    @Override
    public Boolean delete(Query query, Class<?> entity) {
        // Removes every document the query matches in the index mapped for the entity class.
        restTemplate.delete(query,entity,restTemplate.getIndexCoordinatesFor(entity));
        return true;
    }


    @Override
    public <T> T findById(@NotNull Class clazz, @NotNull Object id) {
        // The id is converted with toString(), so a numeric id 42 is looked up as "42".
        return (T) restTemplate.get(id.toString(), clazz);
    }
    @Override
    public List findByIds(@NotNull Class clazz, @NotNull List ids, @NotNull Integer pageNum, @NotNull Integer pageSize) {
        // pageNum is 1-based, so pageNum=3 with pageSize=20 asks for page 2 and returns hits 40 to
        // 59; a pageNum below 1 gives a negative page index, which PageRequest.of rejects.
        PageRequest pageRequest = PageRequest.of(pageNum - 1, pageSize);
        // A terms query on _id matches any document whose id appears in the list.
        Query query = new NativeSearchQueryBuilder().withPageable(pageRequest).withQuery(QueryBuilders.termsQuery("_id", ids)).build();
        SearchHits searchHits = restTemplate.search(query, clazz);
        return ElasticsearchUtils.reflectElasticSearchResultSetList(clazz, searchHits);
    }
    @Override
    public <T> List findByConditions(@NotNull T entity,
                                    @NotNull Integer pageNum, @NotNull Integer pageSize)  {
        // The bool query comes from the probe entity's values, and its runtime class chooses both
        // the index and the type the hits are mapped to.
        BoolQueryBuilder queryBuilder = ElasticsearchUtils.buildQueryBuilder(entity);

        PageRequest pageRequest = PageRequest.of(pageNum - 1, pageSize);
        Query query = new NativeSearchQueryBuilder()
                .withPageable(pageRequest)
                .withQuery(queryBuilder)
                .build();
        SearchHits searchHits = restTemplate.search(query, entity.getClass());
        return ElasticsearchUtils.reflectElasticSearchResultSetList(entity.getClass(), searchHits);
    }


    @Override
    public int findCount(@NotNull Class clazz) {
        long num = restTemplate.count(Query.findAll(), clazz);
        // The long count is narrowed to int, so a count above Integer.MAX_VALUE wraps.
        return (int)num;
    }

    @Override
    public void refreshIndex(@NotNull String indexName) {
        try {
            // indexName is read as a fully qualified class name, and that class's mapped index is
            // refreshed; an unknown name is logged and not thrown.
            Class<?> aClass = Class.forName(indexName);
            restTemplate.indexOps(aClass).refresh();
        } catch (ClassNotFoundException e) {
            TdLog.error("ELASTIC-SEARCH-ERR-0001", indexName);
        }
    }

    @Override
    public <T> T get(String id, Class<T> classType) {
        return restTemplate.get(id, classType);
    }

    @Override
    public Boolean exists(String id, Class<?> classType) {
        return restTemplate.exists(id, classType);
    }

    @Override
    public List queryByCriteria(@NotNull Criteria criteria, @NotNull Class clazz) {
        // Uses the instance limit, which defaults to 10000.
        return queryByCriteria(criteria, clazz, limitValue);
    }

    @Override
    public List queryByCriteria(@NotNull Criteria criteria, @NotNull Class clazz, @NotNull  Integer limitValue)  {
        // Runs in two steps: hits are first mapped to the criteria's table class, then that list
        // is mapped again into clazz.
        List rowList = queryByCriteria(criteria, limitValue);
        return ElasticsearchUtils.reflectCassandraResultSetList(clazz, rowList);
    }

    public List queryByCriteria(@NotNull Criteria criteria, @NotNull Integer limitValue){
        Object tableClass = criteria.getTable();
        // The table must be a Class, because it chooses the index and the hit type; null fails
        // instanceof as well and ends in the RuntimeException below.
        if (tableClass!=null && tableClass instanceof Class) {
            Boolean isCount=false;
            Query query = ElasticsearchUtils.buildEsQueryCondition(criteria,limitValue,isCount);
            SearchHits searchHits = restTemplate.search(query, (Class)tableClass);
            return ElasticsearchUtils.reflectElasticSearchResultSetList((Class)tableClass, searchHits);
        }else{
            throw  new RuntimeException(ConfigManager.getMessage("JDBCELASTICOPERATION_177"));
        }

    }
    @Override
    public PageInfo findPageByCriteria(@NotNull Criteria criteria, int pageSize, int pageNum, @NotNull Class clazz){
       return findPageByCriteria( criteria,pageSize,pageNum,clazz, limitValue);
    }

    /**
     * The caller's Criteria is changed in place: its first and max result are overwritten for the
     * requested page.
     */
    public PageInfo findPageByCriteria(@NotNull Criteria criteria, int pageSize, int pageNum, @NotNull Class clazz, @NotNull  Integer limitValue){
        Object tableClass = criteria.getTable();
        if (tableClass!=null && tableClass instanceof Class) {
        if (pageSize > 0 && pageNum > 0) {
            // 计算分页起始值
            int beginRow = (pageNum - 1) * pageSize;
            criteria.setFirstResult(beginRow);
            criteria.setMaxResult(beginRow + pageSize - 1);

            Boolean isCount = false;
            Query query = ElasticsearchUtils.buildEsQueryCondition(criteria,limitValue,isCount);
            SearchHits searchHits = restTemplate.search(query, (Class)tableClass);
            List rowList = ElasticsearchUtils.reflectElasticSearchResultSetList((Class)tableClass, searchHits);

            List result = ElasticsearchUtils.reflectCassandraResultSetList(clazz, rowList);
            // The page total comes from the hit total reported by the search, narrowed to int.
            return DataBaseMappingUtil.ignitePageInfo(pageSize, pageNum, (int)searchHits.getTotalHits() , result);

        }
        else{
            // A page size or page number that is zero or negative is logged and yields null
            // instead of an exception, so callers must handle null.
            TdLog.info("DATASOURCE-INF-0002", pageSize, pageNum);
            return null;
        }
        }else{
            throw  new RuntimeException(ConfigManager.getMessage("JDBCELASTICOPERATION_195"));
        }
    }

    @Override
    public <T> int save(@NotNull T entity) {
        // The entity is indexed as it is, into the index its class maps to; the result is always
        // 0.
        restTemplate.save(entity);
        return 0;
    }



    @Override
    public  <T> int save(@NotNull  List<T> entitys, int batchSubmitCount) {
        // An empty list or a batch size below 1 returns 0 without any request.
        if(entitys.isEmpty()||batchSubmitCount < 1){
            return  0;
        }
       // The index name comes from the first element's class, so every element is written to that
       // index.
       String tabName = ElasticsearchUtils.getTableName(entitys.get(0).getClass());
        List<String> result = new ArrayList<>();
        List<IndexQuery> indexQueryList = new ArrayList<>();
        // Walks from the last element to the first and flushes whenever i is a multiple of the
        // batch size; with 5 items and batch 2 the requests are [e4], [e3,e2], [e1,e0]. Because i
        // always reaches 0, the final batch is always flushed.
        for(int i=entitys.size()-1;i>=0;i--){
            T entity = entitys.get(i);
            IndexQuery indexQuery = new IndexQuery();
            indexQuery.setObject(entity);
            indexQueryList.add(indexQuery);
            if(batchSubmitCount!=0 && i%batchSubmitCount==0){
                restTemplate.bulkIndex(indexQueryList, IndexCoordinates.of(tabName)).forEach(o -> result.add(o.getId()));
                indexQueryList.clear();
            }
        }

        // Counts the ids returned by the bulk requests, not the size of the input list.
        return  result.size();
    }

    @Override
    public <T> int update(@NotNull List<T> entitys, int batchSubmitCount) {
        return 0;
    }


    @Override
    public <T> int update(@NotNull T entity) {
        String tabName = ElasticsearchUtils.getTableName(entity.getClass());
        // The document is built from the entity's bean property map.
        Document document = Document.from(BeanMap.create(entity));
        ElasticsearchPersistentEntity<?> persistentEntity = restTemplate.getElasticsearchConverter().getMappingContext().getRequiredPersistentEntity(entity.getClass());
        // The id is read from the property that the mapping marks as the id; String.valueOf turns
        // a null id into "null".
        String id = String.valueOf(persistentEntity.getPropertyAccessor(entity).getProperty(persistentEntity.getRequiredIdProperty()));
        // docAsUpsert makes the update insert the document when no document with that id exists.
        UpdateQuery updateQuery = UpdateQuery.builder(id).withDocument(document).withDocAsUpsert(true).build();
        restTemplate.update(updateQuery, IndexCoordinates.of(tabName));
        return 0;
    }




    @Override
    public <T> int delete(@NotNull T entity) {
        // Because this is a delete-by-query on the entity's field values, it removes every
        // matching document, which can be more than one.
        BoolQueryBuilder queryBuilder = ElasticsearchUtils.buildQueryBuilder(entity);
        Query query = new NativeSearchQueryBuilder()
                .withQuery(queryBuilder)
                .build();
        restTemplate.delete(query, entity.getClass(), IndexCoordinates.of(ElasticsearchUtils.getTableName(entity.getClass())));
        return 0;
    }

    /**
     * 根据id批量删除对象
     *
     * @param clazz 表名
     * @param ids id集合
     */
    @Override
    public int deleteByIds(@NotNull Class clazz, @NotNull List ids)  {
        // An empty id list returns before a terms query is built; the result is always 0, even
        // after a delete.
        if (ids.isEmpty()) {
            return 0;
        }
        String tabName = ElasticsearchUtils.getTableName(clazz);
        Query query = new NativeSearchQueryBuilder().withQuery(QueryBuilders.termsQuery("_id", ids)).build();
        restTemplate.delete(query, clazz, IndexCoordinates.of(tabName));
        return 0;
    }

    /**
     * Returns a new empty list without querying, as do the other stubs below that return a list.
     */
    @Override
    public List find(@NotNull Class clazz) {
        return new ArrayList<>();
    }

    @Override
    public int deleteById(@NotNull Class clazz, @NotNull Object id) {
        return 0;
    }




    @Override
    public List findByIds(@NotNull Class clazz, @NotNull List ids) {
        return new ArrayList<>();
    }

    @Override
    public List findByProperty(@NotNull Class clazz, String fieldName, String fieldValue){
        return new ArrayList<>();
    }

    @Override
    public <T> List findByConditions(@NotNull T entity) {
        return new ArrayList<>();
    }


    @Override
    public <T> int findCountByConditions(@NotNull T entity)  {
        return 0;
    }

    /**
     * Does nothing and returns 0 for any input.
     */
    @Override
    public <T> int delete(@NotNull List<T> entitys, int batchSubmitCount) {
        return 0;
    }
}
