/*
 * Builds and caches connection objects for several database kinds from a DataSourceConfig: Druid
 * JDBC pools for MySQL, Oracle, SQL Server and DM, a DuckDB Druid pool, a Cassandra driver
 * Cluster, and a Spring-aware Ignite node. getDBSource and getDbOperations pick a branch from the
 * config's database type name, and getJdbcOperations wraps a pool in a JdbcTemplate. Druid pools
 * and templates are cached in two static maps keyed by ip, port, database name and user, and the
 * Ignite node is held in one static field, so repeated calls for the same identity return the same
 * objects. testConnect opens and closes one plain JDBC connection outside any pool.
 */
package com.dranonix.pangu.framework.datasource;

import com.alibaba.druid.pool.DruidDataSource;
import com.alibaba.druid.util.StringUtils;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.datastax.driver.core.Cluster;
import com.datastax.driver.core.HostDistance;
import com.datastax.driver.core.PoolingOptions;
import com.datastax.driver.core.QueryOptions;
import com.datastax.driver.core.SocketOptions;
import com.mysql.cj.jdbc.MysqlDataSource;
import com.dranonix.pangu.framework.common.EncryptUtil;
import com.dranonix.pangu.framework.common.TdStringUtil;
import com.dranonix.pangu.framework.datasource.impl.JdbcCassandraOperation;
import com.dranonix.pangu.framework.datasource.impl.JdbcIgniteOperation;
import com.dranonix.pangu.framework.datasource.impl.JdbcOperation;
import com.dranonix.pangu.framework.log.util.Assert;
import com.dranonix.pangu.framework.log.util.TdLog;

import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TimeZone;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.sql.DataSource;

import oracle.jdbc.pool.OracleDataSource;

import org.apache.ignite.Ignite;
import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.IgniteSpring;
import org.apache.ignite.configuration.IgniteConfiguration;
import org.apache.ignite.spi.discovery.tcp.TcpDiscoverySpi;
import org.apache.ignite.spi.discovery.tcp.ipfinder.TcpDiscoveryIpFinder;
import org.apache.ignite.spi.discovery.tcp.ipfinder.multicast.TcpDiscoveryMulticastIpFinder;
import org.apache.ignite.spi.discovery.tcp.ipfinder.vm.TcpDiscoveryVmIpFinder;
import org.springframework.beans.factory.support.AbstractAutowireCapableBeanFactory;
import org.springframework.jdbc.core.JdbcOperations;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.PlatformTransactionManager;

/**
 * <p>ClassName DataSourceFactory</p>
 * <p>Description 数据源工厂</p>
 */
public final class DataSourceFactory {
    /**
     * 最大活跃链接数
     */
    private static final int MAXACTIV = 150;
    /**
     * Cassandra默认端口
     */
    private static final int DEFAULT_CASSANDRA_PORT = 9042;
    /**
     * 连接最大等待时间
     */
    private static final long MAXWAITTIMEOUT = 3000L;
    /**
     * IP定位方式
     */
    private static final String IPFINDERSCHEMA = "TcpDiscoveryVmIpFinder";
    /**
     * 多服务器部署的IP定位成类
     */
    private static final String MULTICASTIPFINDER = "TcpDiscoveryMulticastIpFinder";
    /**
     * 默认读取超时
     */
    private static final int DEFAULT_CASSANDRA_READ_TIMEOUT_MS = 60000;

    /**
     * Private constructor; the class is used only through its static methods.
     */
    private DataSourceFactory() {
    }

    /**
     * JdbcOperation 对象集合 key 对应Datasource key. 对应instance对象 value
     */
    private static Map<String, JdbcOperations> jdbcMap = new HashMap<String, JdbcOperations>();


    /**
     * Druid pools built by getDruidDataSource, keyed by ip+port+databaseName+userName concatenated
     * with no separator; a hit reuses the pool and only re-applies the tunable settings. The
     * DuckDB path never stores into this map.
     */
    private static Map<String, DruidDataSource> dataSourceMap = new HashMap<String, DruidDataSource>();

    /**
     * The single Ignite node shared by every caller; once non-null, getIgniteCluster returns it
     * for any config. It stays null if IgniteSpring.start threw, so the next call tries again.
     */
    private static Ignite ignite = null;

