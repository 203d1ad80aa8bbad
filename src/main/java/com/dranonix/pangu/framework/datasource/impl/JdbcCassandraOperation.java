/*
 * Implements the framework's data-access operations over two back ends and picks one per call:
 * when ElasticsearchUtils.isEsDB() holds, requests go through a Spring Data
 * ElasticsearchRestTemplate, otherwise CQL is prepared, bound and executed on a lazily opened
 * DataStax driver Session. On the search path the superclass of an entity class serves as the
 * mapped document type, and results are converted back to the subclass the caller passed.
 * Cassandra reads are capped by a row limit taken from the configuration (default 10000), usually
 * appended as LIMIT plus ALLOW FILTERING. Every Cassandra statement, single or batched, runs
 * through executeCqlUseStatment or executeBatchStatement, which wrap driver failures in
 * RuntimeException. Writes on the search path treat an exception whose message carries a 200 or
 * 201 status as success.
 */
package com.dranonix.pangu.framework.datasource.impl;

import cn.hutool.core.bean.BeanUtil;

import com.datastax.driver.core.BatchStatement;
import com.datastax.driver.core.BoundStatement;
import com.datastax.driver.core.Cluster;
import com.datastax.driver.core.PreparedStatement;
import com.datastax.driver.core.ResultSet;
import com.datastax.driver.core.Row;
import com.datastax.driver.core.Session;
import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.datasource.DataBaseType;
import com.dranonix.pangu.framework.datasource.DataSourceConfig;
import com.dranonix.pangu.framework.datasource.DataSourceFactory;
import com.dranonix.pangu.framework.datasource.ElassandraOperationInterface;
import com.dranonix.pangu.framework.datasource.JdbcOperationBaseInterface;
import com.dranonix.pangu.framework.datasource.databaseoperation.DataSourceOperations;
import com.dranonix.pangu.framework.datasource.databaseoperation.JdbcOperationType;
import com.dranonix.pangu.framework.datasource.databaseoperation.RestClientConfig;
import com.dranonix.pangu.framework.datasource.esquery.Criteria;
import com.dranonix.pangu.framework.datasource.page.PageInfo;
import com.dranonix.pangu.framework.datasource.util.DataBaseMappingUtil;
import com.dranonix.pangu.framework.datasource.util.DataSourceResultMappingUtil;
import com.dranonix.pangu.framework.datasource.util.ElassandraQuerySqlBuilder;
import com.dranonix.pangu.framework.datasource.util.ElasticsearchUtils;
import com.dranonix.pangu.framework.log.util.TdLog;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;
import org.elasticsearch.index.query.BoolQueryBuilder;
import org.elasticsearch.index.query.QueryBuilders;
import org.jetbrains.annotations.NotNull;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.elasticsearch.annotations.Document;
import org.springframework.data.elasticsearch.core.ElasticsearchRestTemplate;
import org.springframework.data.elasticsearch.core.IndexOperations;
import org.springframework.data.elasticsearch.core.SearchHits;
import org.springframework.data.elasticsearch.core.mapping.IndexCoordinates;
import org.springframework.data.elasticsearch.core.query.NativeSearchQueryBuilder;
import org.springframework.data.elasticsearch.core.query.Query;
import org.springframework.data.elasticsearch.core.query.UpdateQuery;

/**
 * <p>
 * cassandra数据路操作
 * </p>
 */
public class JdbcCassandraOperation implements JdbcOperationBaseInterface, ElassandraOperationInterface {

    /**
     * 集群
     */
    private Cluster cluster = null;

    /**
     * session
     */
    private Session session = null;

    /**
     * 数据库配置
     */
    private DataSourceConfig dataSourceConfig = null;

    /**
     * 允许过滤
     */
    private static final String ALLOW_FILTERING = " allow filtering ";

    /**
     * 获取结果集数量
     */
    private static final String HITS_TOTAL = "hits.total";

    /**
     * 默认最大数据量限制
     */
    private static final Integer DEFAULT_LIMIT_VALUE = 10000;

    /**
     * 最大数据量限制
     */
    private Integer limitValue = DEFAULT_LIMIT_VALUE;

    /**
     * Host used by refreshIndexOps when no host can be taken from the configured cluster address.
     */
    private static final String DEFAULT_ELASSANDRA_IP = "127.0.0.1";

    /**
     * HTTP port used by refreshIndexOps when the configuration yields no web port.
     */
    private static final String DEFAULT_ELASSANDRA_WEB_PORT = "9200";

    /**
     * Static, so shared by every instance of this class. Holds the class names of mapping types
     * whose index was created and mapped by saveAndCreateIndex or bulksaveAndCreateIndex, letting
     * later saves skip the exists check. A name is added only when both index creation and mapping
     * returned true.
     */
    private static List<String> indexExistList = Collections.synchronizedList(new ArrayList<>());

    /**
     * Search-side client. The constructor builds it for an ELASTICSEARCH configuration, or
     * setRestTemplate injects it, and the search-path methods below all go through it.
     */
    private ElasticsearchRestTemplate restTemplate;

    /**
     * 设置restTemplate
     *
     * @param restTemplate restTemplate
     */
    public void setRestTemplate(ElasticsearchRestTemplate restTemplate) {
        // Replaces any template the constructor built.
        this.restTemplate = restTemplate;
    }

    /**
     * 无参构造方法
     */
    public JdbcCassandraOperation() {
    }

    /**
     * 构造方法
     *
     * @param dataSourceConfig dataSourceConfig
     */
    public JdbcCassandraOperation(DataSourceConfig dataSourceConfig) {

        // 优先从consul上读取配置
        if (StringUtils.isNotEmpty(dataSourceConfig.getDataSourceKey())) {
            // 检查配置文件里集群地址是否被更改过(优先从consul上读取配置,取不到的使用原始配置)
            String cassandraUrls = ConfigManager.queryConsulKV(dataSourceConfig.getDataSourceKey() + "_cassandraUrls");
            // A missing or empty key value leaves the configured cluster address in place. The
            // lookup key is the data source key plus the suffix _cassandraUrls.
            if (StringUtils.isNotEmpty(cassandraUrls)) {
                // 重新配置集群的IP地址
                dataSourceConfig.setCassandraUrls(cassandraUrls);
            }
            // The port follows the same override rule, looked up under the data source key plus
            // _port.
            String port = ConfigManager.queryConsulKV(dataSourceConfig.getDataSourceKey() + "_port");
            if (StringUtils.isNotEmpty(port)) {
                dataSourceConfig.setPort(port);
            }
        }

        // DataBase.valueOf throws IllegalArgumentException when the configured type string matches
        // no enum constant, so construction fails for an unknown type. Only an ELASTICSEARCH
        // configuration gets a template here. A Cassandra configuration opens no connection until
        // getSession or refreshOperation runs.
        if (DataBaseType.DataBase.ELASTICSEARCH == DataBaseType.DataBase.valueOf(dataSourceConfig.getDataBaseType())) {
            this.restTemplate = new ElasticsearchRestTemplate(new RestClientConfig(dataSourceConfig).elasticsearchClient());
        }
        // Stored after the address and port overrides, so later session creation uses the
        // overridden values.
        this.dataSourceConfig = dataSourceConfig;

        // A missing or non-positive limit falls back to the default: a configured 0 or -5 yields
        // 10000, while 500 is kept. Every overload that takes no explicit limit reads this value.
        this.limitValue = (null != dataSourceConfig.getCassandraLimitValue() && 1 <= dataSourceConfig.getCassandraLimitValue())
                ? dataSourceConfig.getCassandraLimitValue() : DEFAULT_LIMIT_VALUE;
    }

    /**
     * 关闭资源
     */
    @Override
    public void closeResource() {
        // The session is closed before the cluster that owns it. The fields keep their references
        // afterwards; getSession reconnects only while the session field is null, and
        // refreshOperation is the method that replaces both.
        Optional.ofNullable(session).ifPresent(Session::close);
        Optional.ofNullable(cluster).ifPresent(Cluster::close);
    }

    /**
     * 初始化
     *
     * @throws Exception Exception
     */
    @Override
    public void initOrRestart() throws Exception {

    }

    /**
     * 刷新操作
     *
     * @param dataSourceConfig 数据源配置
     */
    @Override
    public void refreshOperation(DataSourceConfig dataSourceConfig) {
        // 优先从consul上读取配置
        if (StringUtils.isNotEmpty(dataSourceConfig.getDataSourceKey())) {
            // 检查配置文件里集群地址是否被更改过(优先从consul上读取配置,取不到的使用原始配置)
            String cassandraUrls = ConfigManager.queryConsulKV(dataSourceConfig.getDataSourceKey() + "_cassandraUrls");
            // Same address override as the constructor, applied before reconnecting so that a
            // changed key value takes effect on the new cluster.
            if (StringUtils.isNotEmpty(cassandraUrls)) {
                // 重新配置集群的IP地址
                dataSourceConfig.setCassandraUrls(cassandraUrls);
            }
            String port = ConfigManager.queryConsulKV(dataSourceConfig.getDataSourceKey() + "_port");
            if (StringUtils.isNotEmpty(port)) {
                dataSourceConfig.setPort(port);
            }
        }
        // The new configuration is stored even when its type is not CASSANDRA. In that case the
        // existing connection, template and limit are left as they were.
        this.dataSourceConfig = dataSourceConfig;
        // valueOf throws for an unknown type string, as in the constructor.
        if (DataBaseType.DataBase.CASSANDRA != DataBaseType.DataBase.valueOf(dataSourceConfig.getDataBaseType())) {
            return;
        }
        // The old session and cluster are closed before the new ones are assigned, so anyone still
        // holding the previous Session sees it closed.
        closeResource();
        // DataSourceFactory builds the cluster from the stored configuration. The cast relies on
        // it returning a Cluster for a CASSANDRA type.
        this.cluster = (Cluster) DataSourceFactory.getDBSource(this.dataSourceConfig);
        String keyspace = dataSourceConfig.getDatabaseName();
        // An empty database name is passed to connect as null rather than as an empty string.
        this.session = cluster.connect(StringUtils.isEmpty(keyspace) ? null : keyspace);

        // The limit is recomputed only on this Cassandra path, with the same fallback as the
        // constructor.
        this.limitValue = (null != dataSourceConfig.getCassandraLimitValue() && 1 <= dataSourceConfig.getCassandraLimitValue())
                ? dataSourceConfig.getCassandraLimitValue() : DEFAULT_LIMIT_VALUE;
    }

    @Override
    public int deleteBycriteria(@NotNull Criteria criteria) {
        // Uses the instance limit. The overload below derives the primary keys from the criteria's
        // table class.
        return deleteBycriteria(criteria, limitValue);
    }

