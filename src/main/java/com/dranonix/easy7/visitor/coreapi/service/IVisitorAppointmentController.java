/*
 * Declares a Feign client for the pangu service's visitor appointment endpoints. It covers the
 * whole visit: listing, saving, updating and submitting appointments, reviewing them, confirming
 * arrival at the gate or by a card swipe on a device, confirming departure, extending time,
 * editing remarks and re-issuing. Lookups by visit sign, sId or filter send a
 * VisitorAppointmentQueryVo, and so do submit, delete, device confirmation and reDown; the other
 * writes send a VisitorAppointmentVo. It also reaches staff, organisation and device lookups,
 * mostly under /pangu/visitorAppointment. The last call, queryPersonByCardNo, posts a bare list of
 * card numbers to /pangu/VisitorAppointmentController instead, which is the prefix
 * IVisitorController uses.
 */
package com.dranonix.easy7.visitor.coreapi.service;

import com.dranonix.easy7.visitor.coreapi.vo.CheckWorkFlowVo;
import com.dranonix.easy7.visitor.coreapi.vo.VisitorAppointmentQueryVo;
import com.dranonix.easy7.visitor.coreapi.vo.VisitorAppointmentVo;
import com.dranonix.easy7.visitor.coreapi.vo.VisitorCarVo;
import com.dranonix.easy7.visitor.coreapi.vo.VisitorCardVo;
import com.dranonix.easy7.visitor.coreapi.vo.VisitorVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.orgapi.vo.StaffDeptStationVo;
import com.dranonix.pangu.framework.orgapi.vo.TabDeptStaff;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Bound to the service name pangu with FeignBasicAuthRequestInterceptor as client configuration.
 * The annotation sets no path, so each request line below spells out its full /pangu prefix.
 * Replies are typed RestApiResultVo for the list and single-record lookups and raw RestApiResultVo
 * for commands, so callers of the raw ones must cast whatever payload they need.
 */
@FeignClient(value = "pangu", configuration = {FeignBasicAuthRequestInterceptor.class})
public interface IVisitorAppointmentController {

    /**
     * 获取访客预约申请列表
     *
     * @param query 查询条件
     * @return 预约申请
     */
    @ApiOperation(value = "获取访客预约申请列表", notes = "获取访客预约申请列表")
    @RequestLine("POST /pangu/visitorAppointment/queryAppointment")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<VisitorAppointmentVo>> queryAppointment(@RequestBody VisitorAppointmentQueryVo query);

    /**
     * 添加访客预约申请
     *
     * @param visitorAppointment 预约信息
     * @return 操作结果
     */
    @ApiOperation(value = "添加访客预约申请", notes = "添加访客预约申请")
    @RequestLine("POST /pangu/visitorAppointment/save")
    @Headers("Content-Type: application/json")
    RestApiResultVo save(@RequestBody VisitorAppointmentVo visitorAppointment);

    /**
     * 根据来访标示ids获取访客信息
     *
     * @param query 查询条件
     * @return 访客信息
     */
    @ApiOperation(value = "根据来访标示ids获取访客信息", notes = "根据来访标示ids获取访客信息")
    @RequestLine("POST /pangu/visitorAppointment/queryVisitorsBySVisitSigns")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<VisitorAppointmentVo>> queryVisitorsBySVisitSigns(@RequestBody VisitorAppointmentQueryVo query);

    /**
     * 根据来访标示ids获取随访车辆信息
     *
     * @param query 查询条件
     * @return 随访车辆信息
     */
    @ApiOperation(value = "根据来访标示ids获取随访车辆信息", notes = "根据来访标示ids获取随访车辆信息")
    @RequestLine("POST /pangu/visitorAppointment/queryVisitorCarsBySVisitSigns")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<VisitorCarVo>> queryVisitorCarsBySVisitSigns(@RequestBody VisitorAppointmentQueryVo query);

    /**
     * 根据来访标示获取访客及随访车辆信息信息
     *
     * @param query 查询条件
     * @return 访客信息
     */
    @ApiOperation(value = "根据来访标示获取访客及随访车辆信息信息", notes = "根据来访标示获取访客及随访车辆信息信息")
    @RequestLine("POST /pangu/visitorAppointment/queryBySVisitSign")
    @Headers("Content-Type: application/json")
    RestApiResultVo<VisitorAppointmentVo> queryBySVisitSign(@RequestBody VisitorAppointmentQueryVo query);

