/*
 * Sets up MyBatis-Plus for the application when the property pangu.mybatis.enable is "true",
 * providing mapper scanning, a pagination interceptor, a session factory, a Druid connection pool
 * and a transaction manager. Database settings come from coreDataSourceConfig, which reads
 * configdb.properties and falls back to a built-in local MySQL setup. The wiring splits into two
 * exclusive branches: if a coreJdbcOperation bean exists, the session factory and transaction
 * manager both use its DataSource; otherwise druidDataSource builds a pool from the config bean
 * and both use that pool. The mapper scanner refers to the session factory by name, and the
 * pagination interceptor, plugged into every session factory, takes its database type from the
 * config bean.
 */
package com.dranonix.pangu.framework.baseoperation;

import com.alibaba.druid.pool.DruidDataSource;
import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.core.config.GlobalConfig;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.InnerInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;
import com.baomidou.mybatisplus.extension.spring.MybatisSqlSessionFactoryBean;
import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.datasource.DataSourceConfig;
import com.dranonix.pangu.framework.datasource.DataSourceFactory;
import com.dranonix.pangu.framework.datasource.impl.JdbcOperation;
import com.dranonix.pangu.framework.log.util.Assert;
import com.dranonix.pangu.framework.log.util.TdLog;

import java.io.IOException;
import java.util.Arrays;

import org.apache.ibatis.plugin.Interceptor;
import org.mybatis.spring.mapper.MapperScannerConfigurer;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.io.support.ResourcePatternResolver;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.PlatformTransactionManager;

/**
 * 基础操作框架Mybatis配置类
 *
 */
@Configuration
@ConditionalOnProperty(prefix = "pangu",name="mybatis.enable",havingValue = "true",matchIfMissing = false)
public class MybatisConfig {

    /**
     * 若需要配置数据库，公共配置位于下列前缀下，其余不管
     */
    private final static String COMMON_DATASOURCE_PROP_PREFIX = "com.dranonix.pangu.common.conf.db";

    private final static String CORE_DATASOURCE_CONFIG_BEAN = "coreDataSourceConfig";

    private final static String SQL_SESSION_FACTORY_BEAN = "sqlSessionFactory";

    /**
     * 默认数据库获取最大等待时长
     */
    private final static Long DB_MAX_WAIT = 3000L;

    /**
     * 默认连接池检测时间
     */
    private final static Long DB_TIME_BETWEEN_EVICTION_RUNS_MILLIS = 1000L;

    /**
     * Idle time in milliseconds after which the pool's eviction run may close a connection; used
     * only by the default config.
     */
    private final static Long DB_MIN_EVICTABLE_IDLE_TIME_MILLIS = 3000L;
    /**
     * mapper扫描
     * @return
     */
    @Bean
    @ConditionalOnMissingBean(name = "mapperScannerConfigurer")
    public MapperScannerConfigurer mapperScannerConfigurer() {
        MapperScannerConfigurer mapperScannerConfigurer = new MapperScannerConfigurer();
        // The base package list is read from the key mybatis.mapper.scan and handed unchanged to
        // setBasePackage.
        String mybatisScan = (String) ConfigManager.getPropertyById("mybatis.mapper.scan");
        System.out.println(mybatisScan);
        mapperScannerConfigurer.setBasePackage(mybatisScan);
        // Refers to the factory by bean name, which has to match SQL_SESSION_FACTORY_BEAN, the
        // name both factory variants register under.
        mapperScannerConfigurer.setSqlSessionFactoryBeanName("sqlSessionFactory");
        return mapperScannerConfigurer;
    }


    /**
     * Not a bean: each factory method calls this and gets its own GlobalConfig. ASSIGN_ID makes
     * MyBatis-Plus generate an id for entities inserted without one.
     */
    public GlobalConfig globalConfig(){
        GlobalConfig globalConfig = new GlobalConfig();
        GlobalConfig.DbConfig dbConfig = new GlobalConfig.DbConfig();
        dbConfig.setIdType(IdType.ASSIGN_ID);
        globalConfig.setDbConfig(dbConfig);
        return globalConfig;
    }
    @Bean
    @ConditionalOnMissingBean(name = "mybatisPlusInterceptor")
    public MybatisPlusInterceptor mybatisPlusInterceptor(@Qualifier("paginationInnerInterceptor") PaginationInnerInterceptor paginationInnerInterceptor){
        MybatisPlusInterceptor mybatisPlusInterceptor = new MybatisPlusInterceptor();
        // Pagination is the only inner interceptor; any added later goes into this array, and the
        // array order is the order they run in.
        mybatisPlusInterceptor.setInterceptors(Arrays.asList(new InnerInterceptor[]{paginationInnerInterceptor}));
        return mybatisPlusInterceptor;
    }

