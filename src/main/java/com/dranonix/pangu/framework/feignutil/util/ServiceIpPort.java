package com.dranonix.pangu.framework.feignutil.util;

import lombok.Data;

/**
 * Address of a service instance as chosen by an IFeignServiceProcess hook: FeignService builds the
 * client for http://ip:port.
 */
@Data
public class ServiceIpPort {

    private String ip;

    private int port;
}