    /**
     * 获取数据库连接池数据源对象
     *
     * @param dataSourceConfig 数据库链接配置
     * @return 数据库连接池数据源对象
     */
    @SuppressWarnings("unchecked")
    public static <T> T getDBSource(final DataSourceConfig dataSourceConfig) {
        // DataBase.valueOf matches the enum constant name exactly, so the type string must be
        // upper case such as "MYSQL"; an unknown name throws IllegalArgumentException. The
        // unchecked cast means the caller's T must match the branch, such as DruidDataSource for
        // MYSQL, Cluster for CASSANDRA or Ignite for IGNITE, or a ClassCastException surfaces at
        // the caller.
        switch (Assert.switchValue(DataBaseType.DataBase.valueOf(dataSourceConfig.getDataBaseType()))) {
            case MYSQL:
            case ORACLE:
            case SQLSERVER:
            case DM:
                return (T) getDruidDataSource(dataSourceConfig);
            case CASSANDRA:
                return (T) getCassandraCluster(dataSourceConfig);
            case IGNITE:
                return (T) getIgniteCluster(dataSourceConfig);
            case DUCKDB:
                return (T) getDuckDBSource(dataSourceConfig);
            default:
                return null;
        }
    }

    /**
     * Starts, at most once per JVM while it succeeds, an Ignite node bound to the config's Spring
     * context, using TCP discovery over the configured cluster addresses.
     */
    private static Ignite getIgniteCluster(final DataSourceConfig dataSourceConfig) {
        if (Assert.isTrue(null == dataSourceConfig)) {
            TdLog.info("DATASOURCE-INF-0001");
            return null;
        }
        // IgniteSpring.start and createDataSourceBean both need the Spring context, so without one
        // nothing is registered or started.
        if (Assert.isTrue(null == dataSourceConfig.getSpringApplicationContext())) {
            TdLog.info("DATASOURCE-INF-0001");
            return null;
        }

        // Early return keeps one node per JVM; settings in later configs, such as client mode or
        // addresses, have no effect after the first success.
        if (Assert.isTrue(ignite != null)) {
            return ignite;
        }

        // Data source beans are registered into the Spring context before the node starts, so they
        // already exist in that context when Ignite is started with it.
        createDataSourceBean(dataSourceConfig);


        IgniteConfiguration cfg = new IgniteConfiguration();
        cfg.setClientMode(dataSourceConfig.isClientModel());

        TcpDiscoveryIpFinder ipFinder;
        // Any ipFinder value other than the two known class names, including null, falls back to
        // the static VM finder.
        if (Assert.isTrue(IPFINDERSCHEMA.equals(dataSourceConfig.getIpFinder()))) {
            ipFinder = new TcpDiscoveryVmIpFinder();
        } else if (Assert.isTrue(MULTICASTIPFINDER.equals(dataSourceConfig.getIpFinder()))) {
            ipFinder = new TcpDiscoveryMulticastIpFinder();
        } else {
            // 默认方式
            ipFinder = new TcpDiscoveryVmIpFinder();
        }

        ((TcpDiscoveryVmIpFinder) ipFinder).setAddresses(Arrays.asList(dataSourceConfig.getClusterAddresses()));

        // The join timeout is the config's maxWait in milliseconds when set, else 3000 ms; a node
        // that cannot join within it fails to start.
        TcpDiscoverySpi discovery = new TcpDiscoverySpi();
        if (null != dataSourceConfig.getMaxWait()) {
            discovery.setJoinTimeout(dataSourceConfig.getMaxWait());
        } else {
            discovery.setJoinTimeout(MAXWAITTIMEOUT);
        }

        discovery.setIpFinder(ipFinder);
        cfg.setDiscoverySpi(discovery);

        try {
            // On IgniteCheckedException the error is only logged and the field keeps its previous
            // value, so this method can return null.
            ignite = IgniteSpring.start(cfg, dataSourceConfig.getSpringApplicationContext());
        } catch (IgniteCheckedException e) {
            TdLog.error("CORE-ERR-0001", e);
        }

        return ignite;
    }