    @Override
    public int deleteBycriteria(@NotNull Criteria criteria, @NotNull Integer limitValue) {
        // The criteria's table must be an entity Class, whose mapping supplies the primary keys.
        // Anything else, including null, raises a RuntimeException with a configured message.
        Object tableClass = criteria.getTable();
        if (tableClass != null && tableClass instanceof Class) {
            List<String> primaryKeys = DataBaseMappingUtil.getPrimaryKeys((Class) tableClass);
            return deleteBycriteria(criteria, primaryKeys, limitValue);
        } else {
            throw new RuntimeException(ConfigManager.getMessage("JDBCCASSANDRAOPERATION_223"));
        }
    }

    @Override
    public int deleteBycriteria(@NotNull Criteria criteria, @NotNull List<String> primaryKeys) {
        return deleteBycriteria(criteria, primaryKeys, limitValue);
    }

    @Override
    public int deleteBycriteria(@NotNull Criteria criteria, @NotNull List<String> primaryKeys, @NotNull Integer limitValue) {
        // On the search path, the index name is the part of the table name before the first dot:
        // 'logs.tab_log' gives 'logs'. A name without a dot makes indexOf return -1, and substring
        // then throws. A missing index means there is nothing to delete, so 0 is returned.
        if (ElasticsearchUtils.isEsDB()) {
            String tableName = ElassandraQuerySqlBuilder.getTableName(criteria.getTable());
            String indexName = tableName.substring(0, tableName.indexOf(".", 0));
            if (!ElasticsearchUtils.isExistIndex(indexName)) {
                return 0;
            }
            return deleteBycriteriaEs(criteria, primaryKeys, limitValue);
        }

        // 根据条件,查询需要删除的数据列表
        List<Row> rowList = queryByCriteria(criteria, limitValue);
        // 通过删除数据的主键获取删除数据语句
        String cql = ElassandraQuerySqlBuilder.buildDeleteCqlByResultListWithPrimaryKeys(criteria, rowList, primaryKeys);
        // Rows are first read up to limitValue, and then one delete statement is built from their
        // key values, so a single call removes at most limitValue rows. The count returned is the
        // number of rows read, not a count reported by the database.
        executeCqlUseStatment(cql, null);
        return rowList.size();
    }

    /**
     * <p>
     * cassandra 数据库使用 ElasticSearch 根据查询条件删除数据
     * </p>
     * @param criteria   criteria
     * @param primaryKeys   primaryKeys
     * @param limitValue    limitValue
     * @return 成功数量
     */
    public int deleteBycriteriaEs(@NotNull Criteria criteria,List<String> primaryKeys, @NotNull Integer limitValue) {
        Object tableClass = criteria.getTable();
        if (tableClass != null && tableClass instanceof Class) {
            // 从子类中获取父类
            Class clazz = ((Class) tableClass).getSuperclass();
            // The criteria's table is the subclass. Its superclass is the mapped document type,
            // and the superclass's table name gives the index coordinates for the delete.
            String tabName = DataBaseMappingUtil.getTableName(clazz);
            // 根据条件,查询需要删除的数据列表
            List rowList = queryByCriteriaEsEx(criteria, (Class) tableClass, limitValue);

            // Nothing matched, so no delete request is sent.
            if (null == rowList || rowList.isEmpty()) {
                return 0;
            }
            // 通过删除数据的主键获取删除数据语句
            Query query = ElasticsearchUtils.buildDeleteQueryByResultListWithPrimaryKeys(rowList, primaryKeys);
            // 执行删除语句
            try {
                // Runs a delete-by-query over the keys of the rows just read. An exception whose
                // message contains '200 OK' is swallowed as success; any other exception is logged
                // and rethrown. The method returns 0 whatever was deleted.
                restTemplate.delete(query, clazz, IndexCoordinates.of(tabName));
            }catch (Exception e)
            {
                if(!e.getMessage().contains("200 OK")) {
                    TdLog.error(e.getMessage());
                    throw e;
                }
            }
            return 0;
        } else {
            throw new RuntimeException(ConfigManager.getMessage("JDBCCASSANDRAOPERATION_276"));
        }
    }

    @Override
    public List queryByCriteria(@NotNull Criteria criteria) {
        return queryByCriteria(criteria, limitValue);
    }

    @Override
    public List queryByCriteria(@NotNull Criteria criteria, @NotNull Integer limitValue) {

        // The index name is derived as in deleteBycriteria, cutting the table name at its first
        // dot.
        if (ElasticsearchUtils.isEsDB()) {
            String tableName = ElassandraQuerySqlBuilder.getTableName(criteria.getTable());
            String indexName = tableName.substring(0, tableName.indexOf(".", 0));
            if (!ElasticsearchUtils.isExistIndex(indexName)) {
                return Collections.emptyList();
            }

            // Refreshing the index before searching makes documents written since the last refresh
            // visible to this query.
            refreshIndexNew(indexName);

            // A non-Class table is rejected only after the index checks have passed.
            Object tableClass = criteria.getTable();
            if (tableClass != null && tableClass instanceof Class) {
                return queryByCriteriaEs(criteria, (Class) tableClass, limitValue);
            } else {
                throw new RuntimeException(ConfigManager.getMessage("JDBCCASSANDRAOPERATION_323"));
            }
        }

        // 获取wherre语句,不是count查询
        String cql = Criteria.generateSqlString(criteria, false, limitValue);
        // 根据查询条件，获取查询语句字符串
        String esQuerySqlAsParam = ElassandraQuerySqlBuilder.buildEsQueryCondition(criteria, false);
        // The generated CQL receives the search condition string as its only bind value. Rows come
        // back as raw driver Row objects, without mapping.
        return queryForList(cql, Arrays.asList(esQuerySqlAsParam));
    }

    @Override
    public List queryByCriteria(@NotNull Criteria criteria, @NotNull Class clazz) {
        return queryByCriteria(criteria, clazz, limitValue);
    }

    @Override
    public List queryByCriteria(@NotNull Criteria criteria, @NotNull Class clazz, @NotNull Integer limitValue) {

        if (ElasticsearchUtils.isEsDB()) {
            String tableName = ElassandraQuerySqlBuilder.getTableName(criteria.getTable());
            String indexName = tableName.substring(0, tableName.indexOf(".", 0));
            if (!ElasticsearchUtils.isExistIndex(indexName)) {
                return Collections.emptyList();
            }
            // Same index check and refresh as the Row-returning overload; the hits are then
            // converted to clazz.
            refreshIndexNew(indexName);
            return queryByCriteriaEs(criteria, clazz, limitValue);
        }

        // 获取wherre语句,不是count查询
        String cql = Criteria.generateSqlString(criteria, false, limitValue);
        // 根据查询条件，获取查询语句字符串
        String esQuerySqlAsParam = ElassandraQuerySqlBuilder.buildEsQueryCondition(criteria, false);
        // Same statement and binding as the Row-returning overload, but the rows are mapped onto
        // clazz.
        return queryForList(cql, Arrays.asList(esQuerySqlAsParam), clazz);
    }

    @Override
    public PageInfo findPageByCriteria(@NotNull Criteria criteria, int pageSize, int pageNum) {
        // Passing null as the class has two effects in the full overload. On the search path it
        // uses the criteria's table class instead; on the Cassandra path it returns raw rows.
        return findPageByCriteria(criteria, pageSize, pageNum, null, limitValue);
    }

    @Override
    public PageInfo findPageByCriteria(@NotNull Criteria criteria, int pageSize, int pageNum, @NotNull Integer limitValue) {
        return findPageByCriteria(criteria, pageSize, pageNum, null, limitValue);
    }

    @Override
    public PageInfo findPageByCriteria(@NotNull Criteria criteria, int pageSize, int pageNum, Class clazz) {

        return findPageByCriteria(criteria, pageSize, pageNum, clazz, limitValue);
    }

    /**
     * <p>
     * 分页查询
     * </p>
     * @param criteria criteria
     * @param pageSize 分页存储数量
     * @param pageNum  分页页码
     * @param clazz    clazz
     * @param limitValue    limitValue
     * @return PageInfo
     */
    @Override
    public PageInfo findPageByCriteria(@NotNull Criteria criteria, int pageSize, int pageNum, Class clazz,
                                        @NotNull Integer limitValue) {
        if (ElasticsearchUtils.isEsDB()) {
            // The overloads without a class pass null; as in queryByCriteria(criteria, limitValue),
            // the criteria's table class is then the class.
            if (null == clazz && criteria.getTable() instanceof Class) {
                clazz = (Class) criteria.getTable();
            }
            // The index name comes from the table name of the mapped superclass of the class.
            String indexName = ElasticsearchUtils.getTableName(clazz.getSuperclass());
            if (!ElasticsearchUtils.isExistIndex(indexName)) {
                // An absent index yields an empty PageInfo rather than null.
                return new PageInfo();
            }
            refreshIndexNew(indexName);
            return findPageByCriteriaEs(criteria, pageSize, pageNum, clazz, limitValue);
        }

        // A non-positive page size or page number logs an info message and returns null.
        if (pageSize > 0 && pageNum > 0) {
            // Page numbers are 1-based. pageSize 10 with pageNum 3 gives beginrow 20 and maxResult
            // 29, so the page covers rows 20 through 29 inclusive.
            int beginrow = (pageNum - 1) * pageSize;
            criteria.setFirstResult(beginrow);
            criteria.setMaxResult(beginrow + pageSize - 1);
            // 获取wherre语句,不是count查询
            String cql = Criteria.generateSqlString(criteria, false, limitValue);
            // 根据查询条件，获取查询语句字符串
            String esQuerySqlAsParam = ElassandraQuerySqlBuilder.buildEsQueryCondition(criteria, false);
            // Empty or non-SELECT text returns null here, unlike queryForList, which returns an
            // empty list.
            if (StringUtils.isEmpty(cql) || !DataBaseMappingUtil.checkSqlSelect(cql)) {
                return null;
            }
            long begin = System.currentTimeMillis();
            // The condition string is bound as the only parameter, as in queryByCriteria.
            ResultSet resultSet = executeCqlUseStatment(cql, new String[]{esQuerySqlAsParam});

            if (null == resultSet) {
                return null;
            }

            // 获取查询数据size
            Long count = getTotalFromResultSet(resultSet);
            List list;
            if (null != clazz) {
                // all() drains the result set, so it is called once in whichever branch runs. The
                // total has already been read from the execution info.
                list = DataSourceResultMappingUtil.reflectCassandraResultSetList(clazz, resultSet.all());
            } else {
                list = resultSet.all();
            }

            // The total comes from the hits.total entry in the response's custom payload, not from
            // the size of the returned page, so PageInfo can count pages beyond the rows fetched.
            return DataBaseMappingUtil.ignitePageInfo(pageSize, pageNum, count.intValue(), list);
        } else {
            TdLog.info("DATASOURCE-INF-0002", pageSize, pageNum);
            return null;
        }
    }

