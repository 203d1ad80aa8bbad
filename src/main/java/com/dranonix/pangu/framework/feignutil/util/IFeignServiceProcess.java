package com.dranonix.pangu.framework.feignutil.util;

import com.ecwid.consul.v1.health.model.HealthService;

import feign.RequestInterceptor;

/**
 * Hook for choosing the address of an instance before its client is built. consulName receives the
 * Consul host from FeignService.
 */
public interface IFeignServiceProcess {
    /**
     * 返回调用服务前，服务的ip地址和端口地址，并做一些前置动作
     *
     * @param clazz
     * @param service
     * @param secondSericeClass
     * @param consulName
     * @return
     */
    <T> ServiceIpPort getServiceBefor(Class<T> clazz, HealthService service,
        Iterable<RequestInterceptor> secondSericeClass, String consulName);
}