    /**
     * dataSource must be a JSON array string such as
     * [{"id":"ds1","type":"mysql","url":"...","username":"...","password":"..."}]. Entries without
     * an id or type are skipped. Types other than mysql and oracle register nothing. An id that
     * is already registered as a singleton is left as it is.
     */
    private static void createDataSourceBean(DataSourceConfig dataSourceConfig) {
        // Each registered bean is a plain driver DataSource, not a pool, created straight from the
        // JSON url, username and password with no decryption.
        if (Assert.isTrue(null == dataSourceConfig)) {
            return;
        }

        TdLog.info("DATASOURCE-INF-0004", dataSourceConfig.toString());
        // The cast needs the context's factory to be an AbstractAutowireCapableBeanFactory, which
        // is what offers containsSingleton and registerSingleton used below.
        AbstractAutowireCapableBeanFactory beanFactory = (AbstractAutowireCapableBeanFactory) dataSourceConfig.getSpringApplicationContext().getAutowireCapableBeanFactory();
        String dataSourceStr = dataSourceConfig.getDataSource();
        // A null or malformed dataSource string makes parseArray return null or throw, before any
        // bean is registered.
        JSONArray array = JSONObject.parseArray(dataSourceStr);
        for (int i = 0; i < array.size(); i++) {
            JSONObject object = array.getJSONObject(i);

            if (Assert.isTrue(StringUtils.isEmpty(object.getString("id"))
                    || StringUtils.isEmpty(object.getString("type")))) {
                continue;

            }
            Object dataSource = null;


            // Type comparison ignores case, so "mysql", "MySQL" and "MYSQL" all select this
            // branch.
            if (Assert.isTrue("mysql".toUpperCase().equals(object.getString("type").toUpperCase()))) {
                dataSource = new MysqlDataSource();
                ((MysqlDataSource) dataSource).setURL(object.getString("url"));
                ((MysqlDataSource) dataSource).setUser(object.getString("username"));
                ((MysqlDataSource) dataSource).setPassword(object.getString("password"));
            } else if (Assert.isTrue("oracle".toUpperCase().equals(object.getString("type").toUpperCase()))) {
                // The OracleDataSource constructor throws SQLException; on failure dataSource may
                // be left partly set or null, and a null one is skipped by the check below.
                try {
                    dataSource = new OracleDataSource();
                    ((OracleDataSource) dataSource).setURL(object.getString("url"));
                    ((OracleDataSource) dataSource).setUser(object.getString("username"));
                    ((OracleDataSource) dataSource).setPassword(object.getString("password"));
                } catch (SQLException e) {
                    TdLog.error("CORE-ERR-0001", e);
                }
            }
            // Registration is first-wins: a second entry with an id already in the context, such
            // as "ds1" twice, is ignored without a log.
            if (Assert.isTrue(null != dataSource) && !beanFactory.containsSingleton(object.getString("id"))) {
                beanFactory.registerSingleton(object.getString("id"), dataSource);
            }
        }
    }

