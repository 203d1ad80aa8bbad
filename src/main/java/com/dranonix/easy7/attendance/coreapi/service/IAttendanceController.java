/*
 * Declares a Spring Cloud OpenFeign client through which this code calls the remote pangu service
 * for working time, time quantums, attendance statistics, WeChat relations, person push tasks,
 * attendance groups, attendance points, schedules and sign-in events. Spring builds a proxy for
 * the interface at runtime, so callers inject it and call its methods like local ones. Each method
 * maps to one POST endpoint whose single parameter is encoded as the JSON body. Results come back
 * wrapped in RestApiResultVo: typed where a generic argument is given, raw otherwise. The methods
 * share no client-side state and need no call order.
 */
package com.dranonix.easy7.attendance.coreapi.service;

import com.dranonix.easy7.attendance.coreapi.vo.AttendanceGroupApiVo;
import com.dranonix.easy7.attendance.coreapi.vo.AttendancePoint;
import com.dranonix.easy7.attendance.coreapi.vo.AttendancePointsApiVo;
import com.dranonix.easy7.attendance.coreapi.vo.AttendanceQueryVo;
import com.dranonix.easy7.attendance.coreapi.vo.AttendanceRelateTypeVo;
import com.dranonix.easy7.attendance.coreapi.vo.AttendanceScheduleVo;
import com.dranonix.easy7.attendance.coreapi.vo.AttendanceStatisticsStatusVo;
import com.dranonix.easy7.attendance.coreapi.vo.DutyPersonInfo;
import com.dranonix.easy7.attendance.coreapi.vo.DutyPersonQueryVo;
import com.dranonix.easy7.attendance.coreapi.vo.DutyScheduleInfo;
import com.dranonix.easy7.attendance.coreapi.vo.EventManagerVo;
import com.dranonix.easy7.attendance.coreapi.vo.LeaveInfoVo;
import com.dranonix.easy7.attendance.coreapi.vo.PersonDownSendVo;
import com.dranonix.easy7.attendance.coreapi.vo.RelateInfoVo;
import com.dranonix.easy7.attendance.coreapi.vo.ScheduleManageParamVo;
import com.dranonix.easy7.attendance.coreapi.vo.TimeQuantumVo;
import com.dranonix.easy7.attendance.coreapi.vo.UnallocatedPersonQueryVo;
import com.dranonix.easy7.attendance.coreapi.vo.UpdateDutyPersonVo;
import com.dranonix.easy7.attendance.coreapi.vo.WeChatRelateVo;
import com.dranonix.easy7.attendance.coreapi.vo.WorkCycleVo;
import com.dranonix.easy7.attendance.coreapi.vo.WorkingTimeVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.settingapi.vo.DictionaryVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The value is this client's name and the name of the service the calls go to, and each path below
 * repeats the /pangu prefix in full. The configuration class is registered only for this client,
 * so the beans it supplies, such as request interceptors, act on these calls and not on other
 * Feign clients.
 */
@FeignClient(value = "pangu",configuration = FeignBasicAuthRequestInterceptor.class)
public interface IAttendanceController {
    /**
     * The mappings are read from Feign's own RequestLine and Headers annotations. The
     * unannotated-by-Feign parameter becomes the request body, and the response payload is
     * deserialized into WorkingTimeVo because the result type is parameterized.
     */
    @ApiOperation(value = "查询工作时长",notes = "查询工作时长")
    @RequestLine("POST /pangu/schedule/queryWorkingTime")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<WorkingTimeVo> queryWorkingTime(@RequestBody WorkingTimeVo vo);

    /**
     * The batch variant returns a raw RestApiResultVo, so the payload is not bound to a type here
     * and the caller must convert it. An empty list is still posted, as a JSON empty array.
     */
    @ApiOperation(value = "批量获取工作时长",notes = "批量获取工作时长")
    @RequestLine("POST /pangu/schedule/batchQueryWorkingTime")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo batchQueryWorkingTime(@RequestBody List<WorkingTimeVo> vo);

    /**
     * Shares TimeQuantumVo with save, delete, update and queryTimeQuantumList. Which fields each
     * endpoint reads is decided by the server, so one instance may need different fields filled
     * per call.
     */
    @ApiOperation(value = "查询考勤时间段",notes = "查询考勤时间段")
    @RequestLine("POST /pangu/timeQuantumManager/findTimeQuantum")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo findTimeQuantum(@RequestBody TimeQuantumVo vo);


