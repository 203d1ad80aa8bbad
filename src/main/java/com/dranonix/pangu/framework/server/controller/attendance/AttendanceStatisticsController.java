/*
 * Serves attendance reporting queries under attendanceStatistics: attendance results, other
 * statistics, away records, approval processes, per-person leave totals and the caller's own
 * processes. Each handler binds one JSON body and returns AttendanceStatisticsService's result
 * directly, with no transformation or validation here. Two handlers share AttendanceQueryVo and
 * two share QueryProcessVo, so for those pairs the path, not the body type, decides which service
 * method runs. All handlers carry the permission annotation and an SdkApiLimit of one permit per
 * second with timeout 1000.
 */
package com.dranonix.pangu.framework.server.controller.attendance;

import com.dranonix.easy7.attendance.coreapi.vo.AttendanceQueryVo;
import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.sdk.api.vo.QueryAwayVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryPersonLeaveTotalVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryProcessVo;
import com.dranonix.pangu.framework.server.service.attendance.AttendanceStatisticsService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("attendanceStatistics")
public class AttendanceStatisticsController {

    @Autowired
    private AttendanceStatisticsService attendanceStatisticsService;

    /**
     * 查询考勤结果数据
     *
     * @param queryTimeQuantumVo
     * @return
     */
    @PostMapping(value = "/queryTimeQuantumNoList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryTimeQuantumNoList", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo queryTimeQuantumNoList(@RequestBody AttendanceQueryVo queryTimeQuantumVo) {
        // The path and limit key are both "queryTimeQuantumNoList", the same key string
        // TimeQuantumController uses for its endpoint of that name; keep this in mind when
        // renaming either.
        return attendanceStatisticsService.queryTimeQuantumNoList(queryTimeQuantumVo);
    }

    /**
     * 查询其他统计结果数据
     *
     * @param queryTimeQuantumVo
     * @return
     */
    @PostMapping(value = "/queryAttendanceList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryAttendanceList", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo queryAttendanceList(@RequestBody AttendanceQueryVo queryTimeQuantumVo) {
        // Takes the same AttendanceQueryVo as queryTimeQuantumNoList; only the delegated service
        // method differs.
        return attendanceStatisticsService.queryAttendanceList(queryTimeQuantumVo);
    }

    /**
     * 外出列表查询
     * @param queryAwayVo
     * @return
     */
    @PostMapping(value = "/queryAwayList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryAwayList", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo queryAwayList(@RequestBody QueryAwayVo queryAwayVo) {
        return attendanceStatisticsService.queryAwayList(queryAwayVo);
    }

    /**
     * 考勤流程查询
     * @param queryProcessVo
     * @return
     */
    @PostMapping(value = "/queryProcessList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryProcessList", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo queryProcessList(@RequestBody QueryProcessVo queryProcessVo) {
        // Shares QueryProcessVo with queryMyProcess, so the same body shape can be sent to either
        // path, and the two differ only in the service method called.
        return attendanceStatisticsService.queryProcessList(queryProcessVo);
    }

    /**
     * 人员请假情况查询
     * @param personLeaveTotalVo
     * @return
     */
    @PostMapping(value = "/queryPersonLeaveTotal")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryPersonLeaveTotal", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo queryPersonLeaveTotal(@RequestBody QueryPersonLeaveTotalVo personLeaveTotalVo) {
        return attendanceStatisticsService.queryPersonLeaveTotal(personLeaveTotalVo);
    }

    /**
     * 查询我发起的流程(假期申请流程或外出申请流程)
     * @param queryProcessVo
     * @return
     */
    @PostMapping(value = "/queryMyProcess")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryMyProcess", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo queryMyProcess(@RequestBody QueryProcessVo queryProcessVo) {
        return attendanceStatisticsService.queryMyProcess(queryProcessVo);
    }
}