    /**
     * Builds a new Druid pool for DuckDB on every call from urlParam alone as the JDBC URL;
     * nothing is cached, so each call yields an independent pool.
     */
    private static DruidDataSource getDuckDBSource(final DataSourceConfig dataSourceConfig) {
        DruidDataSource datasource;
        Integer maxActive = null;
        datasource = new DruidDataSource();
        datasource.setUrl(dataSourceConfig.getUrlParam());
        datasource.setDriverClassName("org.duckdb.DuckDBDriver");
        // maxActive is always null here, so a config maxActive of 0 gives a pool of 150 active
        // connections.
        if (maxActive==null){
            maxActive = MAXACTIV;
        }
        datasource.setMaxActive(dataSourceConfig.getMaxActive() == 0 ? maxActive : dataSourceConfig.getMaxActive());

        // Pool settings below are applied only when the config holds a value; unset ones keep
        // Druid's own defaults.
        if (Assert.isTrue(dataSourceConfig.getInitialSize() > 0)) {
            datasource.setInitialSize(dataSourceConfig.getInitialSize());
        }

        if (Assert.isTrue(null != dataSourceConfig.getMaxWait()) && dataSourceConfig.getMaxWait() > 0) {
            datasource.setMaxWait(dataSourceConfig.getMaxWait());
        }
        if (null != dataSourceConfig.getTestWhileIdle()) {
            datasource.setTestWhileIdle(dataSourceConfig.getTestWhileIdle());
        }

        if (null != dataSourceConfig.getPoolPreparedStatements()) {
            datasource.setPoolPreparedStatements(dataSourceConfig.getPoolPreparedStatements());
        }

        if (null != dataSourceConfig.getMaxOpenPreparedStatements()) {
            datasource.setMaxOpenPreparedStatements(dataSourceConfig.getMaxOpenPreparedStatements());
        }

        if (Assert.isTrue(null != dataSourceConfig.getTimeBetweenEvictionRunsMillis())) {
            datasource.setTimeBetweenEvictionRunsMillis(dataSourceConfig.getTimeBetweenEvictionRunsMillis());
        }

        // An idle eviction time of 30000 ms or less is ignored, so 20000 keeps Druid's default
        // while 60000 is applied.
        if (Assert.isTrue(null != dataSourceConfig.getMinEvictableIdleTimeMillis())
                && dataSourceConfig.getMinEvictableIdleTimeMillis() > 30000L) {
            datasource.setMinEvictableIdleTimeMillis(dataSourceConfig.getMinEvictableIdleTimeMillis());
        }

        if (null != dataSourceConfig.getBreakAfterAcquireFailure()) {
            datasource.setBreakAfterAcquireFailure(dataSourceConfig.getBreakAfterAcquireFailure());
        }

        if (null != dataSourceConfig.getConnectionErrorRetryAttempts()) {
            datasource.setConnectionErrorRetryAttempts(dataSourceConfig.getConnectionErrorRetryAttempts());
        }

        if (null != dataSourceConfig.getTimeBetweenConnectErrorMillis()) {
            datasource.setTimeBetweenConnectErrorMillis(dataSourceConfig.getTimeBetweenConnectErrorMillis());
        }
        // Druid's dbType is the lower-cased config type, such as "duckdb".
        datasource.setDbType(dataSourceConfig.getDataBaseType().toLowerCase());
        if (!StringUtils.isEmpty(dataSourceConfig.getValidationQuery())) {
            datasource.setValidationQuery(dataSourceConfig.getValidationQuery());
        }
        if (null != dataSourceConfig.getKeepAlive()) {
            datasource.setKeepAlive(dataSourceConfig.getKeepAlive());
        }

        // 是否启用自定义拦截器
        if (!StringUtils.isEmpty(dataSourceConfig.getFilter())) {
            try {
                // setFilters parses the filter names; when a filter string is given,
                // abandoned-connection removal and stat reset are switched on with it, and a bad
                // name only logs the SQLException.
                datasource.setFilters(dataSourceConfig.getFilter());
                datasource.setRemoveAbandoned(true);
                datasource.setResetStatEnable(true);
            } catch (SQLException e) {
                TdLog.error("CORE-ERR-0001", e);
            }
        }


        TdLog.info("dataSource number is " + dataSourceMap.size());


        return datasource;
    }

    /**
     * Builds a Cassandra Cluster from cassandraUrls, credentials, pool options and socket and
     * query options; returns null for a null config or when reading credentials fails.
     */
    private static Cluster getCassandraCluster(final DataSourceConfig dataSourceConfig) {
        if (Assert.isTrue(null == dataSourceConfig)) {
            return null;
        }
        String urls = dataSourceConfig.getCassandraUrls();
        String username = null;
        String password = null;
        try {
            username = dataSourceConfig.getUserName();
            // A null systemEncryption counts as TRUE here, so the password is decrypted unless the
            // flag is explicitly false; this differs from getDruidDataSource, which decrypts only
            // on an explicit true.
            password = Optional.ofNullable(dataSourceConfig.getSystemEncryption()).orElse(Boolean.TRUE)
                    ? EncryptUtil.decrypt(dataSourceConfig.getPassword())
                    : dataSourceConfig.getPassword();
        } catch (Exception e) {
            // Any decryption failure returns null instead of a Cluster, and only the exception
            // message is logged.
            TdLog.error("DATASOURCE-INF-0006", e.getMessage());
            return null;
        }

        Integer readTimeout = dataSourceConfig.getCassandraReadTimeout();
        // build() only assembles the Cluster; connecting happens later when a session is opened.
        return Cluster.builder()
                .withPoolingOptions(getCasssandraPoolOptions(dataSourceConfig))
                .addContactPointsWithPorts(getCassandraAddressList(urls))
                .withCredentials(username, password)
                .withSocketOptions(new SocketOptions().setReadTimeoutMillis(
                        null == readTimeout || 0 == readTimeout ? DEFAULT_CASSANDRA_READ_TIMEOUT_MS : readTimeout))
                .withQueryOptions(new QueryOptions().setFetchSize(Integer.MAX_VALUE))
                .build();
    }

    private static List<InetSocketAddress> getCassandraAddressList(final String configHost) {
        List<InetSocketAddress> inetSocketAddressList = new ArrayList<>();
        if (configHost.contains(",")) {
            String[] clusterAddress = configHost.split(",");
            for (String address : clusterAddress) {
                inetSocketAddressList.add(getCassandraAddressByString(address));
            }
        } else {
            inetSocketAddressList.add(getCassandraAddressByString(configHost));
        }
        return inetSocketAddressList;
    }

