/*
 * Manages time-quantum records under timeQuantumManager: a query and an add that take a
 * TimeQuantumVo body, plus three delete routes. Deletion by id list is reachable as GET with a
 * query parameter or as POST with a JSON array on the same path, and both reach the same service
 * method. A third route deletes one record by id. Every handler carries the permission annotation
 * and an SdkApiLimit of one permit per second with timeout 1000.
 */
package com.dranonix.pangu.framework.server.controller.attendance;

import com.dranonix.easy7.attendance.coreapi.vo.TimeQuantumVo;
import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.server.service.attendance.TimeQuantumService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 时间段管理
 */
@RestController
@RequestMapping("timeQuantumManager")
public class TimeQuantumController {


    @Autowired
    private TimeQuantumService timeQuantumService;

    /**
     * 查询时间段记录
     *
     * @param queryTimeQuantumVo
     * @return
     */
    @PostMapping(value = "/queryTimeQuantumNoList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryTimeQuantumNoList", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo queryTimeQuantumNoList(@RequestBody TimeQuantumVo queryTimeQuantumVo) {
        return timeQuantumService.queryTimeQuantumNoList(queryTimeQuantumVo);
    }

    /**
     * 新增时间段记录
     *
     * @param addTimeQuantumVo
     * @return
     */
    @PostMapping(value = "/addTimeQuantum")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addTimeQuantum", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo addTimeQuantum(@RequestBody TimeQuantumVo addTimeQuantumVo) {
        return timeQuantumService.addTimeQuantum(addTimeQuantumVo);
    }


    /**
     * 删除时间段记录
     *
     * @param idList
     * @return 操作结果
     */
    @GetMapping(value = "/deleteTimeQuantum")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteTimeQuantum", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo deleteTimeQuantum(@RequestParam("idList") List<String> idList) {
        // Spring builds idList from repeated or comma-separated query values, e.g. idList=a,b
        // gives ["a","b"]. The parameter is required, so an absent idList is rejected before the
        // call.
        return timeQuantumService.deleteTimeQuantum(idList);
    }

    /**
     * Same path as the GET above, but bound to a JSON array body and sharing the
     * "deleteTimeQuantum" limit key; both forms end in the same service call.
     */
    @PostMapping(value = "/deleteTimeQuantum")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteTimeQuantum", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo batchDeleteTimeQuantum(@RequestBody List<String> idList) {
        return timeQuantumService.deleteTimeQuantum(idList);
    }

    /**
     * Overloads deleteTimeQuantum with a single String parameter. Spring picks the handler from
     * the mapping, and this one calls the separate by-id service method with a required id.
     */
    @GetMapping(value = "/deleteTimeQuantumById")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteTimeQuantumById", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo deleteTimeQuantum(@RequestParam("id") String id) {
        return timeQuantumService.deleteTimeQuantumById(id);
    }


}
