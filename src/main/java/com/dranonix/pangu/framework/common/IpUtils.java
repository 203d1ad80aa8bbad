/*
 * Finds this host's first non-loopback IP address with Spring Cloud InetUtils and default
 * properties, closing the helper before returning.
 */
package com.dranonix.pangu.framework.common;

import org.springframework.cloud.commons.util.InetUtils;
import org.springframework.cloud.commons.util.InetUtilsProperties;

public class IpUtils {
    public static String getLocalAddress() {
        InetUtils inetUtils = new InetUtils(new InetUtilsProperties());
        String ip = inetUtils.findFirstNonLoopbackHostInfo().getIpAddress();
        inetUtils.close();
        return ip;
    }
}