    /**
     * Reads the hits.total entry of the response's incoming payload as a long. A missing payload
     * or key raises inside the try; the error is logged and the total becomes 0.
     */
    private Long getTotalFromResultSet(@NotNull ResultSet resultSet) {
        try {
            // getIncomingPayload maps names to ByteBuffers, and getLong reads eight bytes from the
            // buffer's current position.
            return resultSet.getExecutionInfo().getIncomingPayload().get(HITS_TOTAL).getLong();
        } catch (Exception e) {
            TdLog.error("CORE-ERR-0001", " get count from cassandra resultSet failed", e);
            return 0L;
        }
    }

    @Override
    public List queryForList(String cql) {

        // Empty or non-SELECT text yields an empty list without touching the database.
        if (StringUtils.isEmpty(cql) || !DataBaseMappingUtil.checkSqlSelect(cql)) {
            return Collections.emptyList();
        }
        // Declared as a List variable so that the call below binds to the List overload instead of
        // being ambiguous with the Class overload.
        List params = null;
        return queryForList(cql, params);
    }

    @Override
    public List queryForList(String cql, List params) {

        if (StringUtils.isEmpty(cql) || !DataBaseMappingUtil.checkSqlSelect(cql)) {
            return Collections.emptyList();
        }
        // A null list means no bind values. The result set is drained into raw Row objects.
        ResultSet resultSet = executeCqlUseStatment(cql, params == null ? null : params.toArray());
        // executeCqlUseStatment returns null only for empty CQL, which was ruled out above. Driver
        // failures surface as RuntimeException instead.
        return null == resultSet ? null : resultSet.all();
    }

    @Override
    public List queryForList(String cql, @NotNull Class clazz) {

        if (StringUtils.isEmpty(cql) || !DataBaseMappingUtil.checkSqlSelect(cql)) {
            return Collections.emptyList();
        }

        ResultSet resultSet;
        // Executed without bind values, so the CQL must be complete as given.
        resultSet = executeCqlUseStatment(cql, null);
        if (null == resultSet) {
            TdLog.error("CORE-ERR-0001", " resultSet is null ");
            return null;
        }
        List<Row> rowList = resultSet.all();
        if (null == rowList) {
            return Collections.emptyList();
        }

        // Each Row is mapped onto an instance of clazz by the reflection helper.
        return DataSourceResultMappingUtil.reflectCassandraResultSetList(clazz, rowList);
    }

    @Override
    public List queryForList(String cql, @NotNull List params, Class clazz) {
        // In this overload a null class also gives an empty list.
        if (clazz == null || StringUtils.isEmpty(cql) || !DataBaseMappingUtil.checkSqlSelect(cql)) {
            return Collections.emptyList();
        }
        // toArray is called directly, so params must not be null here.
        ResultSet resultSet = executeCqlUseStatment(cql, params.toArray());
        if (null == resultSet) {
            TdLog.error("CORE-ERR-0001", " resultSet is null ");
            return null;
        }
        List<Row> rowList = resultSet.all();
        if (null == rowList) {
            return Collections.emptyList();
        }

        return DataSourceResultMappingUtil.reflectCassandraResultSetList(clazz, rowList);
    }

    @Override
    public int update(String cql) {
        return update(cql, null);
    }

    @Override
    public int update(String cql, List params) {

        // Only statements accepted by checkSqlDDL run. Any other statement returns 0 without
        // notice.
        if (StringUtils.isEmpty(cql) || !DataBaseMappingUtil.checkSqlDDL(cql)) {
            return 0;
        }
        ResultSet resultSet = executeCqlUseStatment(cql, params == null ? null : params.toArray());
        if (null == resultSet) {
            return 0;
        }
        // Cassandra reports no affected-row count. The result is the number of rows the statement
        // returned, which is 0 for a plain write.
        List<Row> rows = resultSet.all();
        return rows == null ? 0 : rows.size();
    }

    @Override
    public void execute(String cql) {

        // Same checkSqlDDL gate as update. A rejected statement is dropped silently.
        if (StringUtils.isEmpty(cql) || !DataBaseMappingUtil.checkSqlDDL(cql)) {
            return;
        }
        executeCqlUseStatment(cql, null);
    }

    @Override
    public void execute(String cql, List params) {

        if (StringUtils.isEmpty(cql) || !DataBaseMappingUtil.checkSqlDDL(cql)) {
            return;
        }
        // An empty parameter list is treated like null, so the statement is bound without values.
        executeCqlUseStatment(cql, params == null || params.isEmpty() ? null : params.toArray());
    }

    /**
     * <p>
     * cassandra 数据库使用 ElasticSearch 保存数据
     * </p>
     * @param entity   entity
     * @param esMapping  esMapping
     * @param <T> 泛型
     * @param <K> 泛型
     * @return 成功总数量
     */
    public <T,K> int save(T entity,  Class<K> esMapping) {
        try{
            // buildJavaBean produces an esMapping-typed document from the entity, and that
            // document is what the template saves to its mapped index.
            this.restTemplate.save(ElasticsearchUtils.buildJavaBean(entity, esMapping));
        }catch (Exception e)
        {
            // 含200/201状态的异常视为成功
            if(!e.getMessage().contains("200 OK") && !e.getMessage().contains("201 Created")) {
                TdLog.error(e.getMessage());
                throw e;
            }

        }

        // Returns 0 whether or not anything was saved. Failures surface only as exceptions.
        return 0;
    }

    @Override
    public <T> int save(@NotNull T entity) {
        if (ElasticsearchUtils.isEsDB()) {
            // The superclass of the entity's class is used as the document type.
            return save(entity, entity.getClass().getSuperclass());
        }

        // A Cassandra insert built from the entity's mapping and bound to all of its property
        // values.
        return singleOperation(entity, JdbcOperationType.Operation.INSERT);
    }

    /**
     * <p>
     * cassandra 数据库使用 ElasticSearch 保存数据，并可以根据表明创建索引
     * </p>
     * @param entity   entity
     * @param createIndexFlag   createIndexFlag
     * @param <T> 泛型
     * @return 成功总数量
     */
    public <T> int save(@NotNull T entity, boolean createIndexFlag) {
        if (ElasticsearchUtils.isEsDB()) {
            // With the flag set, the index for the superclass is created on first use, before
            // saving.
            if(true == createIndexFlag)
            {
                return saveAndCreateIndex(entity, entity.getClass().getSuperclass());
            }
            return save(entity, entity.getClass().getSuperclass());
        }

        return singleOperation(entity, JdbcOperationType.Operation.INSERT);
    }

    /**
     * <p>
     * cassandra 数据库使用 ElasticSearch 保存数据，并创建索引
     * </p>
     * @param entity   entity
     * @param esMapping  esMapping
     * @param <T> 泛型
     * @param <K> 泛型
     * @return 成功总数量
     */
    public <T,K> int saveAndCreateIndex(T entity,  Class<K> esMapping) {

        // These flags record whether this call created the index and put its mapping. Only then is
        // the class name cached.
        boolean index = false;
        boolean mapping = false;
        String indexName = esMapping.getName();
        // The cache is keyed by class name, not index name. If the index already exists it is
        // neither created nor cached, so the next call runs the exists check again.
        if (!indexExistList.contains(indexName)) {
            IndexOperations indexOperations = this.restTemplate.indexOps(esMapping);
            if (!indexOperations.exists()) {
                // create() builds the index from the class's annotations. createMapping derives
                // the field mapping from the class, and putMapping applies it to the new index.
                index = indexOperations.create();
                mapping = indexOperations.putMapping(indexOperations.createMapping(esMapping));
            }
        }

        try{
            this.restTemplate.save(ElasticsearchUtils.buildJavaBean(entity, esMapping));
        }catch (Exception e)
        {
            // 含200/201状态的异常视为成功
            if(!e.getMessage().contains("200 OK") && !e.getMessage().contains("201 Created")) {
                TdLog.error(e.getMessage());
                throw e;
            }

        }

        // Caching happens after the save. A failed save rethrows before this line, so the class
        // stays uncached.
        if (index && mapping) {
            indexExistList.add(indexName);
        }
        return 0;
    }

    @Override
    public <T> int save(@NotNull List<T> entitys, int batchSubmitCount) {
        // On the search path the whole list goes out in one save call and the result is 0.
        // batchSubmitCount matters only in the Cassandra branch.
        if (ElasticsearchUtils.isEsDB()) {
            bulksave(entitys,  batchSubmitCount);
            return 0;
        }
        // Cassandra inserts are grouped into batches; batchOperation describes how the groups are
        // cut.
        return batchOperation(entitys, batchSubmitCount, JdbcOperationType.Operation.INSERT);
    }

    /**
     * <p>
     * cassandra 数据库使用 ElasticSearch 保存数据，并可以根据表明创建索引
     * </p>
     * @param entitys   entitys
     * @param batchSubmitCount   batchSubmitCount
     * @param createIndexFlag   createIndexFlag
     * @param <T> 泛型
     * @return 成功总数量
     */
    public <T> int save(@NotNull List<T> entitys, int batchSubmitCount, boolean createIndexFlag) {
        if (ElasticsearchUtils.isEsDB()) {
            if(true == createIndexFlag)
            {
                bulksaveAndCreateIndex(entitys,  batchSubmitCount);
            }
            bulksave(entitys,  batchSubmitCount);
            return 0;
        }
        return batchOperation(entitys, batchSubmitCount, JdbcOperationType.Operation.INSERT);
    }

    /**
     * <p>
     * cassandra 数据库使用 ElasticSearch 保存数据
     * </p>
     * @param entitys   entitys
     * @param  batchSubmitCount   batchSubmitCount
     * @param <T> 泛型
     * @param <K> 泛型
     * @return 成功总数量
     */
    public <T, K> int bulksave(@NotNull List<T> entitys, int batchSubmitCount) {
        // Each entity is converted to the superclass of its own class, so a list may contain
        // several document types. All of them are sent in a single save call.
        List list = new ArrayList();

        for (T t : entitys) {
            list.add(ElasticsearchUtils.buildJavaBean(t, t.getClass().getSuperclass()));
        }

        try {
            // One save call covers the whole list. The same 200/201 rule as for a single save
            // applies.
            this.restTemplate.save(list);
        } catch (Exception e) {
            // 含200/201状态的异常视为成功
            if (!e.getMessage().contains("200 OK") && !e.getMessage().contains("201 Created")) {
                TdLog.error(e.getMessage());
                throw e;
            }
        }
        return 0;
    }

