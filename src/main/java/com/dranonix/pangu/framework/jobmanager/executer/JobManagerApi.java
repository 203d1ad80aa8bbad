/*
 * Wraps the xxl-job admin console's /jobApi HTTP endpoints for adding, updating, deleting,
 * starting, stopping and querying jobs. init runs once after construction to build the
 * RestTemplate and load the admin address and access token from jobexecuter.properties. Each
 * public method then builds an XxlJobInfo holding only the fields its endpoint needs, posts it
 * through requestJobApi, parses the reply as a ReturnT and turns any non-success code into an
 * error RestApiResultVo. The @DependsOn ordering makes the executor configuration bean initialize
 * before this one.
 */
package com.dranonix.pangu.framework.jobmanager.executer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;
import com.xxl.job.core.biz.model.ReturnT;

import java.util.List;

import javax.annotation.PostConstruct;

import org.apache.commons.lang.StringUtils;
import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.DependsOn;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

/**
 * 控制台api封装类
 */
@Configuration
@DependsOn("jobManagerExecuterConfig")
public class JobManagerApi {

    private RestTemplate restTemplate;

    private JobExecuterConfig jobExecuterConfig;

    /**
     * Both fields are set only here; if the config load throws, the error is logged and
     * jobExecuterConfig stays null, so every API method depends on this load having succeeded.
     */
    @PostConstruct
    public void init(){
        restTemplate = new RestTemplateBuilder().build();
        try {
            jobExecuterConfig = (JobExecuterConfig) ConfigManager.getPropertyByBean(JobExecuterConfig.class, "jobexecuter.properties");
        } catch (Exception e) {
            TdLog.error(e.getMessage());
        }
    }

    /**
     * Sends the full job description to /jobApi/add. A 205 code maps to the task-exists error key
     * and any other non-success code to the generic error; on success the reply's content string
     * is handed back.
     */
    public RestApiResultVo add(XxlJobInfo xxlJobInfo) {
        String requestResult = this.requestJobApi(jobExecuterConfig.getAddresses() + "/jobApi/add",jobExecuterConfig.getAccessToken(),xxlJobInfo);
        ReturnT<String> returnT = JSON.parseObject(requestResult, ReturnT.class);
        if (returnT.getCode() != ReturnT.SUCCESS_CODE) {
            // 205：任务已存在
            if (returnT.getCode() == 205) {
                return RestApiResultVo.error("API-XXJOB-ERR-TASK-EXISTS");
            }
            return RestApiResultVo.error("API-COMMON-ERR-ERROR");
        }

        return RestApiResultVo.success(returnT.getContent());
    }

    /**
     * Update returns no payload on success; the reply content is ignored.
     */
    public RestApiResultVo update(XxlJobInfo xxlJobInfo) {
        String requestResult = this.requestJobApi(jobExecuterConfig.getAddresses() + "/jobApi/update",jobExecuterConfig.getAccessToken(),xxlJobInfo);

        ReturnT<String> returnT = JSON.parseObject(requestResult, ReturnT.class);

        if (returnT.getCode() != ReturnT.SUCCESS_CODE) {
            return RestApiResultVo.error("API-COMMON-ERR-ERROR");
        }

        return RestApiResultVo.success();
    }

    public RestApiResultVo delete(Integer id) {
        // Only the id is populated in the posted XxlJobInfo; every other field keeps its default.
        XxlJobInfo params = new XxlJobInfo();
        params.setId(id);
        String requestResult = this.requestJobApi(jobExecuterConfig.getAddresses() + "/jobApi/delete",jobExecuterConfig.getAccessToken(),params);

        ReturnT<String> returnT = JSON.parseObject(requestResult, ReturnT.class);

        if (returnT.getCode() != ReturnT.SUCCESS_CODE) {
            return RestApiResultVo.error("API-COMMON-ERR-ERROR");
        }
        return RestApiResultVo.success();
    }

    /**
     * Starts the job with a null executor parameter.
     */
    public RestApiResultVo start(Integer id) {

        return this.start(id, null);

    }

    /**
     * 开始执行任务
     * @param executorParam     执行时传参，允许为null
     */
    public RestApiResultVo start(Integer id, String executorParam) {

        XxlJobInfo params = new XxlJobInfo();
        params.setId(id);
        params.setExecutorParam(executorParam);
        String requestResult = this.requestJobApi(jobExecuterConfig.getAddresses() + "/jobApi/start",jobExecuterConfig.getAccessToken(),params);
        ReturnT<String> returnT = JSON.parseObject(requestResult, ReturnT.class);

        if (returnT.getCode() != ReturnT.SUCCESS_CODE) {
            return RestApiResultVo.error("API-COMMON-ERR-ERROR");
        }
        return RestApiResultVo.success();
    }

