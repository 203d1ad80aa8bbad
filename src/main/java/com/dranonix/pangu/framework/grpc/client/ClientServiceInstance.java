/*
 * Spring bean post-processor that, before each bean initializes, fills fields marked with GrpcStub
 * with a stub built over a new plaintext gRPC channel. It loads GrpcConfig from
 * configgrpc.properties on every call, and a non-empty configured host or nonzero configured port
 * overrides each annotation's own value. Fields whose resolved host is empty or port is zero are
 * logged and left unchanged.
 */
package com.dranonix.pangu.framework.grpc.client;

import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.grpc.GrpcConfig;
import com.dranonix.pangu.framework.grpc.annotation.GrpcStub;
import com.dranonix.pangu.framework.log.util.Assert;
import com.dranonix.pangu.framework.log.util.TdLog;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.stereotype.Component;
import org.springframework.util.ReflectionUtils;

/**
 * Grpc扫描器，对带有GrpcStub注解的字段进行处理，注入默认的client stub
 */
@Component
public class ClientServiceInstance implements BeanPostProcessor {

    @Override
    public Object postProcessBeforeInitialization(Object bean, String beanName) {
        GrpcConfig grpcConfig =
                (GrpcConfig) ConfigManager.getPropertyByBean(GrpcConfig.class, new String[]{"configgrpc.properties"});
        String host = "";
        int port = 0;
        if (Assert.isTrue(null != grpcConfig)) {
            if (Assert.isTrue(StringUtils.isNotEmpty(grpcConfig.getDefaultClientHost()))) {
                host = grpcConfig.getDefaultClientHost();
            }
            if (Assert.isTrue(0 !=grpcConfig.getDefalutClientPort())) {
                port = grpcConfig.getDefalutClientPort();
            }
        }
        String finalHost = host;
        int finalPort = port;
        // doWithFields walks the bean class and its superclasses, so inherited annotated fields
        // are filled too.
        ReflectionUtils.doWithFields(bean.getClass(), field -> {
            GrpcStub annotation = field.getAnnotation(GrpcStub.class);
            if (Assert.isTrue(null == annotation)) {
                return;
            }
            Class<?> type = field.getType();
            Object stub = null;
            // Host and port are resolved independently, so a configured host may pair with the
            // annotation's port.
            String clientIp = StringUtils.isEmpty(finalHost) ? annotation.host() : finalHost;
            // Example: a config port of 9090 with an annotation port of 8080 gives 9090, while a
            // config port of 0 falls back to 8080.
            int clientPort = finalPort == 0 ? annotation.port() : finalPort;

            if (Assert.isTrue(StringUtils.isEmpty(clientIp) || 0 == clientPort)) {
                TdLog.error("CORE-ERR-0001", "clientIp is empty or clientPort == 0");
                return;
            }

            GrpcClient grpcClient = new GrpcClient(clientIp, clientPort);
            stub = grpcClient.getStub(type);

            boolean accessible = field.isAccessible();
            ReflectionUtils.makeAccessible(field);
            field.set(bean, stub);
            field.setAccessible(accessible);
        });
        return bean;
    }
}