    /**
     * <p>
     * cassandra 数据库使用 ElasticSearch 保存数据，并创建索引
     * </p>
     * @param entitys   entitys
     * @param batchSubmitCount   batchSubmitCount
     * @param <T> 泛型
     * @param <K> 泛型
     * @return 成功总数量
     */
    public <T, K> int bulksaveAndCreateIndex(@NotNull List<T> entitys, int batchSubmitCount) {

        boolean index = false;
        boolean mapping = false;
        String indexName = "";
        // Only the first element's superclass decides which index is checked and created. An empty
        // list skips this step.
        if (entitys!= null && entitys.size() > 0) {
            indexName = entitys.get(0).getClass().getSuperclass().getName();
            if (!indexExistList.contains(indexName)) {
                IndexOperations indexOperations = this.restTemplate.indexOps(entitys.get(0).getClass().getSuperclass());
                if (!indexOperations.exists()) {
                    index = indexOperations.create();
                    mapping = indexOperations.putMapping(indexOperations.createMapping(entitys.get(0).getClass().getSuperclass()));
                }
            }
        }

        // Every element is converted to its own superclass document, as in bulksave.
        List list = new ArrayList();

        for (T t : entitys) {
            list.add(ElasticsearchUtils.buildJavaBean(t, t.getClass().getSuperclass()));
        }

        try {
            this.restTemplate.save(list);
        } catch (Exception e) {
            // 含200/201状态的异常视为成功
            if (!e.getMessage().contains("200 OK") && !e.getMessage().contains("201 Created")) {
                TdLog.error(e.getMessage());
                throw e;
            }
        }

        // Cached only when this call both created the index and put its mapping, and the save did
        // not throw.
        if (index && mapping) {
            indexExistList.add(indexName);
        }

        return 0;
    }

    @Override
    public  <T> int update(@NotNull T entity) {
        if (ElasticsearchUtils.isEsDB()) {
            // Updates the document of the entity's superclass type, using the entity's primary
            // value as id.
            return updateEs(entity, entity.getClass().getSuperclass());
        }
        // A Cassandra update bound to the values getPropertyEffectiveAfterPrimaryKey collects from
        // the entity.
        return singleOperation(entity, JdbcOperationType.Operation.UPDATE);
    }

    /**
     * <p>
     * cassandra 数据库使用 ElasticSearch 更新数据
     * </p>
     * @param entity   entity
     * @param  esMapping   esMapping
     * @param <T> 泛型
     * @param <K> 泛型
     * @return 成功总数量
     */
    public <T, K> int updateEs(T entity, Class<K> esMapping)
    {
        // The document is built from the entity, and its primary value then becomes the update id.
        K esDocument = ElasticsearchUtils.buildJavaBean(entity, esMapping);
        // esMapping must carry a @Document annotation. Without one, getAnnotation returns null and
        // the indexName call throws NullPointerException.
        String index = esMapping.getAnnotation(Document.class).indexName();
        String id = ElasticsearchUtils.getPrimaryValue(esDocument);
        // beanToMap with ignoreNullValue set to true drops null fields, so only non-null fields
        // are sent and the stored document keeps its other values. Field names are not converted
        // to underscore case.
        UpdateQuery.Builder builder = UpdateQuery.builder(id)
                .withDocument(org.springframework.data.elasticsearch.core.document.Document
                        .from(BeanUtil.beanToMap(esDocument, false, true)));
        IndexCoordinates coordinates = IndexCoordinates.of(index);

        try{
            this.restTemplate.update(builder.build(), coordinates);
        }catch (Exception e)
        {
            // 含200/201状态的异常视为成功
            if(!e.getMessage().contains("200 OK") && !e.getMessage().contains("201 Created")) {
                TdLog.error(e.getMessage());
                throw e;
            }
        }
        // Returns 0 whatever the update did.
        return 0;
    }

    @Override
    public <T> int update(@NotNull List<T> entitys, int batchSubmitCount) {
        if (ElasticsearchUtils.isEsDB()) {
            // The first element decides the document type and index for the whole list. An empty
            // list makes get(0) throw IndexOutOfBoundsException.
            bulkUpdate(entitys, entitys.get(0).getClass().getSuperclass());
            return 0;
        }
        // Cassandra updates are batched the same way as inserts.
        return batchOperation(entitys, batchSubmitCount, JdbcOperationType.Operation.UPDATE);
    }

    /**
     * <p>
     * cassandra 数据库使用 ElasticSearch 更新数据
     * </p>
     * @param entitys   entitys
     * @param esMapping   esMapping
     * @param <T> 泛型
     * @param <K> 泛型
     * @return 成功总数量
     */
    public <T, K> int bulkUpdate(List<T> entitys, Class<K> esMapping)
    {
        // Every update targets the one index named by esMapping's @Document annotation.
        List<UpdateQuery> updateQueryList = new ArrayList<>();
        String index = esMapping.getAnnotation(Document.class).indexName();
        IndexCoordinates coordinates = IndexCoordinates.of(index);

        for (T t : entitys) {
            K esDocument = ElasticsearchUtils.buildJavaBean(t, esMapping);
            String id = ElasticsearchUtils.getPrimaryValue(esDocument);
            // Each query carries the document's primary value as id and its non-null fields as a
            // partial document.
            UpdateQuery.Builder builder = UpdateQuery.builder(id)
                    .withDocument(org.springframework.data.elasticsearch.core.document.Document
                            .from(BeanUtil.beanToMap(esDocument, false, true)));
            updateQueryList.add(builder.build());
        }

        try{
            // All the updates go out in one bulk request.
            this.restTemplate.bulkUpdate(updateQueryList, coordinates);
        }catch (Exception e)
        {
            // 含200/201状态的异常视为成功
            if(!e.getMessage().contains("200 OK") && !e.getMessage().contains("201 Created")) {
                TdLog.error(e.getMessage());
                throw e;
            }
        }
        return 0;
    }

    @Override
    public  <T> int delete(@NotNull T entity) {
        if (ElasticsearchUtils.isEsDB()) {
            // deleteEs removes every document matched by the query built from the entity's
            // properties, which may be more than one document.
            deleteEs(entity);
            return 0;
        }

        return singleOperation(entity, JdbcOperationType.Operation.DELETE);
    }

    @Override
    public <T> int delete(@NotNull List<T> entitys, int batchSubmitCount) {

        if (ElasticsearchUtils.isEsDB()) {
            // Each entity becomes its own delete-by-query request.
            return deleteEs(entitys, batchSubmitCount);
        }

        // Cassandra deletes are batched like inserts, each bound to the entity's non-null property
        // values.
        return batchOperation(entitys, batchSubmitCount, JdbcOperationType.Operation.DELETE);
    }

    public <T> int deleteEs(@NotNull T entitys)
    {
        // A bool query built from the entity's properties selects the documents to remove.
        BoolQueryBuilder queryBuilder = ElasticsearchUtils.buildQueryBuilder(entitys);
        Query query = (new NativeSearchQueryBuilder()).withQuery(queryBuilder).build();

        try{
            // The index is named by the table name of the entity's superclass.
            this.restTemplate.delete(query, entitys.getClass().getSuperclass(),
                    IndexCoordinates.of(new String[]{ElasticsearchUtils.getTableName(entitys.getClass().getSuperclass())}));
        }catch(Exception e){
            if(!e.getMessage().contains("200 OK")) {
                TdLog.error(e.getMessage());
                throw e;
            }
        }

        return 0;
    }

    @Override
    public int deleteById(@NotNull Class clazz, Object id) {

        if (ElasticsearchUtils.isEsDB()) {
            try {
                // String.valueOf turns a null id into the text 'null', so, unlike in the Cassandra
                // branch, a null id still sends a request.
                this.restTemplate.delete(String.valueOf(id), clazz.getSuperclass());
            }catch(Exception e){
                if(!e.getMessage().contains("200 OK")) {
                    TdLog.error(e.getMessage());
                    throw e;
                }
            }

            return 0;
        }
        // A null id returns 0 before any statement is built.
        if (null == id) {
            return 0;
        }
        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        dataSourceOperations.setOperation(JdbcOperationType.Operation.DELETE);
        // true selects a statement keyed by id, which is bound below to the single value id.
        String cql = DataBaseMappingUtil.buildSqlById(clazz, true, dataSourceOperations);
        ResultSet resultSet = executeCqlUseStatment(cql, new Object[]{id});
        if (null == resultSet) {
            return 0;
        }
        List<Row> rows = resultSet.all();
        // Returns the rows the delete returned, as in update(cql, params).
        return rows == null ? 0 : rows.size();
    }

    @Override
    public int deleteByIds(@NotNull Class clazz, @NotNull List ids) {

        if (ElasticsearchUtils.isEsDB()) {
            // One delete request per id. An exception whose message lacks '200 OK' ends the loop,
            // and the remaining ids are left untouched.
            for (Object id : ids) {
                try {
                    this.restTemplate.delete(String.valueOf(id), clazz.getSuperclass());
                }catch(Exception e){
                    if(!e.getMessage().contains("200 OK")) {
                        TdLog.error(e.getMessage());
                        throw e;
                    }
                }
            }
            return 0;
        }
        // Only the Cassandra path checks for an empty list here; on the search path the loop above
        // simply does nothing.
        if (ids.isEmpty()) {
            return 0;
        }
        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        dataSourceOperations.setOperation(JdbcOperationType.Operation.DELETE);
        dataSourceOperations.setDatabaseType(DataBaseType.DataBase.CASSANDRA);
        // builSqlByIds builds one statement for the whole id list, which is then bound
        // positionally to the ids in list order.
        String cql = DataBaseMappingUtil.builSqlByIds(clazz, dataSourceOperations, ids);
        ResultSet resultSet = executeCqlUseStatment(cql, ids.toArray());
        if (null == resultSet) {
            return 0;
        }
        List<Row> rows = resultSet.all();
        return rows == null ? 0 : rows.size();
    }

    @Override
    public List find(@NotNull Class clazz) {

        return find(clazz, limitValue);
    }

