/*
 * Exposes paged lookup and editing of remaining leave time under leaveRemain, both taking a
 * LeaveRemainVo JSON body and forwarding it to LeaveRemainService. The same value object type
 * serves as both query filter and update payload, so which fields matter depends on the endpoint.
 * Each handler carries the permission annotation and a one-permit-per-second SdkApiLimit with
 * timeout 1000.
 */
package com.dranonix.pangu.framework.server.controller.attendance;

import com.dranonix.easy7.leave.api.vo.LeaveRemainVo;
import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.server.service.attendance.LeaveRemainService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 请假剩余时长
 */
@RestController
@RequestMapping("leaveRemain")
public class LeaveRemainController {


    @Autowired
    private LeaveRemainService leaveRemainService;

    /**
     * 分页查询假期时间
     * @param leaveRemainVo
     * @return
     */
    @PostMapping(value = "/queryRemainList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryRemainList", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo queryRemainList(@RequestBody LeaveRemainVo leaveRemainVo) {
        return leaveRemainService.queryRemainList(leaveRemainVo);
    }

    /**
     * 编辑假期时长
     * @param leaveRemainVo
     * @return
     */
    @PostMapping(value = "/updateRemain")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "updateRemain", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo updateRemain(@RequestBody LeaveRemainVo leaveRemainVo) {
        // The update arrives as a POST with the full LeaveRemainVo body, and the result object
        // goes back exactly as the service builds it.
        return leaveRemainService.updateRemain(leaveRemainVo);
    }
}