    /**
     * findDetail posts the same AttendanceQueryVo to a different endpoint, so one query object can
     * drive both the statistics and the detail lookups.
     */
    @ApiOperation(value = "查询考勤统计",notes = "查询考勤统计")
    @RequestLine("POST /pangu/attendanceStatistics/findAttendance")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo findAttendance(@RequestBody AttendanceQueryVo vo);

    @ApiOperation(value = "添加考勤时间段",notes = "添加考勤时间段")
    @RequestLine("POST /pangu/timeQuantumManager/saveTimeQuantum")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo saveTimeQuantum(@RequestBody TimeQuantumVo vo);

    @ApiOperation(value = "删除考勤时间段",notes = "删除考勤时间段")
    @RequestLine("POST /pangu/timeQuantumManager/deleteTimeQuantum")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo deleteTimeQuantum(@RequestBody TimeQuantumVo vo);


    /**
     * The only work-cycle call in this client, and it returns an untyped payload.
     */
    @ApiOperation(value = "查询班次",notes = "查询班次")
    @RequestLine("POST /pangu/workCycle/findWorkCycle")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo findWorkCycle(@RequestBody WorkCycleVo vo);
    /**
     * The list type parameter makes the result deserialize into RelateInfoVo elements. The save,
     * team-attendance and delete calls below take the same WeChatRelateVo but return raw results.
     */
    @ApiOperation(value = "查询关联信息",notes = "查询关联信息")
    @RequestLine("POST /pangu/attendanceWechatRelate/queryAttendanceRelate")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<List<RelateInfoVo>> queryAttendanceRelate(@RequestBody WeChatRelateVo vo);

    @ApiOperation(value = "添加关联信息",notes = "添加关联信息")
    @RequestLine("POST /pangu/attendanceWechatRelate/saveAttendanceRelate")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo saveAttendanceRelate(@RequestBody WeChatRelateVo vo);

    @ApiOperation(value = "查询考勤组人员考勤信息",notes = "查询考勤组人员考勤信息")
    @RequestLine("POST /pangu/attendanceWechatRelate/queryTeamAttendance")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo queryTeamAttendance(@RequestBody WeChatRelateVo vo);

    @ApiOperation(value = "删除关联信息",notes = "删除关联信息")
    @RequestLine("POST /pangu/attendanceWechatRelate/deleteAttendanceRelate")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo deleteAttendanceRelate(@RequestBody WeChatRelateVo vo);

    /**
     * Has no parameter, so the POST carries no body even though the JSON Content-Type header is
     * still sent.
     */
    @ApiOperation(value = "获取微信关联考勤人员类型",notes = "获取微信关联考勤人员类型")
    @RequestLine("POST /pangu/attendanceWechatRelate/getRelatePersonType")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<List<DictionaryVo>> getRelatePersonType();

    
    /**
     * Like getRelatePersonType, a parameterless POST, here typed to a list of
     * AttendanceRelateTypeVo.
     */
    @ApiOperation(value = "查询所有微信身份类型",notes = "查询所有微信身份类型")
    @RequestLine("POST /pangu/wechatRelateType/findAllRelateTypes")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<List<AttendanceRelateTypeVo>> findAllRelateTypes();

    /**
     * queryDutyScheduleInfo takes the same DutyPersonQueryVo but returns DutyScheduleInfo elements
     * instead of DutyPersonInfo.
     */
    @ApiOperation(value = "根据房间id查询指定时间值班人员信息",notes = "根据房间id查询指定时间值班人员信息")
    @RequestLine("POST /pangu/schedule/queryPersonInfoByRoomId")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<List<DutyPersonInfo>> queryPersonInfoByRoomId(@RequestBody DutyPersonQueryVo vo);

    /**
     * The push-task calls take whole PersonDownSendVo objects for add and update, while deletion
     * takes plain string keys.
     */
    @ApiOperation(value = "添加下发任务",notes = "添加下发任务")
    @RequestLine("POST /pangu/attendance/personDownSend/addTask")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo addTask(@RequestBody List<PersonDownSendVo> vos);