    @Override
    public List find(@NotNull Class clazz, @NotNull Integer limitValue) {

        if (ElasticsearchUtils.isEsDB()) {
            // The index name is the table name of the mapped superclass, as in the other
            // search-path finders.
            String indexName = ElasticsearchUtils.getTableName(clazz.getSuperclass());
            if (!ElasticsearchUtils.isExistIndex(indexName)) {
                return Collections.EMPTY_LIST;
            }
            refreshIndexNew(indexName);
            return findEs(clazz, limitValue);
        }

        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        dataSourceOperations.setOperation(JdbcOperationType.Operation.QUERY);
        // false builds a statement over the whole table rather than one keyed by id.
        String cql = DataBaseMappingUtil.buildSqlById(clazz, false, dataSourceOperations);
        if (StringUtils.isEmpty(cql)) {
            TdLog.error("CORE-ERR-0001", " cql is null ", clazz);
            return Collections.emptyList();
        }
        // With a limit of 10000, 'SELECT ... FROM t' becomes 'SELECT ... FROM t LIMIT 10000 allow
        // filtering '. ALLOW FILTERING lets Cassandra run a query it would otherwise reject
        // because it needs a scan.
        cql += " LIMIT " + limitValue;
        cql += ALLOW_FILTERING;
        ResultSet resultSet = null;

        resultSet = executeCqlUseStatment(cql, null);
        if (null == resultSet) {
            TdLog.error("CORE-ERR-0001", " resultSet is null ");
            return Collections.emptyList();
        }
        List<Row> rowList = resultSet.all();
        return DataSourceResultMappingUtil.reflectCassandraResultSetList(clazz, rowList);
    }

    @Override
    public int findCount(@NotNull Class clazz) {

        if (ElasticsearchUtils.isEsDB()) {
            String indexName = ElasticsearchUtils.getTableName( clazz.getSuperclass());
            if (!ElasticsearchUtils.isExistIndex(indexName)) {
                return 0;
            }
            refreshIndexNew(indexName);
            return findCountEs(clazz);
        }

        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        dataSourceOperations.setOperation(JdbcOperationType.Operation.COUNT);
        String cql = DataBaseMappingUtil.buildSqlById(clazz, false, dataSourceOperations);
        if (StringUtils.isEmpty(cql)) {
            TdLog.error("CORE-ERR-0001", " cql is null ", clazz);
            return 0;
        }
        // The count gets only ALLOW FILTERING, no LIMIT.
        cql += ALLOW_FILTERING;
        ResultSet resultSet = executeCqlUseStatment(cql, null);
        if (null == resultSet) {
            return 0;
        }
        // The count arrives as one row with a bigint in column 0. intValue truncates totals above
        // Integer.MAX_VALUE.
        return Long.valueOf(resultSet.one().getLong(0)).intValue();
    }

    @Override
    public <T> T findById(@NotNull Class clazz, @NotNull Object id) {

        return findById(clazz, id, limitValue);
    }

    @Override
    public <T> T findById(@NotNull Class clazz, @NotNull Object id, @NotNull Integer limitValue) {

        if (ElasticsearchUtils.isEsDB()) {
            String indexName = ElasticsearchUtils.getTableName( clazz.getSuperclass());
            if (!ElasticsearchUtils.isExistIndex(indexName)) {
                return null;
            }
            refreshIndexNew(indexName);
            return findByIdEs(clazz, id, limitValue);
        }

        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        dataSourceOperations.setOperation(JdbcOperationType.Operation.QUERY);
        // true builds a statement keyed by id, bound below to the single value id.
        String cql = DataBaseMappingUtil.buildSqlById(clazz, true, dataSourceOperations);
        if (StringUtils.isEmpty(cql)) {
            TdLog.error("CORE-ERR-0001", " cql is null ", clazz);
            return null;
        }
        cql += " LIMIT " + limitValue;
        cql += ALLOW_FILTERING;

        // 获取表达式列表
        Object[] params = {id};
        ResultSet resultSet = executeCqlUseStatment(cql, params);
        if (null == resultSet) {
            return null;
        }
        List<Row> rows = resultSet.all();
        List list = DataSourceResultMappingUtil.reflectCassandraResultSetList(clazz, rows);
        // Only the first mapped row is returned, and null when no row matched.
        return (list == null || list.isEmpty()) ? null : (T) list.get(0);
    }

    @Override
    public List findByIds(@NotNull Class clazz, @NotNull List ids) {

        return findByIds(clazz, ids, limitValue);
    }

    @Override
    public List findByIds(@NotNull Class clazz, @NotNull List ids, @NotNull Integer limitValue) {

        // An empty id list returns an empty list before either back end is contacted.
        if (ids.isEmpty()) {
            return Collections.emptyList();
        }

        if (ElasticsearchUtils.isEsDB()) {
            String indexName = ElasticsearchUtils.getTableName(clazz.getSuperclass());
            if (!ElasticsearchUtils.isExistIndex(indexName)) {
                return Collections.EMPTY_LIST;
            }
            refreshIndexNew(indexName);
            // The search path needs the name of the primary key field to build a terms query over
            // the ids.
            String key = ElasticsearchUtils.getPrimaryKey(clazz);
            return  findByIds(clazz, key, ids, limitValue);
        }

        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        dataSourceOperations.setOperation(JdbcOperationType.Operation.QUERY);
        dataSourceOperations.setDatabaseType(DataBaseType.DataBase.CASSANDRA);
        String cql = DataBaseMappingUtil.builSqlByIds(clazz, dataSourceOperations, ids);
        if (StringUtils.isEmpty(cql)) {
            TdLog.error("CORE-ERR-0001", " cql is null ", clazz);
            return null;
        }
        cql += " LIMIT " + limitValue;
        cql += ALLOW_FILTERING;

        // Bound positionally to the ids. The CQL was checked to be non-empty, so
        // executeCqlUseStatment returns a result set or throws.
        ResultSet resultSet = executeCqlUseStatment(cql, ids.toArray());
        // 结果集只能读取一次
        List<Row> rows = resultSet.all();
        if (null == rows) {
            return Collections.emptyList();
        }
        return DataSourceResultMappingUtil.reflectCassandraResultSetList(clazz, rows);
    }

    @Override
    public List findByProperty(@NotNull Class clazz, String fieldName, String fieldValue) {

        return Collections.emptyList();
    }

    @Override
    public <T> List findByConditions(@NotNull T entity) {

        return findByConditions(entity, limitValue);
    }

    @Override
    public <T> List findByConditions(@NotNull T entity, @NotNull Integer limitValue)
    {
        if (ElasticsearchUtils.isEsDB()) {
            String indexName = ElasticsearchUtils.getTableName( entity.getClass().getSuperclass());
            if (!ElasticsearchUtils.isExistIndex(indexName)) {
                return Collections.EMPTY_LIST;
            }
            refreshIndexNew(indexName);
            return findByConditionsEs(entity, limitValue);
        }
        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        dataSourceOperations.setOperation(JdbcOperationType.Operation.QUERY);
        // Builds the query from the entity with the QUERY operation. The values bound below are
        // the entity's non-null properties, and they are matched to placeholders by position.
        String cql = DataBaseMappingUtil.buildSql(entity, dataSourceOperations);
        if (StringUtils.isEmpty(cql)) {
            TdLog.error("CORE-ERR-0001", " cql is null ", entity);
            return null;
        }
        cql += " LIMIT " + limitValue;
        cql += ALLOW_FILTERING;

        // 获取表达式列表
        Object[] params = DataBaseMappingUtil.getPropertyValuesIsNotNull(entity);
        ResultSet resultSet = executeCqlUseStatment(cql, params);
        if (null == resultSet) {
            return null;
        }

        // Rows are mapped onto the entity's own class.
        return DataSourceResultMappingUtil.reflectCassandraResultSetList(entity.getClass(), resultSet.all());
    }

    @Override
    public <T> int findCountByConditions(@NotNull T entity) {

        return findCountByConditions(entity, limitValue);
    }

    @Override
    public <T> int findCountByConditions(@NotNull T entity, @NotNull Integer limitValue) {

        if (ElasticsearchUtils.isEsDB()) {
            String indexName = ElasticsearchUtils.getTableName( entity.getClass().getSuperclass());
            if (!ElasticsearchUtils.isExistIndex(indexName)) {
                return 0;
            }
            refreshIndexNew(indexName);
            return findCountByConditionsEs(entity, limitValue);
        }

        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        dataSourceOperations.setOperation(JdbcOperationType.Operation.COUNT);
        // This COUNT statement also gets LIMIT and ALLOW FILTERING. The first column of its single
        // row is the count.
        String cql = DataBaseMappingUtil.buildSql(entity, dataSourceOperations);
        if (StringUtils.isEmpty(cql)) {
            TdLog.error("CORE-ERR-0001", " cql is null ", entity);
            return 0;
        }
        cql += " LIMIT " + limitValue;
        cql += ALLOW_FILTERING;

        // 获取表达式列表
        Object[] params = DataBaseMappingUtil.getPropertyValuesIsNotNull(entity);
        ResultSet resultSet = executeCqlUseStatment(cql, params);
        if (null == resultSet) {
            return 0;
        }
        return Long.valueOf(resultSet.one().getLong(0)).intValue();
    }

    @Override
    public int[] executBatch(String cql, @NotNull List<Object[]> params) {

        // Rejects SELECT text, the opposite of the query methods. An empty parameter list returns
        // null.
        if (StringUtils.isEmpty(cql) || DataBaseMappingUtil.checkSqlSelect(cql) || params.isEmpty()) {
            return null;
        }

        List<String> cqlList = new ArrayList<>();
        // The same CQL is repeated once per parameter row: three arrays give three statements in
        // one batch, each bound to its own array.
        for (int i = 0; i < params.size(); i++) {
            cqlList.add(cql);
        }
        ResultSet resultSet = executeBatchStatement(cqlList, params);
        if (null == resultSet) {
            return new int[0];
        }
        // Returns an array sized to the rows the batch returned, filled with zeros. It does not
        // report per-statement counts.
        return new int[resultSet.all().size()];
    }

    @Override
    public int executBatch(List<String> cqls) {

        if (cqls == null || cqls.size() < 1) {
            return 0;
        }
        // Each string runs without bind values, so every statement must be complete CQL.
        ResultSet resultSet = executeBatchStatement(cqls, null);
        if (null == resultSet) {
            return 0;
        }
        return resultSet.all().size();
    }

    /**
     * 获取session
     *
     * @return session
     */
    public Session getSession() {

        // Connects lazily on first use. The cluster and session are built only while the session
        // field is null.
        if (null == this.session) {
            try {

                // Without a configuration, or when the configured type is not CASSANDRA, null is
                // returned. The prepare and execute calls made on that result then fail inside
                // executeCqlUseStatment, which wraps the error.
                if (null == dataSourceConfig) {
                    TdLog.error("CORE-ERR-0001", ConfigManager.getMessage("DATABASE_CONFIGURATION_ERROR"));
                    return null;
                }

                if (DataBaseType.DataBase.CASSANDRA != DataBaseType.DataBase.valueOf(dataSourceConfig.getDataBaseType())) {
                    TdLog.error("CORE-ERR-0001", ConfigManager.getMessage("DATABASE_CONFIGURATION_IS_ES"));
                    return null;
                }
                this.cluster = (Cluster) DataSourceFactory.getDBSource(this.dataSourceConfig);
                String keyspace = this.dataSourceConfig.getDatabaseName();
                this.session = cluster.connect(StringUtils.isEmpty(keyspace) ? null : keyspace);
            } catch (Exception e) {
                // Connection errors are logged as fatal and swallowed. The session stays null, so
                // the next call tries to connect again.
                TdLog.fatal("CORE-FAT-0000", "cassadra operation getSession() failed", e);
            }
        }
        return this.session;
    }

