/*
 * Registers this service with Consul as sdkServer and loads its configuration files at startup.
 * Spring runs postProcessBeanFactory before ordinary beans are created, so the bean factory it
 * stores and the conf/sdk folder it loads are in place when the @Bean method later renames the
 * discovery properties, resolves a TtlScheduler and builds a MyConsulServiceRegistry.
 */
package com.dranonix.pangu.framework.server.config;

import com.ecwid.consul.v1.ConsulClient;
import com.dranonix.pangu.framework.config.ConfigFileFactory;
import com.dranonix.pangu.framework.server.common.MyConsulServiceRegistry;

import java.io.File;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.cloud.consul.discovery.ConsulDiscoveryProperties;
import org.springframework.cloud.consul.discovery.HeartbeatProperties;
import org.springframework.cloud.consul.discovery.TtlScheduler;
import org.springframework.cloud.consul.serviceregistry.ConsulServiceRegistry;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class SdkRegisterConfiguration implements BeanFactoryPostProcessor {

    /**
     * Optional and may stay null; in that case the registry method tries the bean factory captured
     * in postProcessBeanFactory.
     */
    @Autowired(required = false)
    private TtlScheduler ttlScheduler;

    private ConfigurableListableBeanFactory beanFactory;

    @Bean
    public ConsulServiceRegistry geoDataServiceRegistry(ConsulClient consulClient, ConsulDiscoveryProperties properties, HeartbeatProperties heartbeatProperties) {
        System.out.println("######## sdk Service Registry to consul ########");
        properties.setServiceName("sdkServer");
        properties.setHealthCheckPath("/sdkServer/system/health");
        // The type check runs first so getBean is only called when a TtlScheduler bean exists; if
        // none does, null is passed to the registry.
        if (ttlScheduler == null && beanFactory != null && beanFactory.getBeanNamesForType(TtlScheduler.class).length > 0) {
            ttlScheduler = beanFactory.getBean(TtlScheduler.class);
        }
        return new MyConsulServiceRegistry(consulClient, properties, ttlScheduler, heartbeatProperties);
    }

    @Override
    public void postProcessBeanFactory(ConfigurableListableBeanFactory configurableListableBeanFactory) throws BeansException {
        this.beanFactory = configurableListableBeanFactory;
        // The folder is resolved against the JVM working directory, so it moves with the directory
        // the process is started from.
        String path = System.getProperty("user.dir") + File.separator + "/conf/sdk";
        ConfigFileFactory.loadConfigFolder(path);
    }

}
