/*
 * Implements the framework's JDBC-style data operations on an Apache Ignite node, running SQL as
 * Ignite SqlFieldsQuery objects under the schema held in DataSourceConfig. Reads and counts all go
 * through one cache handle opened in the constructor. Writes look up a per-table cache named as a
 * base name plus "Cache", taken either from the SQL text or from an entity's simple class name.
 * Writes on a TRANSACTIONAL cache run in an optimistic serializable transaction, and the batch
 * paths group many statements under one transaction. Entity SQL, parameter arrays, paging SQL and
 * result mapping come from DataBaseMappingUtil and DataSourceResultMappingUtil, and key-value put,
 * get and bulk streaming are offered on named caches.
 */
package com.dranonix.pangu.framework.datasource.impl;

import com.dranonix.pangu.framework.datasource.DataSourceConfig;
import com.dranonix.pangu.framework.datasource.DataSourceFactory;
import com.dranonix.pangu.framework.datasource.JdbcIgniteOperationInterface;
import com.dranonix.pangu.framework.datasource.JdbcOperationBaseInterface;
import com.dranonix.pangu.framework.datasource.JdbcPageOperationInterface;
import com.dranonix.pangu.framework.datasource.databaseoperation.DataSourceOperations;
import com.dranonix.pangu.framework.datasource.databaseoperation.JdbcOperationType;
import com.dranonix.pangu.framework.datasource.page.PageInfo;
import com.dranonix.pangu.framework.datasource.util.DataBaseMappingUtil;
import com.dranonix.pangu.framework.datasource.util.DataSourceResultMappingUtil;
import com.dranonix.pangu.framework.datasource.vo.OperationEntery;
import com.dranonix.pangu.framework.log.util.TdLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang.StringUtils;
import org.apache.ignite.Ignite;
import org.apache.ignite.IgniteCache;
import org.apache.ignite.IgniteDataStreamer;
import org.apache.ignite.cache.CacheAtomicityMode;
import org.apache.ignite.cache.query.QueryCursor;
import org.apache.ignite.cache.query.SqlFieldsQuery;
import org.apache.ignite.configuration.CacheConfiguration;
import org.apache.ignite.transactions.Transaction;
import org.apache.ignite.transactions.TransactionConcurrency;
import org.apache.ignite.transactions.TransactionIsolation;
import org.jetbrains.annotations.NotNull;

public class JdbcIgniteOperation implements JdbcOperationBaseInterface, JdbcPageOperationInterface, JdbcIgniteOperationInterface {


    /**
     * Node obtained from DataSourceFactory; used to look up per-table caches, start transactions
     * and open data streamers.
     */
    private Ignite ignite;

    /**
     * Supplies the read cache name and the SQL schema that every query here is given before it
     * runs.
     */
    private DataSourceConfig dataSourceConfig;

    /**
     * Appended to a table or class name to form a cache name, e.g. class Order writes through
     * OrderCache.
     */
    private static final String CACHESUFFIX = "Cache";

    /**
     * Tail for createTable: the cache name and a closing quote follow it, so each created table is
     * partitioned, transactional, with zero backups.
     */
    private static final String CACHEINFO = " WITH \"TEMPLATE=partitioned,ATOMICITY=TRANSACTIONAL,BACKUPS=0,CACHE_NAME=";

    /**
     * Shared handle for every read, count and createTable call; looked up once in the constructor
     * and never replaced.
     */
    private IgniteCache<Object, Object> cacheQuery;


    /**
     * Requires DataSourceFactory to return an Ignite instance for this config, otherwise the cast
     * throws ClassCastException. If no cache with the configured name exists at this point,
     * Ignite.cache returns null and cacheQuery stays null.
     */
    public JdbcIgniteOperation(DataSourceConfig dataSourceConfig) {
        this.dataSourceConfig = dataSourceConfig;
        this.ignite = (Ignite) DataSourceFactory.getDBSource(dataSourceConfig);
        cacheQuery = ignite.cache(this.dataSourceConfig.getCaCheName());
    }

    @Override
    @Deprecated
    public void closeResource() {
        // Closes the read cache handle first, then the Ignite node; either may be null when the
        // no-argument constructor was used. After this the instance cannot run SQL or cache
        // operations.
        Optional.ofNullable(cacheQuery).ifPresent(IgniteCache::close);
        Optional.ofNullable(ignite).ifPresent(Ignite::close);
    }

    @Override
    public void initOrRestart() throws Exception {

    }

    /**
     * Leaves ignite, dataSourceConfig and cacheQuery null, so every method that touches them needs
     * the one-argument constructor.
     */
    public JdbcIgniteOperation() {
    }