    /**
     * 执行cql字符串
     *
     * @param cql    cql
     * @param params 参数
     * @return 结果集
     */
    public ResultSet executeCqlUseStatment(String cql, Object[] params) {

        // Empty CQL is the only case that returns null. Every other failure, including a null
        // session, is rethrown.
        if (StringUtils.isEmpty(cql)) {
            return null;
        }
        ResultSet resultSet = null;
        try {
            // Preparing and binding both happen inside the try, so errors in either are wrapped as
            // well.
            resultSet = getSession().execute(buildBoundStatement(cql, params));
        } catch (Exception e) {
            TdLog.error("DATASOURCE-ERR-0001", ConfigManager.getMessage("EXCEPTION_WHEN_EXECUTING_CQL_STATEMENT"), cql, params);
            // The new exception's message holds the configured text, the CQL and the cause's
            // toString. The cause itself is not attached as the chained exception.
            throw new RuntimeException(ConfigManager.getMessage("EXCEPTION_WHEN_EXECUTING_CQL_STATEMENT") + cql + e);
        }
        return resultSet;
    }

    /**
     * 生成cql
     *
     * @return cql
     */
    private String generateCql() {

        // Assembles an INSERT into TAB_LOG_INFO.TAB_LOG_INFO with literal values rather than bind
        // markers: a random UUID, codes drawn from the two arrays, a fixed '2', a millisecond
        // timestamp and its yyyy-MM-dd date.
        StringBuffer stringBuffer = new StringBuffer();
        String[] typeArray = {"1", "10", "11", "13", "15", "16", "17", "18", "19", "20", "21", "22", "22", "4", "5", "6", "7", "8", "9"};
        String[] resArray = {"1000", "1001", "1002", "1003", "1004", "1005", "1010", "11", "12", "12001", "12002", "3000", "46",
                "47", "48", "49", "50", "51", "52", "53", "54", "55", "56", "57", "59", "60", "6000", "6001", "6002", "6003",
                "6004", "6005", "61", "62", "777", "99", "998", "999"};
        stringBuffer.append("INSERT INTO TAB_LOG_INFO.TAB_LOG_INFO ( S_ID , S_OPERATION_TYPE_ID , S_OPERATION_LEVEL_ID , DT_TIME , S_RES_TYPE_ID , S_PARTITION_TIME )  VALUES  (  ");
        stringBuffer.append("'");
        stringBuffer.append(UUID.randomUUID().toString());
        stringBuffer.append("','");
        Calendar c = Calendar.getInstance();
        try {
            // getInstanceStrong can block while gathering entropy on some platforms. If no strong
            // algorithm is available, the exception is logged and the partial text built so far is
            // returned.
            Random random = SecureRandom.getInstanceStrong();
            // 计算是哪一天
            c.add(Calendar.DATE, -1 * random.nextInt(300));
            // nextInt(300) moves the date back by 0 to 299 days. The partition date and the
            // millisecond timestamp come from the same Calendar, so they name the same day.
            String partTime = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
            stringBuffer.append(typeArray[random.nextInt(typeArray.length - 1)]);
            stringBuffer.append("','");
            stringBuffer.append("2");
            stringBuffer.append("','");
            stringBuffer.append(c.getTimeInMillis());
            stringBuffer.append("','");
            stringBuffer.append(resArray[random.nextInt(typeArray.length - 1)]);
            stringBuffer.append("','");
            stringBuffer.append(partTime);
            stringBuffer.append("')");
        } catch (NoSuchAlgorithmException e) {
            TdLog.error("CORE-ERR-0001", ConfigManager.getMessage("EXCEPTION_WHEN_EXECUTING_CQL_STATEMENT"), stringBuffer.toString());
        }
        return stringBuffer.toString();
    }

    /**
     * 批量处理
     *
     * @param cqlList   cqlList
     * @param paramList 参数
     * @return 结果集
     */
    public ResultSet executeBatchStatement(List<String> cqlList, List<Object[]> paramList) {

        // When parameters are given there must be exactly one array per statement. A size mismatch
        // logs a message and returns null without executing.
        if (null != paramList && cqlList.size() != paramList.size()) {
            TdLog.info("DATASOURCE-INF-0003");
            return null;
        }

        // The driver's no-argument BatchStatement is a LOGGED batch.
        BatchStatement batchStatement = new BatchStatement();
        for (int i = 0; i < cqlList.size(); i++) {
            // Statements are prepared and bound before the try, so errors raised here propagate
            // unwrapped.
            batchStatement.add(buildBoundStatement(cqlList.get(i), null == paramList ? null : paramList.get(i)));
        }

        ResultSet resultSet = null;
        try {
            // On the search path the batch is built but not executed, and null is returned.
            if(!ElasticsearchUtils.isEsDB()) {
                resultSet = getSession().execute(batchStatement);
            }
        } catch (Exception e) {
            TdLog.error("CORE-ERR-0001", ConfigManager.getMessage("EXCEPTION_WHEN_EXECUTING_CQL_STATEMENT"), e);
            // Unlike executeCqlUseStatment, this wrapper keeps the driver exception as its cause.
            throw new RuntimeException(ConfigManager.getMessage("EXCEPTION_WHEN_EXECUTING_CQL_STATEMENT"), e);
        }
        return resultSet;
    }

    /**
     * 绑定cql
     *
     * @param cql    cql
     * @param params 参数
     * @return statement
     */
    private BoundStatement buildBoundStatement(String cql, Object[] params) {
        // 获取sql语句
        if (StringUtils.isEmpty(cql)) {
            // Logs and returns null for empty text instead of preparing it.
            TdLog.info("DATASOURCE-INF-0003");
            return null;
        }

        // 获取预加载语句
        PreparedStatement prepareStatement = getSession().prepare(cql);
        BoundStatement bondStatement;

        // With no parameters the statement is left unbound, which suits only CQL without bind
        // markers. Otherwise the values are bound positionally.
        if (params == null || params.length < 1) {
            bondStatement = new BoundStatement(prepareStatement);
        } else {
            bondStatement = new BoundStatement(prepareStatement).bind(params);
        }
        return bondStatement;
    }

    // *******************************
    // 操作接口
    // *******************************

    /**
     * 单一操作, 包含 插入 更新 删除
     *
     * @param entity    entity
     * @param operation 操作类型
     * @param <T>       泛型
     * @return 执行结果
     */
    private <T> int singleOperation(T entity, JdbcOperationType.Operation operation) {
        // The statement and its parameters are derived from the same operation type. The result is
        // 0 whatever executed, and errors propagate as RuntimeException.
        executeCqlUseStatment(buildCqlByOperationType(entity, operation), buildParamByOperationType(entity, operation));
        return 0;
    }

    /**
     * 批处理, 包含 插入 更新 删除
     *
     * @param entitys          实例列表
     * @param batchSubmitCount 每次提交数据量
     * @param operation        操作类型
     * @param <T>              泛型
     * @return 处理结果
     */
    private <T> int batchOperation(List<T> entitys, int batchSubmitCount, JdbcOperationType.Operation operation) {

        // An empty list or a batch size below 1 returns 0 without executing anything.
        if (entitys.isEmpty() || batchSubmitCount < 1) {
            return 0;
        }
        if (ElasticsearchUtils.isEsDB()) {
        }
        List<String> cqlList = new ArrayList<>();
        List<Object[]> paramList = new ArrayList<>();
        // Walks the list backwards and flushes whenever i is a multiple of batchSubmitCount. With
        // 5 entities and size 2: i=4 sends [e4], i=2 sends [e3, e2], i=0 sends [e1, e0]. The first
        // batch holds ((n - 1) % size) + 1 entities, each later batch holds size, and entities are
        // sent in reverse order.
        for (int i = entitys.size() - 1; i >= 0; i--) {
            T entity = entitys.get(i);
            cqlList.add(buildCqlByOperationType(entity, operation));
            paramList.add(buildParamByOperationType(entity, operation));
            if (batchSubmitCount != 0 && i % batchSubmitCount == 0) {
                executeBatchStatement(cqlList, paramList);
                cqlList.clear();
                paramList.clear();
            }
        }
        executeBatchStatement(cqlList, paramList);
        return 0;
    }

    /**
     * 根据操作类型构造SQL语句
     *
     * @param entity    实例
     * @param operation 操作类型
     * @return cql 语句
     */
    private String buildCqlByOperationType(Object entity, JdbcOperationType.Operation operation) {

        // The operation travels inside DataSourceOperations, so one buildSql call serves delete,
        // update and insert. Any other operation leaves cql null, which executeCqlUseStatment
        // turns into a null result.
        String cql = null;
        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        dataSourceOperations.setOperation(operation);
        switch (operation) {
            case DELETE:
                cql = DataBaseMappingUtil.buildSql(entity, dataSourceOperations);
                break;
            case UPDATE:
                cql = DataBaseMappingUtil.buildSql(entity, dataSourceOperations);
                break;
            case INSERT:
                cql = DataBaseMappingUtil.buildSql(entity, dataSourceOperations);
                break;
            default:
                break;
        }
        return cql;
    }

    /**
     * 根据操作类型对实例进行分类操作
     *
     * @param entity    实例
     * @param operation 操作类型
     * @return 处理结果
     */
    private int batchExecuteOperation(Object entity, JdbcOperationType.Operation operation) {

        Object[] params = null;
        switch (operation) {
            case DELETE:
                // 获取表达式对应的参数
                params = DataBaseMappingUtil.getPropertyValuesIsNotNull(entity);
                break;
            case UPDATE:
                params = DataBaseMappingUtil.getPropertyEffectiveAfterPrimaryKey(entity);
                break;
            case INSERT:
                // 获取表达式对应的参数
                params = DataBaseMappingUtil.getAllPropertyValues(entity);
                break;
            default:
                break;
        }
        return 0;
    }

    /**
     * 通过索引名称刷新索引
     *
     * @param indexName 索引名
     */
    @Override
    public void refreshIndexNew( @NotNull String indexName) {

        // Runs only on the search path. A missing index is skipped rather than raising; an
        // existing one is refreshed so recent writes become searchable.
        if (ElasticsearchUtils.isEsDB()) {
            boolean indexExists = this.restTemplate.indexOps(IndexCoordinates.of(indexName)).exists();
            if (indexExists) {
                this.restTemplate.indexOps(IndexCoordinates.of(indexName)).refresh();
            }
        }
    }