    /**
     * The strings are serialized as a JSON array of strings, which are the only data the server
     * receives for this deletion.
     */
    @ApiOperation(value = "删除下发任务",notes = "删除下发任务")
    @RequestLine("POST /pangu/attendance/personDownSend/delTask")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo delTask(@RequestBody List<String> strings);
    
    /**
     * Sends one task object; updateTaskBatch below carries the same label but posts a list to a
     * separate endpoint.
     */
    @ApiOperation(value = "修改下发任务",notes = "修改下发任务")
    @RequestLine("POST /pangu/attendance/personDownSend/updateTask")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo updateTask(@RequestBody PersonDownSendVo vo);

    @ApiOperation(value = "修改下发任务",notes = "修改下发任务")
    @RequestLine("POST /pangu/attendance/personDownSend/updateTaskBatch")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo updateTaskBatch(@RequestBody List<PersonDownSendVo> vos);

    /**
     * Typed to DutyPersonInfo elements, the same element type as the room-based duty query.
     */
    @ApiOperation(value = "查询没有分配班组的人员",notes = "查询没有分配班组的人员")
    @RequestLine("POST /pangu/attendanceGroup/listUnallocatedPerson")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<List<DutyPersonInfo>> listUnallocatedPerson(@RequestBody UnallocatedPersonQueryVo vo) ;

    /**
     * The group lookup and the duty-group listing share AttendanceGroupApiVo; updates go through
     * UpdateDutyPersonVo instead.
     */
    @ApiOperation(value = "查询考勤组",notes = "查询考勤组")
    @RequestLine("POST /pangu/attendanceGroup/findAttGroup")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo findAttGroup(@RequestBody AttendanceGroupApiVo vo);

    @ApiOperation(value = "根据值班班组id，查询人员",notes = "根据值班班组id，查询人员")
    @RequestLine("POST /pangu/attendanceGroup/listDutyGroupInfo")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo listDutyGroupInfo(@RequestBody AttendanceGroupApiVo vo);

    @ApiOperation(value = "更新值班班组人员信息",notes = "更新值班班组人员信息")
    @RequestLine("POST /pangu/attendanceGroup/updateDutyGroupPersonInfo")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo updateDutyGroupPersonInfo(@RequestBody UpdateDutyPersonVo vo);

    /**
     * Returns a raw result; the status shape depends on the server response.
     */
    @ApiOperation(value = "统计指定人员的出勤状态(默认统计当天)",notes = "统计指定人员的出勤状态(默认统计当天)")
    @RequestLine("POST /pangu/attendanceStatistics/statisticsAttendanceStatus")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo statisticsAttendanceStatus(@RequestBody AttendanceStatisticsStatusVo vo);

    /**
     * The point calls all post AttendancePointsApiVo except savePointList, which posts bare
     * AttendancePoint items.
     */
    @ApiOperation(value = "添加考勤点位", notes = "添加考勤点位")
    @RequestLine("POST /pangu/points/savePoints")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo savePoints(@RequestBody AttendancePointsApiVo vo);

    @ApiOperation(value = "删除考勤点位", notes = "删除考勤点位")
    @RequestLine("POST /pangu/points/deletePoints")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo deletePoints(@RequestBody AttendancePointsApiVo vo);

    @ApiOperation(value = "修改考勤点位", notes = "修改考勤点位")
    @RequestLine("POST /pangu/points/updatePoints")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo updatePoints(@RequestBody AttendancePointsApiVo vo);

    @ApiOperation(value = "查看考勤点位", notes = "查看考勤点位")
    @RequestLine("POST /pangu/points/findPoints")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo findPoints(@RequestBody AttendancePointsApiVo vo);

    /**
     * Takes AttendancePoint elements directly rather than the wrapping AttendancePointsApiVo used
     * by savePoints.
     */
    @ApiOperation(value = "批量添加考勤点位", notes = "批量添加考勤点位")
    @RequestLine("POST /pangu/points/savePointList")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo savePointList(@RequestBody List<AttendancePoint> vo);

    /**
     * The by-group find, update and delete calls reuse AttendancePointsApiVo, so the group
     * selection travels inside that object.
     */
    @ApiOperation(value = "按组查询考勤点位", notes = "按组查询考勤点位")
    @RequestLine("POST /pangu/points/findPointsByGroup")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo findPointsByGroup(@RequestBody AttendancePointsApiVo vo);

