/*
 * Provides one shared RestTemplate, built in the static initializer, plus helpers that POST or GET
 * through it. The template runs on a pooled Apache HttpClient with 60-second connect and read
 * timeouts, has an extra Jackson converter that accepts text/plain and text/html, and has a daemon
 * thread that evicts stale pooled connections. When a servlet request is in scope, each helper
 * copies its client IP into a PG-Proxy-Client-IP header, and the token helpers also add a token
 * header. A RestClientException is logged and becomes a null result; the GET helpers also return
 * null for a non-2xx status.
 */
package com.dranonix.pangu.framework.common;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.http.conn.HttpClientConnectionManager;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.logging.log4j.status.StatusLogger;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * RestService 工具类
 */
public final class RestTemplateUtil {
    /**
     * Milliseconds: 60 * 1000 = 60,000 ms, so a stalled peer can block a caller for up to a minute
     * while connecting and again while reading.
     */
    private static final int READ_TIMEOUT = 60 * 1000;
    private static final int CONNECT_TIMEOUT = 60 * 1000;
    /**
     * Assigned once in the static block and shared by every thread; a configured RestTemplate can
     * be used concurrently.
     */
    private static RestTemplate restTemplate = null;

    static {
        // HttpClient连接池
        PoolingHttpClientConnectionManager poolingConnectionManager = new PoolingHttpClientConnectionManager();
        // 连接池最大连接数
        poolingConnectionManager.setMaxTotal(1000);
        // 每个路由的最大连接数
        poolingConnectionManager.setDefaultMaxPerRoute(100);

        // The pool allows 1000 connections in total and 100 per route, so the 101st concurrent
        // call to one host waits for a free connection.
        HttpClientBuilder httpClientBuilder = HttpClientBuilder.create();
        httpClientBuilder.setConnectionManager(poolingConnectionManager);

        // 请求工厂
        HttpComponentsClientHttpRequestFactory factory = new HttpComponentsClientHttpRequestFactory();
        factory.setHttpClient(httpClientBuilder.build());
        factory.setReadTimeout(READ_TIMEOUT);
        factory.setConnectTimeout(CONNECT_TIMEOUT);

        restTemplate = new RestTemplate(factory);
        // Appended after the default converters, which are tried first in list order. String
        // responses are still read by the string converter; this one applies when text/plain or
        // text/html bodies are mapped to other types.
        restTemplate.getMessageConverters().add(new PanguMappingJackson2HttpMessageConverter());

        // 清理无效连接
        IdleConnectionMonitorThread idleConnectionMonitorThread = new IdleConnectionMonitorThread(poolingConnectionManager);
        // A daemon thread does not keep the JVM running at exit.
        idleConnectionMonitorThread.setDaemon(true);
        idleConnectionMonitorThread.start();
    }

    private RestTemplateUtil() {
    }

    public static class PanguMappingJackson2HttpMessageConverter extends MappingJackson2HttpMessageConverter {

        /**
         * setSupportedMediaTypes replaces the converter's list rather than adding to it, so this
         * instance handles only these two types.
         */
        public PanguMappingJackson2HttpMessageConverter() {
            List<MediaType> mediaTypes = new ArrayList<>();
            mediaTypes.add(MediaType.TEXT_PLAIN); // 识别 text/plain
            mediaTypes.add(MediaType.TEXT_HTML);  // 识别 text/html
            setSupportedMediaTypes(mediaTypes);
        }
    }


    /**
     * Every 5 seconds it closes expired pooled connections and any connection idle for more than
     * 30 seconds, until shutdown() is called or the thread is interrupted.
     */
    public static class IdleConnectionMonitorThread extends Thread {
        private final HttpClientConnectionManager connMgr;
        /**
         * volatile, so the loop sees a flag set from another thread.
         */
        private volatile boolean shutdown;

        public IdleConnectionMonitorThread(HttpClientConnectionManager connMgr) {
            this.connMgr = connMgr;
        }

        @Override
        public void run() {
            try {
                while (!shutdown) {
                    synchronized (this) {
                        // wait releases the monitor, so the notifyAll in shutdown() can wake the
                        // thread early; one more cleanup pass then runs before the flag is
                        // checked.
                        wait(5000);

                        connMgr.closeExpiredConnections();
                        connMgr.closeIdleConnections(30, TimeUnit.SECONDS);
                    }
                }
            } catch (InterruptedException ex) {
                // Restores the interrupt status that was cleared when InterruptedException was
                // thrown.
                Thread.currentThread().interrupt();
            }
        }

        public void shutdown() {
            // The flag is set before notifyAll, so the woken loop ends after its current pass.
            shutdown = true;
            synchronized (this) {
                notifyAll();
            }
        }
    }

    /**
     * Configuration changes to the returned template affect every helper and every caller.
     */
    public static RestTemplate getRestTemplate() {
        return restTemplate;
    }

    /**
     * The request body is serialized by the template's converters. With the default error handler
     * a 4xx or 5xx status raises a RestClientException, so those responses also yield null.
     */
    public static <T> T postForObject(String url, Object param, Class<T> responseType) {
        T body = null;

        try {
            HttpHeaders httpHeaders = new HttpHeaders();
            setProxyClientIP(httpHeaders);
            HttpEntity<Object> httpEntity = new HttpEntity<>(param, httpHeaders);
            body = restTemplate.postForObject(url, httpEntity, responseType);
        } catch (RestClientException e) {
            StatusLogger.getLogger().error("COMMON-ERR-0000 Common module business abnormal", e);
        }

        return body;
    }

