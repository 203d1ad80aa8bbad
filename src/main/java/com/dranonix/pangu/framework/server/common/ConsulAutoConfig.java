/*
 * Replaces the default Consul service registry with MyConsulServiceRegistry and passes it the IP
 * address configured for discovery, so that registered ids and health-check URLs use that address.
 */
package com.dranonix.pangu.framework.server.common;

import com.ecwid.consul.v1.ConsulClient;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.cloud.consul.discovery.ConsulDiscoveryProperties;
import org.springframework.cloud.consul.discovery.HeartbeatProperties;
import org.springframework.cloud.consul.discovery.TtlScheduler;
import org.springframework.cloud.consul.serviceregistry.ConsulServiceRegistry;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;

/**
 * 自定义Consul服务注册的配置
 */
@Configuration
@RefreshScope
public class ConsulAutoConfig {

    /**
     * Resolved at startup from spring.cloud.consul.discovery.ip-address; if the property is absent
     * the placeholder cannot be resolved and the bean fails to build.
     */
    @Value("${spring.cloud.consul.discovery.ip-address}")
    private String serverHost;

    /**
     * Built only when a TtlScheduler bean exists, and marked primary so that it wins over the
     * registry bean Spring Cloud Consul defines itself.
     */
    @Bean
    @Primary// 添加此注解后，将在服务实例中优先获取MyConsulServiceRegistry实例
    @ConditionalOnBean(TtlScheduler.class)
    public ConsulServiceRegistry consulServiceRegistry(TtlScheduler ttlScheduler, ConsulClient consulClient, ConsulDiscoveryProperties properties, HeartbeatProperties heartbeatProperties) {
        // 自定义的consul服务注册
        return new MyConsulServiceRegistry(consulClient, properties, ttlScheduler , heartbeatProperties, serverHost);
    }
}
