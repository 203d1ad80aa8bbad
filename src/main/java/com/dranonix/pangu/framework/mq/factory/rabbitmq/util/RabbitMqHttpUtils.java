/*
 * Sends authenticated requests to the RabbitMQ management HTTP API, and brackets IPv6 literals so
 * they can sit in those URLs. Each request method builds its request, adds a Basic Authorization
 * header made from the Base64 of the given token, sets 60-second timeouts, opens a fresh default
 * client, and closes the client and response in finally. PUT and DELETE return the raw status code
 * and let IOException propagate, while GET returns the body only on 200 and null otherwise. No
 * state is kept between calls.
 */
package com.dranonix.pangu.framework.mq.factory.rabbitmq.util;

import com.dranonix.pangu.framework.common.LinuxCmdUtil;
import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.log.util.TdLog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.validator.routines.InetAddressValidator;
import org.apache.http.HttpEntity;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

/**
 * rabbitmq管理接口的http请求工具
 */
@TdClassLog
public final class RabbitMqHttpUtils {
    /**
     * 日志中代替认证信息的内容
     */
    private static final String MASKED_TOKEN = "******";

    private RabbitMqHttpUtils() {
        super();
    }

    /**
     * 使用http 的put方法
     *
     * @param url   请求路径
     * @param token 认证信息
     * @param param 参数信息
     * @return 相应的返回code
     * @throws IOException 抛出IOException到上层处理
     */
    public static int getHttpPutResult(final String url, final String token, final String param) throws IOException {
        // Declared outside try so finally can close whatever was created; each stays null if an
        // earlier step throws.
        CloseableHttpClient client = null;
        CloseableHttpResponse res = null;
        try {
            HttpPut httpPut = new HttpPut(url);
            // Basic auth sends the Base64 of user:password, the shape RABBITMQ_HEADER formats; for
            // example guest:guest becomes Z3Vlc3Q6Z3Vlc3Q=. A null token throws here, before any
            // request is sent.
            byte[] tokenByte = Base64.encodeBase64(token.getBytes(StandardCharsets.UTF_8));
            String tokenStr = new String(tokenByte, StandardCharsets.UTF_8);
            String tokenPrefix = RabbitMqConstants.HTTP_TOKEN_PREFIX;
            String authHeaderValue = tokenPrefix + tokenStr;
            httpPut.setHeader(RabbitMqConstants.HTTP_HEADER, authHeaderValue);
            // The token is replaced by a mask so credentials never reach the debug log.
            TdLog.debug(RabbitMqConstants.LOG_ID_HTTP_HEADER, url, MASKED_TOKEN, param);
            StringEntity requestEntity = new StringEntity(param, StandardCharsets.UTF_8);
            requestEntity.setContentEncoding("UTF-8");
            // The management API takes a JSON body for parameter updates such as shovel
            // definitions.
            requestEntity.setContentType("application/json");
            httpPut.setEntity(requestEntity);
            // The same 60000 ms bound applies to connecting, to socket reads and to obtaining a
            // pooled connection.
            RequestConfig timeout = RequestConfig.custom().setSocketTimeout(RabbitMqConstants.REQUEST_TIMEOUT)
                    .setConnectTimeout(RabbitMqConstants.REQUEST_TIMEOUT)
                    .setConnectionRequestTimeout(RabbitMqConstants.REQUEST_TIMEOUT).build();
            httpPut.setConfig(timeout);
            client = HttpClients.createDefault();
            res = client.execute(httpPut);
            int status = res.getStatusLine().getStatusCode();
            // On a 504, a script under the cassandra_home config path runs and the same request is
            // sent once more. Only the second status is returned, and it is logged at error level
            // whatever it is.
            if (RabbitMqConstants.REQUEST_GATEWAY_ERROR == status) {
                String cmd = "sh " + ConfigManager.getPropertyById("cassandra_home") + "/sbin/updateVersion.sh";
                LinuxCmdUtil.doLinuxCmdNoOut(cmd);
                res = client.execute(httpPut);
                status = res.getStatusLine().getStatusCode();
                TdLog.error(RabbitMqConstants.LOG_ID_HTTP_RETURN, status, url);
            }
            TdLog.debug(RabbitMqConstants.LOG_ID_HTTP_RETURN, status, "");
            return status;
        } finally {
            if ( client != null ) {
                client.close();
            }
            if ( res != null ) {
                res.close();
            }
        }
    }