    /**
     * 通过索引名称刷新索引(rest refresh)
     *
     * @param indexName 索引名
     */
    @Override
    public void refreshIndex(@NotNull String indexName) {

        // On the search path this returns at once. Otherwise refreshIndexOps posts an HTTP refresh
        // built from the Cassandra configuration.
        if (ElasticsearchUtils.isEsDB()) {
            return;
        }
        refreshIndexOps(indexName);
    }

    /**
     * 通刷新索引(rest refresh)
     *
     * @param indexName 索引名
     */
    public void refreshIndexOps(@NotNull String indexName) {

        // Host and port start as null, so a failure inside the try falls back to the default
        // constants below.
        String ip = null;
        String webPort = null;
        try {
            String cassandraUrls = this.dataSourceConfig.getCassandraUrls();

            // 优先从consul上读取配置
            if (StringUtils.isNotEmpty(this.dataSourceConfig.getDataSourceKey())) {
                // 检查配置文件里集群地址是否被更改过(优先从consul上读取配置,取不到的使用原始配置)
                String cassandraUrlsKV = ConfigManager.queryConsulKV(this.dataSourceConfig.getDataSourceKey()
                        + "_cassandraUrls");
                // Same key override as the constructor. Here the value is used only locally and is
                // not written back to the configuration.
                if (StringUtils.isNotEmpty(cassandraUrlsKV)) {
                    // 重新配置集群的IP地址
                    cassandraUrls = cassandraUrlsKV;
                }
            }

            // The host is the text before the first colon: 'nodeA:9042' gives 'nodeA', and so does
            // a list such as 'nodeA:9042,nodeB:9042'. A null address throws here; the error is
            // logged and the defaults apply.
            String[] split = cassandraUrls.split(":");
            ip = StringUtils.isNotEmpty(split[0]) ? split[0] : "";
            // The web port comes from its own setting, not from the port in the address.
            webPort = String.valueOf(this.dataSourceConfig.getWebPort());
        }catch (Exception e)
        {
            TdLog.error("CORE-ERR-0001", ConfigManager.getMessage("JDBCCASSANDRAOPERATION_1548"), e);
        }
        String refreshUrl = String.format("http://%s:%s/%s/_refresh", (StringUtils.isNotEmpty(ip) ? ip : DEFAULT_ELASSANDRA_IP),
                (StringUtils.isNotEmpty(webPort) ? webPort : DEFAULT_ELASSANDRA_WEB_PORT), indexName);
        try {
            ElasticsearchUtils.postForObject(refreshUrl, null, String.class);
        } catch (Exception e) {
            // A failed refresh is only printed, so the caller continues as if it had succeeded.
            e.printStackTrace();
        }
    }

    /**
     * 根据操作类型获取参数
     *
     * @param entity    实例
     * @param operation 操作类型
     * @return 处理结果
     */
    private Object[] buildParamByOperationType(Object entity, JdbcOperationType.Operation operation) {

        // The values must match the placeholder order of the statement from
        // buildCqlByOperationType for the same operation. DELETE binds the non-null values, UPDATE
        // the effective values after the primary key, and INSERT every value. Any other operation
        // gives null, meaning no bind values.
        Object[] params = null;
        switch (operation) {
            case DELETE:
                // 获取表达式对应的参数
                params = DataBaseMappingUtil.getPropertyValuesIsNotNull(entity);
                break;
            case UPDATE:
                params = DataBaseMappingUtil.getPropertyEffectiveAfterPrimaryKey(entity);
                break;
            case INSERT:
                // 获取表达式对应的参数
                params = DataBaseMappingUtil.getAllPropertyValues(entity);
                break;
            default:
                break;
        }
        return params;
    }

    /**
     * 使用es逐个删除cassandra数据
     *
     * @param entitys 实例列表
     * @param batchSubmitCount batchSubmitCount
     * @return 结果
     */
    public <T, K> int deleteEs( @NotNull List<T> entitys, int batchSubmitCount) {

        // Deletes by query once per entity, in list order. An exception rethrown by deleteEs ends
        // the loop.
        for (T entity : entitys) {
            deleteEs(entity);
        }

        return 0;
    }

    /**
     * 根据一个对象的属性进行查询
     * @param entitys   entitys
     * @return 结果
     */
    public <T> List findByConditionsEs( @NotNull T entitys , @NotNull Integer limitValue)
    {
        // Returns the first page of limitValue hits. The hits are mapped to the superclass
        // document type first, then converted to the entity's own class.
        BoolQueryBuilder queryBuilder = ElasticsearchUtils.buildQueryBuilder(entitys);
        Query query = (new NativeSearchQueryBuilder()).withPageable(PageRequest.of(0, limitValue)).withQuery(queryBuilder).build();

        SearchHits searchHits = this.restTemplate.search(query, entitys.getClass().getSuperclass());
        List rowList = ElasticsearchUtils.reflectElasticSearchResultSetList(entitys.getClass().getSuperclass(), searchHits);
        return ElasticsearchUtils.reflectCassandraResultSetList(entitys.getClass(), rowList);
    }

    /**
     * 查询总数
     *
     * @param clazz 类
     * @return 总数
     */
    public int findCountEs( @NotNull Class clazz) {

        // Counts every document of the superclass type. The cast truncates totals above
        // Integer.MAX_VALUE.
        long num = this.restTemplate.count(Query.findAll(), clazz.getSuperclass());
        return (int)num;
    }

    /**
     * 根据一个对象的属性进行查询总数
     *
     * @param <T> 泛型
     * @param limitValue    limitValue
     * @param entitys       entitys
     * @return 结果
     */
    public <T> int findCountByConditionsEs(@NotNull T entitys, @NotNull Integer limitValue) {

        BoolQueryBuilder queryBuilder = ElasticsearchUtils.buildQueryBuilder(entitys);
        Query query = (new NativeSearchQueryBuilder()).withPageable(PageRequest.of(0, limitValue)).withQuery(queryBuilder).build();
        // Asks Elasticsearch for an exact total. Without this, a total beyond 10,000 hits is
        // reported only as a lower bound.
        query.setTrackTotalHits(true);
        int result = 0;
        SearchHits searchHits = this.restTemplate.search(query, entitys.getClass().getSuperclass());
        if(null !=  searchHits) {
            // The result is the total number of matching hits, independent of the page size that
            // limitValue sets.
            result = Long.valueOf(searchHits.getTotalHits()).intValue();
        }
        return result;
    }

    public List findByIds(@NotNull Class clazz, @NotNull String key, @NotNull List ids, @NotNull Integer limitValue)
    {
        // The terms query matches documents whose key field equals any of the ids. At most
        // limitValue hits come back.
        Query query = (new NativeSearchQueryBuilder()).withPageable(PageRequest.of(0, limitValue)).withQuery(QueryBuilders.termsQuery(key, ids)).build();
        SearchHits searchHits = this.restTemplate.search(query, clazz);
        List rowList = ElasticsearchUtils.reflectElasticSearchResultSetList(clazz.getSuperclass(), searchHits);
        return ElasticsearchUtils.reflectCassandraResultSetList(clazz, rowList);
    }

    /**
     * 通过主键查询对象
     *
     * @param clazz 类
     * @param id    id
     * @param <T> 泛型
     * @param limitValue    limitValue
     * @return 实例
     */
    public <T> T findByIdEs(@NotNull Class clazz, @NotNull Object id , @NotNull Integer limitValue) {

        // get fetches the document by id from the superclass's index and returns null when nothing
        // is found.
        T t = (T)this.restTemplate.get(id.toString(), clazz.getSuperclass());
        if(null == t)
        {
            return null;
        }

        ArrayList<T> resultList = new ArrayList();
        resultList.add(t);
        // The single hit is wrapped in a list so the list-based converter can turn it into clazz.
        return (T) ElasticsearchUtils.reflectCassandraResultSetList(clazz, resultList).get(0);
    }

    /**
     * 查询全部
     *
     * @param clazz         类
     * @param limitValue    limitValue
     * @return 结果
     */
    public List findEs(@NotNull Class clazz,@NotNull Integer limitValue) {

        // No query is set, so every document matches. The pageable keeps the first limitValue of
        // them.
        Query query = (new NativeSearchQueryBuilder()).withPageable(PageRequest.of(0, limitValue)).build();
        SearchHits searchHits = this.restTemplate.search(query, clazz.getSuperclass());
        List rowList = ElasticsearchUtils.reflectElasticSearchResultSetList(clazz.getSuperclass(), searchHits);
        return ElasticsearchUtils.reflectCassandraResultSetList(clazz, rowList);
    }

    /**
     * 根据btwExp,rangeExp查询 分页查询
     *
     * @param criteria         criteria
     * @param pageSize         pageSize
     * @param pageNum          pageNum
     * @param clazz         类
     * @param limitValue    limitValue
     * @return 分页信息
     */
    public PageInfo findPageByCriteriaEs( @NotNull Criteria criteria, int pageSize, int pageNum, @NotNull Class clazz,
                                          @NotNull Integer limitValue) {

        // getSuperclass returns null for Object, interfaces and primitives, and such a class is
        // rejected here.
        Object tableClass = clazz.getSuperclass();
        if (tableClass == null || !(tableClass instanceof Class)) {
            throw new RuntimeException(ConfigManager.getMessage("JDBCCASSANDRAOPERATION_1659"));
        } else {
            if (pageSize > 0 && pageNum > 0) {
                // Unlike the Cassandra branch of findPageByCriteria, firstResult gets the
                // zero-based page index and maxResult the page size: pageNum 3 and pageSize 10
                // give 2 and 10.
                int beginRow = pageNum - 1;
                criteria.setFirstResult(beginRow);
                criteria.setMaxResult(pageSize);
                Boolean isCount = false;
                Query query = ElasticsearchUtils.buildEsQueryCondition(criteria, limitValue, isCount);
                SearchHits searchHits = this.restTemplate.search(query, clazz.getSuperclass());
                // The total comes from the search response, cast to int, and PageInfo is built
                // from it together with the page's converted rows.
                int num = (int)searchHits.getTotalHits();
                List rowList = ElasticsearchUtils.reflectElasticSearchResultSetList(clazz.getSuperclass(), searchHits);
                List result = ElasticsearchUtils.reflectCassandraResultSetList(clazz,rowList);
                return DataBaseMappingUtil.ignitePageInfo(pageSize, pageNum, num, result);
            } else {
                TdLog.info("DATASOURCE-INF-0002", new Object[]{pageSize, pageNum});
                return null;
            }
        }
    }