    @ApiOperation(value = "根据点位组修改点位", notes = "根据点位组修改点位")
    @RequestLine("POST /pangu/points/updatePointsByGroup")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo updatePointsByGroup(@RequestBody AttendancePointsApiVo vo);

    @ApiOperation(value = "按组删除考勤点位", notes = "按组删除考勤点位")
    @RequestLine("POST /pangu/points/deletePointsByGroup")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo deletePointsByGroup(@RequestBody AttendancePointsApiVo vo);

    /**
     * Same request type as queryPersonInfoByRoomId but a different endpoint and a DutyScheduleInfo
     * result.
     */
    @ApiOperation(value = "查询指定区域指定时间值班人员信息",notes = "查询指定区域指定时间值班人员信息")
    @RequestLine("POST /pangu/schedule/queryDutyScheduleInfo")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<List<DutyScheduleInfo>> queryDutyScheduleInfo(@RequestBody DutyPersonQueryVo vo);

    /**
     * Save, query and single delete all post ScheduleManageParamVo, while batch deletion posts
     * AttendanceScheduleVo items.
     */
    @ApiOperation(value = "保存排班数据",notes = "保存排班数据")
    @RequestLine("POST /pangu/schedule/saveSchedule")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo saveSchedule(@RequestBody ScheduleManageParamVo vo);

    @ApiOperation(value = "查询排班数据",notes = "查询排班数据")
    @RequestLine("POST /pangu/schedule/queryEventInfo")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo queryEventInfo(@RequestBody ScheduleManageParamVo vo);

    @ApiOperation(value = "删除排班数据",notes = "删除排班数据")
    @RequestLine("POST /pangu/schedule/deleteSchedule")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo deleteSchedule(@RequestBody ScheduleManageParamVo vo);

    /**
     * Takes AttendanceScheduleVo items, not ScheduleManageParamVo, so the batch and single deletes
     * are built from different objects.
     */
    @ApiOperation(value = "批量删除排班数据",notes = "批量删除排班数据")
    @RequestLine("POST /pangu/schedule/batchDeleteSchedule")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo batchDeleteSchedule(@RequestBody List<AttendanceScheduleVo> vo);

    /**
     * The event find, save and delete calls post the same EventManagerVo to three endpoints and
     * return raw results.
     */
    @ApiOperation(value = "查询活动",notes = "查询活动")
    @RequestLine("POST /pangu/signInEventManager/findEvent")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo findEvent(@RequestBody EventManagerVo vo);

    @ApiOperation(value = "添加活动",notes = "添加活动")
    @RequestLine("POST /pangu/signInEventManager/saveEvent")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo saveEvent(@RequestBody EventManagerVo vo);

    @ApiOperation(value = "删除活动",notes = "删除活动")
    @RequestLine("POST /pangu/signInEventManager/deleteEvent")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo deleteEvent(@RequestBody EventManagerVo vo);

    /**
     * Posts a LeaveInfoVo to the statistics endpoint, so this call is driven by leave data rather
     * than by an attendance query.
     */
    @ApiOperation(value = "自动补卡",notes = "自动补卡")
    @RequestLine("POST /pangu/attendanceStatistics/automaticPerfectResult")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo automaticPerfectResult(@RequestBody LeaveInfoVo vo);

    /**
     * Posts to a different endpoint than findTimeQuantum with the same TimeQuantumVo, so the two
     * are not interchangeable even with an identical request.
     */
    @ApiOperation(value = "查询时间段",notes = "查询时间段")
    @RequestLine("POST /pangu/timeQuantumManager/queryTimeQuantumList")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo queryTimeQuantumList(@RequestBody TimeQuantumVo vo);

    /**
     * Completes the save, delete and update set for time quantums, each with its own endpoint and
     * the same request type.
     */
    @ApiOperation(value = "修改考勤时间段",notes = "修改考勤时间段")
    @RequestLine("POST /pangu/timeQuantumManager/updateTimeQuantum")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo updateTimeQuantum(@RequestBody TimeQuantumVo vo);

    /**
     * Returns a raw result, like findAttendance, which shares its request type.
     */
    @ApiOperation(value = "查询考勤明细",notes = "查询考勤明细")
    @RequestLine("POST /pangu/attendanceStatistics/findDetail")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo findDetail(@RequestBody AttendanceQueryVo vo);
}