    public RestApiResultVo stop(Integer id) {
        XxlJobInfo params = new XxlJobInfo();
        params.setId(id);
        String requestResult = this.requestJobApi(jobExecuterConfig.getAddresses() + "/jobApi/stop",jobExecuterConfig.getAccessToken(),params);
        ReturnT<String> returnT = JSON.parseObject(requestResult, ReturnT.class);

        if (returnT.getCode() != ReturnT.SUCCESS_CODE) {
            return RestApiResultVo.error("API-COMMON-ERR-ERROR");
        }

        return RestApiResultVo.success();
    }

    public RestApiResultVo<XxlJobInfo> loadById(Integer id) {

        XxlJobInfo params = new XxlJobInfo();
        params.setId(id);
        String requestResult = this.requestJobApi(jobExecuterConfig.getAddresses() + "/jobApi/loadById",jobExecuterConfig.getAccessToken(),params);

        ReturnT<String> returnT = JSON.parseObject(requestResult, ReturnT.class);

        if (returnT.getCode() != ReturnT.SUCCESS_CODE) {
            return RestApiResultVo.error("API-COMMON-ERR-ERROR");
        }
        // The content string is itself JSON and is decoded a second time into an XxlJobInfo.
        XxlJobInfo xxlJobInfo = JSON.parseObject(returnT.getContent(), XxlJobInfo.class);
        return RestApiResultVo.success(xxlJobInfo);
    }

    public RestApiResultVo<List<XxlJobInfo>> getJobsByGroup(Integer id) {

        XxlJobInfo params = new XxlJobInfo();
        // Here the argument is a job group id, placed in jobGroup rather than id.
        params.setJobGroup(id);
        String requestResult = this.requestJobApi(jobExecuterConfig.getAddresses() + "/jobApi/getJobsByGroup",jobExecuterConfig.getAccessToken(),params);

        ReturnT<String> returnT = JSON.parseObject(requestResult, ReturnT.class);

        if (returnT.getCode() != ReturnT.SUCCESS_CODE) {
            return RestApiResultVo.error("API-COMMON-ERR-ERROR");
        }
        // The content is decoded as a JSON array of XxlJobInfo objects.
        List<XxlJobInfo> xxlJobInfos = JSONArray.parseArray(returnT.getContent(), XxlJobInfo.class);

        return RestApiResultVo.success(xxlJobInfos);
    }

    public RestApiResultVo<String> nextTriggerTime(int id, int total) {

        XxlJobInfo params = new XxlJobInfo();
        params.setId(id);
        // Non-positive totals are raised to 1, e.g. total 0 or -3 sends 1 while 5 sends 5.
        params.setNextTriggerTimeTotal(total > 0 ? total : 1);
        String requestResult = this.requestJobApi(jobExecuterConfig.getAddresses() + "/jobApi/nextTriggerTime",jobExecuterConfig.getAccessToken(),params);

        ReturnT<String> returnT = JSON.parseObject(requestResult, ReturnT.class);

        if (returnT.getCode() != ReturnT.SUCCESS_CODE) {
            return RestApiResultVo.error("API-COMMON-ERR-ERROR");
        }
        // The trigger times come back unchanged as the reply's content string.
        return RestApiResultVo.success(returnT.getContent());
    }

    /**
     * Posts the XxlJobInfo as a UTF-8 JSON body to the given admin URI and returns the raw
     * response body. The status is not checked here, so a non-2xx reply is left to RestTemplate's
     * default error handler, which throws.
     */
    private String requestJobApi(String uri,String token, XxlJobInfo xxlJobInfo){
        HttpHeaders headers = new HttpHeaders();
        MediaType type = MediaType.parseMediaType("application/json; charset=UTF-8");
        headers.setContentType(type);
        headers.add("Accept", MediaType.APPLICATION_JSON.toString());
        // The access token header is added only when a token is configured; a null or empty token
        // sends the request without it.
        if( StringUtils.isNotEmpty(token) ){
            headers.add("XXL-JOB-ACCESS-TOKEN",token);
        }

        HttpEntity<String> requestEntity = new HttpEntity<>(JSONObject.toJSONString(xxlJobInfo), headers);
        ResponseEntity<String> responseEntity = restTemplate.exchange(uri, HttpMethod.POST, requestEntity, String.class);
        return responseEntity.getBody();
    }

}
