/*
 * Declares a Feign client for the remote pangu service's timed-task manager, where each method
 * maps to one HTTP endpoint under /pangu/timedTaskManager so callers can manage scheduled jobs
 * through plain interface calls. Single-job operations post a JSON body holding a job key or job
 * info, and batch operations post lists of names, keys or ids. The name check and the count by
 * state are GET requests whose object fields are spread into query parameters instead of a body.
 * Every call returns a RestApiResultVo, typed with a list where the reply carries jobs or run
 * logs.
 */
package com.dranonix.pangu.framework.timedtaskmanageapi.service;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;
import com.dranonix.pangu.framework.timedtaskmanageapi.vo.JobCheckVo;
import com.dranonix.pangu.framework.timedtaskmanageapi.vo.JobCountVo;
import com.dranonix.pangu.framework.timedtaskmanageapi.vo.JobInfo;
import com.dranonix.pangu.framework.timedtaskmanageapi.vo.JobQueryContion;
import com.dranonix.pangu.framework.timedtaskmanageapi.vo.JobQueryVo;
import com.dranonix.pangu.framework.timedtaskmanageapi.vo.JobRunLogCondition;
import com.dranonix.pangu.framework.timedtaskmanageapi.vo.JobRunLogQuery;
import com.dranonix.pangu.framework.timedtaskmanageapi.vo.JobRunLogVo;
import com.dranonix.pangu.framework.timedtaskmanageapi.vo.TdJobKey;

import feign.Headers;
import feign.Param;
import feign.QueryMap;
import feign.RequestLine;

import java.util.Collection;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The value is the service name the request is routed to, and the configuration class named here
 * is applied to every request this client sends.
 */
@FeignClient(value = "pangu", configuration = FeignBasicAuthRequestInterceptor.class)
public interface ITimedTaskJobManagerController {

    @RequestLine("POST /pangu/timedTaskManager/addJob")
    @Headers(value={"Content-Type: application/json"})
    RestApiResultVo addJob(@RequestBody JobInfo jobInfo);

    @RequestLine("POST /pangu/timedTaskManager/deleteJob")
    @Headers(value={"Content-Type: application/json"})
    RestApiResultVo deleteJob(@RequestBody TdJobKey tdJobKey);

    @RequestLine("POST /pangu/timedTaskManager/modifyJob")
    @Headers(value={"Content-Type: application/json"})
    RestApiResultVo modifyJob(@RequestBody JobInfo jobInfo);

    @RequestLine("POST /pangu/timedTaskManager/findJob")
    @Headers(value={"Content-Type: application/json"})
    RestApiResultVo<List<JobInfo>> findJob(@RequestBody JobQueryVo jobQueryVo);

    @RequestLine("POST /pangu/timedTaskManager/startJob")
    @Headers(value={"Content-Type: application/json"})
    RestApiResultVo startJob(@RequestBody TdJobKey tdJobKey);

    @RequestLine("POST /pangu/timedTaskManager/stopJob")
    @Headers(value={"Content-Type: application/json"})
    RestApiResultVo stopJob(@RequestBody TdJobKey tdJobKey);

    @RequestLine("GET /pangu/timedTaskManager/chackJobNameExist")
    @Headers(value={"Content-Type: application/json"})
    RestApiResultVo chackJobNameExist(@QueryMap JobCheckVo jobCheckVo);

    /**
     * Jobs are named by plain strings here, while stop and start batches below take full TdJobKey
     * objects.
     */
    @RequestLine("POST /pangu/timedTaskManager/deleteBatch")
    @Headers(value={"Content-Type: application/json"})
    RestApiResultVo deleteBatch(@RequestBody List<String> jobNames);

    @RequestLine("POST /pangu/timedTaskManager/stopJobBatch")
    @Headers(value={"Content-Type: application/json"})
    RestApiResultVo stopJobBatch(@RequestBody List<TdJobKey> tdJobKeys);

    /**
     * Only the request line decides the endpoint; the Java method name is never sent, so the path
     * startJobBatch is what the server sees.
     */
    @RequestLine("POST /pangu/timedTaskManager/startJobBatch")
    @Headers(value={"Content-Type: application/json"})
    RestApiResultVo startJnbBatch(@RequestBody List<TdJobKey> tdJobKeys);

    /**
     * Sent as a GET like the name check, so the jobState field of JobCountVo travels as a query
     * parameter.
     */
    @RequestLine("GET /pangu/timedTaskManager/countJobByState")
    @Headers(value={"Content-Type: application/json"})
    RestApiResultVo countJobByState(@QueryMap JobCountVo jobCountVo);

    /**
     * Posts to findJobRunLog, not to a path named after the method; the query object goes in the
     * JSON body.
     */
    @RequestLine("POST /pangu/timedTaskManager/findJobRunLog")
    @Headers(value={"Content-Type: application/json"})
    RestApiResultVo<List<JobRunLogVo>> findPageJobRunLog(@RequestBody JobRunLogQuery jobRunLogQuery);

    @RequestLine("POST /pangu/timedTaskManager/findJobRunLogByCondition")
    @Headers(value={"Content-Type: application/json"})
    RestApiResultVo<List<JobRunLogVo>> findJobRunLogByCondition(@RequestBody JobRunLogCondition jobRunLogCondition);

    /**
     * The cron expression is sent as the query parameter cron, with no wrapper object.
     */
    @RequestLine("GET /pangu/timedTaskManager/checkCron?cron={cron}")
    @Headers(value={"Content-Type: application/json"})
    RestApiResultVo checkCron(@Param("cron") String cron);

    @RequestLine("POST /pangu/timedTaskManager/startJobOnceNow")
    @Headers(value={"Content-Type: application/json"})
    RestApiResultVo startJobOnceNow(@RequestBody TdJobKey tdJobKey);

    @RequestLine("POST /pangu/timedTaskManager/deleteBatchGroup")
    @Headers(value={"Content-Type: application/json"})
    RestApiResultVo deleteBatchGroup(@RequestBody List<String> groupNames);

    @RequestLine("POST /pangu/timedTaskManager/startGroupJobOnceNow")
    @Headers(value={"Content-Type: application/json"})
    RestApiResultVo startGroupJobOnceNow(@RequestBody TdJobKey tdJobKey);

    /**
     * Returned as a raw RestApiResultVo, so callers must cast or convert the payload themselves.
     */
    @RequestLine("POST /pangu/timedTaskManager/getNextFireTime")
    @Headers(value={"Content-Type: application/json"})
    RestApiResultVo getNextFireTime(@RequestBody TdJobKey tdJobKey);

    /**
     * The collection of ids is serialized as a JSON array in the request body.
     */
    @RequestLine("POST /pangu/timedTaskManager/getJobsByIds")
    @Headers(value={"Content-Type: application/json"})
    RestApiResultVo<List<JobInfo>> getJobsByIds(@RequestBody Collection<String> ids);

    @RequestLine("POST /pangu/timedTaskManager/findJobByConditions")
    @Headers(value={"Content-Type: application/json"})
    RestApiResultVo<List<JobInfo>> findJobByConditions(@RequestBody List<JobQueryContion> conditions);

}
