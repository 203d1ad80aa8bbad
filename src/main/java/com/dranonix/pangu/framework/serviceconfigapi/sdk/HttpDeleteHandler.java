/*
 * Sends delete requests for stored files to the file server over HTTP. init fills in the host,
 * port and cookie token of the one shared instance. delete turns a DeleteParam into a JSON body,
 * POSTs it with connect and read timeouts, joins the reply into one string and checks its
 * statusCode. Write and connection failures throw FileStorageException, while a failed read gives
 * false.
 */
package com.dranonix.pangu.framework.serviceconfigapi.sdk;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.serviceconfigapi.sdk.error.FileStorageException;
import com.dranonix.pangu.framework.serviceconfigapi.sdk.model.DeleteParam;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import org.apache.logging.log4j.status.StatusLogger;

/**
 * Single shared instance. init only stores its values, with no reachability check.
 */
public class HttpDeleteHandler {

    private String ip;
    private int httpPort;
    private String token;
    private static HttpDeleteHandler instance = new HttpDeleteHandler();

    protected static HttpDeleteHandler getInstance(){
        return instance;
    }

    protected void init (String ip, int httpPort, String token){
        this.token = token;
        this.ip = ip;
        this.httpPort = httpPort;
    }

    /**
     * Posts keys, datetime and storageFlag as JSON to deleteFiles. Returns true only when the
     * reply's statusCode is "API-COMMON-INF-OK".
     */
    protected boolean delete(DeleteParam deleteParam) throws FileStorageException {
        String format = "http://%s:%d/FileServer/storageSpace/deleteFiles";
        String url = String.format(format, ip, httpPort);
        StringBuilder stringBuilder = null;
        JSONObject params = new JSONObject();
        params.put("keys", deleteParam.getKeys());
        params.put("datetime", deleteParam.getDatetime());
        params.put("storageFlag", deleteParam.getStorageFlag());
        HttpURLConnection connection = null;
        try {
            URL reqUrl = new URL(url);
            connection = (HttpURLConnection) reqUrl.openConnection();
            connection.setConnectTimeout(ConfigurationConstants.HTTP_CONNECT_TIME);
            connection.setReadTimeout(ConfigurationConstants.HTTP_READ_TIME);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setInstanceFollowRedirects(true);
            connection.setRequestProperty("Content-Type", "application/json; utf-8");
            connection.setRequestProperty("Accept", "application/json");
            // The whole token string goes into the Cookie header; the gRPC handler sends only the
            // part after '='.
            connection.setRequestProperty("Cookie", token);
            // Every setting and request property above must come before this call, because
            // HttpURLConnection rejects most of them once connected.
            connection.connect();
            try (DataOutputStream out = new DataOutputStream(connection.getOutputStream())) {
                // The JSON text is encoded as UTF-8 to match the charset named in Content-Type.
                out.write(params.toString().getBytes(StandardCharsets.UTF_8));        //post参数
                out.flush();
            } catch (Exception e) {
                TdLog.error("http connection error! {}", e);
                throw new FileStorageException("Delete Failed");
            }
            // A failed read, including a non-2xx status where getInputStream throws, is only
            // logged, and delete then returns false.
            try (BufferedReader in = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                // Reply lines are joined without separators, giving one string for the JSON parse
                // below.
                stringBuilder = new StringBuilder();
                String decodedString;
                while ((decodedString = in.readLine()) != null) {   //读取数据
                    stringBuilder.append(decodedString);
                }
            } catch (Exception e) {
                stringBuilder = new StringBuilder();
                StatusLogger.getLogger()
                        .error("COMMON-ERR-0000 Common module business abnormal",e);
            }

        } catch (Exception e) {
            // The FileStorageException from the write block is also caught here, so it is logged a
            // second time and replaced by a new one with the same message.
            TdLog.error("http connection error! {}", e);
            throw new FileStorageException("Delete Failed");
        } finally {
            if (connection != null) {
                // This also runs when an exception is rethrown above, so the connection is
                // released on the failure paths too.
                connection.disconnect();
            }
        }

        assert stringBuilder != null;
        // stringBuilder is left empty if the read failed, so this check returns false.
        if (stringBuilder == null || stringBuilder.length() == 0) {
            return false;
        } else {
            // A reply that is not JSON makes parseObject throw. This is outside the try, so that
            // exception reaches the caller as it is rather than as FileStorageException.
            JSONObject result = JSONObject.parseObject(stringBuilder.toString());
            // A reply with no statusCode gives null here, so delete returns false.
            return Objects.equals("API-COMMON-INF-OK", result.getString("statusCode"));
        }
    }

}
