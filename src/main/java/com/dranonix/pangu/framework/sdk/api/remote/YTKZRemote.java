/*
 * Sends a PTZ control command to the host set by ytfwq.ip and ytfwq.port. It posts a URL-encoded
 * form with the caller's token in a "token" header and maps the JSON reply onto RestApiResultVo. A
 * fresh client is built per call and closed in finally, together with the response. An IOException
 * or an empty response yields an error result rather than null.
 */
package com.dranonix.pangu.framework.sdk.api.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.sdk.api.vo.PtzControlRequestVo;
import com.dranonix.pangu.framework.statuscode.enums.StatusCodeEnum;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@TdClassLog
public class YTKZRemote {
    private static final Logger log = LoggerFactory.getLogger(YTKZRemote.class);

    /**
     * Separate properties from the fwq.* host that the other remotes use.
     */
    @Value("${ytfwq.ip}")
    private  String ip;

    @Value("${ytfwq.port}")
    private  String port;

    /**
     * Shared log prefix for both the request failure and the close failure.
     */
    private static final String CLASS_EXCEPTION_STR = "class YTKZRemote faction doPost has exception :";

    public RestApiResultVo doPost(String token, PtzControlRequestVo ptzControlRequestVo) {
        CloseableHttpClient httpClient = HttpClientBuilder.create().build();
        CloseableHttpResponse closeableHttpResponse = null;
        // 创建httpPost
        HttpPost httpPost = new HttpPost("http://" +ip+":"+port+ "/pangu/ptzControl");
        httpPost.setHeader("token",token);
        // cameraId is always added; command, start and param are added only when non-null, each
        // sent as its toString(). With start null, for example, the form holds cameraId, command
        // and param only.
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("cameraId", ptzControlRequestVo.getCameraId()));
        if (ptzControlRequestVo.getCommand() != null) {
            nameValuePairs.add(new BasicNameValuePair("command", ptzControlRequestVo.getCommand().toString()));
        }
        if(ptzControlRequestVo.getStart()!=null){
            nameValuePairs.add(new BasicNameValuePair("start",ptzControlRequestVo.getStart().toString()));
        }
        if(ptzControlRequestVo.getParam()!=null){
            nameValuePairs.add(new BasicNameValuePair("param",ptzControlRequestVo.getParam().toString()));
        }
        try {
            // Form values are percent-encoded as UTF-8.
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
            closeableHttpResponse = httpClient.execute(httpPost);
            HttpEntity entity = closeableHttpResponse.getEntity();
            // A response without a body is reported as a server connection error rather than
            // returned as null.
            if(entity==null){
                return RestApiResultVo.error(StatusCodeEnum.API_COMMON_ERR_SERVER_ERROR,"cloud server connect error");
            }
            entity.getContent();
            String respStr = EntityUtils.toString(entity);
            // The cast requires a JSON object; other failures here are not IOExceptions, so they
            // escape this method uncaught.
            JSONObject jsonObject = (JSONObject) JSON.parse(respStr);
            return JSON.toJavaObject(jsonObject,RestApiResultVo.class);

        } catch (IOException e) {
            // Only IOException is caught; control then falls through to the error result at the
            // end.
            log.error(CLASS_EXCEPTION_STR + e.getMessage());
        } finally {
            try {
                // Both resources are null-checked, since the response stays null if execute threw.
                if (httpClient != null) {
                    httpClient.close();
                }
                if (closeableHttpResponse != null) {
                    closeableHttpResponse.close();
                }
            } catch (IOException e) {
                log.error(CLASS_EXCEPTION_STR + e.getMessage());
            }
        }
        // Reached only after an IOException, which callers see as the same connection error as an
        // empty response.
        return RestApiResultVo.error(StatusCodeEnum.API_COMMON_ERR_SERVER_ERROR,"cloud server connect error");
    }

}
