/*
 * Runtime annotation for types or methods carrying a gRPC port and an enabled flag; being
 * meta-annotated with Component makes annotated classes Spring component-scan candidates.
 */
package com.dranonix.pangu.framework.grpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;

@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Component
public @interface GrpcService {

    /**
     * 服务端口，默认0
     *
     * @return 端口
     */
    int port() default 0;

    /**
     * 是否开启grpc接口
     *
     * @return 是否开启
     */
    boolean enabled() default true;
}
