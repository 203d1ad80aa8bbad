/*
 * Declares a Feign client for the workflow template and process endpoints of the "pangu" service:
 * callers get a generated proxy, and each method call becomes one HTTP request whose verb and path
 * come from its @RequestLine. Most methods post one object as a JSON body, often a shared query
 * type such as TaskQueryVo, ProcessQueryVo or NodeAuthVo, of which each endpoint reads only the
 * fields named in its Javadoc. The self-built table methods take a plain Object. deleteProIns,
 * getTaskOutgoings and getModelElementsMap are GETs whose @Param values fill the query-string
 * expressions, and importModelFile sends multipart form data. Results come wrapped in
 * RestApiResultVo, typed only for some methods, so callers cast the rest.
 */
package com.dranonix.pangu.framework.workflowapi.service;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;
import com.dranonix.pangu.framework.workflowapi.entity.IdentityEntity;
import com.dranonix.pangu.framework.workflowapi.vo.ActGeByteArrayVo;
import com.dranonix.pangu.framework.workflowapi.vo.FlowElementVo;
import com.dranonix.pangu.framework.workflowapi.vo.NodeAuthVo;
import com.dranonix.pangu.framework.workflowapi.vo.ProcessDefinitionVo;
import com.dranonix.pangu.framework.workflowapi.vo.ProcessQueryVo;
import com.dranonix.pangu.framework.workflowapi.vo.QueryTemplateVo;
import com.dranonix.pangu.framework.workflowapi.vo.SelfBuildTableByPageInfoVo;
import com.dranonix.pangu.framework.workflowapi.vo.SteSeriesButtonDataVo;
import com.dranonix.pangu.framework.workflowapi.vo.TaskInfoVo;
import com.dranonix.pangu.framework.workflowapi.vo.TaskQueryVo;
import com.dranonix.pangu.framework.workflowapi.vo.VersionVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = "pangu",configuration = FeignBasicAuthRequestInterceptor.class)
public interface ITemplateManageController {

    /**获取第一个提交任务*/
    @RequestLine("POST /pangu/templateManage/getFirstTask")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo getFirstTask(@RequestBody ProcessQueryVo processQueryVo);

    /**获取给第一个提交人（流程发起人）的初始化权限（所有的可访问节点和所有可编辑字段的key）*/
    @RequestLine("POST /pangu/templateManage/getInitAuthority")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo   getInitAuthority(@RequestBody String taskId);

    /**
     * 提交下一个节点
     * @param taskQueryVo 的proDefKey,templateKey,formKeyCode,processInstanceId,formKeyCode,fieldList<formFieldKey,formFieldValue>,userId,taskName,fieldAdditionAttributes
     * @return ResultApi resultMap中有"code","message","processInstanceId"
     */
    @RequestLine("POST /pangu/templateManage/getNextTaskServices")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo getNextTaskServices(@RequestBody TaskQueryVo taskQueryVo);

    /**
     * 查询流程定义
     * @param queryTemplateVo  queryTemplateVo的proDefKey，pageIndex，pageSize，keyDto对象的equalKeyMap(key"tenantId",value租户id)
     *                      fuzzyKeyMap(key"DEFINITION_KEY_",value模板名称模糊查询) notEqualKeyMap
     * @return ResultApi resultList中有查询到的数据，resultPage中有取出页数，总记录数，总页数,queryResultMap中有查询到的总记录数
     */
    @RequestLine("POST /pangu/templateManage/queryTemplate")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<List<ProcessDefinitionVo>> queryTemplate(@RequestBody QueryTemplateVo queryTemplateVo);

    /**
     * 导入模板文件
     * @param file 模板文件
     * @return 文件内容base64 / file is not exist
     */
    @RequestLine("POST /pangu/templateManage/importModelFile")
    @Headers({"Content-Type: multipart/form-data"})
    RestApiResultVo importModelFile(@Param("file") File file);

    //自建表插入或修改数据
    @RequestLine("POST /pangu/templateManage/selfBuildTableInsertOrUpdate")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo selfBuildTableInsertOrUpdate(@RequestBody Object object);

    //自建表中查询数据根据条件
    @RequestLine("POST /pangu/templateManage/selfBuildTableSelectWhere")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo selfBuildTableSelectWhere(@RequestBody Object object);

    //删除自建表sid的某个系列的按钮
    @RequestLine("POST /pangu/templateManage/delSteSeriesButtonDataBySid")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo delSteSeriesButtonDataBySid(@RequestBody SteSeriesButtonDataVo steSeriesButtonDataVo);

    //自建表根据条件下载所有数据
    @RequestLine("POST /pangu/templateManage/selfBuildTableAllDate")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo selfBuildTableAllDate(@RequestBody Object object);

    //保存预览的数据动态建表
    @RequestLine("POST /pangu/templateManage/savePrviewDatas")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo savePrviewDatas(@RequestBody Object object);

    /**
    * 保存预览的数据addTest(不动态建表)
    */
    @RequestLine("POST /pangu/templateManage/savePrviewData")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo savePrviewData(@RequestBody Object object);