    private static InetSocketAddress getCassandraAddressByString(String configAddress) {
        String ip = null;
        Integer port = null;
        if (configAddress.contains(":")) {
            ip = configAddress.split(":")[0];
            port = Integer.valueOf(configAddress.split(":")[1]);
        } else {
            ip = configAddress;
            port = DEFAULT_CASSANDRA_PORT;
        }
        // createUnresolved skips the DNS lookup here, leaving host resolution until the driver
        // connects.
        return InetSocketAddress.createUnresolved(ip, port);
    }

    /**
     * Maps the generic pool settings onto the Cassandra driver: initialSize becomes the core
     * connections per host, maxActive the local maximum per host and maxWait the pool acquisition
     * timeout.
     */
    private static PoolingOptions getCasssandraPoolOptions(final DataSourceConfig dataSourceConfig) {
        if (Assert.isTrue(null == dataSourceConfig)) {
            return null;
        }
        PoolingOptions poolingOptions = new PoolingOptions();
        if (Assert.isTrue(!(dataSourceConfig.getInitialSize() == 0))) {
            poolingOptions.setCoreConnectionsPerHost(HostDistance.LOCAL, dataSourceConfig.getInitialSize()).setCoreConnectionsPerHost(HostDistance.REMOTE, dataSourceConfig.getInitialSize());
        }
        if (Assert.isTrue(!(dataSourceConfig.getMaxActive() == 0))) {
            // The REMOTE core count is set to initialSize again together with the LOCAL maximum,
            // so with initialSize 0 and maxActive 20 the remote core count is set to 0.
            poolingOptions.setCoreConnectionsPerHost(HostDistance.REMOTE, dataSourceConfig.getInitialSize()).setMaxConnectionsPerHost(HostDistance.LOCAL, dataSourceConfig.getMaxActive());
        }
        if (Assert.isTrue(null != dataSourceConfig.getMaxWait() && dataSourceConfig.getMaxWait() > 0)) {
            // maxWait goes through toString and parseInt, so a value above Integer.MAX_VALUE
            // milliseconds throws NumberFormatException.
            poolingOptions.setPoolTimeoutMillis(Integer.parseInt(dataSourceConfig.getMaxWait().toString()));
        }
        return poolingOptions;
    }

