/*
 * Manages leave and away types under /leaveTypeSet: an unpaged list filtered by name, add, delete
 * by id and update. Listing and deletion read single query parameters through GET, while add and
 * update bind a LeaveTypeSetVo JSON body through POST. Every call is forwarded unchanged to
 * LeaveTypeSetService. Each handler carries the permission annotation and an SdkApiLimit of one
 * permit per second with timeout 1000.
 */
package com.dranonix.pangu.framework.server.controller.attendance;

import com.dranonix.easy7.leave.api.vo.LeaveTypeSetVo;
import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.server.service.point.LeaveTypeSetService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 请假类型相关接口: 新增/删除/更新/不带分页查询
 */
@RestController
@RequestMapping("/leaveTypeSet")
public class LeaveTypeSetController {

    @Autowired
    private LeaveTypeSetService leaveTypeSetService;

    /**
     * 请假/外出类型列表查询列表(请假类型列表信息,不带分页)
     *
     * @param sName 搜索名称
     * @return 请假/外出类型列表
     */
    @GetMapping("queryLeaveTypeList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryLeaveTypeList", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo queryLeaveTypeList(@RequestParam(name = "sName", required = false) String sName) {
        // sName is optional, so a request without it passes null to the service, and how a null or
        // empty name filters the list is decided there.
        return leaveTypeSetService.queryLeaveTypeList(sName);
    }


    /**
     * 新增请假类型
     *
     * @param leaveTypeSetAddVo 请假/外出类型
     * @return 操作结果
     */
    @PostMapping("addLeaveType")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addLeaveType", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo addLeaveType(@RequestBody LeaveTypeSetVo leaveTypeSetAddVo) {
        return leaveTypeSetService.addLeaveType(leaveTypeSetAddVo);
    }

    /**
     * 根据请假类型id删除请假类型相关信息
     *
     * @param sId 请假类型id
     * @return 操作结果
     */
    @GetMapping("deleteLeaveType")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteLeaveType", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo deleteLeaveType(@RequestParam(name = "sId") String sId) {
        // sId is required by default, so Spring rejects a request lacking it before this method
        // runs; note that this deletion is reached with a GET request.
        return leaveTypeSetService.deleteLeaveType(sId);
    }


    /**
     * 根据请假类型id更新请假类型相关信息
     *
     * @param leaveTypeSetAddVo 请假类型更新信息 {@link LeaveTypeSetVo}
     * @return 操作结果
     */
    @PostMapping("updateLeaveType")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "updateLeaveType", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo updateLeaveType(@RequestBody LeaveTypeSetVo leaveTypeSetAddVo) {
        // Update reuses the same LeaveTypeSetVo type as addLeaveType, so one JSON shape serves
        // both paths.
        return leaveTypeSetService.updateLeaveType(leaveTypeSetAddVo);
    }

}