    /**
     * Same as postForObject with String.class as the response type.
     */
    public static String requestPost(String url, Object param) {
        String body = null;

        try {
            HttpHeaders httpHeaders = new HttpHeaders();
            setProxyClientIP(httpHeaders);
            HttpEntity<Object> httpEntity = new HttpEntity<>(param, httpHeaders);
            body = restTemplate.postForObject(url, httpEntity, String.class);
        } catch (RestClientException e) {
            StatusLogger.getLogger().error("COMMON-ERR-0000 Common module business abnormal", e);
        }

        return body;
    }

    /**
     * Token
     */
    public static <T> T postForObjectByToken(String url, Object param, Class<T> responseType) {
        T body = null;

        try {
            HttpHeaders httpHeaders = new HttpHeaders();
            setProxyClientIP(httpHeaders);
            httpHeaders.add("token", CommonConstant.current_user_token.get());

            HttpEntity<Object> httpEntity = new HttpEntity<>(param, httpHeaders);
            body = restTemplate.postForObject(url, httpEntity, responseType);
        } catch (RestClientException e) {
            StatusLogger.getLogger().error("COMMON-ERR-0000 Common module business abnormal", e);
        }

        return body;
    }

    /**
     * Like postForObjectByToken, but the caller supplies the token.
     */
    public static <T> T postForObjectByDefaultToken(String url, Object param, Class<T> responseType, String token) {
        T body = null;

        try {
            HttpHeaders httpHeaders = new HttpHeaders();
            setProxyClientIP(httpHeaders);
            httpHeaders.add("token", token);

            HttpEntity<Object> httpEntity = new HttpEntity<>(param, httpHeaders);
            body = restTemplate.postForObject(url, httpEntity, responseType);
        } catch (RestClientException e) {
            StatusLogger.getLogger().error("COMMON-ERR-0000 Common module business abnormal", e);
        }

        return body;
    }

    /**
     * Returns the response body as a String through postForObjectByToken.
     */
    public static String requestPostByToken(String url, Object param) {
        return postForObjectByToken(url, param, String.class);
    }


    /**
     * The default error handler throws for 4xx and 5xx statuses, so the logged else branch is
     * reached only by other non-2xx statuses, such as a 3xx that was not followed.
     */
    public static <T> T getForObject(String url, Class<T> responseType) {
        T body = null;

        try {
            HttpHeaders httpHeaders = new HttpHeaders();
            setProxyClientIP(httpHeaders);
            HttpEntity<String> httpEntity = new HttpEntity<>(httpHeaders);
            ResponseEntity<T> response = restTemplate.exchange(url, HttpMethod.GET, httpEntity, responseType);
            if (response.getStatusCode().is2xxSuccessful()) {
                body = response.getBody();
            } else {
                StatusLogger.getLogger().error("restTemplate.exchange error response.getStatusCode() = " + response.getStatusCode());
            }
        } catch (RestClientException e) {
            StatusLogger.getLogger().error("COMMON-ERR-0000 Common module business abnormal", e);
        }

        return body;
    }

    /**
     * Same flow as getForObject with String.class.
     */
    public static String requestGet(String url) {
        String body = null;

        try {
            HttpHeaders httpHeaders = new HttpHeaders();
            setProxyClientIP(httpHeaders);
            HttpEntity<String> httpEntity = new HttpEntity<>(httpHeaders);
            ResponseEntity<String> response = restTemplate.exchange(url, HttpMethod.GET, httpEntity, String.class);
            if (response.getStatusCode().is2xxSuccessful()) {
                body = response.getBody();
            } else {
                StatusLogger.getLogger().error("restTemplate.exchange error response.getStatusCode() = " + response.getStatusCode());
            }
        } catch (RestClientException e) {
            StatusLogger.getLogger().error("COMMON-ERR-0000 Common module business abnormal", e);
        }

        return body;
    }

    /**
     * Token
     */
    public static <T> T getForObjectByToken(String url, Class<T> responseType) {
        T body = null;

        try {
            HttpHeaders httpHeaders = new HttpHeaders();
            setProxyClientIP(httpHeaders);

            httpHeaders.add("token", CommonConstant.current_user_token.get());
            HttpEntity<String> httpEntity = new HttpEntity<>(httpHeaders);
            ResponseEntity<T> response = restTemplate.exchange(url, HttpMethod.GET, httpEntity, responseType);
            if (response.getStatusCode().is2xxSuccessful()) {
                body = response.getBody();
            } else {
                StatusLogger.getLogger().error("restTemplate.exchange error response.getStatusCode() = " + response.getStatusCode());
            }
        } catch (RestClientException e) {
            StatusLogger.getLogger().error("COMMON-ERR-0000 Common module business abnormal", e);
        }

        return body;
    }

    /**
     * Returns the response body as a String through getForObjectByToken.
     */
    public static String requestGetByToken(String url) {
        return getForObjectByToken(url, String.class);
    }


    /**
     * Does nothing when RequestContextHolder has no attributes, for example on a thread outside a
     * servlet request. Otherwise it casts the attributes to ServletRequestAttributes and forwards
     * the IP that ClientIPUtil derives from the current request.
     */
    public static void setProxyClientIP(HttpHeaders httpHeaders) {
        RequestAttributes requestAttributes = RequestContextHolder.getRequestAttributes();
        if (requestAttributes == null) return;
        ServletRequestAttributes servletRequestAttributes = (ServletRequestAttributes) requestAttributes;
        httpHeaders.add("PG-Proxy-Client-IP", ClientIPUtil.getClientIp(servletRequestAttributes.getRequest()));
    }
}
