/*
 * Defines the core JdbcOperation bean and a transaction manager over its data source.
 * DataSourceFactory builds the JdbcOperation from the coreDataSourceConfig bean. When that config
 * is null, a built-in local MySQL configuration is used instead. The transaction manager takes
 * coreJdbcOperation, so transactions run on the same pool.
 */
package com.dranonix.pangu.framework.databus.manager;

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

/**
 * @Description  配置相关信息的JdbcOperation
 */
@Configuration
public class DataBusDbJdbcConfig {

	/**
	 * Timing values passed only to the default config's maxWait, eviction-run interval and minimum
	 * evictable idle time setters.
	 */
	private final static Long DB_MAX_WAIT = 3000L; 
	private final static Long DB_TIME_BETWEEN_EVICTION_RUNS_MILLIS = 1000L;
	private final static Long DB_MIN_EVICTABLE_IDLE_TIME_MILLIS = 3000L;

	/**
	 * initOrRestart runs after creation and closeResource runs on destruction. With RefreshScope
	 * the bean is re-created after a context refresh. No bean is defined here if one named
	 * coreJdbcOperation already exists.
	 */
	@Bean(value = "coreJdbcOperation", destroyMethod = "closeResource" ,initMethod = "initOrRestart")
	@RefreshScope
	@ConditionalOnMissingBean(name = "coreJdbcOperation")
	public JdbcOperation coreJdbcOperation(@Qualifier("coreDataSourceConfig") DataSourceConfig dataSourceConfig){
		if (Assert.isTrue(dataSourceConfig == null)) {
			TdLog.info("DATABUS-ERR-0000",ConfigManager.getMessage("DATABUSDBJDBCCONFIG_56"));
			dataSourceConfig = this.createDefaultDBConfig();
		}
				
		// The factory result is cast, so the configured database type must produce a JdbcOperation
		// or a ClassCastException is thrown.
		return (JdbcOperation) DataSourceFactory.getDbOperations(dataSourceConfig);
	}
	
	@Bean("corePlatformTransactionManager")
	@ConditionalOnMissingBean(name = "corePlatformTransactionManager")
	public PlatformTransactionManager platformTransactionManager(@Qualifier("coreJdbcOperation") JdbcOperation coreJdbcOperation) {
		//数据源事务
		return new DataSourceTransactionManager(coreJdbcOperation.getDataSource());
	}
	
	
	/**
	 * 创建默认DB配置,在无相关DB配置时使用
	 */
	private DataSourceConfig createDefaultDBConfig(){
		// Fixed defaults: a MySQL database named PANGU on the local host, one initial connection,
		// test-while-idle on and prepared-statement pooling off.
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
}
