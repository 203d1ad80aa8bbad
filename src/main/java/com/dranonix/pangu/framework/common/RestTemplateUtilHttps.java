/*
 * Builds one shared RestTemplate in a static initializer, backed by an Apache HttpClient that uses
 * the platform's default SSL context, with 60-second connect and read timeouts. Static GET and
 * POST helpers send their requests through it. Each helper creates fresh headers and passes them
 * through setProxyClientIP, which forwards the caller's client IP when a servlet request is bound
 * to the thread. Some helpers also add a "token" header. A helper returns the response body, or
 * logs the RestClientException (or a non-2xx GET status) and returns null. Two nested classes are
 * also provided: a Jackson converter for text/plain and text/html, and a thread that prunes a
 * connection manager's pool.
 */
package com.dranonix.pangu.framework.common;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import org.apache.http.conn.HttpClientConnectionManager;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.ssl.SSLContexts;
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
 *
 * 适用于https地址的RestTemplate工具类
 *
 * @ClassName RestTemplateUtilHttps
 */
public final class RestTemplateUtilHttps {

    /**
     * Milliseconds: the request factory waits at most one minute for response data on an open
     * connection.
     */
    private static final int READ_TIMEOUT = 60000;
    private static final int CONNECT_TIMEOUT = 60000;

    /**
     * Assigned once by the static block and then shared by every helper and every caller of
     * getRestTemplate.
     */
    private static RestTemplate restTemplate = null;

