/*
 * Runs SQL through a Spring JdbcOperations and a DataSource, both built from a DataSourceConfig,
 * and offers raw SQL queries, entity-mapped CRUD, batch writes and paged queries. The constructor
 * or refreshOperation first applies host and port overrides, then asks DataSourceFactory for the
 * pool and for a JdbcOperations bound to that pool. Later calls use these two fields, and paging
 * also passes the config to DataBaseMappingUtil.buildPageSql. Caller-written SQL is screened by
 * checkSqlSelect or checkSqlDDL, and rejected or empty input returns an empty list, 0, an empty
 * array or null without touching the database. Entity methods get SQL and bind values from
 * DataBaseMappingUtil and turn row maps into objects through DataSourceResultMappingUtil.
 */
package com.dranonix.pangu.framework.datasource.impl;

import com.alibaba.druid.pool.DruidDataSource;
import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.datasource.DataSourceConfig;
import com.dranonix.pangu.framework.datasource.DataSourceFactory;
import com.dranonix.pangu.framework.datasource.JdbcOperationBaseInterface;
import com.dranonix.pangu.framework.datasource.JdbcOperationLanguageInterface;
import com.dranonix.pangu.framework.datasource.JdbcPageOperationInterface;
import com.dranonix.pangu.framework.datasource.databaseoperation.DataSourceOperations;
import com.dranonix.pangu.framework.datasource.databaseoperation.JdbcOperationType;
import com.dranonix.pangu.framework.datasource.page.PageInfo;
import com.dranonix.pangu.framework.datasource.util.DataBaseMappingUtil;
import com.dranonix.pangu.framework.datasource.util.DataSourceResultMappingUtil;
import com.dranonix.pangu.framework.datasource.vo.BuildBatchSaveSql;
import com.dranonix.pangu.framework.datasource.vo.BuildSqlResult;
import com.dranonix.pangu.framework.datasource.vo.LanguageCondtions;
import com.dranonix.pangu.framework.datasource.vo.OrderConditions;
import com.dranonix.pangu.framework.log.util.Assert;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.log.util.TdLog;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jetbrains.annotations.NotNull;
import org.springframework.jdbc.core.JdbcOperations;
import org.springframework.jdbc.core.RowMapper;

/**
 * One instance serves any entity class passed to its methods, because the only per-instance state
 * is the config, the pool and the JdbcOperations built on it.
 */
@TdClassLog
public class JdbcOperation implements JdbcOperationBaseInterface, JdbcPageOperationInterface,JdbcOperationLanguageInterface
{
    /** 日志 */
    private static final Log log = LogFactory.getLog(JdbcOperation.class);
    /** 数据源 */
    private DataSource dataSource = null;
    /** jdbc操作 */
    private JdbcOperations jdbcOperations = null;
    /** 逻辑删除标志 */
    private static final String IDELFLG = "iDelFlg";
    /** 数据源配置 */
    private DataSourceConfig dataSourceConfig = null;

    /**
     *  构造方法
     * @param dataSourceConfig 数据库配置
     */
    public JdbcOperation(DataSourceConfig dataSourceConfig)
    {
        // When the config names a data source key, values stored under key + "_ip" and key +
        // "_port" are looked up; for a key "orders" these are "orders_ip" and "orders_port". A
        // non-empty value replaces the config's host or port, and an empty or missing one keeps
        // what the config already held. The passed config object itself is changed, so other
        // holders of it see the new host and port.
        if (StringUtils.isNotEmpty(dataSourceConfig.getDataSourceKey())) {
            String ip = ConfigManager.queryConsulKV(dataSourceConfig.getDataSourceKey()+"_ip");
            if (StringUtils.isNotEmpty(ip)){
                dataSourceConfig.setIp(ip);
            }
            String port = ConfigManager.queryConsulKV(dataSourceConfig.getDataSourceKey()+"_port");
            if (StringUtils.isNotEmpty(port)){
                dataSourceConfig.setPort(port);
            }
        }
        // The config must carry its final host and port before the factory builds the pool. The
        // JdbcOperations is then built on that same pool, so both fields share connections.
        this.dataSourceConfig = dataSourceConfig;
        dataSource = (DataSource) DataSourceFactory.getDBSource(this.dataSourceConfig);
        jdbcOperations = DataSourceFactory.getJdbcOperations(this.dataSourceConfig, dataSource);

    }


    /**
     * Only a Druid pool is closed; any other DataSource type is left as it is, because the
     * DataSource interface has no close method.
     */
    @Override
    public void closeResource() {
        if (dataSource instanceof DruidDataSource) {
            ((DruidDataSource) dataSource).close();
        }
    }

    /**
     * Restarts a Druid pool in place. A failure is logged with its message and not rethrown, so
     * the caller gets no signal that the restart failed. Other pool types are not touched.
     */
    @Override
    public void initOrRestart() throws SQLException {
        try{
            if (dataSource instanceof DruidDataSource) {
                ((DruidDataSource) dataSource).restart();
            }
        }catch(Exception e){
            log.error("InitOrRestart error :" + String.valueOf(e.getMessage()));
        }
    }
    /**
     * Repeats the constructor's host and port lookup on a new config, then replaces the pool and
     * JdbcOperations with fresh ones from DataSourceFactory. This method does not close the
     * previous pool, and closeResource acts only on whichever pool the field holds when it is
     * called. With the no-argument constructor, this is the shown method that fills the fields.
     */
    @Override
    public void refreshOperation(DataSourceConfig dataSourceConfig) {
        if (StringUtils.isNotEmpty(dataSourceConfig.getDataSourceKey())){
            String ip = ConfigManager.queryConsulKV(dataSourceConfig.getDataSourceKey()+"_ip");
            if (StringUtils.isNotEmpty(ip)){
                dataSourceConfig.setIp(ip);
            }
            String port = ConfigManager.queryConsulKV(dataSourceConfig.getDataSourceKey()+"_port");
            if (StringUtils.isNotEmpty(port)){
                dataSourceConfig.setPort(port);
            }

        }
        this.dataSourceConfig = dataSourceConfig;
        dataSource = (DataSource) DataSourceFactory.getDBSource(this.dataSourceConfig);
        jdbcOperations = DataSourceFactory.getJdbcOperations(this.dataSourceConfig, dataSource);
    }
    /**
     * 构造方法
     */
    public JdbcOperation()
    {

    }

    /**
     * 检查数据库是否是Mysql数据库
     */
    public boolean isMysql()
    {
        // Without a config the type checks return false instead of throwing. With a config, the
        // database type must be non-null, because it is upper-cased before the comparison. Since
        // both sides are upper-cased, "MySql" and "MYSQL" both match.
        if (dataSourceConfig == null)
        {
            return false;
        }
        return "mysql".toUpperCase().equals(dataSourceConfig.getDataBaseType().toUpperCase());
    }

    /**
     * 检查数据库是否是Oracle数据库
     */
    public boolean isOracle()
    {
        // Uses the same case-insensitive exact comparison as isMysql, so "Oracle" and "ORACLE"
        // both match.
        if (dataSourceConfig == null)
        {
            return false;
        }
        return "oracle".toUpperCase().equals(dataSourceConfig.getDataBaseType().toUpperCase());
    }

    /**
     * 检查数据库是否是DM数据库
     */
    public boolean isDm()
    {
        // The comparison is exact and not a prefix test, so "DM" matches but a type written as
        // "dm8" does not.
        if (dataSourceConfig == null)
        {
            return false;
        }
        return "dm".toUpperCase().equals(dataSourceConfig.getDataBaseType().toUpperCase());
    }

    /**
     * Returns the pool the field holds now. After refreshOperation a new pool is returned, and a
     * caller that kept an earlier result still holds the old one.
     */
    public DataSource getDataSource(){
        return dataSource;
    }