    @Bean
    @ConditionalOnMissingBean(name = "paginationInnerInterceptor")
    public PaginationInnerInterceptor paginationInnerInterceptor(@Qualifier(CORE_DATASOURCE_CONFIG_BEAN) DataSourceConfig dataSourceConfig){
        // The configured database type name is mapped to a DbType; a null result falls back to
        // MySQL, so pagination SQL uses MySQL syntax.
        DbType dbType = DbType.getDbType(dataSourceConfig.getDataBaseType());
        PaginationInnerInterceptor paginationInnerInterceptor = new PaginationInnerInterceptor(dbType == null ? DbType.MYSQL : dbType);
        // A negative limit means no cap is applied to page size, so a request for 10000 rows per
        // page is passed through as is.
        paginationInnerInterceptor.setMaxLimit(-1L);
        return paginationInnerInterceptor;
    }
    /**
     * 若基础操作功能存在的话
     *
     * @param coreJdbcOperation
     * @return
     * @throws IOException
     */
    @Bean(SQL_SESSION_FACTORY_BEAN)
    @ConditionalOnMissingBean(name = SQL_SESSION_FACTORY_BEAN)
    @ConditionalOnBean(name = "coreJdbcOperation")
    @RefreshScope
    public MybatisSqlSessionFactoryBean sqlSessionFactoryWithOperation(
            @Qualifier("coreJdbcOperation") JdbcOperation coreJdbcOperation,
            @Qualifier("mybatisPlusInterceptor") MybatisPlusInterceptor mybatisPlusInterceptor) throws IOException {
        // Chosen only when coreJdbcOperation exists, so mapper SQL runs on the same DataSource as
        // that operation object.
        MybatisSqlSessionFactoryBean sqlSessionFactoryBean = new MybatisSqlSessionFactoryBean();
        sqlSessionFactoryBean.setGlobalConfig(globalConfig());
        sqlSessionFactoryBean.setPlugins(new Interceptor[]{mybatisPlusInterceptor});
        ResourcePatternResolver resolver = new PathMatchingResourcePatternResolver();
        // "classpath*:" searches every classpath root, including jars, for XML files directly
        // under a mapper directory.
        Resource[] resources = resolver.getResources("classpath*:mapper/*.xml");
        sqlSessionFactoryBean.setMapperLocations(resources);
        // 给datasource对象设置
        sqlSessionFactoryBean.setDataSource(coreJdbcOperation.getDataSource());
        return sqlSessionFactoryBean;
    }

    /**
     * 先判断是否存在数据库操作对象，若没有，再判断是否存在数据源对象，若没有，就用默认的。
     * 此逻辑说明，可能数据源会有两个
     */
    @Bean(SQL_SESSION_FACTORY_BEAN)
    @ConditionalOnMissingBean(name = {SQL_SESSION_FACTORY_BEAN, "coreJdbcOperation"})
    @RefreshScope
    public MybatisSqlSessionFactoryBean sqlSessionFactoryWithDataSource(
            @Qualifier("druidDataSource") DruidDataSource dataSource,
            @Qualifier("mybatisPlusInterceptor") MybatisPlusInterceptor mybatisPlusInterceptor) throws IOException {
        // Chosen when neither a session factory nor coreJdbcOperation exists; apart from the
        // DataSource it is configured exactly like the variant above, so a change to one likely
        // belongs in both.
        MybatisSqlSessionFactoryBean sqlSessionFactoryBean = new MybatisSqlSessionFactoryBean();
        // 给全局配置设置
        sqlSessionFactoryBean.setGlobalConfig(globalConfig());
        sqlSessionFactoryBean.setPlugins(new Interceptor[]{mybatisPlusInterceptor});
        ResourcePatternResolver resolver = new PathMatchingResourcePatternResolver();
        Resource[] resources = resolver.getResources("classpath*:mapper/*.xml");
        sqlSessionFactoryBean.setMapperLocations(resources);

        // 给datasource对象设置
        sqlSessionFactoryBean.setDataSource(dataSource);
        return sqlSessionFactoryBean;
    }

