package com.dranonix.pangu.framework.workflowapi.service;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;
import com.dranonix.pangu.framework.workflowapi.vo.ProcessQueryVo;
import com.dranonix.pangu.framework.workflowapi.vo.TaskQueryVo;
import com.dranonix.pangu.framework.workflowapi.vo.WorkFlowSearchVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Client for the workflow query endpoints on the "pangu" service, sharing the same basic auth
 * interceptor as the template and upgrade clients. The two GET lookups take a process instance id
 * as their only argument and send it as the processInstanceId query parameter. Every other method
 * posts a single search object as the JSON body. findProcessByNum returns a list of fastjson
 * JSONObject, so its entries are read by key names agreed with the server, not mapped onto a
 * class. The remaining methods return an untyped RestApiResultVo that callers cast. The
 * self-submitted, self-finished and partake queries, as well as findProcessByIds, findWaitTask and
 * findProcessByNum, all take WorkFlowSearchVo. A change to that type therefore reaches every
 * search here at once.
 */
@FeignClient(value = "pangu",configuration = FeignBasicAuthRequestInterceptor.class)
public interface IWorkFlowSearchController {

    /**获取流程实例的任务*/
    @RequestLine("GET /pangu/WorkFlowProcessQuery/findTaskByprocessInstanceId?processInstanceId={processInstanceId}")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo findTaskByprocessInstanceId(@Param("processInstanceId") @RequestParam String processInstanceId);

    /**获取完成的任务 根据流程实例id*/
    @RequestLine("GET /pangu/WorkFlowProcessQuery/findFinishTasksByProcessInstanceId?processInstanceId={processInstanceId}")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo findFinishTasksByProcessInstanceId(@Param("processInstanceId") @RequestParam String processInstanceId);

    /**
     * 根据任务id 模板id等 查询任务
     * @param taskQueryVo taskId，templateKey，proInsId
     * @return
     */
    @RequestLine("POST /pangu/WorkFlowProcessQuery/findTask")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo findTask(@RequestBody TaskQueryVo taskQueryVo);

    /**
     * 根据任务id 模板id等 查询任务包括暂停与激活
     * @param taskQueryVo taskId，templateKey，proInsId
     * @return
     */
    @RequestLine("POST /pangu/WorkFlowProcessQuery/findAllTask")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo findAllTask(@RequestBody TaskQueryVo taskQueryVo);

    /**
     * 流程历史
     * @param processQueryVo
     * @return
     */
    @RequestLine("POST /pangu/WorkFlowProcessQuery/findHisProcess")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo findHisProcess(@RequestBody ProcessQueryVo processQueryVo);

    /**
     * 任务历史
     * @param taskQueryVo
     * @return
     */
    @RequestLine("POST /pangu/WorkFlowProcessQuery/findHisTask")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo findHisTask(@RequestBody TaskQueryVo taskQueryVo);

    /**
     * 查询自己发起的任务（数据库表查询，参数attField用"search"，attValue用值与searchColumn列key用"column"，columnKey列名称用 "updatetime"等属性）
     * @param workFlowSearchVo taskId，templateKey，proInsId
     * @return
     */
    @RequestLine("POST /pangu/WorkFlowSearch/findSelfSubmitTask")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo findSelfSubmitTask(@RequestBody WorkFlowSearchVo workFlowSearchVo);

    /**
     * 查询自己已完成的任务（数据库表查询，参数attField用"search"，attValue用值与searchColumn列key用"column"，columnKey列名称用 "updatetime"等属性）
     * @param workFlowSearchVo taskId，templateKey，proInsId
     * @return
     */
    @RequestLine("POST /pangu/WorkFlowSearch/findSelfFinishTask")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo findSelfFinishTask(@RequestBody WorkFlowSearchVo workFlowSearchVo);

    /**
     * 查询自己参与的任务（数据库表查询，参数attField用"search"，attValue用值与searchColumn列key用"column"，columnKey列名称用 "updatetime"等属性）
     * @param workFlowSearchVo taskId，templateKey，proInsId
     * @return
     */
    @RequestLine("POST /pangu/WorkFlowSearch/findMyPartakeTask")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo findMyPartakeTask(@RequestBody WorkFlowSearchVo workFlowSearchVo);

    /**
     * 根据id查询
     * @param workFlowSearchVo 的属性 domainKids 和查询哪张表
     * @return
     */
    @RequestLine("POST /pangu/WorkFlowSearch/findProcessByIds")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo findProcessByIds(@RequestBody WorkFlowSearchVo workFlowSearchVo);


    /**
     * 个人待办
     * @param workFlowSearchVos
     * @return
     */
    @RequestLine("POST /pangu/WorkFlowSearch/findWaitTask")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo findWaitTask(@RequestBody WorkFlowSearchVo workFlowSearchVos);

    /**
     * 个人待办百分比
     * @param workFlowSearchVos
     * @return
     */
    @RequestLine("POST /pangu/WorkFlowSearch/findProcessByNum")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<List<JSONObject>> findProcessByNum(@RequestBody WorkFlowSearchVo workFlowSearchVos);
}
