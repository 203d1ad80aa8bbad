/*
 * Spring configuration that builds the core data-access chain in order. A DataSourceConfig is read
 * from configdb.properties, with a local default when that yields nothing. It is turned into the
 * "coreJdbcOperation" bean, and that bean's DataSource is wrapped in a transaction manager. Each
 * bean is refresh-scoped and skipped when a bean of the same name already exists.
 */
package com.dranonix.pangu.framework.baseoperation;

import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.datasource.DataSourceConfig;
import com.dranonix.pangu.framework.datasource.DataSourceFactory;
import com.dranonix.pangu.framework.datasource.impl.JdbcOperation;
import com.dranonix.pangu.framework.log.util.Assert;
import com.dranonix.pangu.framework.log.util.TdLog;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.EnableTransactionManagement;

@Configuration
@EnableTransactionManagement
public class CoreJdbcConfiguration {

    // 获取连接时的最大等待时间，单位是毫秒
    private static final Long DB_MAX_WAIT = 3000L;

    // 有两个含义
    // 1) Destroy线程会检测连接的间隔时间
    // 2) testWhileIdle的判断依据
    private static final Long DB_TIME_BETWEEN_EVICTION_RUNS_MILLIS = 1000L;

    // 配置一个连接在池中最小生存的时间，单位是毫秒
    private static final Long DB_MIN_EVICTABLE_IDLE_TIME_MILLIS = 3000L;


    private static final String CORE_DATASOURCE_CONFIG_BEAN = "coreDataSourceConfig";


    @Bean(name = CORE_DATASOURCE_CONFIG_BEAN)
    @ConditionalOnMissingBean(name = CORE_DATASOURCE_CONFIG_BEAN)
    @RefreshScope
    public DataSourceConfig coreDataSourceConfig() {
        DataSourceConfig dataSourceConfig = (DataSourceConfig) ConfigManager.getPropertyByBean(DataSourceConfig.class, "configdb.properties");

        // A null result means the properties could not be bound. A warning is logged and the
        // hard-coded defaults are used, so startup continues against a local database.
        if (Assert.isTrue(dataSourceConfig == null)) {
            TdLog.warn("CORE-INF-0008", ConfigManager.getMessage("COREJDBCCONFIGURATION_56"));
            dataSourceConfig = createDefaultDBConfig();
        }

        return dataSourceConfig;
    }

    @Bean(value = "coreJdbcOperation", destroyMethod = "closeResource", initMethod = "initOrRestart")
    @ConditionalOnMissingBean(name = "coreJdbcOperation")
    @RefreshScope
    public JdbcOperation coreJdbcOperation(@Qualifier(CORE_DATASOURCE_CONFIG_BEAN) DataSourceConfig coreDataSourceConfig) {
        // The cast assumes the factory returns a JdbcOperation for this config; any other
        // implementation fails here with a ClassCastException.
        return (JdbcOperation) DataSourceFactory.getDbOperations(coreDataSourceConfig);
    }

    @Bean(value = "corePlatformTransactionManager")
    @ConditionalOnMissingBean(name = "corePlatformTransactionManager")
    @RefreshScope
    public PlatformTransactionManager platformTransactionManager(@Qualifier("coreJdbcOperation") JdbcOperation coreJdbcOperation) {
        // The transaction manager is built on the same DataSource that the JdbcOperation exposes,
        // so both point at one pool.
        return new DataSourceTransactionManager(coreJdbcOperation.getDataSource());
    }


    private DataSourceConfig createDefaultDBConfig() {
        DataSourceConfig dataSourceConfig = new DataSourceConfig();
        dataSourceConfig.setDataBaseType("MYSQL");
        dataSourceConfig.setIp("127.0.0.1");
        dataSourceConfig.setPort("3306");
        dataSourceConfig.setUserName("pangu");
        dataSourceConfig.setPassword("pangu");
        dataSourceConfig.setDatabaseName("PANGU");
        dataSourceConfig.setTestWhileIdle(true);
        dataSourceConfig.setInitialSize(1);
        dataSourceConfig.setMaxWait(DB_MAX_WAIT);
        dataSourceConfig.setPoolPreparedStatements(false);
        dataSourceConfig.setTimeBetweenEvictionRunsMillis(DB_TIME_BETWEEN_EVICTION_RUNS_MILLIS);
        dataSourceConfig.setMinEvictableIdleTimeMillis(DB_MIN_EVICTABLE_IDLE_TIME_MILLIS);
        return dataSourceConfig;
    }
}
