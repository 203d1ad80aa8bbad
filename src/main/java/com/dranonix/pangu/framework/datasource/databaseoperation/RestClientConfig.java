/*
 * Builds the Elasticsearch RestHighLevelClient bean from the DataSourceConfig given at
 * construction and turns on repository scanning under the base package. The bean method first
 * decrypts the password. When a data source key is set, it then lets Consul key-value entries
 * replace the host list and port. Finally it connects with basic auth and fixed timeouts.
 */
package com.dranonix.pangu.framework.datasource.databaseoperation;

import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.datasource.DataSourceConfig;
import com.dranonix.pangu.framework.datasource.util.DataSourceConfigUtils;

import java.time.Duration;

import org.apache.commons.lang.StringUtils;
import org.elasticsearch.client.RestHighLevelClient;
import org.springframework.context.annotation.Bean;
import org.springframework.data.elasticsearch.client.ClientConfiguration;
import org.springframework.data.elasticsearch.client.RestClients;
import org.springframework.data.elasticsearch.config.AbstractElasticsearchConfiguration;
import org.springframework.data.elasticsearch.repository.config.EnableElasticsearchRepositories;

/**
 * 
 * <p>
 * Title: RestClientConfig
 * </p>
 * <p>
 * Description:  Elasticsearch RestHighLevelClient
 * </p>
 */
@EnableElasticsearchRepositories(basePackages =  "com.dranonix")
public class RestClientConfig extends AbstractElasticsearchConfiguration {

    /**
     * Stays null when the no-arg constructor is used, and elasticsearchClient then returns null
     * instead of a client.
     */
    private DataSourceConfig dataSourceConfig;

    public RestClientConfig() {
    }

    public RestClientConfig(DataSourceConfig dataSourceConfig) {
        this.dataSourceConfig = dataSourceConfig;
    }

    /**
     * 
     * <p>Description: 创建elasticsearchclient</p>
     * @return RestHighLevelClient，未配置数据源时为null
     */
    @Bean
    @Override
    public RestHighLevelClient elasticsearchClient() {
        if (null == dataSourceConfig) {
            return null;
        }
        // Runs before the password is read for basic auth below.
        DataSourceConfigUtils.decryptPassword(dataSourceConfig);
        //consul
        if (StringUtils.isNotEmpty(dataSourceConfig.getDataSourceKey())) {
            // Consul keys are the data source key plus a suffix, e.g. key "ds1" gives
            // "ds1_cassandraUrls" and "ds1_port"; an empty or missing value keeps the configured
            // one.
            String cassandraUrls = ConfigManager.queryConsulKV(dataSourceConfig.getDataSourceKey() + "_cassandraUrls");
            if (StringUtils.isNotEmpty(cassandraUrls)) {
                dataSourceConfig.setCassandraUrls(cassandraUrls);
            }
            String port = ConfigManager.queryConsulKV(dataSourceConfig.getDataSourceKey() + "_port");
            if (StringUtils.isNotEmpty(port)) {
                dataSourceConfig.setPort(port);
            }
        }
        // The URL string must be non-null here and is split on commas, so "h1:9200,h2:9200" gives
        // two hosts; connect timeout is 5 s and socket timeout 30 s.
        ClientConfiguration clientConfiguration = ClientConfiguration.builder().connectedTo(dataSourceConfig.getCassandraUrls().split(","))
                .withBasicAuth(dataSourceConfig.getUserName(), dataSourceConfig.getPassword())
                .withConnectTimeout(Duration.ofSeconds(5))
                .withSocketTimeout(Duration.ofSeconds(30))
                .build();

        return RestClients.create(clientConfiguration).rest();
    }
}