    /**
     * 使用http的get方法
     *
     * @param url   请求路径
     * @param token 认证token
     * @return 返回的string结果
     * @throws IOException IOException交给上层处理
     */
    public static String getHttpGetResult(final String url, final String token) throws IOException {
        CloseableHttpResponse res = null;
        CloseableHttpClient client = null;
        try {
            HttpGet httpget = new HttpGet(url);
            //使用base64编码传入的token值
            byte[] tokenByte = Base64.encodeBase64(token.getBytes(StandardCharsets.UTF_8));
            String tokenStr = new String(tokenByte, StandardCharsets.UTF_8);
            String tokenPrefix = RabbitMqConstants.HTTP_TOKEN_PREFIX;
            String authHeaderValue = tokenPrefix + tokenStr;
            httpget.setHeader(RabbitMqConstants.HTTP_HEADER, authHeaderValue);
            TdLog.debug(RabbitMqConstants.LOG_ID_HTTP_HEADER, url, MASKED_TOKEN, "");
            RequestConfig timeout = RequestConfig.custom().setSocketTimeout(RabbitMqConstants.REQUEST_TIMEOUT)
                    .setConnectTimeout(RabbitMqConstants.REQUEST_TIMEOUT)
                    .setConnectionRequestTimeout(RabbitMqConstants.REQUEST_TIMEOUT).build();
            httpget.setConfig(timeout);
            client = HttpClients.createDefault();
            String result = null;
            // Only execute is guarded here: a failure such as a timeout or a refused connection is
            // logged and yields null, whereas the PUT and DELETE methods throw.
            try {
                res = client.execute(httpget);
            } catch (Exception e) {
                TdLog.error("MQ-ERR-0007", e);
                return result;
            }
            int status = res.getStatusLine().getStatusCode();
            // Any non-200 status, including 404 for a missing resource, leaves result null, the
            // same value a failed connection gives.
            if ( status == RabbitMqConstants.REQUEST_SUCCESS ) {
                HttpEntity entity = res.getEntity();
                // Without a charset argument, toString uses the charset declared by the response,
                // falling back to ISO-8859-1.
                result = EntityUtils.toString(entity);
            }
            TdLog.debug(RabbitMqConstants.LOG_ID_HTTP_RETURN, status, result);
            return result;
        } finally {
            if ( client != null ) {
                client.close();
            }
            if ( res != null ) {
                res.close();
            }
        }
    }

    /**
     * 使用http的delete方法
     *
     * @param url   传入的请求路径
     * @param token 传入的认证信息
     * @return 返回的response的code
     * @throws IOException io异常抛出
     */
    public static int getHttpDeleteResult(final String url, final String token) throws IOException {
        CloseableHttpResponse res = null;
        CloseableHttpClient client = null;
        try {
            HttpDelete httpDelete = new HttpDelete(url);
            byte[] tokenByte = Base64.encodeBase64(token.getBytes(StandardCharsets.UTF_8));
            String tokenStr = new String(tokenByte, StandardCharsets.UTF_8);
            String tokenPrefix = RabbitMqConstants.HTTP_TOKEN_PREFIX;
            String authHeaderValue = tokenPrefix + tokenStr;
            httpDelete.setHeader(RabbitMqConstants.HTTP_HEADER, authHeaderValue);
            TdLog.debug(RabbitMqConstants.LOG_ID_HTTP_HEADER, url, MASKED_TOKEN, "");
            RequestConfig timeout = RequestConfig.custom().setSocketTimeout(RabbitMqConstants.REQUEST_TIMEOUT)
                    .setConnectTimeout(RabbitMqConstants.REQUEST_TIMEOUT)
                    .setConnectionRequestTimeout(RabbitMqConstants.REQUEST_TIMEOUT).build();
            httpDelete.setConfig(timeout);
            client = HttpClients.createDefault();
            // An execution failure propagates as IOException; any status, including 404, is
            // returned as is.
            res = client.execute(httpDelete);
            int status = res.getStatusLine().getStatusCode();
            TdLog.debug(RabbitMqConstants.LOG_ID_HTTP_RETURN, status, "");
            return status;
        } finally {
            if ( client != null ) {
                client.close();
            }
            if ( res != null ) {
                res.close();
            }
        }
    }

    /**
     * 表述正确的ip
     *
     * @param sIp 传入ip
     * @return 转换后的ip
     */
    public static String convertIp(final String sIp) {
        // IPv6 literals need brackets in a URL host so their colons are not read as a port
        // separator; for example ::1 becomes [::1], while IPv4 addresses and host names come back
        // unchanged.
        final InetAddressValidator validator = InetAddressValidator.getInstance();
        if ( validator.isValidInet6Address(sIp) ) {
            return "[" + sIp + "]";
        } else {
            return sIp;
        }
    }
}