    static {
        // 使用平台默认的证书校验与主机名校验
        SSLContext sslContext = null;
        try {
            // Uses the JVM's default trust material, and the one-argument
            // SSLConnectionSocketFactory constructor keeps standard hostname verification.
            sslContext = SSLContexts.createDefault();

            SSLConnectionSocketFactory sslsf = new SSLConnectionSocketFactory(sslContext);

            HttpClientBuilder clientBuilder = HttpClients.custom();

            // Only the SSL socket factory is customised; pooling and retry settings keep the
            // HttpClientBuilder defaults.
            CloseableHttpClient httpClient = clientBuilder.setSSLSocketFactory(sslsf).build();

            HttpComponentsClientHttpRequestFactory requestFactory = new HttpComponentsClientHttpRequestFactory();
            requestFactory.setHttpClient(httpClient);
            requestFactory.setConnectTimeout(CONNECT_TIMEOUT);
            requestFactory.setReadTimeout(READ_TIMEOUT);

            restTemplate = new RestTemplate(requestFactory);
            // Appended after RestTemplate's default converters, so it is consulted only when none
            // of those can handle the body type and content type.
            restTemplate.getMessageConverters().add(new RestTemplateUtil.PanguMappingJackson2HttpMessageConverter());
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Private so the class is used only through its static members.
     */
    private RestTemplateUtilHttps() {

    }


    /**
     * 自定义HttpMessageConverter，支持Content-Type为text/plain、text/html的响应
     */
    public static class PanguMappingJackson2HttpMessageConverter extends MappingJackson2HttpMessageConverter {

        public PanguMappingJackson2HttpMessageConverter() {
            List<MediaType> mediaTypes = new ArrayList<>();

            //增加对text/plain、text/html类型响应的处理
            mediaTypes.add(MediaType.TEXT_PLAIN);
            mediaTypes.add(MediaType.TEXT_HTML);

            // Replaces the inherited application/json list rather than adding to it, so this
            // converter matches only text/plain and text/html.
            setSupportedMediaTypes(mediaTypes);
        }
    }


    /**
     * Every 5 seconds it closes expired connections and connections idle for more than 30 seconds
     * on the given manager, until shutdown() is called or the thread is interrupted.
     */
    public static class IdleConnectionMonitorThread extends Thread {

        private final HttpClientConnectionManager connMgr;
        /**
         * Volatile so the write in shutdown() is seen by the loop in run() without holding the
         * monitor.
         */
        private volatile boolean shutdown;

        public IdleConnectionMonitorThread(HttpClientConnectionManager connMgr) {
            super();
            this.connMgr = connMgr;
        }

        @Override
        public void run() {
            try {
                while (!shutdown) {
                    synchronized (this) {
                        // Releases the monitor while waiting, and returns after 5000 ms or on
                        // notifyAll from shutdown(). After a wake-up the cleanup still runs once
                        // before the loop re-checks the flag.
                        wait(5000);
                        // Close expired connections
                        connMgr.closeExpiredConnections();
                        // Optionally, close connections
                        // that have been idle longer than 30 sec
                        connMgr.closeIdleConnections(30, TimeUnit.SECONDS);
                    }
                }
            } catch (InterruptedException ex) {
                // terminate
                Thread.currentThread().interrupt();
            }
        }

        public void shutdown() {
            // The flag is set before notifyAll, so the woken loop sees it and exits instead of
            // waiting again.
            shutdown = true;
            synchronized (this) {
                notifyAll();
            }
        }
    }


    /**
     * 单例
     * @return
     */
    public static RestTemplate getRestTemplate() {
        // Callers that add converters or interceptors to this instance change the behaviour of
        // every helper in this class.
        return restTemplate;
    }

    // ================================ 以下方法，Content-Type不能指定时用系统默认值 ================================

    /**
     * POST请求
     * @param url
     * @param param
     * @param responseType
     * @return
     */
    public static <T> T postForObject(String url, Object param, Class<T> responseType) {
        try {
            // No Content-Type is set, so the first converter able to write param's type picks it;
            // for example, a String goes as text/plain.
            HttpHeaders httpHeaders = new HttpHeaders();
            setProxyClientIP(httpHeaders);
            HttpEntity<Object> httpEntity = new HttpEntity<>(param, httpHeaders);
            // With the default error handler, 4xx and 5xx responses throw subclasses of
            // RestClientException, so they also end in the logged null below.
            return restTemplate.postForObject(url, httpEntity, responseType);
        } catch (RestClientException e) {
            StatusLogger.getLogger().error("COMMON-ERR-0000 Common module business abnormal", e);
        }
        // A null return covers both a failed call and an empty response body; callers cannot tell
        // them apart.
        return null;
    }

    /**
     * POST请求，返回字符串
     * @param url
     * @param param
     * @return
     */
    public static String requestPost(String url, Object param) {
        try {
            HttpHeaders httpHeaders = new HttpHeaders();
            setProxyClientIP(httpHeaders);
            HttpEntity<Object> httpEntity = new HttpEntity<>(param, httpHeaders);
            return restTemplate.postForObject(url, httpEntity, String.class);
        } catch (RestClientException e) {
            StatusLogger.getLogger().error("COMMON-ERR-0000 Common module business abnormal", e);
        }
        return null;
    }


    // ================================ 以下方法，Content-Type不能指定时用系统默认值，请求头中携带token ================================

    public static <T> T postForObjectByToken(String url, Object param, Class<T> responseType) {
        try {
            HttpHeaders httpHeaders = new HttpHeaders();
            setProxyClientIP(httpHeaders);
            // The token is read from CommonConstant.current_user_token at call time;
            // postForObjectByDefaultToken takes it as an argument instead.
            httpHeaders.add("token", CommonConstant.current_user_token.get());
            HttpEntity<Object> httpEntity = new HttpEntity<>(param, httpHeaders);
            return restTemplate.postForObject(url,httpEntity, responseType);
        } catch (RestClientException e) {
            StatusLogger.getLogger().error("COMMON-ERR-0000 Common module business abnormal", e);
        }
        return null;
    }

    public static <T> T postForObjectByDefaultToken(String url, Object param, Class<T> responseType, String token) {
        try {
            HttpHeaders httpHeaders = new HttpHeaders();
            setProxyClientIP(httpHeaders);
            httpHeaders.add("token", token);
            HttpEntity<Object> httpEntity = new HttpEntity<>(param, httpHeaders);
            return restTemplate.postForObject(url,httpEntity, responseType);
        } catch (RestClientException e) {
            StatusLogger.getLogger().error("COMMON-ERR-0000 Common module business abnormal", e);
        }
        return null;
    }

    public static String requestPostByToken(String url, Object param) {
            return postForObjectByToken(url, param, String.class);
    }

    public static <T> T getForObject(String url, Class<T> responseType) {
        try {
            HttpHeaders httpHeaders = new HttpHeaders();
            setProxyClientIP(httpHeaders);
            // The entity carries headers only; exchange is used because getForObject cannot send
            // custom headers.
            HttpEntity<String> httpEntity = new HttpEntity<>(httpHeaders);
            ResponseEntity<T> response = restTemplate.exchange(url, HttpMethod.GET, httpEntity, responseType);
            // 4xx and 5xx statuses already threw in exchange, so this else branch sees the
            // remaining statuses, such as 3xx.
            if (response.getStatusCode().is2xxSuccessful()) {
                return response.getBody();
            }
            else {
                StatusLogger.getLogger().error("restTemplate.exchange error response.getStatusCode() = " + response.getStatusCode());
            }
        } catch (RestClientException e) {
            StatusLogger.getLogger().error("COMMON-ERR-0000 Common module business abnormal", e);
        }
        return null;
    }

    public static String requestGet(String url) {
            try {
                HttpHeaders httpHeaders = new HttpHeaders();
                setProxyClientIP(httpHeaders);
                HttpEntity<String> httpEntity = new HttpEntity<>(httpHeaders);
                ResponseEntity<String> response = restTemplate.exchange(url, HttpMethod.GET, httpEntity, String.class);
                if (response.getStatusCode().is2xxSuccessful()) {
                    return response.getBody();
                }
                else {
                    StatusLogger.getLogger().error("restTemplate.exchange error response.getStatusCode() = " + response.getStatusCode());
                }
            } catch (RestClientException e) {
                StatusLogger.getLogger().error("COMMON-ERR-0000 Common module business abnormal", e);
            }
            return null;
     }

    public static <T> T getForObjectByToken(String url, Class<T> responseType) {
        try {
            HttpHeaders httpHeaders = new HttpHeaders();
            setProxyClientIP(httpHeaders);
            httpHeaders.add("token", CommonConstant.current_user_token.get());
            HttpEntity<String> httpEntity = new HttpEntity<>(httpHeaders);
            ResponseEntity<T> response = restTemplate.exchange(url, HttpMethod.GET, httpEntity, responseType);
            if (response.getStatusCode().is2xxSuccessful()) {
                return response.getBody();
            }
            else {
                StatusLogger.getLogger().error("restTemplate.exchange error response.getStatusCode() = " + response.getStatusCode());
            }
        } catch (RestClientException e) {
            StatusLogger.getLogger().error("COMMON-ERR-0000 Common module business abnormal", e);
        }
        return null;
    }

    public static String requestGetByToken(String url) {
        // Same as requestGet but with the token header, because it delegates with String.class.
        return getForObjectByToken(url, String.class);
    }

    /**
     * 设置代理客户端IP
     * @param httpHeaders
     */
    public static void setProxyClientIP(HttpHeaders httpHeaders) {
        //无请求上下文时不设置
        RequestAttributes requestAttributes = RequestContextHolder.getRequestAttributes();
        // RequestContextHolder returns null when no request is bound to the current thread, for
        // example on a background thread; the header is then omitted.
        if (requestAttributes == null) {
            return;
        }

        // If a non-servlet RequestAttributes implementation is bound, this cast throws
        // ClassCastException.
        ServletRequestAttributes sra = (ServletRequestAttributes) requestAttributes;
        httpHeaders.add("PG-Proxy-Client-IP", ClientIPUtil.getClientIp(sra.getRequest()));
    }
}