    /**
     * 根据来访标示ids删除访客及随访车辆信息
     *
     * @param query 查询条件
     * @return 删除操作执行结果
     */
    @ApiOperation(value = "根据来访标示ids删除访客及随访车辆信息", notes = "根据来访标示ids删除访客及随访车辆信息")
    @RequestLine("POST /pangu/visitorAppointment/deleteBySVisitSigns")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteBySVisitSigns(@RequestBody VisitorAppointmentQueryVo query);

    /**
     * 修改访客预约申请
     *
     * @param visitorAppointment 修改后的预约申请
     * @return 执行结果
     */
    @ApiOperation(value = "修改访客预约申请", notes = "修改访客预约申请")
    @RequestLine("POST /pangu/visitorAppointment/update")
    @Headers("Content-Type: application/json")
    RestApiResultVo update(@RequestBody VisitorAppointmentVo visitorAppointment);

    /**
     * 提交访客预约申请
     *
     * @param query 提交申请的预约id
     * @return 执行结果
     */
    @ApiOperation(value = "提交访客预约申请", notes = "提交访客预约申请")
    @RequestLine("POST /pangu/visitorAppointment/submitAppointment")
    @Headers("Content-Type: application/json")
    RestApiResultVo submitAppointment(@RequestBody VisitorAppointmentQueryVo query);

    /**
     * 门岗登记确认-列表中的来访确认
     *
     * @param visitorAppointment 预约实体
     * @return 执行结果
     */
    @ApiOperation(value = "门岗登记确认-列表中的来访确认", notes = "门岗登记确认-列表中的来访确认")
    @RequestLine("POST /pangu/visitorAppointment/gateConfirmVisitBySVisitSign")
    @Headers("Content-Type: application/json")
    RestApiResultVo gateConfirmVisitBySVisitSign(@RequestBody VisitorAppointmentVo visitorAppointment);

    /**
     * 设备刷卡来访确认
     *
     * @param query 查询参数
     * @return 操作结果
     */
    @ApiOperation(value = "设备刷卡来访确认", notes = "设备刷卡来访确认")
    @RequestLine("POST /pangu/visitorAppointment/gateConfirmVisitByDevice")
    @Headers("Content-Type: application/json")
    RestApiResultVo gateConfirmVisitByDevice(@RequestBody VisitorAppointmentQueryVo query);

    /**
     * 门岗登记确认-访客离开-列表中的确认离开
     *
     * @param visitorAppointment 预约实体
     * @return 执行结果
     */
    @ApiOperation(value = "门岗登记确认-访客离开-列表中的确认离开", notes = "门岗登记确认-访客离开-列表中的确认离开")
    @RequestLine("POST /pangu/visitorAppointment/gateConfirmLeaveBySid")
    @Headers("Content-Type: application/json")
    RestApiResultVo gateConfirmLeaveBySid(@RequestBody VisitorAppointmentVo visitorAppointment);

    /**
     * 当前访客管理列表接口
     *
     * @param query 查询条件
     * @return 访客列表
     */
    @ApiOperation(value = "当前访客管理列表接口", notes = "当前访客管理列表接口")
    @RequestLine("POST /pangu/visitorAppointment/queryVisitors")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<VisitorAppointmentVo>> queryVisitors(@RequestBody VisitorAppointmentQueryVo query);

    /**
     * 根据sId获取访客信息
     *
     * @param query 查询条件
     * @return 访客信息
     */
    @ApiOperation(value = "根据sId获取访客信息", notes = "根据sId获取访客信息")
    @RequestLine("POST /pangu/visitorAppointment/queryVisitorBySid")
    @Headers("Content-Type: application/json")
    RestApiResultVo<VisitorAppointmentVo> queryVisitorBySid(@RequestBody VisitorAppointmentQueryVo query);

    /**
     * 重新下发
     *
     * @param visitorAppointmentQueryVo 查询条件
     * @return 下发结果
     */
    @ApiOperation(value = "重新下发", notes = "重新下发")
    @RequestLine("POST /pangu/visitorAppointment/reDown")
    @Headers("Content-Type: application/json")
    RestApiResultVo reDown(@RequestBody VisitorAppointmentQueryVo visitorAppointmentQueryVo);

