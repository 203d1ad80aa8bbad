package com.dranonix.pangu.framework.sdk.api.aop;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Rate limit of an SDK API handler, enforced by SdkApiLimitAop: the handlers that share a key share
 * one limiter of permitsPerSecond calls per second. A call waits up to timeout milliseconds for a
 * permit; without one it is answered with an error status and the handler does not run.
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SdkApiLimit {

    /**
     * Name of the limiter.
     */
    String key();

    /**
     * Calls allowed per second.
     */
    double permitsPerSecond();

    /**
     * Longest wait for a permit, in milliseconds.
     */
    long timeout();
}
