/*
 * Runtime field marker naming the host and port a gRPC stub should connect to.
 */
package com.dranonix.pangu.framework.grpc.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface GrpcStub {

    String host() default "localhost";
    /**
     * Zero leaves the field unset unless configuration supplies a port.
     */
    int port() default 0;
}