    @Override
    public List queryForList(String sql)
    {
        // An empty string, or text that checkSqlSelect rejects, returns the immutable empty list
        // without running anything. Callers cannot tell this apart from a query that found no
        // rows.
        if (StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql))
        {
            return Collections.emptyList();
        }
        // Each row is returned as a map from column name to value by Spring's JdbcOperations.
        return jdbcOperations.queryForList(sql);
    }


    @Override
    public List queryForList(String sql, Class clazz)
    {
        // Uses the same select screening as the unparameterised overload before any mapping choice
        // is made.
        if (StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql))
        {
            return Collections.emptyList();
        }
        else
        {

            // String, Integer and Double go to Spring's single-column mapping, which expects
            // exactly one result column. Any other class, Long or BigDecimal included, is filled
            // by reflectJavaBeanList from the full row maps.
            if (clazz.equals(String.class) || clazz.equals(Integer.class) || clazz.equals(Double.class))
            {
                return jdbcOperations.queryForList(sql, clazz);
            }
            List resultMap = jdbcOperations.queryForList(sql);
            return DataSourceResultMappingUtil.reflectJavaBeanList(clazz, resultMap);
        }
    }

    @Override
    public List queryForList(String sql, @NotNull List params)
    {
        // The list is turned into an array and bound in list order to the ? placeholders. An empty
        // list runs the SQL with no bindings.
        if (StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql))
        {
            return Collections.emptyList();
        }
        else
        {
            // Any failure during the query is passed on to the caller.
            return jdbcOperations.queryForList(sql, params.toArray());
        }
    }
    @Override
    public List queryForList(String sql, @NotNull List params, Class clazz)
    {
        if (StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql))
        {
            return Collections.emptyList();
        }
        else
        {
            // Uses the same scalar-or-bean split as the overload without parameters, with the
            // parameter array bound in both branches.
            if (clazz.equals(String.class) || clazz.equals(Integer.class) || clazz.equals(Double.class))
            {
                return jdbcOperations.queryForList(sql, params.toArray(), clazz);
            }
            List resultMap = jdbcOperations.queryForList(sql, params.toArray());
            return DataSourceResultMappingUtil.reflectJavaBeanList(clazz, resultMap);
        }
    }

    /**
     * Each row is turned into an object by the caller's Spring RowMapper, so no reflection-based
     * mapping happens here. Parameters bind in list order after the usual select screening.
     */
    public List queryForListMapper(String sql, @NotNull List params, RowMapper t) {
        if (StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql)) {
            return Collections.emptyList();
        } else {
            return jdbcOperations.query(sql, t, params.toArray());
        }
    }

    @Override
    public List queryForList(Boolean flag, String sql, @NotNull List params)
    {
        if (StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql))
        {
            return Collections.emptyList();
        }
        else
        {
            // Same as the unflagged overload: failures are passed on to the caller.
            return jdbcOperations.queryForList(sql, params.toArray());
        }
    }

    @Override
    public List queryForList(Boolean flag, String sql, @NotNull List params, Class clazz)
    {
        if (StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql))
        {
            return Collections.emptyList();
        }
        else
        {
            // Uses the same scalar-or-bean split and binding as queryForList with parameters and a
            // class.
            if (clazz.equals(String.class) || clazz.equals(Integer.class) || clazz.equals(Double.class))
            {
                return jdbcOperations.queryForList(sql, params.toArray(), clazz);
            }
            List resultMap = jdbcOperations.queryForList(sql, params.toArray());
             return DataSourceResultMappingUtil.reflectJavaBeanList(clazz, resultMap);
        }
    }

    @Override
    public int update(String sql)
    {
        // Write statements are screened by checkSqlDDL instead of checkSqlSelect. A rejected or
        // empty statement returns 0, the same value as an update that matched no rows.
        if (StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlDDL(sql))
        {
            return 0;
        }
        else
        {
            // Returns the affected row count reported by the driver.
            return jdbcOperations.update(sql);
        }
    }

    @Override
    public int update(String sql, @NotNull List params)
    {
        if (StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlDDL(sql))
        {
            return 0;
        }
        else
        {
            return jdbcOperations.update(sql, params.toArray());
        }
    }

    @Override
    public void execute(String sql)
    {
        // There is no return value, so a statement rejected by checkSqlDDL is dropped with no
        // signal to the caller. The update overloads report such a rejection as 0.
        if (StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlDDL(sql))
        {
            return;
        }
        else
        {
            jdbcOperations.execute(sql);
        }
    }

    @Override
    public void execute(String sql, @NotNull List params)
    {
        // Uses the same DDL screening as execute without parameters.
        if (StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlDDL(sql))
        {
            return;
        }
        else
        {
            // The plain execute(String) used above takes no bind values, so the parameterised form
            // runs through update, and the affected row count is discarded.
            jdbcOperations.update(sql, params.toArray());
        }
    }

    @Override
    public <T> int save(@NotNull T entity)
    {
        // A single helper call produces both the save SQL and its values, so the two stay aligned.
        // The values list is converted to an array before the empty-SQL check, so the helper must
        // return a non-null list.
        BuildSqlResult buildSqlResult = DataBaseMappingUtil.buildSaveSqlWithDefaultValue(entity);
        String sql = buildSqlResult.getSql();
        Object[] params = buildSqlResult.getParamValue().toArray();

        // Logging happens before the check, so a save that is then skipped still appears in the
        // log with its SQL and values.
        TdLog.info("DATASOURCE-INF-0004", sql, params);
        if (StringUtils.isEmpty(sql) || null == params)
        {
            return 0;
        }
        else
        {
            return jdbcOperations.update(sql, params);
        }
    }

    @Override
    public <T> int save(@NotNull List<T> entitys, int batchSubmitCount) throws SQLException
    {
        // An empty list returns 0 before batchSaveEntitys is called, so no grouping work is done.
        if (entitys.isEmpty())
        {
            return 0;
        }
        List<Object[]> paramList = new ArrayList<>();
        // Groups the entities' value rows by the SQL text they need. Each group is sent in chunks
        // of batchSubmitCount rows, and the per-chunk success counts are summed.
        Map<String, BuildBatchSaveSql> buildBatchSaveSqlMap = DataBaseMappingUtil.batchSaveEntitys(entitys);
        int num = 0;
        // 按照sql对应的批量数进行插入
        for (String key: buildBatchSaveSqlMap.keySet())
        {
            // 根据sql批量插入
            BuildBatchSaveSql buildBatchSaveSql = buildBatchSaveSqlMap.get(key);
            // Rows are removed from this list as they are sent, so once the group is done the list
            // held by the BuildBatchSaveSql is empty.
            List params = buildBatchSaveSql.getParamList();
            String sql = buildBatchSaveSql.getSql();

            // Kept as a double so the division below is not truncated. With ints, 25 / 10 would
            // give 2 and the last 5 rows would never be sent.
            double paramsSize = params.size();
            // Number of submits for one SQL text, rounded up. For example, 25 rows with
            // batchSubmitCount 10 give ceil(2.5) = 3 submits of 10, 10 and 5 rows.
            // A batchSubmitCount of 0 sends all rows of one SQL text in a single submit.
            int count = batchSubmitCount == 0 ? (params.isEmpty() ? 0 : 1) : (int)Math.ceil(paramsSize/batchSubmitCount);

            // Each pass takes the first rows still in params: batchSubmitCount of them, or all
            // that remain when fewer are left or the count is 0.
            for (int i = 0; i < count; i++)
            {
                if (batchSubmitCount != 0 && params.size() > batchSubmitCount )
                {
                    // subList returns a view backed by params, not a copy, so later changes made
                    // through the view show up in params itself.
                    paramList = params.subList(0, batchSubmitCount);
                }
                else
                {
                    paramList = params.subList(0, params.size());
                }
                num += batchsaveEntitys(sql, paramList);
                // Clearing the view removes those same rows from params, which moves the next pass
                // on to the following rows. Without it, every pass would send the first chunk
                // again.
                paramList.clear();
            }
        }
        // The total adds up only the rows that batchsaveEntitys counted as successful across all
        // groups and chunks.
        return num;
    }

    /**
     * Sends one JDBC batch and counts the entries equal to 1 or to Statement.SUCCESS_NO_INFO,
     * which a driver reports when it runs a row without giving a count. Any other entry is not
     * counted, so results {1, SUCCESS_NO_INFO, 0} give 2.
     */
    int batchsaveEntitys(@NotNull String sql, List<Object[]> params)
    {
        int commitCount = 0;
        int[] result = new int[0];
        result = ArrayUtils.addAll(result, jdbcOperations.batchUpdate(sql, params));
        for (int i = 0; i < result.length; i++)
        {
            if (result[i] == 1 || result[i] == Statement.SUCCESS_NO_INFO)
            {
                commitCount++;
            }
        }
        return commitCount;
    }

    @Override
    public <T> int update(@NotNull T entity)
    {
        // The SQL and the bound values come from two separate helper calls on the same entity, so
        // both read the entity in the same state.
        String sql = DataBaseMappingUtil.biulUpdateSql(entity);
        Object[] params = DataBaseMappingUtil.getPropertyEffectiveAfterPrimaryKey(entity);

        TdLog.info("DATASOURCE-INF-0004", sql, params);
        // Returns 0 without running anything when the SQL is empty or no values array was
        // produced.
        if (StringUtils.isEmpty(sql) || null == params)
        {
            return 0;
        }
        else
        {
            return jdbcOperations.update(sql, params);
        }
    }

    @Override
    public <T> int update(@NotNull List<T> entitys, int batchSubmitCount) throws SQLException
    {
        // An empty list returns 0 before updateBatch reads its first entity.
        if (entitys.isEmpty())
        {
            return 0;
        }
        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        // UPDATE tells both buildSql and getPropertyValues inside updateBatch which SQL and value
        // set to produce. All entities in the list are then bound against the one statement built
        // from the first entity.
        dataSourceOperations.setOperation(JdbcOperationType.Operation.UPDATE);
        return updateBatch(entitys, batchSubmitCount, dataSourceOperations);
    }

    /**
     * Uses UPDATEALL and updateBatchAllFiled, which count only results equal to 1. If a driver
     * reports SUCCESS_NO_INFO, this returns 0 for rows that update(list) would count.
     */
    public <T> int updateAllField(@NotNull List<T> entitys, int batchSubmitCount) throws SQLException {
        if (entitys.isEmpty())
        {
            return 0;
        }
        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        dataSourceOperations.setOperation(JdbcOperationType.Operation.UPDATEALL);
        return updateBatchAllFiled(entitys, batchSubmitCount, dataSourceOperations);
    }

    public <T> int updateAllField(@NotNull T entity) throws SQLException {

        // Single-entity form of the all-fields update: biulUpdateAll builds the SQL and
        // getAllPropertyEffectiveAfterPrimaryKey supplies the values.
        String sql = DataBaseMappingUtil.biulUpdateAll(entity);
        Object[] params = DataBaseMappingUtil.getAllPropertyEffectiveAfterPrimaryKey(entity);

        TdLog.info("DATASOURCE-INF-0004", sql, params);
       // Returns 0 without a query when the SQL is empty or the values array is null.
       if (StringUtils.isEmpty(sql) || null == params)
       {
           return 0;
       }
       else
       {
           return jdbcOperations.update(sql, params);
       }
    }

    /**
     *  更新全部字段
     * @param entitys  数据列表
     * @param batchSubmitCount 更新批次数
     * @param dataSourceOperations
     * @return
     */
    <T> int updateBatchAllFiled(@NotNull List<T> entitys, int batchSubmitCount, DataSourceOperations dataSourceOperations)
    {
        if (entitys.isEmpty())
        {
            return 0;
        }

        int commitCount = 0;
        // The SQL is built once from the first entity and reused for every entity, so each element
        // is bound to that statement.
        String sql = DataBaseMappingUtil.buildSql(entitys.get(0), dataSourceOperations);
        int size = entitys.size();
        int[] result = new int[0];
        List<Object[]> patams = new ArrayList<>();

        // Value rows are gathered from the last entity back to the first. For 25 entities and a
        // count of 10, batches go out at indexes 20, 10 and 0, holding entities 24..20, 19..10 and
        // 9..0, that is 5, 10 and 10 rows.
        for (int i = size-1;i>=0;i--)
        {
            Object[] columnValues = DataBaseMappingUtil.getPropertyValues(entitys.get(i), dataSourceOperations);
            patams.add(columnValues);
            TdLog.info("DATASOURCE-INF-0004", sql, columnValues);
            // The loop always ends at index 0, which is a multiple of any non-zero count, so no
            // rows are left unsent when batchSubmitCount is not 0. A count of 0 skips this branch
            // on every pass.
            if (batchSubmitCount != 0 && i % batchSubmitCount == 0)
            {
                result = ArrayUtils.addAll(result, jdbcOperations.batchUpdate(sql, patams));
                patams.clear();
            }
        }
        // With a count of 0 nothing was sent inside the loop, so every gathered row goes out here
        // in one batch.
        if (batchSubmitCount == 0)
        {
            result = ArrayUtils.addAll(result, jdbcOperations.batchUpdate(sql, patams));
        }
        // Only entries equal to exactly 1 are counted, so rows the driver ran without giving a
        // count add nothing.
        for (int i = 0; i < result.length; i++)
        {
            if (result[i] == 1)
            {
                commitCount++;
            }
        }
        return commitCount;
    }


    /**
     *  应用更新 且删除
     * @param entitys 数据列表
     * @param batchSubmitCount  更新批次数
     * @param dataSourceOperations 数据源操作
     * @return
     */
    <T> int updateBatch(@NotNull List<T> entitys, int batchSubmitCount, DataSourceOperations dataSourceOperations) throws SQLException
    {
        if (entitys.isEmpty())
        {
            return 0;
        }

        int commitCount = 0;
        // Uses the same chunking as updateBatchAllFiled: the SQL comes from the first entity, rows
        // are gathered from the last entity backwards, and a batch is sent whenever the index is a
        // multiple of batchSubmitCount.
        String sql = DataBaseMappingUtil.buildSql(entitys.get(0), dataSourceOperations);
        int size = entitys.size();
        int[] result = new int[0];
        List<Object[]> patams = new ArrayList<>();

        for (int i = size-1;i>=0;i--)
        {
            // getPropertyValues picks values according to the operation set on
            // dataSourceOperations, so this one loop serves both the UPDATE and the DELETE list
            // operations.
            Object[] columnValues = DataBaseMappingUtil.getPropertyValues(entitys.get(i), dataSourceOperations);
            patams.add(columnValues);
            TdLog.info("DATASOURCE-INF-0004", sql, columnValues);
            if (batchSubmitCount != 0 && i % batchSubmitCount == 0)
            {
                result = ArrayUtils.addAll(result, jdbcOperations.batchUpdate(sql, patams));
                patams.clear();
            }
        }
        if (batchSubmitCount == 0)
        {
            result = ArrayUtils.addAll(result, jdbcOperations.batchUpdate(sql, patams));
        }
        for (int i = 0; i < result.length; i++)
        {
            // Unlike updateBatchAllFiled, SUCCESS_NO_INFO is counted here as well as 1.
            if (result[i] == 1 || result[i] == Statement.SUCCESS_NO_INFO)
            {
                commitCount++;
            }
        }
        return commitCount;
    }


    /**
     * 设置删除操作，如果是逻辑删除则按逻辑删除处理
     *
     * @param entity
     * @param <T>
     * @return
     */
    @Override
    public <T> int delete(@NotNull T entity)
    {
        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        dataSourceOperations.setOperation(JdbcOperationType.Operation.DELETE);
        // The SQL is built for DELETE. Which values are bound depends only on whether the class
        // maps the iDelFlg field to a column.
        String sql = DataBaseMappingUtil.buildSql(entity, dataSourceOperations);
         String delFlg = DataBaseMappingUtil.getColumnByFieldName(entity.getClass(), IDELFLG);
         Object[] params;
         // A null or empty column name from getColumnByFieldName means there is no logical-delete
         // column, so the entity's non-null properties are bound instead.
         if (StringUtils.isNotEmpty(delFlg)){
             params = DataBaseMappingUtil.getPropertyValuesLogicalDelete(entity);
         }else {
             params = DataBaseMappingUtil.getPropertyValuesIsNotNull(entity);
         }

        TdLog.info("DATASOURCE-INF-0004", sql, params);
        // Returns 0 without a statement when the SQL is empty or no values were produced.
        if (StringUtils.isEmpty(sql) || null == params)
        {
            return 0;
        }
        else
        {
            return jdbcOperations.update(sql, params);
        }
    }




    @Override
    public <T> int delete(@NotNull List<T> entitys, int batchSubmitCount) throws SQLException
    {
        // An empty list returns 0 before any SQL is built, which matters because updateBatch reads
        // the first entity to build its statement.
        if (entitys.isEmpty())
        {
            return 0;
        }
        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        // The list form binds each entity through getPropertyValues with DELETE, which takes the
        // logical-delete values when the class has an I_DEL_FLG column.
        dataSourceOperations.setOperation(JdbcOperationType.Operation.DELETE);
        return updateBatch(entitys, batchSubmitCount, dataSourceOperations);
    }

    @Override
    public int deleteById(@NotNull Class clazz, @NotNull Object id)
    {
        // When the class has the flag column, the logical-delete values are bound first and the id
        // last, so the SQL from buildSqlById must place its flag placeholders before the id
        // placeholder. Without the flag column, the id is the only bound value.
        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        dataSourceOperations.setOperation(JdbcOperationType.Operation.DELETE);
        String delFlg = DataBaseMappingUtil.getColumnByFieldName(clazz, IDELFLG);
        String sql = DataBaseMappingUtil.buildSqlById(clazz, true, dataSourceOperations);
        // A new list is used only in the physical-delete case. In the logical case the list
        // returned by getValuesLogicalDeletById is used as is, and the id is appended to it.
        List params = new ArrayList();
        if (StringUtils.isNotEmpty(delFlg)){
            params = DataBaseMappingUtil.getValuesLogicalDeletById(clazz);

        }
        params.add(id);
        TdLog.info("DATASOURCE-INF-0004", sql, params);
        return jdbcOperations.update(sql, params.toArray());
    }

    @Override
    public int deleteByIds(@NotNull Class clazz, @NotNull List ids)
    {
        // An empty id list returns 0 without building SQL or running a statement.
        if (ids.isEmpty())
        {
            return 0;
        }
        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        dataSourceOperations.setOperation(JdbcOperationType.Operation.DELETE);
        String delFlg = DataBaseMappingUtil.getColumnByFieldName(clazz, IDELFLG);
        List params = new ArrayList();
        String sql = DataBaseMappingUtil.builSqlByIds(clazz, dataSourceOperations, ids);
        if (StringUtils.isNotEmpty(delFlg)){
            params = DataBaseMappingUtil.getValuesLogicalDeletById(clazz);
        }
        // The ids follow any logical-delete values, in list order. For ids [7, 8] on a class with
        // the flag column, the binding is the flag values, then 7, then 8.
        params.addAll(ids);
        TdLog.info("DATASOURCE-INF-0004", sql, params.toArray());
        return jdbcOperations.update(sql, params.toArray());
    }

    @Override
    public List find(@NotNull Class clazz)
    {
        // Runs the QUERY SQL that buildSqlById builds with false, with no bound values, and
        // reflectList turns every returned row map into an instance of clazz.
        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        dataSourceOperations.setOperation(JdbcOperationType.Operation.QUERY);
        String sql = DataBaseMappingUtil.buildSqlById(clazz, false, dataSourceOperations);
        TdLog.info("DATASOURCE-INF-0004", sql);

        List resultMap = jdbcOperations.queryForList(sql);
        return DataSourceResultMappingUtil.reflectList(clazz, resultMap);
    }

    @Override
    public int findCount(@NotNull Class clazz)
    {
        // The COUNT SQL result is read as a single Integer, and a null result is reported as 0.
        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        dataSourceOperations.setOperation(JdbcOperationType.Operation.COUNT);
        String sql = DataBaseMappingUtil.buildSqlById(clazz, false, dataSourceOperations);
        TdLog.info("DATASOURCE-INF-0004", sql);

        Integer ret = jdbcOperations.queryForObject(sql, Integer.class);
        return ret == null ? 0 : ret.intValue();
    }

    @Override
    public int findCount(@NotNull String sql)
    {
        // Unlike the query methods, this count SQL is not passed through checkSqlSelect; only an
        // empty string is rejected, returning 0. The paging overloads that take a countSql rely on
        // this, so an empty countSql gives a total of 0.
        if (StringUtils.isEmpty(sql))
        {
            return 0;
        }
        Integer ret = jdbcOperations.queryForObject(sql, Integer.class);
        return ret == null ? 0 : ret.intValue();
    }

    @Override
    public int findCount(@NotNull String sql, @NotNull List params)
    {
        // Same as the plain form, with the list bound in order to the count SQL's placeholders.
        if (StringUtils.isEmpty(sql))
        {
            return 0;
        }
        Integer ret = jdbcOperations.queryForObject(sql, params.toArray(), Integer.class);
        return ret == null ? 0 : ret.intValue();
    }





    @Override
    public <T> T findById(@NotNull Class clazz, @NotNull Object id)
    {
        // The SQL built with true gets the id as its only bound value. No row returns null, and
        // several matching rows still return only the first mapped object.
        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        dataSourceOperations.setOperation(JdbcOperationType.Operation.QUERY);
        String sql = DataBaseMappingUtil.buildSqlById(clazz, true, dataSourceOperations);
        TdLog.info("DATASOURCE-INF-0004", sql, id);
        List resultMap = jdbcOperations.queryForList(sql, new Object[]{id});
        List list = DataSourceResultMappingUtil.reflectList(clazz, resultMap);
        if (list.isEmpty())
        {
            return null;
        }
        else
        {
            // The cast is unchecked, so a mismatch between clazz and the caller's T shows up only
            // where the caller uses the result.
            return (T) list.get(0);
        }
    }

    @Override
    public List findByProperty(@NotNull Class clazz, String fieldName, String fieldValue)
    {
        // An empty field name or value returns an empty list, so this method cannot look for rows
        // whose column holds an empty string.
        if (StringUtils.isEmpty(fieldName) || StringUtils.isEmpty(fieldValue))
        {
            return Collections.emptyList();
        }
        String sql = DataBaseMappingUtil.buildSqlByProperty(clazz, fieldName);
        TdLog.info("DATASOURCE-INF-0004", sql, fieldValue);
        // fieldValue is bound as a String whatever the column type, and the database decides any
        // conversion.
        List resultMap = jdbcOperations.queryForList(sql, new Object[]{fieldValue});
        return DataSourceResultMappingUtil.reflectList(clazz, resultMap);
    }

    @Override
    public List findByIds(@NotNull Class clazz, @NotNull List ids)
    {
        // An empty id list returns an empty list without building SQL.
        if (ids.isEmpty())
        {
            return Collections.emptyList();
        }
        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        dataSourceOperations.setOperation(JdbcOperationType.Operation.QUERY);
        String sql = DataBaseMappingUtil.builSqlByIds(clazz, dataSourceOperations, ids);
        TdLog.info("DATASOURCE-INF-0004", sql, ids.toArray());
        // The ids are bound in list order to the placeholders that builSqlByIds produced for the
        // same list.
        List resultMap = jdbcOperations.queryForList(sql, ids.toArray());
        return DataSourceResultMappingUtil.reflectList(clazz, resultMap);
    }

    @Override
    public <T> List findByConditions(@NotNull T entity)
    {
        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        dataSourceOperations.setOperation(JdbcOperationType.Operation.QUERY);
        // The entity's non-null properties drive both the QUERY SQL and its bound values, so both
        // helpers must skip the same null fields for placeholders and values to line up. Rows are
        // mapped to the entity's own class.
        String sql = DataBaseMappingUtil.buildSql(entity, dataSourceOperations);
        Object[] params = DataBaseMappingUtil.getPropertyValuesIsNotNull(entity);
        TdLog.info("DATASOURCE-INF-0004", sql, params);
        if (StringUtils.isEmpty(sql) || null == params)
        {
            return Collections.emptyList();
        }
        else
        {
            List resultMap = jdbcOperations.queryForList(sql, params);
            return DataSourceResultMappingUtil.reflectList(entity.getClass(), resultMap);
        }
    }

    @Override
    public <T> int findCountByConditions(@NotNull T entity)
    {
        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        dataSourceOperations.setOperation(JdbcOperationType.Operation.COUNT);
        // Built the same way as findByConditions, but with COUNT. An empty SQL or a null values
        // array returns 0, and a null count also gives 0.
        String sql = DataBaseMappingUtil.buildSql(entity, dataSourceOperations);
        Object[] params = DataBaseMappingUtil.getPropertyValuesIsNotNull(entity);
        TdLog.info("DATASOURCE-INF-0004", sql, params);
        if (StringUtils.isEmpty(sql) || null == params)
        {
            return 0;
        }
        Integer ret = jdbcOperations.queryForObject(sql, params, Integer.class);
        return ret == null ? 0 : ret.intValue();
    }


    /**
     * 不带参
     */
    @Override
    public PageInfo findPage(String sql, int pageSize, int pageNum, Class clazz)
    {
        // Rejected SQL returns null, not an empty page.
        if (StringUtils.isEmpty(sql)  || !DataBaseMappingUtil.checkSqlSelect(sql))
        {
            return null;
        }
        // A page size or page number below 1 also returns null and is logged with both values, so
        // page numbers start at 1.
        if (pageSize <= 0 || pageNum <= 0)
        {
            TdLog.info("DATASOURCE-INF-0002",pageSize,pageNum);
            return null;
        }
        // The total comes from a separate count query, derived from sql by buildPageContSql and
        // run before the page query. The two are separate statements.
        int countTotal = getPageCountTotal(sql);
        // buildPageSql receives the config, so the paged SQL text can depend on the configured
        // database.
        String pageSql = DataBaseMappingUtil.buildPageSql(sql, pageSize, pageNum, dataSourceConfig);
        List list = jdbcOperations.queryForList(pageSql);
        // countPagetInfo receives the raw row maps, the class, the page size and number, and the
        // total, and builds the PageInfo from them.
        return DataBaseMappingUtil.countPagetInfo(pageSize, pageNum, countTotal, list, clazz);
    }

    @Override
    public PageInfo findSimplePage(String sql, int pageSize, int pageNum, @NotNull Class clazz)
    {
        // The simple variants skip the count query entirely.
        if (StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql))
        {
            return null;
        }
        if (pageSize <= 0 || pageNum <= 0)
        {
            TdLog.info("DATASOURCE-INF-0002",pageSize,pageNum);
            return null;
        }
        String pageSql = DataBaseMappingUtil.buildPageSql(sql, pageSize, pageNum, dataSourceConfig);

        List list = jdbcOperations.queryForList(pageSql);
        // The total passed on is the number of rows on this page: page 3 of size 10 that returns 4
        // rows reports a total of 4.
        return DataBaseMappingUtil.countPagetInfo(pageSize, pageNum, list.size(), list, clazz);
    }

    /**
     *  数据分页操作
     * @return
     */
    @Override
    public PageInfo findPage(String countSql, String sql, int pageSize, int pageNum, @NotNull Class clazz)
    {
        // Only sql is screened. countSql goes straight to findCount, where an empty string gives a
        // total of 0 while the page rows still load.
        if (StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql))
        {
            return null;
        }
        if (pageSize <= 0 || pageNum <= 0)
        {
            TdLog.info("DATASOURCE-INF-0002",pageSize,pageNum);
            return null;
        }
        // The count runs before the page query, using the caller's own count statement.
        int total = findCount(countSql);
        String pageSql = DataBaseMappingUtil.buildPageSql(sql, pageSize, pageNum, dataSourceConfig);
        List list = jdbcOperations.queryForList(pageSql);
        return DataBaseMappingUtil.countPagetInfo(pageSize, pageNum, total, list, clazz);
    }
    /**
     * 带参
     */
    @Override
    public PageInfo findPage(String sql, int pageSize, int pageNum, @NotNull List<Object> param, Class clazz)
    {
        // This overload also returns null for a null clazz, which the unparameterised overloads do
        // not check.
        if (null == clazz || StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql))
        {
            return null;
        }
        if (pageSize <= 0 || pageNum <= 0)
        {
            TdLog.info("DATASOURCE-INF-0002",pageSize,pageNum);
            return null;
        }
        // The same param list is bound to the derived count query and to the page query, so the
        // count SQL must keep every placeholder of sql in the same order.
        int total = getPageCountTotal(sql, param);
        String pageSql = DataBaseMappingUtil.buildPageSql(sql, pageSize, pageNum, dataSourceConfig);
        // buildPageSql adds no bind values for the paging, so the page query uses the caller's
        // params unchanged.
        List list = jdbcOperations.queryForList(pageSql, param.toArray());
        return DataBaseMappingUtil.countPagetInfo(pageSize, pageNum, total, list, clazz);
    }


    /**
     * Used by the paging methods that have no caller-supplied count SQL: buildPageContSql derives
     * a count statement from the page's own query, and findCount runs it.
     */
    private int getPageCountTotal(String sql)
    {
        String countSql = DataBaseMappingUtil.buildPageContSql(sql);
        return findCount(countSql);
    }
    /**
     * The parameterised form binds the caller's params to the derived count statement.
     */
    private int getPageCountTotal(String sql, @NotNull List<Object> param)
    {
        String countSql = DataBaseMappingUtil.buildPageContSql(sql);
        return findCount(countSql, param);
    }
    @Override
    public PageInfo findSimplePage(String sql, int pageSize, int pageNum, @NotNull List<Object> param, Class clazz)
    {
        // A null clazz is rejected along with empty or non-select SQL.
        if (null == clazz || StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql))
        {
            return null;
        }
        if (pageSize <= 0 || pageNum <= 0)
        {
            TdLog.info("DATASOURCE-INF-0002",pageSize,pageNum);
            return null;
        }
        String pageSql = DataBaseMappingUtil.buildPageSql(sql, pageSize, pageNum, dataSourceConfig);
        List list = jdbcOperations.queryForList(pageSql, param.toArray());
        // The total reported is the number of rows on this page, as in the other simple variants.
        return DataBaseMappingUtil.countPagetInfo(pageSize, pageNum, list.size(), list, clazz);
    }

    @Override
    public PageInfo findPage(String countSql, String sql, int pageSize, int pageNum, @NotNull List<Object> param, Class clazz)
    {
        // param is bound to countSql as well as to the page query, so the caller's count SQL must
        // use the same placeholders in the same order.
        if (null == clazz || StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql))
        {
            return null;
        }
        if (pageSize <= 0 || pageNum <= 0)
        {
            TdLog.info("DATASOURCE-INF-0002",pageSize,pageNum);
            return null;
        }
        int total = findCount(countSql, param);
        String pageSql = DataBaseMappingUtil.buildPageSql(sql, pageSize, pageNum, dataSourceConfig);
        List list = jdbcOperations.queryForList(pageSql, param.toArray());
        return DataBaseMappingUtil.countPagetInfo(pageSize, pageNum, total, list, clazz);
    }



    /**
     * 不带参 T 不带countsql
     * @param sql
     * @param pageSize
     * @param pageNum
     * @return
     */
    @Override
    public PageInfo findPage(String sql, int pageSize, int pageNum)
    {
        // Untyped form: the rows go to countPagetInfo with a null class, so no bean class is
        // supplied for them.
        if (StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql))
        {
            return null;
        }
        if (pageSize <= 0 || pageNum <= 0)
        {
            TdLog.info("DATASOURCE-INF-0002",pageSize,pageNum);
            return null;
        }
        // The total comes from the count statement derived from sql, run before the page query.
        int countTotal = getPageCountTotal(sql);
        String pageSql = DataBaseMappingUtil.buildPageSql(sql, pageSize, pageNum, dataSourceConfig);
        TdLog.info("DATASOURCE-INF-0004", pageSql, pageNum, pageNum);
        List list = jdbcOperations.queryForList(pageSql);
        return DataBaseMappingUtil.countPagetInfo(pageSize, pageNum, countTotal, list, null);
    }


    @Override
    public PageInfo findSimplePage(String sql, int pageSize, int pageNum)
    {
        // Untyped and without a count query; the total is the row count of the returned page.
        if (StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql))
        {
            return null;
        }
        if (pageSize <= 0 || pageNum <= 0)
        {
            TdLog.info("DATASOURCE-INF-0002",pageSize,pageNum);
            return null;
        }
        String pageSql = DataBaseMappingUtil.buildPageSql(sql, pageSize, pageNum, dataSourceConfig);

        TdLog.info("DATASOURCE-INF-0004", pageSql,pageNum,pageNum);

        List list = jdbcOperations.queryForList(pageSql);
        return DataBaseMappingUtil.countPagetInfo(pageSize, pageNum, list.size(), list, null);
    }

    /**
     * 带参
     */
    @Override
    public PageInfo findPage(String sql, int pageSize, int pageNum, @NotNull List<Object> param)
    {
        // Untyped, parameterised form: param is bound to both the derived count query and the page
        // query.
        if (StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql))
        {
            return null;
        }
        if (pageSize <= 0 || pageNum <= 0)
        {
            TdLog.info("DATASOURCE-INF-0002",pageSize,pageNum);
            return null;
        }
        int countTotal = getPageCountTotal(sql, param);
        String pageSql = DataBaseMappingUtil.buildPageSql(sql, pageSize, pageNum, dataSourceConfig);
        TdLog.info("DATASOURCE-INF-0004", pageSql, param, pageNum, pageNum);
        List list = jdbcOperations.queryForList(pageSql, param.toArray());
        return DataBaseMappingUtil.countPagetInfo(pageSize, pageNum, countTotal, list, null);
    }

    @Override
    public PageInfo findSimplePage(String sql, int pageSize, int pageNum, @NotNull List<Object> param)
    {
        // Untyped and parameterised, with the page's own row count as the total.
        if (StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql))
        {
            return null;
        }
        if (pageSize <= 0 || pageNum <= 0)
        {
            TdLog.info("DATASOURCE-INF-0002",pageSize,pageNum);
            return null;
        }
        String pageSql = DataBaseMappingUtil.buildPageSql(sql, pageSize, pageNum, dataSourceConfig);
        TdLog.info("DATASOURCE-INF-0004", pageSql, param, pageNum, pageNum);
        List list = jdbcOperations.queryForList(pageSql, param.toArray());
        return DataBaseMappingUtil.countPagetInfo(pageSize, pageNum, list.size(), list, null);
    }

    @Override
    public PageInfo findPage(String countSql, String sql, int pageSize, int pageNum, @NotNull List<Object> param)
    {
        // Only sql is screened; countSql is run through findCount with the same param list.
        if (StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql))
        {
            return null;
        }
        if (pageSize <= 0 || pageNum <= 0)
        {
            TdLog.info("DATASOURCE-INF-0002",pageSize,pageNum);
            return null;
        }
        int total = findCount(countSql, param);
        String pageSql = DataBaseMappingUtil.buildPageSql(sql, pageSize, pageNum, dataSourceConfig);
        TdLog.info("DATASOURCE-INF-0004", pageSql, param, pageNum, pageNum);
        List list = jdbcOperations.queryForList(pageSql, param.toArray());
        return DataBaseMappingUtil.countPagetInfo(pageSize, pageNum, total, list, null);
    }


    @Override
    public <T> PageInfo findPageByConditions(@NotNull T entity, int pageSize, int pageNum)
    {
        // There is no SQL screening here, because the SQL is generated from the entity rather than
        // written by a caller.
        if (pageSize <= 0 || pageNum <= 0)
        {
            TdLog.info("DATASOURCE-INF-0002",pageSize,pageNum);
            return null;
        }

        // The count runs first through findCountByConditions, which builds its own COUNT SQL from
        // the same non-null properties used below.
        int total = findCountByConditions(entity);
        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        dataSourceOperations.setOperation(JdbcOperationType.Operation.QUERY);
        String sql = DataBaseMappingUtil.buildSql(entity, dataSourceOperations);
        Object[] params = DataBaseMappingUtil.getPropertyValuesIsNotNull(entity);

        String pageSql = DataBaseMappingUtil.buildPageSql(sql, pageSize, pageNum, dataSourceConfig);
        TdLog.info("DATASOURCE-INF-0004", pageSql, params, pageNum, pageNum);
        // The entity's non-null properties are bound to the paged query exactly as in
        // findByConditions.
        List resultMap = jdbcOperations.queryForList(pageSql, params);
        return DataBaseMappingUtil.countPagetInfo(pageSize, pageNum, total, resultMap, entity.getClass());
    }

    @Override
    public PageInfo findPageByIds(@NotNull Class clazz, @NotNull List ids, int pageSize, int pageNum)
    {
        // An empty id list returns null, as rejected input does in the other paging methods.
        if (ids.isEmpty())
        {
            return null;
        }
        if (pageSize <= 0 || pageNum <= 0)
        {
            TdLog.info("DATASOURCE-INF-0002",pageSize,pageNum);
            return null;
        }
        // The total is the number of ids passed, not a database count. Three ids of which only two
        // exist still report a total of 3.
        int total = ids.size();
        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        dataSourceOperations.setOperation(JdbcOperationType.Operation.QUERY);
        String sql = DataBaseMappingUtil.builSqlByIds(clazz , dataSourceOperations, ids);

        String pageSql = DataBaseMappingUtil.buildPageSql(sql, pageSize, pageNum, dataSourceConfig);
        TdLog.info("DATASOURCE-INF-0004", pageSql, ids.toArray(), pageNum, pageNum);
        // All ids are bound to the page query, and the paging clause then selects which of the
        // matching rows appear on this page.
        List resultMap = jdbcOperations.queryForList(pageSql, ids.toArray());

        return DataBaseMappingUtil.countPagetInfo(pageSize, pageNum, total, resultMap, clazz);
    }

    @Override
    public PageInfo findAllPage(@NotNull Class clazz, int pageSize, int pageNum)
    {
        if (pageSize <= 0 || pageNum <= 0)
        {
            TdLog.info("DATASOURCE-INF-0002",pageSize,pageNum);
            return null;
        }
        // The total comes from the COUNT SQL for the class, and the rows come from the no-id QUERY
        // SQL wrapped for paging.
        int total = findCount(clazz);
        DataSourceOperations dataSourceOperations = new DataSourceOperations();
        dataSourceOperations.setOperation(JdbcOperationType.Operation.QUERY);
        String sql = DataBaseMappingUtil.buildSqlById(clazz, false, dataSourceOperations);
        String pageSql = DataBaseMappingUtil.buildPageSql(sql, pageSize, pageNum, dataSourceConfig);
        TdLog.info("DATASOURCE-INF-0004", pageSql, pageNum, pageNum);
        List resultMap = jdbcOperations.queryForList(pageSql);
        return DataBaseMappingUtil.countPagetInfo(pageSize, pageNum, total, resultMap, clazz);
    }

    @Override
    public int[] executBatch(String sql, @NotNull List<Object[]> params)
    {
        // Runs the statement once for each Object[] in params. An empty or rejected statement
        // returns an empty array, never null, and otherwise the driver's per-row counts are
        // returned unchanged.
        if (StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlDDL(sql))
        {
            return new int[0];
        }
        else
        {
            return jdbcOperations.batchUpdate(sql, params);
        }
    }

    /**
     * Uses the same transactional path as updateBatch, so all statements commit together or none
     * do.
     */
    @Override
    public int executBatch(List<String> sqls) throws SQLException
    {
        return updateBatch(sqls);
    }

    /**
     * 批量处理
     *
     * @param sqls  sql 列表
     * @return
     */
    int updateBatch(List<String> sqls) throws SQLException
    {
        // An empty list returns 0 without taking a connection from the pool.
        if (sqls.isEmpty())
        {
            return 0;
        }
        // autoCommit starts as true so the finally block has a value to restore even if reading
        // the connection's current mode throws.
        boolean autoCommit = true;
        int commitCount = 0;
        try (Connection connection = dataSource.getConnection();Statement stm= connection.createStatement()){
            try
            {
                autoCommit = connection.getAutoCommit();
                // Auto-commit is switched off so that all statements form one transaction,
                // committed once after the loop.
                connection.setAutoCommit(false);
                int size = sqls.size();
                // The array starts with size zeros, which never equal 1, so they add nothing to
                // the count.
                int[] result = new int[size];
                for (int i = 0;i< size;i++)
                {
                    // Each statement is added and the batch run right away, so statements execute
                    // one at a time in list order. The executeBatch after the loop meets an empty
                    // batch, because JDBC clears the batch after each executeBatch.
                    stm.addBatch(sqls.get(i));
                    result = ArrayUtils.addAll(result, stm.executeBatch());
                }
                result = ArrayUtils.addAll(result, stm.executeBatch());

                for (int i = 0; i < result.length; i++)
                {
                    // Only results of exactly 1 are counted, so statements that return nothing,
                    // such as DDL, report 0 and are not counted even though they ran.
                    if (result[i] == 1)
                    {
                        commitCount++;
                    }
                }

                connection.commit();
            }catch (SQLException e)
            {
                // On any SQLException the whole transaction is rolled back and the exception
                // rethrown, so no partial count is ever returned.
                commitCount = 0;
                connection.rollback();
                throw e;
            }finally {
                // Restores the caller's auto-commit mode before the connection is closed.
                connection.setAutoCommit(autoCommit);
                connection.close();
                stm.close();
            }
        }
        return commitCount;
    }


    /**
     * 批量执行带参数的sql
     *
     * @param sqls sql 列表
     * @param params
     * @return
     */

    public int executBatch(@NotNull List<String> sqls, @NotNull List<List<Object>> params) throws SQLException
    {
        // A size mismatch between sqls and params returns 0 without opening a connection.
        // Otherwise sqls.get(i) is paired with params.get(i).
        if (sqls.isEmpty() || sqls.size() != params.size())
        {
            return 0;
        }
        boolean autoCommit = true;
        int commitCount = 0;
        PreparedStatement prep = null;

        try (Connection connection = dataSource.getConnection()){
            try
            {
                autoCommit = connection.getAutoCommit();
                // Auto-commit is switched off so that every prepared statement below joins one
                // transaction.
                connection.setAutoCommit(false);
                int size = sqls.size();
                if (size > 0)
                {
                    // Starts with size zeros, which the count below ignores because it only counts
                    // results of 1.
                    int[] result = new int[size];
                    for (int i = 0; i < size; i++)
                    {
                        try
                        {
                            // A new PreparedStatement is opened for each SQL string and closed in
                            // the inner finally before the next one opens.
                            prep = connection.prepareStatement(sqls.get(i));
                            List<Object> sqlParams = params.get(i);
                            for (int j = 0; j < sqlParams.size(); j++)
                            {
                                // java.util.Date values, subclasses included, are bound as
                                // Timestamp with the same millisecond value. Every other value
                                // goes through setObject, and JDBC parameter indexes start at 1,
                                // hence j + 1.
                                if (sqlParams.get(j) instanceof Date){
                                    Date date = (Date) sqlParams.get(j);
                                    prep.setTimestamp(j + 1, new Timestamp(date.getTime()));
                                }else {
                                    prep.setObject(j + 1, sqlParams.get(j));
                                }

                            }
                            prep.addBatch();
                            // Each statement runs as its own one-row batch, so a failure stops the
                            // loop at that statement.
                            result = ArrayUtils.addAll(result, prep.executeBatch());
                        }
                        catch (SQLException e1)
                        {
                            TdLog.error(e1.getMessage());
                            throw e1;
                        }finally{
                            if (prep != null){
                                prep.close();
                            }

                        }

                    }
                    // A statement counts only when its result is exactly 1. One that changed two
                    // rows, or none, is not counted.
                    for (int num : result)
                    {
                        if (num == 1)
                        {

                            commitCount++;
                        }
                    }
                }

                // Commit is reached only when every statement ran. A failing statement is logged
                // above and rethrown, so the catch below rolls all of them back.
                connection.commit();
            }
            catch (SQLException e)
            {
                // The count is reset and the whole transaction rolled back before the exception
                // reaches the caller.
                commitCount = 0;
                connection.rollback();
                throw e;
            }
            finally
            {
                if (prep != null)
                {
                    prep.close();
                }
                if (connection != null)
                {
                    // The caller's auto-commit mode is restored before the connection is closed.
                    connection.setAutoCommit(autoCommit);
                    connection.close();

                }
            }
        }
        return commitCount;
    }

    @Override
    public PageInfo findPageWithLanguage(String sql, int pageSize, int pageNum, @NotNull Class clazz,
                                         List<Object> param, List<LanguageCondtions> languageCondtionsList, String language) {
        // The branch is taken when Assert.isTrue reports the screening condition as true, that is,
        // when the SQL is empty or not a select.
        if (Assert.isTrue(StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql) ) )
        {
            return null;
        }
        if (Assert.isTrue(pageSize <= 0 || pageNum <= 0))
        {
            TdLog.info("DATASOURCE-INF-0002",pageSize,pageNum);
            return null;
        }
        // A null param list is treated as empty, so the same SQL runs with no bindings.
        List<Object> params = param == null ? Collections.<Object>emptyList() : param;
        // The count is taken from the untranslated sql, while the rows come from the rewritten
        // page SQL below.
        int countTotal = getPageCountTotal(sql, params);
        // Paging is applied before translation, so sqlCustomeChange receives the complete paged
        // statement with the language conditions and language code.
        String pageSql = DataBaseMappingUtil.buildPageSql(sql, pageSize, pageNum, dataSourceConfig);
      /* 翻译 */
        String translatedSql = DataBaseMappingUtil.sqlCustomeChange(pageSql, languageCondtionsList, language);
        List list = jdbcOperations.queryForList(translatedSql, params.toArray());
        return DataBaseMappingUtil.countPagetInfo(pageSize, pageNum, countTotal, list, clazz);
    }

    @Override
    public PageInfo findPageWithLanguage(String sql, int pageSize, int pageNum, @NotNull Class clazz,
                                         List<Object> param, List<LanguageCondtions> languageCondtionsList, String language,
                                         List<OrderConditions> orderConditions) {
        if (Assert.isTrue(StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql) ) )
        {
                return null;
        }
        if (Assert.isTrue(pageSize <= 0 || pageNum <= 0))
        {
            TdLog.info("DATASOURCE-INF-0002",pageSize,pageNum);
            return null;
        }
        // Same null-to-empty handling as the overload without order conditions.
        List<Object> params = param == null ? Collections.<Object>emptyList() : param;
        int countTotal = getPageCountTotal(sql, params);
        String pageSql = DataBaseMappingUtil.buildPageSql(sql, pageSize, pageNum, dataSourceConfig);
      /* 翻译 */
        String translatedSql = DataBaseMappingUtil.sqlCustomeChange(pageSql, languageCondtionsList, language, orderConditions);
        List list = jdbcOperations.queryForList(translatedSql, params.toArray());
        return DataBaseMappingUtil.countPagetInfo(pageSize, pageNum, countTotal, list, clazz);
    }

    @Override
    public List queryForListWithLanguage(String sql, List<LanguageCondtions> languageCondtionsList, String language) {
        // The select check sees the caller's original text. sqlCustomeChange rewrites the SQL only
        // after it has passed.
        if (Assert.isTrue(StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql) ) )
        {
                return Collections.emptyList();
        }
        /* 翻译 */
        String translatedSql = DataBaseMappingUtil.sqlCustomeChange(sql, languageCondtionsList, language);
        // Each row of the rewritten query comes back as a column-to-value map.
        return jdbcOperations.queryForList(translatedSql);
    }
    @Override
    public List queryForListWithLanguage(String sql, List<LanguageCondtions> languageCondtionsList, String language, List<OrderConditions> orderConditions) {
        if (Assert.isTrue(StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql) ) )
        {
                return Collections.emptyList();
        }
        /* 翻译 */
        String translatedSql = DataBaseMappingUtil.sqlCustomeChange(sql, languageCondtionsList, language, orderConditions);
        return jdbcOperations.queryForList(translatedSql);
    }

    @Override
    public List queryForListWithLanguage(String sql, @NotNull Class clazz, List<LanguageCondtions> languageCondtionsList, String language) {
        if (Assert.isTrue(StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql) ) )
        {
                return Collections.emptyList();
        }
        /* 翻译 */
        String translatedSql = DataBaseMappingUtil.sqlCustomeChange(sql, languageCondtionsList, language);

        // The scalar-or-bean choice is the same as in queryForList: String, Integer and Double use
        // single-column mapping on the rewritten SQL, and other classes are reflected from row
        // maps.
        if (clazz.equals(String.class) || clazz.equals(Integer.class) || clazz.equals(Double.class))
        {
            return jdbcOperations.queryForList(translatedSql, clazz);
        }
        List resultMap = jdbcOperations.queryForList(translatedSql);
        return DataSourceResultMappingUtil.reflectJavaBeanList(clazz, resultMap);

    }

    @Override
    public List queryForListWithLanguage(String sql, @NotNull Class clazz, List<LanguageCondtions> languageCondtionsList, String language, List<OrderConditions> orderConditions) {
        if (Assert.isTrue(StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql) ) )
        {
                return Collections.emptyList();
        }
        /* 翻译 */
        String translatedSql = DataBaseMappingUtil.sqlCustomeChange(sql, languageCondtionsList, language, orderConditions);

        // Same split as the previous method, applied after a rewrite that also takes
        // orderConditions.
        if (clazz.equals(String.class) || clazz.equals(Integer.class) || clazz.equals(Double.class))
        {
            return jdbcOperations.queryForList(translatedSql, clazz);
        }
        List resultMap = jdbcOperations.queryForList(translatedSql);
        return DataSourceResultMappingUtil.reflectJavaBeanList(clazz, resultMap);

    }

    @Override
    public List queryForListWithLanguage(String sql, @NotNull List params, List<LanguageCondtions> languageCondtionsList, String language) {
        if (Assert.isTrue(StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql) ) )
        {
                return Collections.emptyList();
        }
        /* 翻译 */
        String translatedSql = DataBaseMappingUtil.sqlCustomeChange(sql, languageCondtionsList, language);
        // The caller's params are bound to the rewritten SQL, so the rewrite must leave the
        // placeholders in their original order.
        return jdbcOperations.queryForList(translatedSql, params.toArray());

    }

    @Override
    public List queryForListWithLanguage(String sql, @NotNull List params, List<LanguageCondtions> languageCondtionsList, String language, List<OrderConditions> orderConditions) {
        if (Assert.isTrue(StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql) ) )
        {
                return Collections.emptyList();
        }
        /* 翻译 */
        String translatedSql = DataBaseMappingUtil.sqlCustomeChange(sql, languageCondtionsList, language, orderConditions);
        // Binding is as in the previous method, after a rewrite that also takes the order
        // conditions.
        return jdbcOperations.queryForList(translatedSql, params.toArray());

    }

    @Override
    public List queryForListWithLanguage(String sql, @NotNull List params, @NotNull Class clazz, List<LanguageCondtions> languageCondtionsList, String language) {
        if (Assert.isTrue(StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql) ) )
        {
                return Collections.emptyList();
        }
        /* 翻译 */
        String translatedSql = DataBaseMappingUtil.sqlCustomeChange(sql, languageCondtionsList, language);

        // Scalar classes are mapped from the single column with params bound; other classes go
        // through the row maps.
        if (clazz.equals(String.class) || clazz.equals(Integer.class) || clazz.equals(Double.class))
        {
            return jdbcOperations.queryForList(translatedSql, params.toArray(), clazz);
        }

        List resultMap = jdbcOperations.queryForList(translatedSql, params.toArray());
        return DataSourceResultMappingUtil.reflectJavaBeanList(clazz, resultMap);

    }

    @Override
    public List queryForListWithLanguage(String sql, @NotNull List params, @NotNull Class clazz, List<LanguageCondtions> languageCondtionsList, String language, List<OrderConditions> orderConditions) {
        if (Assert.isTrue(StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql) ) )
        {
                return Collections.emptyList();
        }
        /* 翻译 */
        String translatedSql = DataBaseMappingUtil.sqlCustomeChange(sql, languageCondtionsList, language, orderConditions);

        // Uses the same split with order conditions included in the rewrite.
        if (clazz.equals(String.class) || clazz.equals(Integer.class) || clazz.equals(Double.class))
        {
            return jdbcOperations.queryForList(translatedSql, params.toArray(), clazz);
        }

        List resultMap = jdbcOperations.queryForList(translatedSql, params.toArray());
        return DataSourceResultMappingUtil.reflectJavaBeanList(clazz, resultMap);

    }


    /**
     * 不带countsql
     *
     * @param sql
     * @param pageSize
     * @param pageNum
     * @param clazz
     * @param languageCondtionsList
     * @param language
     * @return
     */

    @Override
    public PageInfo findSimplePageWithLanguage(String sql, int pageSize, int pageNum, @NotNull Class clazz,
                                               List<LanguageCondtions> languageCondtionsList, String language) {
        if (Assert.isTrue(StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql)))
        {
            return null;
        }
        if (Assert.isTrue(pageSize <= 0 || pageNum <= 0))
        {
            TdLog.info("DATASOURCE-INF-0002",pageSize,pageNum);
            return null;
        }
        // No count query runs. The total passed on is the number of rows on the translated page.
        String pageSql = DataBaseMappingUtil.buildPageSql(sql, pageSize, pageNum, dataSourceConfig);
      /* 翻译 */
        String translatedSql = DataBaseMappingUtil.sqlCustomeChange(pageSql, languageCondtionsList, language);
        List list = jdbcOperations.queryForList(translatedSql);
        return DataBaseMappingUtil.countPagetInfo(pageSize, pageNum, list.size(), list, clazz);
    }

    @Override
    public PageInfo findSimplePageWithLanguage(String sql, int pageSize, int pageNum, @NotNull Class clazz,
                                               List<LanguageCondtions> languageCondtionsList, String language,
                                               List<OrderConditions> orderConditions) {
        if (Assert.isTrue(StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql)))
        {
                return null;
        }
        if (Assert.isTrue(pageSize <= 0 || pageNum <= 0))
        {
            TdLog.info("DATASOURCE-INF-0002",pageSize,pageNum);
            return null;
        }
        // Same as the previous method, with orderConditions also given to sqlCustomeChange.
        String pageSql = DataBaseMappingUtil.buildPageSql(sql, pageSize, pageNum, dataSourceConfig);
      /* 翻译 */
        String translatedSql = DataBaseMappingUtil.sqlCustomeChange(pageSql, languageCondtionsList, language, orderConditions);
        List list = jdbcOperations.queryForList(translatedSql);
        return DataBaseMappingUtil.countPagetInfo(pageSize, pageNum, list.size(), list, clazz);
    }

    @Override
    public PageInfo findPageWithLanguage(String countSql, String sql, int pageSize, int pageNum, @NotNull Class clazz,
                                         List<LanguageCondtions> languageCondtionsList, String language) {
        if (Assert.isTrue(StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql)))
        {
                return null;
        }
        if (Assert.isTrue(pageSize <= 0 || pageNum <= 0))
        {
            TdLog.info("DATASOURCE-INF-0002",pageSize,pageNum);
            return null;
        }
        // countSql is neither screened nor translated; only the page query goes through
        // sqlCustomeChange.
        int total = findCount(countSql);
        String pageSql = DataBaseMappingUtil.buildPageSql(sql, pageSize, pageNum, dataSourceConfig);
      /* 翻译 */
        String translatedSql = DataBaseMappingUtil.sqlCustomeChange(pageSql, languageCondtionsList, language);
        List list = jdbcOperations.queryForList(translatedSql);
        return DataBaseMappingUtil.countPagetInfo(pageSize, pageNum, total, list, clazz);
    }

    @Override
    public PageInfo findPageWithLanguage(String countSql, String sql, int pageSize, int pageNum, @NotNull Class clazz,
                                         List<LanguageCondtions> languageCondtionsList, String language,
                                         List<OrderConditions> orderConditions) {
        if (Assert.isTrue(StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql)))
        {
                return null;
        }
        if (Assert.isTrue(pageSize <= 0 || pageNum <= 0))
        {
            TdLog.info("DATASOURCE-INF-0002",pageSize,pageNum);
            return null;
        }
        // The total comes from the caller's countSql unchanged, and only the page query receives
        // the language and order rewrite.
        int total = findCount(countSql);
        String pageSql = DataBaseMappingUtil.buildPageSql(sql, pageSize, pageNum, dataSourceConfig);
      /* 翻译 */
        String translatedSql = DataBaseMappingUtil.sqlCustomeChange(pageSql, languageCondtionsList, language, orderConditions);
        List list = jdbcOperations.queryForList(translatedSql);
        return DataBaseMappingUtil.countPagetInfo(pageSize, pageNum, total, list, clazz);
    }

    @Override
    public PageInfo findPageWithLanguage(String sql, int pageSize, int pageNum, @NotNull List<Object> param, Class clazz,
                                         List<LanguageCondtions> languageCondtionsList, String language) {
        // Unlike the first findPageWithLanguage overload, param is not defaulted here, so a null
        // list fails when it is bound.
        if (Assert.isTrue(null == clazz || StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql)))
        {
                return null;
        }
        if (Assert.isTrue(pageSize <= 0 || pageNum <= 0))
        {
            TdLog.info("DATASOURCE-INF-0002",pageSize,pageNum);
            return null;
        }
        // The count is derived from the untranslated sql and bound with the same param list as the
        // page query.
        int total = getPageCountTotal(sql, param);
        String pageSql = DataBaseMappingUtil.buildPageSql(sql, pageSize, pageNum, dataSourceConfig);
      /* 翻译 */
        String translatedSql = DataBaseMappingUtil.sqlCustomeChange(pageSql, languageCondtionsList, language);
        List list = jdbcOperations.queryForList(translatedSql, param.toArray());
        return DataBaseMappingUtil.countPagetInfo(pageSize, pageNum, total, list, clazz);
    }

    @Override
    public PageInfo findPageWithLanguage(String sql, int pageSize, int pageNum, @NotNull List<Object> param, Class clazz,
                                         List<LanguageCondtions> languageCondtionsList, String language,
                                         List<OrderConditions> orderConditions) {
        if (Assert.isTrue(null == clazz || StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql)))
        {
                return null;
        }
        if (Assert.isTrue(pageSize <= 0 || pageNum <= 0))
        {
            TdLog.info("DATASOURCE-INF-0002",pageSize,pageNum);
            return null;
        }
        // Same as the previous overload, with order conditions given to the rewrite of the page
        // query.
        int total = getPageCountTotal(sql, param);
        String pageSql = DataBaseMappingUtil.buildPageSql(sql, pageSize, pageNum, dataSourceConfig);
      /* 翻译 */
        String translatedSql = DataBaseMappingUtil.sqlCustomeChange(pageSql, languageCondtionsList, language, orderConditions);
        List list = jdbcOperations.queryForList(translatedSql, param.toArray());
        return DataBaseMappingUtil.countPagetInfo(pageSize, pageNum, total, list, clazz);
    }

    @Override
    public PageInfo findSimplePageWithLanguage(String sql, int pageSize, int pageNum, @NotNull List<Object> param, Class clazz,
        List<LanguageCondtions> languageCondtionsList, String language) {
        if (Assert.isTrue(null == clazz || StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql)))
        {
                return null;
        }
        if (Assert.isTrue(pageSize <= 0 || pageNum <= 0))
        {
            TdLog.info("DATASOURCE-INF-0002",pageSize,pageNum);
            return null;
        }
        // Simple page: no count query, so the total is the translated page's row count.
        String pageSql = DataBaseMappingUtil.buildPageSql(sql, pageSize, pageNum, dataSourceConfig);
      /* 翻译 */
        String translatedSql = DataBaseMappingUtil.sqlCustomeChange(pageSql, languageCondtionsList, language);
        List list = jdbcOperations.queryForList(translatedSql, param.toArray());
        return DataBaseMappingUtil.countPagetInfo(pageSize, pageNum, list.size(), list, clazz);
    }

    @Override
    public PageInfo findSimplePageWithLanguage(String sql, int pageSize, int pageNum, @NotNull List<Object> param, Class clazz,
                                               List<LanguageCondtions> languageCondtionsList, String language,
                                               List<OrderConditions> orderConditions) {
        if (Assert.isTrue(null == clazz || StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql)))
        {
                return null;
        }
        if (Assert.isTrue(pageSize <= 0 || pageNum <= 0))
        {
            TdLog.info("DATASOURCE-INF-0002",pageSize,pageNum);
            return null;
        }
        // Same as the previous method, with orderConditions included in the rewrite.
        String pageSql = DataBaseMappingUtil.buildPageSql(sql, pageSize, pageNum, dataSourceConfig);
      /* 翻译 */
        String translatedSql = DataBaseMappingUtil.sqlCustomeChange(pageSql, languageCondtionsList, language, orderConditions);
        List list = jdbcOperations.queryForList(translatedSql, param.toArray());
        return DataBaseMappingUtil.countPagetInfo(pageSize, pageNum, list.size(), list, clazz);
    }

    /*带参*/

    @Override
    public PageInfo findPageWithLanguage(String countSql, String sql, int pageSize, int pageNum, @NotNull List<Object> param, Class clazz,
                                         List<LanguageCondtions> languageCondtionsList, String language) {
        // The caller's countSql is run untranslated with the same param list.
        if (Assert.isTrue(null == clazz || StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql)))
        {
                return null;
        }
        if (Assert.isTrue(pageSize <= 0 || pageNum <= 0))
        {
            TdLog.info("DATASOURCE-INF-0002",pageSize,pageNum);
            return null;
        }
        // The count runs before paging and translation of the main query.
        int total = findCount(countSql, param);
        String pageSql = DataBaseMappingUtil.buildPageSql(sql, pageSize, pageNum, dataSourceConfig);
      /* 翻译 */
        String translatedSql = DataBaseMappingUtil.sqlCustomeChange(pageSql, languageCondtionsList, language);
        List list = jdbcOperations.queryForList(translatedSql, param.toArray());
        return DataBaseMappingUtil.countPagetInfo(pageSize, pageNum, total, list, clazz);
    }

    @Override
    public PageInfo findPageWithLanguage(String countSql, String sql, int pageSize, int pageNum, @NotNull List<Object> param, Class clazz,
                                         List<LanguageCondtions> languageCondtionsList, String language,
                                         List<OrderConditions> orderConditions) {
        if (Assert.isTrue(null == clazz || StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql)))
        {
                return null;
        }
        if (Assert.isTrue(pageSize <= 0 || pageNum <= 0))
        {
            TdLog.info("DATASOURCE-INF-0002",pageSize,pageNum);
            return null;
        }
        // The count comes from the caller's countSql with param, and only the page query is
        // rewritten with the language and order conditions.
        int total = findCount(countSql, param);
        String pageSql = DataBaseMappingUtil.buildPageSql(sql, pageSize, pageNum, dataSourceConfig);
      /* 翻译 */
        String translatedSql = DataBaseMappingUtil.sqlCustomeChange(pageSql, languageCondtionsList, language, orderConditions);
        List list = jdbcOperations.queryForList(translatedSql, param.toArray());
        return DataBaseMappingUtil.countPagetInfo(pageSize, pageNum, total, list, clazz);
    }


    /**无countsql*/
    @Override
    public PageInfo findPageWithLanguage(String sql, int pageSize, int pageNum, List<LanguageCondtions> languageCondtionsList, String language) {
        // Untyped language paging: the rows go to countPagetInfo with a null class.
        if (Assert.isTrue(StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql)))
        {
                return null;
        }
        if (Assert.isTrue(pageSize <= 0 || pageNum <= 0))
        {
            TdLog.info("DATASOURCE-INF-0002",pageSize,pageNum);
            return null;
        }
        // The count is derived from the untranslated sql, so language rewriting has no effect on
        // the total.
        int countTotal = getPageCountTotal(sql);
        String pageSql = DataBaseMappingUtil.buildPageSql(sql, pageSize, pageNum, dataSourceConfig);
        TdLog.info("DATASOURCE-INF-0004", pageSql, pageNum, pageNum);
      /* 翻译 */
        String translatedSql = DataBaseMappingUtil.sqlCustomeChange(pageSql, languageCondtionsList, language);
        List list = jdbcOperations.queryForList(translatedSql);
        return DataBaseMappingUtil.countPagetInfo(pageSize, pageNum, countTotal, list, null);
    }

    @Override
    public PageInfo findPageWithLanguage(String sql, int pageSize, int pageNum, List<LanguageCondtions> languageCondtionsList, String language,
                                         List<OrderConditions> orderConditions) {
        if (Assert.isTrue(StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql)))
        {
                return null;
        }
        if (Assert.isTrue(pageSize <= 0 || pageNum <= 0))
        {
            TdLog.info("DATASOURCE-INF-0002",pageSize,pageNum);
            return null;
        }
        // Same as the previous method, with orderConditions added to the rewrite of the page query
        // only.
        int countTotal = getPageCountTotal(sql);
        String pageSql = DataBaseMappingUtil.buildPageSql(sql, pageSize, pageNum, dataSourceConfig);
        TdLog.info("DATASOURCE-INF-0004", pageSql, pageNum, pageNum);
      /* 翻译 */
        String translatedSql = DataBaseMappingUtil.sqlCustomeChange(pageSql, languageCondtionsList, language, orderConditions);
        List list = jdbcOperations.queryForList(translatedSql);
        return DataBaseMappingUtil.countPagetInfo(pageSize, pageNum, countTotal, list, null);
    }

    @Override
    public PageInfo findSimplePageWithLanguage(String sql, int pageSize, int pageNum, List<LanguageCondtions> languageCondtionsList, String language) {
        if (Assert.isTrue(StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql)))
        {
                return null;
        }
        if (Assert.isTrue(pageSize <= 0 || pageNum <= 0))
        {
            TdLog.info("DATASOURCE-INF-0002",pageSize,pageNum);
            return null;
        }
        // No count query; the total is the number of rows the translated page returns.
        String pageSql = DataBaseMappingUtil.buildPageSql(sql, pageSize, pageNum, dataSourceConfig);
        TdLog.info("DATASOURCE-INF-0004", pageSql, pageNum, pageNum);
      /* 翻译 */
        String translatedSql = DataBaseMappingUtil.sqlCustomeChange(pageSql, languageCondtionsList, language);
        List list = jdbcOperations.queryForList(translatedSql);
        return DataBaseMappingUtil.countPagetInfo(pageSize, pageNum, list.size(), list, null);
    }

    @Override
    public PageInfo findSimplePageWithLanguage(String sql, int pageSize, int pageNum, List<LanguageCondtions> languageCondtionsList, String language, List<OrderConditions> orderConditions) {
        if (Assert.isTrue(StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql)))
        {
                return null;
        }
        if (Assert.isTrue(pageSize <= 0 || pageNum <= 0))
        {
            TdLog.info("DATASOURCE-INF-0002",pageSize,pageNum);
            return null;
        }
        // Same as the previous method, with order conditions included in the rewrite.
        String pageSql = DataBaseMappingUtil.buildPageSql(sql, pageSize, pageNum, dataSourceConfig);
        TdLog.info("DATASOURCE-INF-0004", pageSql, pageNum, pageNum);
      /* 翻译 */
        String translatedSql = DataBaseMappingUtil.sqlCustomeChange(pageSql, languageCondtionsList, language, orderConditions);
        List list = jdbcOperations.queryForList(translatedSql);
        return DataBaseMappingUtil.countPagetInfo(pageSize, pageNum, list.size(), list, null);
    }

    @Override
    public PageInfo findPageWithLanguage(String sql, int pageSize, int pageNum, @NotNull List<Object> param, List<LanguageCondtions> languageCondtionsList, String language) {
        if (Assert.isTrue(StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql)))
        {
                return null;
        }
        if (Assert.isTrue(pageSize <= 0 || pageNum <= 0))
        {
            TdLog.info("DATASOURCE-INF-0002",pageSize,pageNum);
            return null;
        }
        // param is bound to the derived count query, and then to the translated page query.
        int countTotal = getPageCountTotal(sql, param);
        String pageSql = DataBaseMappingUtil.buildPageSql(sql, pageSize, pageNum, dataSourceConfig);
        TdLog.info("DATASOURCE-INF-0004", pageSql, param, pageNum, pageNum);
      /* 翻译 */
        String translatedSql = DataBaseMappingUtil.sqlCustomeChange(pageSql, languageCondtionsList, language);
        List list = jdbcOperations.queryForList(translatedSql, param.toArray());
        return DataBaseMappingUtil.countPagetInfo(pageSize, pageNum, countTotal, list, null);
    }

    @Override
    public PageInfo findPageWithLanguage(String sql, int pageSize, int pageNum, @NotNull List<Object> param,
                                         List<LanguageCondtions> languageCondtionsList, String language, List<OrderConditions> orderConditions) {
        if (Assert.isTrue(StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql)))
        {
                return null;
        }
        if (Assert.isTrue(pageSize <= 0 || pageNum <= 0))
        {
            TdLog.info("DATASOURCE-INF-0002",pageSize,pageNum);
            return null;
        }
        // Same as the previous method, with orderConditions passed to sqlCustomeChange.
        int countTotal = getPageCountTotal(sql, param);
        String pageSql = DataBaseMappingUtil.buildPageSql(sql, pageSize, pageNum, dataSourceConfig);
        TdLog.info("DATASOURCE-INF-0004", pageSql, param, pageNum, pageNum);
      /* 翻译 */
        String translatedSql = DataBaseMappingUtil.sqlCustomeChange(pageSql, languageCondtionsList, language, orderConditions);
        List list = jdbcOperations.queryForList(translatedSql, param.toArray());
        return DataBaseMappingUtil.countPagetInfo(pageSize, pageNum, countTotal, list, null);
    }

    @Override
    public PageInfo findSimplePageWithLanguage(String sql, int pageSize, int pageNum, @NotNull List<Object> param,
                                               List<LanguageCondtions> languageCondtionsList, String language) {
        if (Assert.isTrue(StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql)))
        {
                return null;
        }
        if (Assert.isTrue(pageSize <= 0 || pageNum <= 0))
        {
            TdLog.info("DATASOURCE-INF-0002",pageSize,pageNum);
            return null;
        }
        // Simple untyped form with parameters: no count query, and the total is the page's row
        // count.
        String pageSql = DataBaseMappingUtil.buildPageSql(sql, pageSize, pageNum, dataSourceConfig);
        TdLog.info("DATASOURCE-INF-0004", pageSql, param, pageNum, pageNum);
      /* 翻译 */
        String translatedSql = DataBaseMappingUtil.sqlCustomeChange(pageSql, languageCondtionsList, language);
        List list = jdbcOperations.queryForList(translatedSql, param.toArray());
        return DataBaseMappingUtil.countPagetInfo(pageSize, pageNum, list.size(), list, null);
    }

    @Override
    public PageInfo findSimplePageWithLanguage(String sql, int pageSize, int pageNum, @NotNull List<Object> param,
                                               List<LanguageCondtions> languageCondtionsList, String language, List<OrderConditions> orderConditions) {
        if (Assert.isTrue(StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql)))
        {
                return null;
        }
        if (Assert.isTrue(pageSize <= 0 || pageNum <= 0))
        {
            TdLog.info("DATASOURCE-INF-0002",pageSize,pageNum);
            return null;
        }
        // Same as the previous method, with the order conditions added to the rewrite.
        String pageSql = DataBaseMappingUtil.buildPageSql(sql, pageSize, pageNum, dataSourceConfig);
        TdLog.info("DATASOURCE-INF-0004", pageSql, param, pageNum, pageNum);
      /* 翻译 */
        String translatedSql = DataBaseMappingUtil.sqlCustomeChange(pageSql, languageCondtionsList, language, orderConditions);
        List list = jdbcOperations.queryForList(translatedSql, param.toArray());
        return DataBaseMappingUtil.countPagetInfo(pageSize, pageNum, list.size(), list, null);
    }

    @Override
    public PageInfo findPageWithLanguage(String countSql, String sql, int pageSize, int pageNum, @NotNull List<Object> param, List<LanguageCondtions> languageCondtionsList, String language) {
        if (Assert.isTrue(StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql)))
        {

                return null;
        }
        if (Assert.isTrue(pageSize <= 0 || pageNum <= 0))
        {
            TdLog.info("DATASOURCE-INF-0002",pageSize,pageNum);
            return null;
        }
        // The caller's countSql runs with param and without translation, and the total it returns
        // is used as is.
        int total = findCount(countSql, param);
        String pageSql = DataBaseMappingUtil.buildPageSql(sql, pageSize, pageNum, dataSourceConfig);
        TdLog.info("DATASOURCE-INF-0004", pageSql, param, pageNum, pageNum);
      /* 翻译 */
        String translatedSql = DataBaseMappingUtil.sqlCustomeChange(pageSql, languageCondtionsList, language);
        List list = jdbcOperations.queryForList(translatedSql, param.toArray());
        return DataBaseMappingUtil.countPagetInfo(pageSize, pageNum, total, list, null);
    }

    @Override
    public PageInfo findPageWithLanguage(String countSql, String sql, int pageSize, int pageNum, @NotNull List<Object> param, List<LanguageCondtions> languageCondtionsList, String language, List<OrderConditions> orderConditions) {
        if (Assert.isTrue(StringUtils.isEmpty(sql) || !DataBaseMappingUtil.checkSqlSelect(sql)))
        {

                return null;
        }
        if (Assert.isTrue(pageSize <= 0 || pageNum <= 0))
        {
            TdLog.info("DATASOURCE-INF-0002",pageSize,pageNum);
            return null;
        }
        // Same as the previous method, with orderConditions given to the page query's rewrite.
        int total = findCount(countSql, param);
        String pageSql = DataBaseMappingUtil.buildPageSql(sql, pageSize, pageNum, dataSourceConfig);
        TdLog.info("DATASOURCE-INF-0004", pageSql, param, pageNum, pageNum);
      /* 翻译 */
        String translatedSql = DataBaseMappingUtil.sqlCustomeChange(pageSql, languageCondtionsList, language, orderConditions);
        List list = jdbcOperations.queryForList(translatedSql, param.toArray());
        return DataBaseMappingUtil.countPagetInfo(pageSize, pageNum, total, list, null);
    }


}