    //自建表分页
    @RequestLine("POST /pangu/templateManage/selfBuildTableByPageInfo")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo selfBuildTableByPageInfo(@RequestBody SelfBuildTableByPageInfoVo pageInfoVo);

    //自建表查询(中间库)
    @RequestLine("POST /pangu/templateManage/selfBuildTableBatchSelect")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo selfBuildTableBatchSelect(@RequestBody Object object);

    //自建表查询(中间库)
    @RequestLine("POST /pangu/templateManage/selfBuildTableSelect")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo selfBuildTableSelect(@RequestBody Object object);

    //自建表修改predata
    @RequestLine("POST /pangu/templateManage/selfBuildTableUpdata")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo selfBuildTableUpdata(@RequestBody Object object);

    /**查找任务可访问的对象*/
    @RequestLine("POST /pangu/templateManage/findTaskCanViews")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo findTaskCanViews(@RequestBody TaskQueryVo taskQueryVo);

    //自建表删除predata
    @RequestLine("POST /pangu/templateManage/selfBuildTableDelete")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo selfBuildTableDelete(@RequestBody Object object);

    //自建表插入predata
    @RequestLine("POST /pangu/templateManage/selfBuildTableInset")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo selfBuildTableInset(@RequestBody Object object);


    /**
     * /登录用户或者登陆用户组相关的未提交任务列表
     * /提交下一节点后会传递邮件，移动，短信通知
     * @param taskQueryVo 的host和port（邮件需要的消息)，userId 登录用户 和 GroupList (当前组)，fieldAdditionAttributes（待查字段
     */
    @RequestLine("POST /pangu/WorkFlowProcessQuery/taskCanView")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<List<TaskInfoVo>> taskCanView(@RequestBody TaskQueryVo taskQueryVo);

    /**
     * 删除流程实例
     * @param proInsId 流程实例id
     * @param reason 删除的原因
     * @return
     */
    @RequestLine("GET /pangu/WorkFlowProcessQuery/deleteProIns?proInsId={proInsId}&reason={reason}")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo deleteProIns(@Param("proInsId") String proInsId, @Param("reason") String reason);

    /**
     * 完成任务或者拒绝
     * @param taskQueryVo 的taskId,proInsId,templateKey,formKeyCode
     * @return
     */
    @RequestLine("POST /pangu/templateManage/completeOrRefuse")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo completeOrRefuse(@RequestBody TaskQueryVo taskQueryVo);

    /**
     * 签收任务
     * @param taskQueryVo 的taskId
     * @return
     */
    @RequestLine("POST /pangu/templateManage/publicProcess")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo publicProcess(@RequestBody TaskQueryVo taskQueryVo);

    /**
     * 为流程添加评论
     * @param taskQueryVo 的taskId，content
     * @return
     */
    @RequestLine("POST /pangu/templateManage/setComment")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo setComment(@RequestBody TaskQueryVo taskQueryVo);

    /**
     * 根据模板id以及节点id设置节点权限
     * @param nodeAuthVo 的proDefKey,taskDefKey,userIds(权限用户),taskId,proInsId
     * @return
     */
    @RequestLine("POST /pangu/templateManage/getNodeUser")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo getNodeUser(@RequestBody NodeAuthVo nodeAuthVo); 

    /**
     * 获取节点的人员(userId)，返回一个list集合
     * @param nodeAuthVo 的proDefKey,taskDefKey
     * @return
     */
    @RequestLine("POST /pangu/templateManage/getNodeUsers")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo getNodeUsers(@RequestBody NodeAuthVo nodeAuthVo);

    /**
     * 获取出口
     * @param templateId 的模板id
     * @param taskKey 的节点id
     * @return 返回当前节点的所有出口参数和出口条件
     */
    @RequestLine("GET /pangu/templateManage/getTaskOutgoings?templateId={templateId}&taskKey={taskKey}")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo getTaskOutgoings(@Param("templateId") String templateId,@Param("taskKey") String taskKey);

    /**
     * 批量设置节点权限(需要先把之前的权限删除掉)
     * @param nodeAuthVo 的proDefKey,taskDefKey,userIds(权限用户),taskId
     * @return
     */
    @RequestLine("POST /pangu/templateManage/saveNodeUser")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo saveNodeUser(@RequestBody NodeAuthVo nodeAuthVo);

    /**
     * 自建表的一个按钮 系列
     */
    @RequestLine("POST /pangu/templateManage/getSteSeriesButtonDataBySIgn")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo getSteSeriesButtonDataBySIgn(@RequestBody SteSeriesButtonDataVo steSeriesButtonDataVo);

    /**
     * Posts the ProcessQueryVo as the JSON body to the deleteTemplate path under templateManage.
     * It has no Javadoc of its own, so the fields the server reads from the query object are not
     * stated here. The process-instance deletions, deleteProIns and deletesProIns, go to
     * WorkFlowProcessQuery paths instead, and the first of them is a GET that takes its arguments
     * from the query string. The result is an untyped RestApiResultVo, so a caller that needs its
     * payload has to cast it to the expected type.
     */
    @RequestLine("POST /pangu/templateManage/deleteTemplate")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo deleteTemplate(@RequestBody ProcessQueryVo processQueryVo);