    /**
     * 延时
     *
     * @param visitorAppointmentVo 预约实体
     * @return 执行结果
     */
    @ApiOperation(value = "延时", notes = "延时")
    @RequestLine("POST /pangu/visitorAppointment/expandTime")
    @Headers("Content-Type: application/json")
    RestApiResultVo expandTime(@RequestBody VisitorAppointmentVo visitorAppointmentVo);

    /**
     * 修改备注
     *
     * @param visitorAppointmentVo 预约实体
     * @return 执行结果
     */
    @ApiOperation(value = "修改备注", notes = "修改备注")
    @RequestLine("POST /pangu/visitorAppointment/updateRemarks")
    @Headers("Content-Type: application/json")
    RestApiResultVo updateRemarks(@RequestBody VisitorAppointmentVo visitorAppointmentVo);

    // Takes no filter, so it asks for the whole staff list with a POST that has no body.
    // getAllStaffInfo below shares the same Swagger text but posts to its own path with a
    // StaffDeptStationVo, so pick the method by path and argument, not by description.
    @ApiOperation(value = "获取人员管理全部人员", notes = "获取人员管理全部人员")
    @RequestLine("POST /pangu/visitorAppointment/listPersonInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo listPersonInfo();

    // Unlike the other body parameters here, the StaffDeptStationVo parameter has no @RequestBody
    // mark. Under Feign's own contract, which @RequestLine belongs to, a single unannotated
    // parameter is encoded as the request body, so the filter still travels as JSON.
    @ApiOperation(value = "获取人员管理全部人员", notes = "获取人员管理全部人员")
    @RequestLine("POST /pangu/visitorAppointment/getAllStaffInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo getAllStaffInfo(StaffDeptStationVo staffDeptVo);

    /**
     * 审核访客预约
     *
     * @param checkWorkFlowVo 审核信息
     * @return 执行结果
     */
    @ApiOperation(value = "审核访客预约", notes = "审核访客预约")
    @RequestLine("POST /pangu/visitorAppointment/checkAppointment")
    @Headers("Content-Type: application/json")
    RestApiResultVo<VisitorAppointmentVo> checkAppointment(@RequestBody CheckWorkFlowVo checkWorkFlowVo);


    /**
     * 获取组织下所有用户信息
     */
    @ApiOperation(value = "获取组织下所有用户信息", notes = "获取组织下所有用户信息")
    @RequestLine("POST /pangu/visitorAppointment/getOrgUserInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo getOrgUserInfo(@RequestBody StaffDeptStationVo staffDeptStationVo);

    /**
     * 添加用户和组织机构关联关系
     *
     * @param tabDeptStaffList 用户和组织机构关联关系表实体类列表
     */
    @ApiOperation(value = "获取组织下所有用户信息", notes = "获取组织下所有用户信息")
    @RequestLine("POST /pangu/visitorAppointment/addStaffRelationInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo addStaffRelationInfo(@RequestBody List<TabDeptStaff> tabDeptStaffList);

    // The list of device type codes is itself the body rather than being wrapped in an object, so
    // the server receives a bare JSON array. An empty list still makes the call, and what it
    // returns then is decided by the server.
    @ApiOperation(value = "查询设备信息", notes = "查询设备信息")
    @RequestLine("POST /pangu/visitorAppointment/queryDeviceInfoByType")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceInfoByType(@RequestBody List<Integer> deviceType);

    // Has no argument and sends no body. It only triggers the server-side transfer of person
    // information named by the path, and the raw result reports the outcome.
    @ApiOperation(value = "下传人员信息", notes = "下传人员信息")
    @RequestLine("POST /pangu/visitorAppointment/downPersonInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo downPersonInfo();

    /**
     * 访客预约加确认来访
     */
    @ApiOperation(value = "访客预约加确认来访", notes = "访客预约加确认来访")
    @RequestLine("POST /pangu/visitorAppointment/visitorReserveAndConfirm")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<VisitorVo>> visitorReserveAndConfirm(@RequestBody VisitorCardVo visitorCardVo);

    /**
     * 根据卡号查询相关人员信息
     */
    @RequestLine("POST /pangu/VisitorAppointmentController/queryPersonByCardNo")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryPersonByCardNo(@RequestBody List<String> cardNo);
}
