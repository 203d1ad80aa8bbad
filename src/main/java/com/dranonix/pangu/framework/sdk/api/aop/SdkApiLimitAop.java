package com.dranonix.pangu.framework.sdk.api.aop;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.statuscode.enums.StatusCodeEnum;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;
import com.google.common.util.concurrent.RateLimiter;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * Enforces @SdkApiLimit: one Guava RateLimiter per key, created with the permitsPerSecond of the
 * first handler that uses the key. A call that gets no permit within the timeout is answered with
 * API-COMMON-ERR-ERROR (as JSON text for a handler that returns String). Runs before the permission
 * check, so a refused call costs no call to the auth service.
 */
@Aspect
@Component
@Order(Ordered.HIGHEST_PRECEDENCE)
public class SdkApiLimitAop {

    private static final String STRING = "String";

    private final Map<String, RateLimiter> limiters = new ConcurrentHashMap<>();

    @Around("@annotation(com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit)")
    public Object limit(ProceedingJoinPoint point) throws Throwable {
        Method method = ((MethodSignature) point.getSignature()).getMethod();
        SdkApiLimit limit = method.getAnnotation(SdkApiLimit.class);
        if (limit == null) {
            return point.proceed();
        }
        RateLimiter limiter = limiters.computeIfAbsent(limit.key(), key -> RateLimiter.create(limit.permitsPerSecond()));
        if (limiter.tryAcquire(limit.timeout(), TimeUnit.MILLISECONDS)) {
            return point.proceed();
        }
        TdLog.warn("SDK API limit reached", limit.key(), method.getName());
        RestApiResultVo<Object> result = RestApiResultVo.error(StatusCodeEnum.API_COMMON_ERR_ERROR);
        // Same convention as TdAuthAop: a handler that returns String gets the result as JSON text.
        if (method.getReturnType().getName().indexOf(STRING) != -1) {
            return JSONObject.toJSONString(result);
        }
        return result;
    }
}
