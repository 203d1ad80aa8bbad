package com.dranonix.pangu.framework.common;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;

/**
 * Client address of an HTTP request, also behind proxies and when the request was forwarded by
 * another platform service.
 */
public final class ClientIPUtil {

    private static final String UNKNOWN = "unknown";

    /**
     * Headers that carry the original client address, in the order they are trusted. The first one
     * is set by RestTemplateUtil when a service forwards a request it received.
     */
    private static final String[] CLIENT_IP_HEADERS = {"PG-Proxy-Client-IP", "X-Forwarded-For",
        "Proxy-Client-IP", "WL-Proxy-Client-IP", "HTTP_CLIENT_IP", "HTTP_X_FORWARDED_FOR", "X-Real-IP"};

    private ClientIPUtil() {
        throw new UnsupportedOperationException();
    }

    /**
     * The client address: the first header of CLIENT_IP_HEADERS with a usable value, else the remote
     * address of the connection. A comma-separated list (proxy chain) gives its first entry. A null
     * request gives null.
     */
    public static String getClientIp(HttpServletRequest request) {
        if (request == null) {
            return null;
        }
        for (String header : CLIENT_IP_HEADERS) {
            String ip = firstAddress(request.getHeader(header));
            if (ip != null) {
                return ip;
            }
        }
        return request.getRemoteAddr();
    }

    /**
     * The host the browser used to reach this server, i.e. the user-facing address for URLs the
     * browser opens itself: the host part of the request's Host header (the server name). It pairs
     * with getServerPort(), the port of that same header. A null request gives null.
     */
    public static String getBrowserAccessIp(HttpServletRequest request) {
        if (request == null) {
            return null;
        }
        return request.getServerName();
    }

    private static String firstAddress(String value) {
        if (StringUtils.isBlank(value)) {
            return null;
        }
        String first = value.split(",")[0].trim();
        if (first.isEmpty() || UNKNOWN.equalsIgnoreCase(first)) {
            return null;
        }
        return first;
    }
}