    /**
     * dataSource.queryForList(String sql)
     *
     * @param sql involk method
     * @return {@link List<Map<String, Object>>}
     */
    @Override
    public List<Map<String, Object>> queryForList(String sql) {
        // An empty string or text that fails the SELECT check yields an immutable empty list
        // rather than an exception.
        if (StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql)) {
            return Collections.emptyList();
        }
        return this.query(sql);
    }

    /**
     * query data
     */
    protected List<Map<String, Object>> query(String sql) {
        if (StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql)) {
            return Collections.emptyList();
        }

        SqlFieldsQuery query = new SqlFieldsQuery(sql);
        // The same query object runs twice: the first cursor is handed unread to the mapper
        // together with the rows fetched by the second run, and the mapper returns one Map per
        // row.
        QueryCursor<List<?>> fileds = cacheQuery.query(query.setSchema(dataSourceConfig.getSqlSchema()));
        List<List<?>> result = cacheQuery.query(query.setSchema(dataSourceConfig.getSqlSchema())).getAll();

        return DataSourceResultMappingUtil.igniteResultChange(fileds, result);
    }

    /**
     * Returns the derived base name plus CACHESUFFIX, or null when DataBaseMappingUtil finds none;
     * a null here makes excuteSql return 0 without running anything.
     */
    private String getCacheName(String sql) {
        //ignite 每次执行前都指定了cache 因此需要在对应的语句上添加cache标签
        String cacheName = DataBaseMappingUtil.creatCacheName(sql);
        if (StringUtils.isEmpty(cacheName)) {
            return null;
        }
        return cacheName + CACHESUFFIX;
    }

    /**
     * clazz must not be null, since it is compared with equals below; queryForList guards this,
     * find and the page methods pass their own non-null class.
     */
    protected List query(String sql, Class clazz) {

        if (StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql)) {
            return Collections.emptyList();
        }

        SqlFieldsQuery query = new SqlFieldsQuery(sql);
        QueryCursor<List<?>> fileds = cacheQuery.query(query.setSchema(dataSourceConfig.getSqlSchema()));
        List<List<?>> result = cacheQuery.query(query.setSchema(dataSourceConfig.getSqlSchema())).getAll();
        // For String, Integer and Double the raw row lists are returned unmapped, so a one-column
        // result comes back as a list of one-element lists, not a flat list of values.
        if (clazz.equals(String.class) || clazz.equals(Integer.class) || clazz.equals(Double.class)) {
            return result;
        }

        return DataSourceResultMappingUtil.igniteResultChange(clazz, fileds, result);
    }

    /**
     * Parameterised map variant: params bind positionally to the ? placeholders. No empty or
     * SELECT check happens here, so callers decide what text reaches it.
     */
    protected List query(String sql, Object[] params) {
        SqlFieldsQuery query = new SqlFieldsQuery(sql);
        query.setArgs(params);
        QueryCursor<List<?>> fileds = cacheQuery.query(query.setSchema(dataSourceConfig.getSqlSchema()));
        // setSchema changes the query object in place, so this second run still uses the
        // configured schema without calling it again.
        List<List<?>> result = cacheQuery.query(query).getAll();

        return DataSourceResultMappingUtil.igniteResultChange(fileds, result);
    }

    @Override
    public List queryForList(String sql, Class clazz) {
        // A null clazz also yields an empty list, which keeps query(sql, clazz) from calling
        // equals on null.
        if (null == clazz || StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql)) {
            return Collections.emptyList();
        }
        return this.query(sql, clazz);
    }

    /**
     * Parameterised version of query(sql, clazz): the array is bound once and used by both runs,
     * and clazz must not be null.
     */
    protected List queryForEntityList(String sql, Object[] params, Class clazz) {
        if (StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql)) {
            return Collections.emptyList();
        }

        SqlFieldsQuery query = new SqlFieldsQuery(sql);
        query.setArgs(params);

        QueryCursor<List<?>> fileds = cacheQuery.query(query.setSchema(dataSourceConfig.getSqlSchema()));

        List<List<?>> result = cacheQuery.query(query.setSchema(dataSourceConfig.getSqlSchema())).getAll();

        // Same wrapper-type shortcut as query(sql, clazz): rows stay as raw lists when a scalar
        // class is requested.
        if (clazz.equals(String.class) || clazz.equals(Integer.class) || clazz.equals(Double.class)) {
            return result;
        }

        return DataSourceResultMappingUtil.igniteResultChange(clazz, fileds, result);
    }

    @Override
    public List queryForList(String sql, @NotNull List params) {
        if (StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql)) {
            return Collections.emptyList();
        }

        // The list is copied to an array in its own order, so that order must match the
        // placeholders in sql.
        return this.query(sql, params.toArray());
    }

    @Override
    public List queryForList(String sql, @NotNull List params, Class clazz) {
        if (StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql)) {
            return Collections.emptyList();
        }
        return this.queryForEntityList(sql, params.toArray(), clazz);
    }

    @Override
    public int update(String sql) {
        // Only text that passes checkSqlDDL is run; anything else returns 0. The target cache
        // comes from the statement's own table name.
        if (StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlDDL(sql)) {
            return 0;
        }
        String cacheName = getCacheName(sql);

        return this.excuteSql(sql, cacheName);
    }

    /**
     * Returns 0 without running when the name is empty or no cache has that name. Otherwise the
     * result is the first cell of the first row, which for an Ignite DML statement holds the
     * affected-row count, e.g. an UPDATE touching 3 rows returns 3.
     */
    protected int excuteSql(String sql, String cacheName) {

        if (StringUtils.isEmpty(sql) || StringUtils.isEmpty(cacheName)) {
            return 0;
        }

        IgniteCache<?, ?> cache = ignite.cache(cacheName);

        if (null == cache) {
            return 0;
        }

        // The atomicity mode is read from the cache each call, so a cache reconfigured as ATOMIC
        // simply takes the direct path below.
        boolean transactional = checkAtomicityMode(cache);
        List<List<?>> result;
        if (transactional) {
            //若为强一致区域 则使用事务处理
            try (Transaction transaction = ignite.transactions().txStart(TransactionConcurrency.OPTIMISTIC, TransactionIsolation.SERIALIZABLE)) {
                // Closing the transaction without a commit, e.g. when this query throws, rolls it
                // back, so no partial change survives on a transactional cache.
                result = cache.query(new SqlFieldsQuery(sql).setSchema(dataSourceConfig.getSqlSchema())).getAll();
                // Commit the completed transaction.
                transaction.commit();
            }

        } else {
            result = cache.query(new SqlFieldsQuery(sql).setSchema(dataSourceConfig.getSqlSchema())).getAll();
        }
        // Throws if the result has no rows or the first cell does not parse as an int.
        return Integer.parseInt(result.get(0).get(0).toString());
    }

    //返回修改行数
    protected int excuteSql(String sql, Object[] params, String caCheName) {

        if (StringUtils.isEmpty(sql) || StringUtils.isEmpty(caCheName)) {
            return 0;
        }
        IgniteCache<?, ?> cache = ignite.cache(caCheName);

        if (null == cache) {
            return 0;
        }

        boolean transactional = checkAtomicityMode(cache);

        List<List<?>> result;
        if (transactional) {
            //若为强一致区域 则使用事务处理
            try (Transaction transaction = ignite.transactions().txStart(TransactionConcurrency.OPTIMISTIC, TransactionIsolation.SERIALIZABLE)) {
                SqlFieldsQuery query = new SqlFieldsQuery(sql);
                query.setArgs(params);
                result = cache.query(query.setSchema(dataSourceConfig.getSqlSchema())).getAll();
                // Commit the completed transaction.
                transaction.commit();
            }
        } else {
            SqlFieldsQuery query = new SqlFieldsQuery(sql);
            query.setArgs(params);
            result = cache.query(query.setSchema(dataSourceConfig.getSqlSchema())).getAll();
        }
        return Integer.parseInt(result.get(0).get(0).toString());
    }

    @Override
    public int update(String sql, @NotNull List params) {
        // Unlike update(String), no DDL check is applied here; only an empty string is rejected
        // before the cache name is derived.
        if (StringUtils.isEmpty(sql)) {
            return 0;
        }

        String cacheName = getCacheName(sql);

        return this.excuteSql(sql, params.toArray(), cacheName);
    }

    @Override
    public void execute(String sql) {
        // Runs through the same path as update but discards the row count; a missing or
        // underivable cache makes it a silent no-op.
        if (StringUtils.isEmpty(sql)) {
            return;
        }

        String cacheName = this.getCacheName(sql);

        this.excuteSql(sql, cacheName);
    }

    @Override
    public void execute(String sql, @NotNull List params) {
        if (StringUtils.isEmpty(sql)) {
            return;
        }

        String cacheName = this.getCacheName(sql);

        this.excuteSql(sql, params.toArray(), cacheName);
    }

    @Override
    public <T> int save(@NotNull T entity) {
        // The insert SQL and its parameter array are both built from the same entity; empty SQL
        // returns 0 before any values are read.
        String sql = DataBaseMappingUtil.buildSaveSql(entity);
        if (StringUtils.isEmpty(sql)) {
            return 0;
        }
        Object[] params = DataBaseMappingUtil.getAllPropertyValues(entity);
        // The cache is the entity's simple class name plus Cache, so an entity whose cache does
        // not exist returns 0 instead of throwing.
        return this.excuteSql(sql, params, entity.getClass().getSimpleName() + CACHESUFFIX);
    }

    @Override
    public <T> int save(List<T> entitys, int batchSubmitCount) throws Exception {
        // Delegates to igniteSingleTableBatch with an INSERT operation; an empty list returns 0
        // there, and batchSubmitCount sets where interim commits happen.
        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        dataSourceOperations.setOperation(JdbcOperationType.Operation.INSERT);
        return this.igniteSingleTableBatch(entitys, batchSubmitCount, dataSourceOperations);
    }

    @Override
    public <T> int update(@NotNull T entity) {

        String sql = DataBaseMappingUtil.biulUpdateSql(entity);

        if (StringUtils.isEmpty(sql)) {
            return 0;
        }

        // Unlike save, parameters come from getPropertyEffectiveAfterPrimaryKey, bound to the SQL
        // produced by biulUpdateSql.
        Object[] params = DataBaseMappingUtil.getPropertyEffectiveAfterPrimaryKey(entity);

        return this.excuteSql(sql, params, entity.getClass().getSimpleName() + CACHESUFFIX);
    }

    @Override
    public <T> int update(@NotNull List<T> entitys, int batchSubmitCount) throws Exception {
        // An empty list short-circuits to 0 before any cache lookup or transaction.
        if (entitys.isEmpty()) {
            return 0;
        }

        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        dataSourceOperations.setOperation(JdbcOperationType.Operation.UPDATE);

        return this.igniteSingleTableBatch(entitys, batchSubmitCount, dataSourceOperations);
    }


    @Override
    public <T> int delete(@NotNull T entity) {
        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        dataSourceOperations.setOperation(JdbcOperationType.Operation.DELETE);
        // SQL and parameters are both derived from the entity; parameters come from
        // getPropertyValuesIsNotNull.
        String sql = DataBaseMappingUtil.buildSql(entity, dataSourceOperations);
        Object[] params = DataBaseMappingUtil.getPropertyValuesIsNotNull(entity);
        // A null parameter array or empty SQL returns 0 without touching the cache.
        if (null == params || StringUtils.isEmpty(sql)) {
            return 0;
        }

        return this.excuteSql(sql, params, entity.getClass().getSimpleName() + CACHESUFFIX);
    }

    @Override
    public <T> int delete(@NotNull List<T> entitys, int batchSubmitCount) throws Exception {
        if (entitys.isEmpty()) {
            return 0;
        }

        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        dataSourceOperations.setOperation(JdbcOperationType.Operation.DELETE);

        return this.igniteSingleTableBatch(entitys, batchSubmitCount, dataSourceOperations);
    }

    @Override
    public int deleteById(@NotNull Class clazz, @NotNull Object id) {
        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        dataSourceOperations.setOperation(JdbcOperationType.Operation.DELETE);
        // Passing true to buildSqlById, together with the one-element array below, binds id as the
        // single parameter.
        String sql = DataBaseMappingUtil.buildSqlById(clazz, true, dataSourceOperations);
        if (StringUtils.isEmpty(sql)) {
            return 0;
        }
        return excuteSql(sql, new Object[]{id}, clazz.getSimpleName() + CACHESUFFIX);
    }

    @Override
    public int deleteByIds(@NotNull Class clazz, @NotNull List ids) {
        // Empty ids return 0 before any SQL is built.
        if (ids.isEmpty()) {
            return 0;
        }

        //删除哪个表中的数据 则构建相应的sql语句
        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        dataSourceOperations.setOperation(JdbcOperationType.Operation.DELETE);
        String sql = DataBaseMappingUtil.builSqlByIds(clazz, dataSourceOperations, ids);
        if (StringUtils.isEmpty(sql)) {
            return 0;
        }
        // The ids list itself is the parameter array, so the SQL from builSqlByIds must carry one
        // placeholder per id, in list order.
        return this.excuteSql(sql, ids.toArray(), clazz.getSimpleName() + CACHESUFFIX);
    }

    @Override
    public List find(@NotNull Class clazz) {
        // Passes false to buildSqlById and runs the result without parameters, mapping every row
        // to clazz.
        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        dataSourceOperations.setOperation(JdbcOperationType.Operation.QUERY);
        String sql = DataBaseMappingUtil.buildSqlById(clazz, false, dataSourceOperations);
        if (StringUtils.isEmpty(sql)) {
            return Collections.emptyList();
        }
        return this.query(sql, clazz);
    }

    @Override
    public int findCount(@NotNull Class clazz) {
        // The COUNT SQL goes to count without an empty check.
        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        dataSourceOperations.setOperation(JdbcOperationType.Operation.COUNT);
        String sql = DataBaseMappingUtil.buildSqlById(clazz, false, dataSourceOperations);

        return count(sql);
    }

    /**
     * Reads the first cell of the first row as an int; throws if the result is empty or the value
     * does not parse.
     */
    protected int count(String sql) {

        SqlFieldsQuery query = new SqlFieldsQuery(sql);
        List<List<?>> result = cacheQuery.query(query.setSchema(dataSourceConfig.getSqlSchema())).getAll();

        return Integer.parseInt(result.get(0).get(0).toString());
    }

    @Override
    public <T> T findById(Class clazz, Object id) {
        // A null clazz or id returns null before any SQL is built.
        if (null == clazz || null == id) {
            return null;
        }
        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        dataSourceOperations.setOperation(JdbcOperationType.Operation.QUERY);
        String sql = DataBaseMappingUtil.buildSqlById(clazz, true, dataSourceOperations);
        // The id is bound as the only parameter of the SQL built with the true flag, as in
        // deleteById.
        List list = this.queryForEntityList(sql, new Object[]{id}, clazz);
        if (list.isEmpty()) {
            return null;
        }
        // Only the first mapped row is returned, so further matches are dropped; the cast to T is
        // unchecked and fails at the caller's assignment if the types differ.
        return (T) list.get(0);
    }

    @Override
    public List findByIds(@NotNull Class clazz, @NotNull List ids) {
        // Empty ids return an empty list instead of building SQL.
        if (ids.isEmpty()) {
            return Collections.emptyList();
        }

        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        dataSourceOperations.setOperation(JdbcOperationType.Operation.QUERY);
        String sql = DataBaseMappingUtil.builSqlByIds(clazz, dataSourceOperations, ids);

        // As in deleteByIds, the ids list doubles as the ordered parameter array.
        return this.queryForEntityList(sql, ids.toArray(), clazz);
    }

    @Override
    public List findByProperty(@NotNull Class clazz, String fieldName, String fieldValue) {
        // An empty field name or value yields an empty list.
        if (StringUtils.isEmpty(fieldName) || StringUtils.isEmpty(fieldValue)) {
            return Collections.emptyList();
        }
        String sql = DataBaseMappingUtil.buildSqlByProperty(clazz, fieldName);
        List params = new ArrayList();
        params.add(fieldValue);
        // The single value becomes a one-element parameter list, and queryForList returns an empty
        // list if the built SQL fails the SELECT check.
        return this.queryForList(sql, params, clazz);
    }

    /**
     * Parameterised form of count: binds params, then reads the first cell of the first row as an
     * int.
     */
    protected int count(String sql, Object[] params) {

        SqlFieldsQuery query = new SqlFieldsQuery(sql);
        query.setArgs(params);

        List<List<?>> result = cacheQuery.query(query.setSchema(dataSourceConfig.getSqlSchema())).getAll();

        return Integer.parseInt(result.get(0).get(0).toString());
    }

    @Override
    public <T> List findByConditions(@NotNull T entity) {
        // SQL and its parameters both come from the entity, and the rows are mapped back to the
        // entity's own class.
        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        dataSourceOperations.setOperation(JdbcOperationType.Operation.QUERY);
        String sql = DataBaseMappingUtil.buildSql(entity, dataSourceOperations);
        if (StringUtils.isEmpty(sql)) {
            return Collections.emptyList();
        }
        Object[] params = DataBaseMappingUtil.getPropertyValuesIsNotNull(entity);


        return this.queryForEntityList(sql, params, entity.getClass());
    }

    @Override
    public <T> int findCountByConditions(@NotNull T entity) {
        // Uses the COUNT operation on the same entity, and findPageByConditions takes its total
        // from here; empty SQL returns 0.
        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        dataSourceOperations.setOperation(JdbcOperationType.Operation.COUNT);
        String sql = DataBaseMappingUtil.buildSql(entity, dataSourceOperations);
        if (StringUtils.isEmpty(sql)) {
            return 0;
        }
        Object[] params = DataBaseMappingUtil.getPropertyValuesIsNotNull(entity);
        return this.count(sql, params);
    }

    /**
     * 批量执行sql
     * 同一sql 保证只修改同一张表的数据
     *
     * @param sql
     * @param params
     * @return
     */
    @Override
    public int[] executBatch(String sql, @NotNull List<Object[]> params) {

        //校验非数据修改操作 以及空操作
        if (StringUtils.isEmpty(sql) || DataBaseMappingUtil.checkSqlSelect(sql)) {
            return new int[0];
        }

        // All parameter sets run against this one cache inside one transaction via
        // igniteSingleSqlBatch.
        String cacheName = this.getCacheName(sql);
        //每个sql执行返回相应的修改行数
        int num = this.igniteSingleSqlBatch(sql, params, cacheName);
        // The single element holds the summed row count, e.g. three parameter sets each touching 2
        // rows give [6].
        return new int[]{num};
    }

    /**
     * 执行批量操作sql
     * 可以同时操作多张表
     *
     * @param sqls
     * @return
     */
    @Override
    public int executBatch(List<String> sqls) {

        // A null or empty list returns 0; each statement's cache is derived from its own text.
        if (null == sqls || sqls.isEmpty()) {
            return 0;
        }
        return this.igniteBatch(sqls);
    }

    @Override
    public void refreshOperation(DataSourceConfig dataSourceConfig) {

    }

    /**
     * 批量操作sql
     * 可以同时操作多张表
     *
     * @param sqls
     * @param params
     * @return
     */
    @Override
    public int executBatch(List<String> sqls, @NotNull List<List<Object>> params) {

        //sql 和参数数量必须一致
        if (null == sqls || sqls.isEmpty() || (sqls.size() != params.size())) {
            return 0;
        }

        // Each parameter list lines up by index with the SQL at that index; an empty list runs
        // that statement without arguments.
        return this.igniteBatch(sqls, params);
    }


    /**
     * Looks up every cache before starting the transaction, then runs statement i on cache i with
     * argument list i and adds up the affected-row counts. Any exception rolls back the whole set
     * and is rethrown; the rethrow needs no throws clause because the try block throws only
     * unchecked exceptions.
     */
    protected int igniteBatch(List<String> sqls, List<List<Object>> paramsList) {
        int resultNum = 0;
        if (sqls.isEmpty() || (sqls.size() != paramsList.size())) {
            return resultNum;
        }

        List<IgniteCache<Object, Object>> caches = new ArrayList<>();

        //循环获取对应的cache 若其中一个cache不存在抛出异常
        for (String sql : sqls) {
            String cacheName = getCacheName(sql);
            // Ignite.cache returns null for an unknown name; the null is stored and fails only
            // when the loop below queries it, inside the try, so the transaction still rolls back.
            IgniteCache<Object, Object> cache = ignite.cache(cacheName);
            caches.add(cache);
        }

        //开启事务
        Transaction tx = ignite.transactions().txStart(TransactionConcurrency.OPTIMISTIC, TransactionIsolation.SERIALIZABLE);
        SqlFieldsQuery sqlFieldsQuery;
        try {
            for (int i = 0; i < sqls.size(); i++) {
                sqlFieldsQuery = new SqlFieldsQuery(sqls.get(i));
                List<Object> params = paramsList.get(i);
                if (params.size() > 0) {
                    sqlFieldsQuery.setArgs(params.toArray());
                }

                // Statements run in list order inside one transaction, so a later statement sees
                // changes made by an earlier one in the same batch.
                List<List<?>> result = caches.get(i).query(sqlFieldsQuery.setSchema(dataSourceConfig.getSqlSchema())).getAll();
                resultNum = resultNum + Integer.parseInt(result.get(0).get(0).toString());
            }
            // Commit the completed transaction.
            tx.commit();
            return resultNum;

        } catch (Exception e) {
            resultNum = 0;
            tx.rollback();
            throw e;
        }
    }

    /**
     * 定义为同事务 执行批量操作
     *
     * @param sqls
     * @return
     */
    @SuppressWarnings(value = {"unchecked, rawtypes"})
    protected int igniteBatch(List<String> sqls) {

        // Same as the parameterised overload but every statement runs without arguments; a null
        // list returns 0, and an empty list commits an empty transaction and returns 0.
        int resultNum = 0;

        if (null == sqls) {
            return resultNum;
        }

        List<IgniteCache<Object, Object>> caches = new ArrayList<>();

        //循环获取对应的cache 若其中一个cache不存在抛出异常
        for (String sql : sqls) {
            String cacheName = getCacheName(sql);
            IgniteCache<Object, Object> cache = ignite.cache(cacheName);
            caches.add(cache);
        }

        //开启事务
        Transaction tx = ignite.transactions().txStart(TransactionConcurrency.OPTIMISTIC, TransactionIsolation.SERIALIZABLE);
        SqlFieldsQuery sqlFieldsQuery;
        try {
            for (int i = 0; i < sqls.size(); i++) {
                sqlFieldsQuery = new SqlFieldsQuery(sqls.get(i));
                List<List<?>> result = caches.get(i).query(sqlFieldsQuery.setSchema(dataSourceConfig.getSqlSchema())).getAll();
                resultNum = resultNum + Integer.parseInt(result.get(0).get(0).toString());
            }
            // Commit the completed transaction.
            tx.commit();
            return resultNum;

        } catch (Exception e) {
            resultNum = 0;
            tx.rollback();
            throw e;
        }
    }

    /**
     * 相同sql,相同表修改或删除操作
     *
     * @param sql
     * @param paramsList
     * @param cacheName
     * @return
     */
    protected int igniteSingleSqlBatch(String sql, List<Object[]> paramsList, String cacheName) {
        int resultNum = 0;
        IgniteCache<?, ?> cache = ignite.cache(cacheName);

        if (null == cache) {
            return 0;
        }

        Transaction transaction = ignite.transactions().txStart(TransactionConcurrency.OPTIMISTIC, TransactionIsolation.SERIALIZABLE);

        // One query object is reused for every parameter set; setArgs replaces the previous
        // arguments each round.
        SqlFieldsQuery sqlFieldsQuery = new SqlFieldsQuery(sql);

        try {
            for (int i = 0; i < paramsList.size(); i++) {
                Object[] params = paramsList.get(i);
                sqlFieldsQuery.setArgs(params);
                List<List<?>> result = cache.query(sqlFieldsQuery.setSchema(dataSourceConfig.getSqlSchema())).getAll();
                resultNum = resultNum + Integer.parseInt(result.get(0).get(0).toString());
            }
            // Commit the completed transaction.
            transaction.commit();
            return resultNum;

        } catch (Exception e) {
            transaction.rollback();
            resultNum = 0;
            throw e;
        }
    }

    /**
     * 批量操作entitys
     * 单独一张表进行批量新增 修改 删除 操作
     *
     * @param entitys
     * @param batchSubmitCount
     * @param dataSourceOperations
     * @param <T>
     * @return
     */
    <T> int igniteSingleTableBatch(List<T> entitys, int batchSubmitCount, DataSourceOperations dataSourceOperations) {

        if (entitys.isEmpty()) {
            return 0;
        }

        int commitCount = 0;
        // The cache and, below, the SQL are both taken from the first entity, so every entity must
        // share its class and column layout.
        IgniteCache<?, ?> cache = ignite.cache(entitys.get(0).getClass().getSimpleName() + CACHESUFFIX);

        if (null == cache) {
            return 0;
        }

        //开启事务
        Transaction tx = ignite.transactions().txStart(TransactionConcurrency.OPTIMISTIC, TransactionIsolation.SERIALIZABLE);

        //构建sql
        String sql = DataBaseMappingUtil.buildSql(entitys.get(0), dataSourceOperations);
        int size = entitys.size();
        SqlFieldsQuery sqlFieldsQuery = new SqlFieldsQuery(sql);
        Object[] columnValues = null;
        try {
            // Entities run from last to first. A commit follows entity i whenever batchSubmitCount
            // is nonzero and i % batchSubmitCount is 0, and then a new transaction begins.
            // Example: 5 entities with batchSubmitCount 2 commit after indexes 4, 2 and 0, giving
            // groups {4}, {3,2}, {1,0}, and the final commit closes an empty transaction. A
            // batchSubmitCount of 0 keeps everything in one transaction.
            for (int i = size - 1; i >= 0; i--) {

                columnValues = DataBaseMappingUtil.getPropertyValues(entitys.get(i), dataSourceOperations);
                sqlFieldsQuery.setArgs(columnValues);
                List<List<?>> result = cache.query(sqlFieldsQuery.setSchema(dataSourceConfig.getSqlSchema())).getAll();
                commitCount = commitCount + Integer.parseInt(result.get(0).get(0).toString());

                //若达到提交数量 则提交一次事务
                if (batchSubmitCount == 0 || (i % batchSubmitCount != 0)) {
                    continue;
                }
                tx.commit();
                tx = ignite.transactions().txStart(TransactionConcurrency.OPTIMISTIC, TransactionIsolation.SERIALIZABLE);
            }

            // Commit the completed transaction.
            tx.commit();
            return commitCount;
        } catch (Exception e) {
            commitCount = 0;
            // Only the currently open transaction rolls back; groups already committed stay
            // written, and the exception is rethrown.
            tx.rollback();
            throw e;
        }
    }


    /* 分页查询实现**/
    /**
     * 传入sql 进行分页查询
     *
     * @param sql
     * @param pageSize
     * @param pageNum
     * @return
     */
    @Override
    public PageInfo findPage(String sql, int pageSize, int pageNum, Class clazz) {


        // Logs DATASOURCE-INF-0002 with both values and returns null rather than an empty page;
        // every page method below repeats this guard.
        if (pageSize <= 0 || pageNum <= 0) {
            TdLog.info("DATASOURCE-INF-0002", pageSize, pageNum);
            return null;
        }

        // The full query runs once just to take its size as the total, e.g. 25 matching rows give
        // total 25 whatever the page.
        List allResult = this.query(sql, clazz);

        //根据mysql分页原理给sql加上分页信息
        String pageSql = DataBaseMappingUtil.ignitePage(sql, pageSize, pageNum);
        // The page SQL is derived from the same text by ignitePage, so both runs apply the same
        // filter.
        List list = this.query(pageSql, clazz);
        return DataBaseMappingUtil.ignitePageInfo(pageSize, pageNum, allResult.size(), list);
    }


    /**
     * 简单分页查询---注意如果查询的数据量与查询的所有数据数目一致----则可以调渡这个方法 但仍然不能显示所有页的数目
     *
     * @param sql
     * @param pageSize
     * @param pageNum
     * @param clazz
     * @return
     */
    @Override
    public PageInfo findSimplePage(String sql, int pageSize, int pageNum, @NotNull Class clazz) {

        if (pageSize <= 0 || pageNum <= 0) {
            TdLog.info("DATASOURCE-INF-0002", pageSize, pageNum);
            return null;
        }

        String pageSql = DataBaseMappingUtil.ignitePage(sql, pageSize, pageNum);
        List list = this.query(pageSql, clazz);
        // The total is the row count of this page alone, e.g. a page holding 5 rows reports total
        // 5 however many rows match overall.
        return DataBaseMappingUtil.ignitePageInfo(pageSize, pageNum, list.size(), list);
    }

    @Override
    public PageInfo findPage(String countSql, String sql, int pageSize, int pageNum, @NotNull Class clazz) {

        if (pageSize <= 0 || pageNum <= 0) {
            TdLog.info("DATASOURCE-INF-0002", pageSize, pageNum);
            return null;
        }

        // The total comes from a separate count statement, so countSql must return the count in
        // the first cell of its first row and should apply the same filter as sql.
        int total = this.count(countSql);
        String pageSql = DataBaseMappingUtil.ignitePage(sql, pageSize, pageNum);

        List list = this.query(pageSql, clazz);
        return DataBaseMappingUtil.ignitePageInfo(pageSize, pageNum, total, list);
    }

    @Override
    public PageInfo findPage(String sql, int pageSize, int pageNum, @NotNull List<Object> param, Class clazz) {


        if (pageSize <= 0 || pageNum <= 0) {
            TdLog.info("DATASOURCE-INF-0002", pageSize, pageNum);
            return null;
        }

        // The same parameter array binds to both the full and the page query, so the page SQL from
        // ignitePage has to keep the placeholders of sql in the same order.
        List allResult = this.queryForEntityList(sql, param.toArray(), clazz);

        String pageSql = DataBaseMappingUtil.ignitePage(sql, pageSize, pageNum);

        List list = this.queryForEntityList(pageSql, param.toArray(), clazz);
        return DataBaseMappingUtil.ignitePageInfo(pageSize, pageNum, allResult.size(), list);
    }


    /**
     * 简单分页操作
     *
     * @param sql
     * @param pageSize
     * @param pageNum
     * @param param
     * @param clazz
     * @return
     */
    @Override
    public PageInfo findSimplePage(String sql, int pageSize, int pageNum, @NotNull List<Object> param, Class clazz) {


        if (pageSize <= 0 || pageNum <= 0) {
            TdLog.info("DATASOURCE-INF-0002", pageSize, pageNum);
            return null;
        }

        String pageSql = DataBaseMappingUtil.ignitePage(sql, pageSize, pageNum);

        List list = this.queryForEntityList(pageSql, param.toArray(), clazz);
        return DataBaseMappingUtil.ignitePageInfo(pageSize, pageNum, list.size(), list);
    }

    @Override
    public PageInfo findPage(String countSql, String sql, int pageSize, int pageNum, @NotNull List<Object> param, Class clazz) {


        if (pageSize <= 0 || pageNum <= 0) {
            TdLog.info("DATASOURCE-INF-0002", pageSize, pageNum);
            return null;
        }

        // countSql and the page SQL share one parameter list, so both must use the same
        // placeholders in the same order.
        int total = this.count(countSql, param.toArray());
        String pageSql = DataBaseMappingUtil.ignitePage(sql, pageSize, pageNum);

        List list = this.queryForEntityList(pageSql, param.toArray(), clazz);
        return DataBaseMappingUtil.ignitePageInfo(pageSize, pageNum, total, list);
    }


    @Override
    public PageInfo findPage(String sql, int pageSize, int pageNum) {

        if (pageSize <= 0 || pageNum <= 0) {
            TdLog.info("DATASOURCE-INF-0002", pageSize, pageNum);
            return null;
        }

        // With no class given, rows come back as maps, and the full run of the query supplies the
        // total.
        List allResult = this.query(sql);

        String pageSql = DataBaseMappingUtil.ignitePage(sql, pageSize, pageNum);


        List list = this.query(pageSql);
        return DataBaseMappingUtil.ignitePageInfo(pageSize, pageNum, allResult.size(), list);
    }

    /**
     * 简单分页查询  同findSimplePage(String sql, int pageSize, int pageNum, @NotNull Class clazz)
     *
     * @param sql
     * @param pageSize
     * @param pageNum
     * @return
     */
    @Override
    public PageInfo findSimplePage(String sql, int pageSize, int pageNum) {

        if (pageSize <= 0 || pageNum <= 0) {
            TdLog.info("DATASOURCE-INF-0002", pageSize, pageNum);
            return null;
        }

        String pageSql = DataBaseMappingUtil.ignitePage(sql, pageSize, pageNum);


        List list = this.query(pageSql);
        return DataBaseMappingUtil.ignitePageInfo(pageSize, pageNum, list.size(), list);
    }


    @Override
    public PageInfo findPage(String sql, int pageSize, int pageNum, @NotNull List<Object> param) {


        if (pageSize <= 0 || pageNum <= 0) {
            TdLog.info("DATASOURCE-INF-0002", pageSize, pageNum);
            return null;
        }

        // Both runs use the unmapped parameterised query, so each row is a Map and the total is
        // the full result's size.
        List allResult = this.query(sql, param.toArray());

        String pageSql = DataBaseMappingUtil.ignitePage(sql, pageSize, pageNum);


        List list = this.query(pageSql, param.toArray());
        return DataBaseMappingUtil.ignitePageInfo(pageSize, pageNum, allResult.size(), list);
    }


    /**
     * 简单分页查询---注意如果查询的数据量与查询的所有数据数目一致----则可以调渡这个方法 但仍然不能显示所有页的数目
     *
     * @param sql
     * @param pageSize
     * @param pageNum
     * @param param
     * @return
     */
    @Override
    public PageInfo findSimplePage(String sql, int pageSize, int pageNum, @NotNull List<Object> param) {

        if (pageSize <= 0 || pageNum <= 0) {
            TdLog.info("DATASOURCE-INF-0002", pageSize, pageNum);
            return null;
        }

        String pageSql = DataBaseMappingUtil.ignitePage(sql, pageSize, pageNum);

        List list = this.query(pageSql, param.toArray());
        return DataBaseMappingUtil.ignitePageInfo(pageSize, pageNum, list.size(), list);
    }

    @Override
    public PageInfo findPage(String countSql, String sql, int pageSize, int pageNum, @NotNull List<Object> param) {


        if (pageSize <= 0 || pageNum <= 0) {
            TdLog.info("DATASOURCE-INF-0002", pageSize, pageNum);
            return null;
        }

        int total = this.count(countSql, param.toArray());
        String pageSql = DataBaseMappingUtil.ignitePage(sql, pageSize, pageNum);

        List list = this.query(pageSql, param.toArray());

        return DataBaseMappingUtil.ignitePageInfo(pageSize, pageNum, total, list);
    }


    /**
     * 根据查询条件分页查询
     *
     * @param entity
     * @param pageSize
     * @param pageNum
     * @param <T>
     * @return
     */
    @Override
    public <T> PageInfo findPageByConditions(T entity, int pageSize, int pageNum) {

        if (pageSize <= 0 || pageNum <= 0) {
            TdLog.info("DATASOURCE-INF-0002", pageSize, pageNum);
            return null;
        }

        // Counts first with the COUNT form of the entity SQL, then builds the QUERY form and its
        // parameters from the same entity; empty count SQL gives total 0.
        int total = this.findCountByConditions(entity);

        //获取查询的sql
        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        dataSourceOperations.setOperation(JdbcOperationType.Operation.QUERY);
        String sql = DataBaseMappingUtil.buildSql(entity, dataSourceOperations);
        Object[] params = DataBaseMappingUtil.getPropertyValuesIsNotNull(entity);

        //生成分页sql
        String pageSql = DataBaseMappingUtil.ignitePage(sql, pageSize, pageNum);

        // The entity's non-null property values bind to the page SQL, and rows map back to the
        // entity's class.
        List resultMap = this.queryForEntityList(pageSql, params, entity.getClass());

        return DataBaseMappingUtil.ignitePageInfo(pageSize, pageNum, total, resultMap);
    }

    @Override
    public PageInfo findPageByIds(@NotNull Class clazz, @NotNull List ids, int pageSize, int pageNum) {

        if (ids.isEmpty() || pageSize <= 0 || pageNum <= 0) {
            TdLog.info("DATASOURCE-INF-0002", pageSize, pageNum);
            return null;
        }
        // The total is the number of ids supplied, not rows found, so duplicate or unknown ids
        // still count: ids [1, 1, 7] with only id 1 stored report total 3.
        int total = ids.size();

        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        dataSourceOperations.setOperation(JdbcOperationType.Operation.QUERY);
        String sql = DataBaseMappingUtil.builSqlByIds(clazz, dataSourceOperations, ids);
        String pageSql = DataBaseMappingUtil.ignitePage(sql, pageSize, pageNum);

        List resultMap = this.queryForEntityList(pageSql, ids.toArray(), clazz);
        return DataBaseMappingUtil.ignitePageInfo(pageSize, pageNum, total, resultMap);
    }

    @Override
    public PageInfo findAllPage(@NotNull Class clazz, int pageSize, int pageNum) {

        if (pageSize <= 0 || pageNum <= 0) {
            TdLog.info("DATASOURCE-INF-0002", pageSize, pageNum);
            return null;
        }
        // The total comes from findCount(clazz), while the rows come from the same
        // buildSqlById(clazz, false) text that find uses.
        int total = this.findCount(clazz);
        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        dataSourceOperations.setOperation(JdbcOperationType.Operation.QUERY);
        String sql = DataBaseMappingUtil.buildSqlById(clazz, false, dataSourceOperations);
        String pageSql = DataBaseMappingUtil.ignitePage(sql, pageSize, pageNum);


        List resultMap = this.query(pageSql, clazz);

        return DataBaseMappingUtil.ignitePageInfo(pageSize, pageNum, total, resultMap);
    }


    @Override
    public int findCount(@NotNull String sql) {
        // Runs the given SQL as-is and returns its first cell as an int; no SELECT check is
        // applied.
        return this.count(sql);
    }

    @Override
    public int findCount(@NotNull String sql, @NotNull List params) {
        return this.count(sql, params.toArray());
    }

    /**
     * 创建表
     *
     * @param sql
     */
    @Override
    public void createTable(String sql) {

        //取得建表语句中表名 以表名+Cache 作为cache名
        String cacheName = getCacheName(sql);
        // With a derived name of Person, the statement ends in CACHE_NAME=PersonCache, the same
        // name later writes derive from that table's SQL or from a class named Person. If no name
        // is derived, cacheName is null and StringBuffer appends the text null.
        StringBuffer createTableSql = new StringBuffer();
        createTableSql.append(sql);
        createTableSql.append(CACHEINFO);
        createTableSql.append(cacheName);
        createTableSql.append("\"");
        // The full DDL, the cache name and the schema are logged before execution.
        TdLog.info("CORE-INF-0003", createTableSql.toString(), cacheName, dataSourceConfig.getSqlSchema());

        // Runs through cacheQuery under the configured schema; the returned cursor is not read.
        cacheQuery.query(new SqlFieldsQuery(createTableSql.toString()).setSchema(dataSourceConfig.getSqlSchema()));
    }

    /**
     * 存放数据
     *
     * @param key
     * @param object
     */
    @Override
    public <K> void put(String cachename, K key, @NotNull Object object) {

        // An empty cache name, a null key, or a key that is the very same object as the
        // empty-string literal returns without writing.
        if (StringUtils.isEmpty(cachename)) {
            return;
        }

        if (null == cachename || null == key || "" == key) {
            return;
        }
        //cacheName如：DeleteRecordCache 大写且有Cache后缀
        IgniteCache<K, Object> cache = ignite.cache(cachename);

        // An unknown cache name makes the put a silent no-op.
        if (null == cache) {
            return;
        }

        boolean transactional = checkAtomicityMode(cache);
        if (transactional) {
            //若为强一致区域 则使用事务处理
            try (Transaction tx = ignite.transactions().txStart()) {
                // This transaction uses the node's default concurrency and isolation, unlike the
                // SQL paths, which ask for optimistic serializable.
                cache.put(key, object);
                tx.commit();
            }

        } else {
            cache.put(key, object);
        }
    }

    /**
     * 获取指定cache name 的value
     *
     * @param key
     * @param <V>
     * @return
     */
    @Override
    public <K, V> Object get(String cachename, K key) {

        // Same guards as put, returning null.
        if (StringUtils.isEmpty(cachename) || null == key || "" == key) {
            return null;
        }
        IgniteCache<K, V> cache = ignite.cache(cachename);
        if (null == cache) {
            return null;
        }
        // A key absent from the cache also returns null, so callers cannot tell it apart from the
        // guard cases above.
        return cache.get(key);
    }


    /**
     * 将一个map中所有的数据添加到指定的cache中 原cache数据会被覆盖
     *
     * @param cacheName
     */
    @Override
    public <K, V> void addDataIntoCache(@NotNull Map<K, V> list, String cacheName, Class<V> clazz) {

        // An empty map or cache name returns without creating a cache or streaming anything.
        if (list.isEmpty() || StringUtils.isEmpty(cacheName)) {
            return;
        }

        CacheConfiguration cacheCfg = new CacheConfiguration(cacheName);
        cacheCfg.setBackups(0);
        cacheCfg.setSqlSchema(dataSourceConfig.getSqlSchema());
        if (null != clazz) {
            // With a class given, values of that type are registered for SQL under the configured
            // schema, with keys typed as Object.
            cacheCfg.setIndexedTypes(Object.class, clazz);
        }

        cacheCfg.setAtomicityMode(CacheAtomicityMode.TRANSACTIONAL);
        // getOrCreateCache returns an existing cache with this name unchanged, so these settings
        // take effect only when the cache is new.
        ignite.getOrCreateCache(cacheCfg);

        try (IgniteDataStreamer<K, V> streamer = ignite.dataStreamer(cacheName)) {
            // allowOverwrite(true) makes streamed entries replace existing values under the same
            // keys; keys not in the map keep their values.
            streamer.allowOverwrite(true);

            for (K key : list.keySet()) {
                streamer.addData(key, list.get(key));
            }
            // flush pushes buffered entries out before the try block closes the streamer.
            streamer.flush();
        }
    }

    /**
     * 检查是否为强一致区域
     *
     * @param cache
     * @param <K>
     * @param <V>
     * @return
     */
    public <K, V> boolean checkAtomicityMode(IgniteCache<K, V> cache) {
        boolean transactional = false;
        // Reads the cache's own configuration, so the result reports true only for TRANSACTIONAL
        // caches; ATOMIC or an unset mode gives false and sends writes down the non-transactional
        // path.
        CacheConfiguration configuration = cache.getConfiguration(CacheConfiguration.class);
        if (configuration.getAtomicityMode() != null &&
                configuration.getAtomicityMode() == CacheAtomicityMode.TRANSACTIONAL) {
            transactional = true;
        }

        return transactional;
    }

    /**
     * 支持上面的多表批量事务---增删改
     * 入参--各表增删改查操作
     *
     * @param entitys
     */
    @Override
    public void batchOperation(List<OperationEntery> entitys) {

        if (entitys == null || entitys.size() <= 0) {
            return;
        }

        // Each entity in each entry adds one SQL, one cache name and one parameter array at the
        // same index, keeping the three lists aligned for igniteBatch.
        List<String> sqls = new ArrayList<String>();
        List<Object[]> paramsList = new ArrayList<Object[]>();
        List<String> cacheNames = new ArrayList<String>();
        for (OperationEntery entery : entitys) {
            List entryEntities = entery.getEnterys();
            for (Object info : entryEntities) {
                String sql = DataBaseMappingUtil.buildSql(info, entery.getOperation());
                // The cache name is parsed from the built SQL, so it follows the table named in
                // the statement.
                String cacheName = getCacheName(sql);
                cacheNames.add(cacheName);
                sqls.add(sql);
                Object[] columnValues = DataBaseMappingUtil.getPropertyValues(info, entery.getOperation());
                paramsList.add(columnValues);
            }
        }

        // All entities across all entries run in one transaction, and the summed row count is
        // discarded.
        this.igniteBatch(sqls, paramsList, cacheNames);
    }

    /**
     * ignite 批量执行
     * paramsList里面的其中一个操作为null 此时为不带参数的sql
     *
     * @param sqls
     * @param paramsList
     * @param cacheNames
     * @return
     */
    protected int igniteBatch(List<String> sqls, List<Object[]> paramsList, List<String> cacheNames) {
        // Only sqls and paramsList sizes are compared; cacheNames must line up with sqls by index.
        // Any exception rolls back every statement and is rethrown.
        int resultNum = 0;
        if (sqls.isEmpty() || (sqls.size() != paramsList.size())) {
            return resultNum;
        }

        List<IgniteCache<Object, Object>> caches = new ArrayList<>();

        //循环获取对应的cache 若其中一个cache不存在抛出异常
        for (String cacheName : cacheNames) {
            IgniteCache<Object, Object> cache = ignite.cache(cacheName);
            caches.add(cache);
        }

        //开启事务
        Transaction tx = ignite.transactions().txStart(TransactionConcurrency.OPTIMISTIC, TransactionIsolation.SERIALIZABLE);
        SqlFieldsQuery sqlFieldsQuery;
        try {
            for (int i = 0; i < sqls.size(); i++) {
                sqlFieldsQuery = new SqlFieldsQuery(sqls.get(i));
                Object[] params = paramsList.get(i);
                // A null or empty array leaves the query without arguments, so an entry with no
                // parameters runs as plain SQL.
                if (params != null && params.length > 0) {
                    sqlFieldsQuery.setArgs(params);
                }
                List<List<?>> result = caches.get(i).query(sqlFieldsQuery.setSchema(dataSourceConfig.getSqlSchema())).getAll();
                resultNum = resultNum + Integer.parseInt(result.get(0).get(0).toString());
            }
            // Commit the completed transaction.
            tx.commit();
            return resultNum;

        } catch (Exception e) {
            resultNum = 0;
            tx.rollback();
            throw e;
        }
    }
}