    /**
     * 创建数据源
     *
     * @param dataSourceConfig 数据库链接配置
     * @return druid数据源对象
     */
    @SuppressWarnings({"unused", "restriction"})
    private static DruidDataSource getDruidDataSource(final DataSourceConfig dataSourceConfig) {
        // Returns the cached Druid pool for this ip, port, database and user, or creates, caches
        // and configures a new one; the tunable settings below are re-applied to both.
        DruidDataSource datasource;
        StringBuffer key = new StringBuffer();
        key.append(dataSourceConfig.getIp());
        key.append(dataSourceConfig.getPort());
        key.append(dataSourceConfig.getDatabaseName());
        key.append(dataSourceConfig.getUserName());

        // 如果缓存中存在dataSource 取当前dataSource的最大活跃数来校验阈值
        Integer maxActive = null;
        // For a cached pool its current maxActive becomes the fallback, so a later config with
        // maxActive 0 keeps, say, 80 instead of resetting to 150.
        if (Assert.isTrue(dataSourceMap.containsKey(key.toString()))) {
            datasource = dataSourceMap.get(key.toString());
            maxActive = datasource.getMaxActive();
        } else {
            datasource = new DruidDataSource();
            // The pool is cached before its URL and credentials are set; URL, user and password
            // are set only here, so a later config with a changed password but the same key reuses
            // the old credentials.
            dataSourceMap.put(key.toString(), datasource);
            datasource.setUrl(dataSourceTypeJudge(dataSourceConfig));
            datasource.setUsername(dataSourceConfig.getUserName());
            //密码解密
            String password = dataSourceConfig.getPassword();
            // Decryption runs only on an explicit true; if it fails, the still-encrypted string is
            // kept as the password and the error is only logged.
            if (dataSourceConfig.getSystemEncryption() != null && dataSourceConfig.getSystemEncryption()) {
                try {
                    password = EncryptUtil.decrypt(password);
                } catch (InvalidKeySpecException e) {

                    TdLog.error("CORE-ERR-0001", e);
                } catch (NoSuchAlgorithmException e) {
                    TdLog.error("CORE-ERR-0001", e);
                } catch (IllegalBlockSizeException e) {
                    TdLog.error("CORE-ERR-0001", e);
                } catch (InvalidKeyException e) {
                    TdLog.error("CORE-ERR-0001", e);
                } catch (BadPaddingException e) {
                    TdLog.error("CORE-ERR-0001", e);
                } catch (NoSuchPaddingException e) {
                    TdLog.error("CORE-ERR-0001", e);
                } catch (UnsupportedEncodingException e) {
                    TdLog.error("CORE-ERR-0001", e);
                }
            }
            datasource.setPassword(password);
        }
        if (maxActive==null){
            maxActive = MAXACTIV;
        }
        // A config maxActive of 0 means no override: the cached pool's value or 150 is used
        // instead.
        datasource.setMaxActive(dataSourceConfig.getMaxActive() == 0 ? maxActive : dataSourceConfig.getMaxActive());

        if (Assert.isTrue(dataSourceConfig.getInitialSize() > 0)) {
            datasource.setInitialSize(dataSourceConfig.getInitialSize());
        }

        if (Assert.isTrue(null != dataSourceConfig.getMaxWait()) && dataSourceConfig.getMaxWait() > 0) {
            datasource.setMaxWait(dataSourceConfig.getMaxWait());
        }
        if (null != dataSourceConfig.getTestWhileIdle()) {
            datasource.setTestWhileIdle(dataSourceConfig.getTestWhileIdle());
        }

        if (null != dataSourceConfig.getPoolPreparedStatements()) {
            datasource.setPoolPreparedStatements(dataSourceConfig.getPoolPreparedStatements());
        }

        if (null != dataSourceConfig.getMaxOpenPreparedStatements()) {
            datasource.setMaxOpenPreparedStatements(dataSourceConfig.getMaxOpenPreparedStatements());
        }

        if (Assert.isTrue(null != dataSourceConfig.getTimeBetweenEvictionRunsMillis())) {
            datasource.setTimeBetweenEvictionRunsMillis(dataSourceConfig.getTimeBetweenEvictionRunsMillis());
        }

        if (Assert.isTrue(null != dataSourceConfig.getMinEvictableIdleTimeMillis())
                && dataSourceConfig.getMinEvictableIdleTimeMillis() > 30000L) {
            datasource.setMinEvictableIdleTimeMillis(dataSourceConfig.getMinEvictableIdleTimeMillis());
        }

        if (null != dataSourceConfig.getBreakAfterAcquireFailure()) {
            datasource.setBreakAfterAcquireFailure(dataSourceConfig.getBreakAfterAcquireFailure());
        }

        if (null != dataSourceConfig.getConnectionErrorRetryAttempts()) {
            datasource.setConnectionErrorRetryAttempts(dataSourceConfig.getConnectionErrorRetryAttempts());
        }

        if (null != dataSourceConfig.getTimeBetweenConnectErrorMillis()) {
            datasource.setTimeBetweenConnectErrorMillis(dataSourceConfig.getTimeBetweenConnectErrorMillis());
        }
        // Druid's dbType is the lower-cased config type, such as "mysql" or "oracle".
        datasource.setDbType(dataSourceConfig.getDataBaseType().toLowerCase());
        if (!StringUtils.isEmpty(dataSourceConfig.getValidationQuery())) {
            datasource.setValidationQuery(dataSourceConfig.getValidationQuery());
        }
        if (null != dataSourceConfig.getKeepAlive()) {
            datasource.setKeepAlive(dataSourceConfig.getKeepAlive());
        }

        // 是否启用自定义拦截器
        if (!StringUtils.isEmpty(dataSourceConfig.getFilter())) {
            try {
                // When a filter string is given, abandoned-connection removal and stat reset are
                // switched on together with the filters; a bad filter name only logs the
                // SQLException.
                datasource.setFilters(dataSourceConfig.getFilter());
                datasource.setRemoveAbandoned(true);
                datasource.setResetStatEnable(true);
            } catch (SQLException e) {
                TdLog.error("CORE-ERR-0001", e);
            }
        }


        // Logs how many pools are cached after this call.
        TdLog.info("dataSource number is " + dataSourceMap.size());


        return datasource;
    }


