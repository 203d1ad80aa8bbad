package com.dranonix.pangu.framework.datasource;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnore;

import lombok.Data;
import lombok.ToString;

import org.springframework.context.ApplicationContext;

/**
 * 数据源配置.
 * <p>
 * Loaded with ConfigManager.getPropertyByBean, so every field name below is also the key in the
 * properties file (e.g. configdb.properties) and only String, Integer/int, Long/long and
 * Boolean/boolean fields are read from it.
 */
@Data
public class DataSourceConfig {

    /**
     * Name of a DataBaseType.DataBase constant: MYSQL, ORACLE, SQLSERVER, DM, CASSANDRA, IGNITE,
     * ELASTICSEARCH, DUCKDB
     */
    private String dataBaseType;

    /** 数据库地址 */
    private String ip;

    /** 数据库端口 */
    private String port;

    /** 用户名 */
    private String userName;

    /** 密码, encrypted with EncryptUtil when systemEncryption is true */
    @ToString.Exclude
    private String password;

    /** 数据库名(库名/schema) */
    private String databaseName;

    /** Extra MySQL URL parameters, appended as is, so they must begin with "&"; full JDBC URL for DUCKDB */
    private String urlParam;

    /** Key prefix of the Consul overrides &lt;key&gt;_ip, &lt;key&gt;_port, &lt;key&gt;_cassandraUrls */
    private String dataSourceKey;

    /** 密码是否加密 */
    private Boolean systemEncryption;

    /** 最大活跃连接数, 0 keeps the default */
    private int maxActive;

    /** 初始连接数 */
    private int initialSize;

    /** 获取连接最大等待时间(毫秒) */
    private Long maxWait;

    private Boolean testWhileIdle;

    private Boolean poolPreparedStatements;

    private Integer maxOpenPreparedStatements;

    private Long timeBetweenEvictionRunsMillis;

    private Long minEvictableIdleTimeMillis;

    private Boolean breakAfterAcquireFailure;

    private Integer connectionErrorRetryAttempts;

    private Long timeBetweenConnectErrorMillis;

    private String validationQuery;

    private Boolean keepAlive;

    /** Druid filters, e.g. "stat" */
    private String filter;

    /** ignite schema */
    private String sqlSchema;

    /** ignite cache name */
    private String caCheName;

    /** ignite client mode */
    private boolean clientModel;

    /** ignite ip finder: TcpDiscoveryVmIpFinder or TcpDiscoveryMulticastIpFinder */
    private String ipFinder;

    /** ignite cluster addresses */
    private String clusterAddresses;

    /** JSON array of data sources registered as beans for ignite */
    private String dataSource;

    /** cassandra addresses, host[:port] separated by "," */
    private String cassandraUrls;

    /** cassandra read timeout(毫秒) */
    private Integer cassandraReadTimeout;

    /** cassandra query limit */
    private Integer cassandraLimitValue;

    /** elassandra / elasticsearch http port */
    private Integer webPort;

    /** 需要分词匹配的字段 */
    private String fbsArr;

    /** Spring context, set in code (ignite), never read from a file */
    @JsonIgnore
    @JSONField(serialize = false, deserialize = false)
    @ToString.Exclude
    private transient ApplicationContext springApplicationContext;
}