    /**
     * 转授权
     * @param taskQueryVo,的属性taskId，userId，toUserId
     * @return
     */
    @RequestLine("POST /pangu/WorkFlowProcessQuery/toOtherPer")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<Boolean> toOtherPer(@RequestBody TaskQueryVo taskQueryVo);

    /**
     * 激活状态
     * @param processQueryVo 的processKey，proInsId
     * @return false 重复激活
     */
    @RequestLine("POST /pangu/WorkFlowProcessQuery/activeTask")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<Boolean> activeTask(@RequestBody ProcessQueryVo processQueryVo);

    /**
     * 挂起， proInsId
     * @param processQueryVo 的processKey，proInsId
     * @return false 重复激活
     */
    @RequestLine("POST /pangu/WorkFlowProcessQuery/suspendTask")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<Boolean> suspendTask(@RequestBody ProcessQueryVo processQueryVo);

    /**
     * 根据评论id删除评论
     * @param commentIds,删除所有commentIds
     *
     */
    @RequestLine("POST /pangu/templateManage/deleteComment")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<Boolean> deleteComment(@RequestBody List<String> commentIds);

    /**
     * 根据proInsId删除所有评论
     * @param taskQueryVo ，proInsId
     *
     */
    @RequestLine("POST /pangu/templateManage/deleteComments")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<Boolean> deleteComments(@RequestBody TaskQueryVo taskQueryVo);

    /**
     * 删除流程实例
     * @param processQueryVo 流程实例查询参数
     * @return
     */
    @RequestLine("POST /pangu/WorkFlowProcessQuery/deletesProIns")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo deletesProIns(@RequestBody ProcessQueryVo processQueryVo);



    /**********************************    工作流相关    ****流程引擎使用*******************************************************************/

    /**
     * 获取下一个任务列表
     * @param object 的proDefKey,templateKey,formKeyCode,processInstanceId,formKeyCode,fieldList,userId,taskName,fieldAdditionAttributes
     * @return SET<String> 返回任务节点名称
     */
    @RequestLine("POST /pangu/templateManage/getNextTasks")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<Set<String>> getNextTasks(@RequestBody  Object object);

    /**
     * 根据下一个节点获取人员和组信息
     * @param object 的proDefKey,taskDefKey
     * @return "users" "groups" 返回任务节点名称
     */
    @RequestLine("POST /pangu/templateManage/getNextTaskUsersOrGroups")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo getNextTaskUsersOrGroups(@RequestBody Object object);

    /**
     * 获取任务节点信息
     * @param processDefinitionVoo 模板id
     * @return
     */
    @RequestLine("POST /pangu/templateManage/getTaskList")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo getTaskList(@RequestBody ProcessDefinitionVo processDefinitionVoo);

    /**
     * 查询节点上的人员信息
     * @param processDefKeyList 模板id
     * @return
     */
    @RequestLine("POST /pangu/templateManage/findIdentityLink")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<List<IdentityEntity>> findIdentityLink(@RequestBody List<String> processDefKeyList);

    /**
     * 批量设置节点权限(需要先把之前的权限删除掉)
     * @param nodeAuthVos 的proDefKey,taskDefKey,userIds(权限用户),taskId
     * @return
     */
    @RequestLine("POST /pangu/templateManage/batchOperationNodeUser")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo batchOperationNodeUser(@RequestBody List<NodeAuthVo> nodeAuthVos);

    /**
     * 获取流程定义中非特殊的节点：开始，结束，子流程，会签转办路由
     * @param templateKeyList 模板id
     * @return
     */
    @RequestLine("GET /pangu/templateManage/getModelElementsMap?templateKeyList={templateKeyList}")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<Map<String,List<FlowElementVo>>> getModelElementsMap(@Param("templateKeyList") List<String> templateKeyList);

    /**
     * Sends the same template key list to the same getModelElementsMap path as the GET method
     * above, but with POST. Here the list travels as the JSON body, while the GET version places
     * it into the query string through its {templateKeyList} expression. Both methods declare the
     * same Map of FlowElementVo lists as the result type, so a caller can switch between them
     * without changing how it reads the result. Only the way the list is sent differs.
     */
    @RequestLine("POST /pangu/templateManage/getModelElementsMap")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<Map<String,List<FlowElementVo>>> postModelElementsMap(@RequestBody List<String> templateKeyList);

    /**
     * 查询流程bpmn20xml
     * @param  taskQueryVo 的 proInsId
     * @return 流程bpm2.0xml
     */
    @RequestLine("POST /pangu/templateManage/findProcessByteInfo")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<ActGeByteArrayVo> findProcessByteInfo(TaskQueryVo taskQueryVo);

    /**
     * 根据templateKey获取当前激活的templateId
     * @return 根据templateKey获取当前激活的templateId
     */
    @RequestLine("POST /pangu/templateManage/getActiveTemplateIdByKey")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo getActiveTemplateIdByKey(@RequestBody VersionVo versionVo);

}