    /**
     * <p>Title getJdbcOperations</p>
     * <p>Description 获取JdbcOperations 默认不开启事务</p>
     * <p>Param [dataSourceConfig 数据库链接配置, datasource 数据库连接池数据源]</p>
     * <p>Return org.springframework.jdbc.core.JdbcOperations</p>
     */
    public static JdbcOperations getJdbcOperations(final DataSourceConfig dataSourceConfig, DataSource datasource) {

        // A null datasource is replaced by the cached or new Druid pool for the config; this runs
        // before the template lookup, so it also applies the config's tunables when a template is
        // already cached.
        if (Assert.isTrue(datasource == null))
            // 获取连接池
            datasource = getDruidDataSource(dataSourceConfig);
        StringBuffer key = new StringBuffer();
        key.append(dataSourceConfig.getIp());
        key.append(dataSourceConfig.getPort());
        key.append(dataSourceConfig.getDatabaseName());
        key.append(dataSourceConfig.getUserName());
        // A cached template for this key is returned as it is, and any datasource passed in is
        // then ignored; the first pool wrapped for a key stays bound to it.
        if (Assert.isTrue(jdbcMap.containsKey(key.toString()))) {
            return jdbcMap.get(key.toString());
        }
        // JdbcTemplate runs each statement on a connection taken from the pool with auto-commit,
        // so no transaction spans calls unless one comes from creatTransaction.
        JdbcTemplate jdbcOperations = new JdbcTemplate(datasource);

        jdbcMap.put(key.toString(), jdbcOperations);

        return jdbcOperations;
    }

    /**
     * 获取数据库操作类
     *
     * @param dataSourceConfig 数据库连接配置
     * @return JDBC操作类
     */
    public static Object getDbOperations(final DataSourceConfig dataSourceConfig) {
        // Returns a new operation wrapper on every call, with no caching; ELASTICSEARCH is served
        // by the same Cassandra operation class as CASSANDRA, and types without a branch give
        // null.
        switch (Assert.switchValue(DataBaseType.DataBase.valueOf(dataSourceConfig.getDataBaseType()))) {
            case MYSQL:
            case ORACLE:
            case SQLSERVER:
            case DM:
                return new JdbcOperation(dataSourceConfig);
            case CASSANDRA:
                return new JdbcCassandraOperation(dataSourceConfig);
            case IGNITE:
                return new JdbcIgniteOperation(dataSourceConfig);
            case ELASTICSEARCH:
                return new JdbcCassandraOperation(dataSourceConfig);
            default:
                return null;
        }
    }


    /**
     * <p>Title dataSourceTypeJudge</p>
     * <p>Description 数据库类型判断</p>
     * <p>Param [dataSourceConfig]</p>
     * <p>Return java.lang.String</p>
     */
    private static String dataSourceTypeJudge(final DataSourceConfig dataSourceConfig) {
        // Builds the JDBC URL used for the Druid pool; unlike testConnect it adds MySQL session
        // options and DM's upper-cased schema.
        if (Assert.isTrue(null == dataSourceConfig)) {
            return "";
        }
        // The JVM default time zone is sent to MySQL as serverTimezone, so both sides agree on the
        // offset used for date and time values.
        TimeZone defaultTimeZone = TimeZone.getDefault();


        TdLog.info("DATASOURCE-INF-0004", dataSourceConfig.toString());

        // Side effect: the config's type is stored in a static field of TdStringUtil, so the last
        // pool built sets the value that other code reads there.
        TdStringUtil.dataBaseType = dataSourceConfig.getDataBaseType();
        switch (Assert.switchValue(DataBaseType.DataBase.valueOf(dataSourceConfig.getDataBaseType()))) {
            case MYSQL:
                // urlParam is appended right after the time zone, so it must begin with "&", such
                // as "&useSSL=false"; a null or empty value adds nothing.
                String urlParam = StringUtils.isEmpty(dataSourceConfig.getUrlParam()) ? "" : dataSourceConfig.getUrlParam();
                String timeZoneId = defaultTimeZone.getID();
                try {
                    if (!StringUtils.isEmpty(timeZoneId)) {
                        // URL-encoding keeps the slash in the ID from breaking the query string:
                        // "America/New_York" becomes "America%2FNew_York". If encoding throws, the
                        // raw ID is used.
                        timeZoneId = URLEncoder.encode(timeZoneId, "UTF-8");
                    }

                } catch (Exception e) {
                    TdLog.error("failed to encode time zone");
                }
                return "jdbc:mysql://" + dataSourceConfig.getIp() + ":" + dataSourceConfig.getPort()
                        + "/" + dataSourceConfig.getDatabaseName() + "?useUnicode=true&characterEncoding=utf-8&zeroDateTimeBehavior=convertToNull&rewriteBatchedStatements=true&serverTimezone=" + timeZoneId + urlParam;

            case ORACLE:
                return "jdbc:oracle:thin:@" + dataSourceConfig.getIp() + ":" + dataSourceConfig.getPort()
                        + "/" + dataSourceConfig.getDatabaseName();
            case SQLSERVER:
                String port = dataSourceConfig.getPort() == null ? "" : ":" + dataSourceConfig.getPort();
                return "jdbc:sqlserver://" + dataSourceConfig.getIp() + port
                        + ";DatabaseName=" + dataSourceConfig.getDatabaseName();
            case DM:
                // DM takes the database name as an upper-cased schema, so "app" becomes
                // "schema=APP"; a null database name throws NullPointerException here.
                return "jdbc:dm://" + dataSourceConfig.getIp() + ":" + dataSourceConfig.getPort()
                        + "?schema=" + dataSourceConfig.getDatabaseName().toUpperCase();

            default:
                return null;
        }
    }