    /**
     * 根据btwExp,NorexExp查询
     * @param criteria   criteria
     * @param clazz   类
     * @return 结果
     */
    public List queryByCriteriaEs( @NotNull Criteria criteria, @NotNull Class clazz, @NotNull Integer limitValue) {

        Object tableClass = clazz.getSuperclass();
        if(tableClass != null && tableClass instanceof Class) {
            Boolean isCount = false;
            // The query is built from the criteria with limitValue as the cap. The hits are then
            // converted from superclass documents to clazz.
            Query query = ElasticsearchUtils.buildEsQueryCondition(criteria, limitValue,isCount);
            SearchHits searchHits = this.restTemplate.search(query, clazz.getSuperclass());
            List rowList = ElasticsearchUtils.reflectElasticSearchResultSetList(clazz.getSuperclass(), searchHits);
            return ElasticsearchUtils.reflectCassandraResultSetList(clazz, rowList);
        }else {
            throw new RuntimeException(ConfigManager.getMessage("JDBCCASSANDRAOPERATION_1681"));
        }
    }

    /**
     * 根据btwExp,NorexExp查询
     * @param criteria   criteria
     * @param clazz   类
     * @return 结果
     */
    public List queryByCriteriaEsEx( @NotNull Criteria criteria, @NotNull Class clazz, @NotNull Integer limitValue) {

        Object tableClass = clazz.getSuperclass();
        if(tableClass != null && tableClass instanceof Class) {
            Boolean isCount = false;
            Query query = ElasticsearchUtils.buildEsQueryCondition(criteria, limitValue,isCount);
            SearchHits searchHits = this.restTemplate.search(query, clazz.getSuperclass());
            List rowList = ElasticsearchUtils.reflectElasticSearchResultSetList(clazz.getSuperclass(), searchHits);
            // Returns the hits as superclass documents without converting them to clazz.
            // deleteBycriteriaEs passes these documents, together with the key names, to the
            // delete-query builder.
            return rowList;
        } else {
            throw new RuntimeException(ConfigManager.getMessage("JDBCCASSANDRAOPERATION_1695"));
        }
    }

    /**
     * 通过主键修改对象属性
     *
     * @param id    主键
     * @param obje  修改对象
     * @param classType     clazz
     * @return stauts
     */
    @Override
    public int update(String id,Object obje, Class<?> classType) {

        Map<String, Object> updateMap = new HashMap<>();
        // beanToMap with its defaults keeps null-valued fields, so nulls in obje are written to
        // the document too.
        Map<String, Object> map = BeanUtil.beanToMap(obje);
        for (String key : map.keySet()) {
            boolean acronym = ElasticsearchUtils.isAcronym(key);
            String documentKey = null;
            // Keys are lower-cased unless isAcronym accepts them. If isAcronym returns false for
            // 'userName', the key sent is 'username'.
            if (!acronym) {
                documentKey = key.toLowerCase();
            } else {
                documentKey = key;
            }

            updateMap.put(documentKey, map.get(key));
        }
        UpdateQuery.Builder builder = UpdateQuery.builder(id)
                .withDocument(org.springframework.data.elasticsearch.core.document.Document
                        .from(updateMap));
        // classType must carry a @Document annotation, which names the target index.
        IndexCoordinates coordinates = IndexCoordinates.of(classType.getAnnotation(Document.class).indexName());
        try{
            this.restTemplate.update(builder.build(), coordinates);
        }catch(Exception e)
        {
            if(!e.getMessage().contains("200 OK") && !e.getMessage().contains("201 Created")) {
                TdLog.error(e.getMessage());
                throw e;
            }
        }
        return 0;
    }

    /**
     * 根据查询条件获取数据量
     *
     * @param criteria 查询条件对象
     * @param clazz    类
     * @return 数据量
     */
    @Override
    public int findcountsByCriteria(@NotNull Criteria criteria, Class clazz) {

        if (ElasticsearchUtils.isEsDB()) {
            String indexName = ElasticsearchUtils.getTableName(clazz.getSuperclass());
            if (!ElasticsearchUtils.isExistIndex(indexName)) {
                return 0;
            }
            refreshIndexNew(indexName);
            return findCountsByCriteriaEs(criteria, clazz);
        }

        // The count statement uses the instance limit; this method takes no limit parameter.
        String cql = Criteria.generateSqlString(criteria, true, limitValue);
        // 根据查询条件，获取查询语句字符串
        String esQuerySqlAsParam = ElassandraQuerySqlBuilder.buildEsQueryCondition(criteria, true);
        // count查询
        if (StringUtils.isEmpty(cql) || !DataBaseMappingUtil.checkSqlSelect(cql)) {
            return 0;
        }

        // The condition string is bound as the only parameter, as in the other criteria queries.
        ResultSet resultSet = executeCqlUseStatment(cql, new String[]{esQuerySqlAsParam});
        if (null == resultSet) {
            return 0;
        }
        // The count is read from column 0 of the single returned row.
        return Long.valueOf(resultSet.one().getLong(0)).intValue();
    }

    /**
     * 根据btw条件获取数据量
     * @param criteria      criteria
     * @param clazz         类
     * @return 结果
     */
    public int findCountsByCriteriaEs(@NotNull Criteria criteria, @NotNull Class clazz) {

        Boolean isCount = false;
        // Builds the same query as a search (isCount false). count then returns the number of
        // matching documents, which is cast to int.
        Query query = ElasticsearchUtils.buildEsQueryCondition(criteria, limitValue, isCount);
        long num = this.restTemplate.count(query, clazz.getSuperclass());
        return Long.valueOf(num).intValue();
    }

    /**
     * 数据库单个插入	ES库
     *
     * @param entity entity
     * @return 操作正确或错误
     */
    @Override
    public <T> int saveForEs(T entity) {
        try{
            // Saves the entity as given, without converting it to a superclass document, so the
            // entity's own class must be the mapped type.
            this.restTemplate.save(entity);
        }catch(Exception e)
        {
            // 含200/201状态的异常视为成功
            if(!e.getMessage().contains("200 OK") && !e.getMessage().contains("201 Created")){
                TdLog.error(e.getMessage());
                throw e;
            }
        }
        return 0;
    }

    /**
     * 根据主键进行删除
     *
     * @param entity 实例
     * @param <T>    泛型
     * @return 操作正确或错误
     */
    @Override
    public <T> int deleteForEs( T entity) {
        try {
            // Deletes the document the template identifies from the entity's mapping and id.
            this.restTemplate.delete(entity);
        } catch (Exception e) {
            if(!e.getMessage().contains("200 OK")) {
                TdLog.error(e.getMessage());
                throw e;
            }
        }
        return 0;
    }

    /**
     * <p>
     * cassandra 数据库使用 ElasticSearch 根据查询条件删除数据
     * </p>
     * @param query   query
     * @param entity    entity
     * @return 成功数量
     */
    @Override
    public Boolean delete(Query query, Class<?> entity)
    {
        try {
            // The index coordinates come from the template's mapping of the entity class. The
            // method returns true unless an exception is rethrown.
            this.restTemplate.delete(query, entity, this.restTemplate.getIndexCoordinatesFor(entity));
        } catch (Exception e) {
            if(!e.getMessage().contains("200 OK")) {
                TdLog.error(e.getMessage());
                throw e;
            }
        }

        return true;
    }

    /**
     * 获得指定的查询条件(criteria)下查询所有的数据列表	ES库
     *
     * @param criteria 查询条件对象
     * @param clazz    类
     * @return 返回所有的查询结果
     */
    @Override
    public List queryByCriteriaForEs(@NotNull Criteria criteria, @NotNull Class clazz) {

        // The full table name is checked as the index name, without cutting at the first dot as
        // queryByCriteria does.
        String indexName = ElassandraQuerySqlBuilder.getTableName(criteria.getTable());
        if (!ElasticsearchUtils.isExistIndex(indexName)) {
            return Collections.emptyList();
        }
        refreshIndexNew(indexName);

        Boolean isCount = false;
        Query query = ElasticsearchUtils.buildEsQueryCondition(criteria, limitValue, isCount);
        // Hits are mapped onto clazz itself, not onto its superclass.
        SearchHits searchHits = this.restTemplate.search(query, clazz);
        return ElasticsearchUtils.reflectElasticSearchResultSetList(clazz, searchHits);
    }

    /**
     * 根据查询条件分页条件(criteria+pagination)查询数据并分页	ES库
     *
     * @param criteria   查询条件对象
     * @param pageSize   每页显示的记录数量
     * @param pageNum    页码
     * @param clazz      类
     * @return 返回PageModel从数据库中查出来的内容和分页条件
     */
    @Override
    public PageInfo findPageByCriteriaForEs(@NotNull Criteria criteria, int pageSize, int pageNum, @NotNull Class clazz) {

        String indexName = ElassandraQuerySqlBuilder.getTableName(criteria.getTable());
        if (!ElasticsearchUtils.isExistIndex(indexName)) {
            return new PageInfo();
        }
        refreshIndexNew(indexName);
        if (pageSize > 0 && pageNum > 0) {
            // Same page arguments as findPageByCriteriaEs: a zero-based page index in firstResult
            // and the page size in maxResult.
            int beginRow = pageNum - 1;
            criteria.setFirstResult(beginRow);
            criteria.setMaxResult(pageSize);
            Boolean isCount = false;
            Query query = ElasticsearchUtils.buildEsQueryCondition(criteria, limitValue, isCount);
            SearchHits searchHits = this.restTemplate.search(query, clazz);
            int num = (int)searchHits.getTotalHits();
            List rowList = ElasticsearchUtils.reflectElasticSearchResultSetList(clazz, searchHits);
            // The rows stay as clazz documents, with no further conversion.
            return DataBaseMappingUtil.ignitePageInfo(pageSize, pageNum, num, rowList);
        } else {
            TdLog.info("DATASOURCE-INF-0002", new Object[]{pageSize, pageNum});
            return null;
        }
    }

    /**
     * 查询数据库总数	ES库
     *
     * @param criteria 查询条件对象
     * @param clazz    类
     * @return 返回查询的结果总数
     */
    @Override
    public int findCountsByCriteriaForEs(@NotNull Criteria criteria, @NotNull Class clazz) {

        String indexName = ElassandraQuerySqlBuilder.getTableName(criteria.getTable());
        if (!ElasticsearchUtils.isExistIndex(indexName)) {
            return 0;
        }
        refreshIndexNew(indexName);
        Boolean isCount = false;
        Query query = ElasticsearchUtils.buildEsQueryCondition(criteria, limitValue, isCount);
        // Counts documents of clazz itself that match the criteria query, and the long result is
        // narrowed to int.
        long num = this.restTemplate.count(query, clazz);
        return Long.valueOf(num).intValue();
    }
}
