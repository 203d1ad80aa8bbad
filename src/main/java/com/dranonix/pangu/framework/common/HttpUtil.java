/*
 * Sends blocking HTTP POST and GET requests through HttpURLConnection and checks whether a TCP
 * port accepts connections. The overloads without timeouts pass the CommonConstant defaults to the
 * timed versions. Failures are logged to the log4j status logger instead of being thrown, so a
 * caller gets null, or the text read before a mid-stream failure, rather than an exception.
 * Response lines are joined without their line breaks. isHostConnectable opens a plain socket,
 * closes it again and reports whether the connect succeeded.
 */
package com.dranonix.pangu.framework.common;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.apache.logging.log4j.status.StatusLogger;

public final class HttpUtil {
    private HttpUtil() {
    }

    /**
     * Uses the CommonConstant connection and read timeouts.
     */
    public static String requestPost(String sUrl, String param) {
        return requestPost(sUrl, param, CommonConstant.TIMEOUT_CONNECTION, CommonConstant.TIMEOUT_READ);
    }

    /**
     * Writes param as a UTF-8 JSON body, then reads the whole response as UTF-8; for example, a
     * reply of "a\nb" comes back as "ab".
     */
    public static String requestPost(String sUrl, String param, int connectTimeout, int readTimeout) {
        StringBuilder stringBuilder = null;
        try {
            URL url = new URL(sUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            connection.setUseCaches(false);
            connection.setInstanceFollowRedirects(true);

            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Charset", "UTF-8");

            connection.connect();
            // The write has its own catch, so a failed write is logged and the response read is
            // still attempted; a null param fails here the same way.
            try (DataOutputStream out = new DataOutputStream(connection.getOutputStream())) {
                out.write(param.getBytes("UTF-8"));
                out.flush();
            } catch (Exception e) {
                StatusLogger.getLogger().error("COMMON-ERR-0000 Common module business abnormal", e);
            }

            // HttpURLConnection's getInputStream throws for 4xx and 5xx statuses before the
            // StringBuilder is created, so those replies give null.
            try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                String decodedString = null;
                stringBuilder = new StringBuilder();
                while ((decodedString = in.readLine()) != null) {
                    stringBuilder.append(decodedString);
                }
            } catch (Exception e) {
                StatusLogger.getLogger().error("COMMON-ERR-0000 Common module business abnormal", e);
            }
        } catch (Exception e) {
            StatusLogger.getLogger().error("COMMON-ERR-0000 Common module business abnormal", e);
        }

        // A null result means no response stream was ever opened.
        if (stringBuilder != null) {
            return stringBuilder.toString();
        }
        return null;
    }

    /**
     * The request is sent implicitly by getInputStream, with no method set explicitly; null and
     * partial results follow the same rules as requestPost.
     */
    public static String requestGet(String sUrl, int connectTimeout, int readTimeOut) {
        StringBuilder stringBuilder = null;
        try {
            URL url = new URL(sUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();

            connection.setDoOutput(true);

            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeOut);

            try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                String decodedString = null;
                stringBuilder = new StringBuilder();
                while ((decodedString = in.readLine()) != null) {
                    stringBuilder.append(decodedString);
                }
            }
        } catch (Exception e) {
            StatusLogger.getLogger().error("COMMON-ERR-0000 Common module business abnormal", e);
        }

        if (stringBuilder != null) {
            return stringBuilder.toString();
        }
        return null;
    }

    /**
     * Uses the CommonConstant connection and read timeouts.
     */
    public static String requestGet(String sUrl) {
        return requestGet(sUrl, CommonConstant.TIMEOUT_CONNECTION, CommonConstant.TIMEOUT_READ);
    }

    /**
     * Returns true only if the connect finishes within timeout milliseconds (0 waits without
     * limit); an unresolved host, a refused connection, a timeout or an invalid port all give
     * false.
     */
    public static boolean isHostConnectable(String host, int port, int timeout) {
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(host, port), timeout);
        } catch (Exception e) {
            return false;
        } finally {
            // The socket is closed on both outcomes, and a failed close is only logged, so it
            // never changes the result.
            try {
                socket.close();
            } catch (Exception e) {
                StatusLogger.getLogger().error("COMMON-ERR-0000 Common module business abnormal", e);
            }

        }

        return true;
    }
}