    /**
     * 基础操作未被配置，自行创建一个数据库连接,仅MYBATIS可用
     *
     * @return
     */
    @Bean("druidDataSource")
    @ConditionalOnMissingBean(name = "coreJdbcOperation")
    public DruidDataSource druidDataSource(
            @Qualifier(CORE_DATASOURCE_CONFIG_BEAN) DataSourceConfig dataSourceConfig) {
        // If the injected config is null, a warning message is logged and the built-in defaults
        // are used instead.
        if (Assert.isTrue(dataSourceConfig == null)) {
            TdLog.info("CORE-INF-0008",
                    ConfigManager.getMessage("MYBATISCONFIG_157"));
            dataSourceConfig = createDefaultDBConfig();
        }
        // The cast relies on DataSourceFactory returning a DruidDataSource for this config;
        // another pool type would fail here with ClassCastException at startup.
        return (DruidDataSource) DataSourceFactory.getDBSource(dataSourceConfig);
    }

    /**
     * mybatis事务管理
     *
     * @param coreJdbcOperation
     * @return
     */
    @Bean("corePlatformTransactionManager")
    @ConditionalOnMissingBean(name = "corePlatformTransactionManager")
    @ConditionalOnBean(name = "coreJdbcOperation")
    public PlatformTransactionManager platformTransactionManager(
            @Qualifier("coreJdbcOperation") JdbcOperation coreJdbcOperation) {
        // Built on the same DataSource the session factory uses, so mapper calls inside Spring
        // transactions share one connection and commit or roll back together.
        return new DataSourceTransactionManager(coreJdbcOperation.getDataSource());
    }

    /**
     * Used in the branch without coreJdbcOperation and only once druidDataSource is registered, so
     * it manages the same pool as sqlSessionFactoryWithDataSource.
     */
    @Bean("corePlatformTransactionManager")
    @ConditionalOnMissingBean(name = {"corePlatformTransactionManager", "coreJdbcOperation"})
    @ConditionalOnBean(name = "druidDataSource")
    public PlatformTransactionManager platformTransactionManagerWithDataSource(
            @Qualifier("druidDataSource") DruidDataSource dataSource) {
        return new DataSourceTransactionManager(dataSource);
    }

    /**
     * Fixed fallback settings: MySQL on the local host at port 3306, database PANGU, one initial
     * connection, no prepared statement pooling, and idle connections tested, with the timing
     * constants defined above.
     */
    private DataSourceConfig createDefaultDBConfig() {
        DataSourceConfig dataSourceConfig = new DataSourceConfig();
        dataSourceConfig.setDataBaseType("MYSQL");
        dataSourceConfig.setIp("127.0.0.1");
        dataSourceConfig.setPort("3306");
        dataSourceConfig.setUserName("pangu");
        dataSourceConfig.setPassword("<DB_PASSWORD>");
        dataSourceConfig.setDatabaseName("PANGU");
        dataSourceConfig.setTestWhileIdle(true);
        dataSourceConfig.setInitialSize(1);
        dataSourceConfig.setMaxWait(DB_MAX_WAIT);
        dataSourceConfig.setPoolPreparedStatements(false);
        dataSourceConfig.setTimeBetweenEvictionRunsMillis(DB_TIME_BETWEEN_EVICTION_RUNS_MILLIS);
        dataSourceConfig.setMinEvictableIdleTimeMillis(DB_MIN_EVICTABLE_IDLE_TIME_MILLIS);
        return dataSourceConfig;
    }

    /**
     * 数据库配置
     *
     * @return
     */
    @Bean(name = CORE_DATASOURCE_CONFIG_BEAN)
    @ConditionalOnMissingBean(name = CORE_DATASOURCE_CONFIG_BEAN)
    public DataSourceConfig coreDataSourceConfig() {
        // Binds DataSourceConfig from configdb.properties; a null result, for example when nothing
        // can be bound, leads to the defaults below, so startup does not fail for lack of database
        // settings.
        DataSourceConfig dataSourceConfig = (DataSourceConfig) ConfigManager.getPropertyByBean(DataSourceConfig.class,
                new String[]{"configdb.properties"});
        if (Assert.isTrue(dataSourceConfig == null)) {
            TdLog.info("CORE-INF-0008",
                    ConfigManager.getMessage("MYBATISCONFIG_217"));
            dataSourceConfig = createDefaultDBConfig();
        }
        return dataSourceConfig;
    }
}