    /**
     * <p>Title creatTransaction</p>
     * <p>Description 创建事务</p>
     * <p>Param [datasource 数据库连接池数据源]</p>
     */


    public static PlatformTransactionManager creatTransaction(final DruidDataSource datasource) {


        // The manager takes its connections from the given pool, so templates must use the same
        // pool for their statements to join its transactions.
        return new DataSourceTransactionManager(datasource);


    }

    protected static JdbcOperations creatdbcOperations(final DataSource dataSource) {


        // Returns a new template on every call, outside the jdbcMap cache.
        return new JdbcTemplate(dataSource);


    }

    @SuppressWarnings({"restriction", "unused"})
    public static boolean testConnect(final DataSourceConfig dataSourceConfig) throws Exception {
        boolean connected = false;
        if (dataSourceConfig == null) {
            return connected;
        }
        String driver = "";
        String url = "";
        Connection conn = null;
        // CASSANDRA, IGNITE, DUCKDB and other types hit the default branch and leave the driver
        // name empty, so Class.forName throws ClassNotFoundException, which is rethrown to the
        // caller.
        switch (Assert.switchValue(DataBaseType.DataBase.valueOf(dataSourceConfig.getDataBaseType()))) {
            case MYSQL:
                driver = "com.mysql.jdbc.Driver";
                url = "jdbc:mysql://" + dataSourceConfig.getIp()
                        + ":" + dataSourceConfig.getPort()
                        + "/" + dataSourceConfig.getDatabaseName()
                        + "?useSSL=true";
                break;
            case ORACLE:
                driver = "oracle.jdbc.driver.OracleDriver";
                url = "jdbc:oracle:thin:@" + dataSourceConfig.getIp()
                        + ":" + dataSourceConfig.getPort()
                        + "/" + dataSourceConfig.getDatabaseName()
                        + "";
                break;
            case DM:
                driver = "dm.jdbc.driver.DmDriver";
                url = "jdbc:dm://" + dataSourceConfig.getIp()
                        + ":" + dataSourceConfig.getPort()
                        + "?schema=" + dataSourceConfig.getDatabaseName()
                        + "&compatibleMode=oracle";
                break;
            case SQLSERVER:
                driver = "com.microsoft.sqlserver.jdbc.SQLServerDriver";
                url = "jdbc:sqlserver://" + dataSourceConfig.getIp()
                        + (dataSourceConfig.getPort() == null ? "" : ":" + dataSourceConfig.getPort())
                        + ";DatabaseName=" + dataSourceConfig.getDatabaseName();
                break;

            default:
                break;
        }
        try {
            Class.forName(driver);
            TdLog.info("DATASOURCE-INF-0005", url, dataSourceConfig.getUserName());
            // DriverManager either returns a connection or throws SQLException, so in practice
            // this method returns true or throws, and returns false for a null config.
            conn = DriverManager.getConnection(url,
                    dataSourceConfig.getUserName(),
                    dataSourceConfig.getPassword());
            if (conn != null) {
                connected = true;
            }
        } catch (ClassNotFoundException e) {
            throw e;
        } catch (SQLException e) {
            throw e;
        } finally {
            // The connection is closed in every case; an exception from close is dropped so it
            // cannot replace the result or the original exception.
            if (conn != null) {
                try {
                    conn.close();
                } catch (SQLException e) {
                }
            }
        }
        return connected;
    }


}
