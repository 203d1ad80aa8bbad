/*
 * Manages work-cycle records under workCycle: a list query with a WorkCycleVo body, an add with a
 * SaveWorkCycleVo body, and three delete routes. Deleting by id list works through GET with a
 * query parameter or POST with a JSON array on the same path, both calling the same service
 * method. A separate route deletes one record by id. All handlers forward to WorkCycleService
 * untouched and carry the permission annotation plus an SdkApiLimit of one permit per second with
 * timeout 1000.
 */
package com.dranonix.pangu.framework.server.controller.attendance;

import com.dranonix.easy7.attendance.coreapi.vo.WorkCycleVo;
import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.sdk.api.vo.SaveWorkCycleVo;
import com.dranonix.pangu.framework.server.service.attendance.WorkCycleService;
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
 * 工作周期管理
 */
@RestController
@RequestMapping("workCycle")
public class WorkCycleController {
    @Autowired
    private WorkCycleService workCycleService;

    /**
     * 查询工作周期记录
     *
     * @param queryTimeQuantumVo
     * @return
     */

    @PostMapping(value = "/queryWorkCycleList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryWorkCycleList", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo queryTimeQuantumNoList(@RequestBody WorkCycleVo queryTimeQuantumVo) {
        // The Java method is named queryTimeQuantumNoList, but the URL and limit key are
        // queryWorkCycleList and it calls the work-cycle service; clients only see the path.
        return workCycleService.queryWorkCycleList(queryTimeQuantumVo);
    }

    /**
     * 新增工作周期记录
     *
     * @param saveWorkCycleVo
     * @return
     */
    @PostMapping(value = "/addWorkCycle")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addWorkCycle", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo addWorkCycle(@RequestBody SaveWorkCycleVo saveWorkCycleVo) {
        // Adding binds SaveWorkCycleVo rather than WorkCycleVo, so the add payload shape differs
        // from the query filter.
        return workCycleService.addWorkCycle(saveWorkCycleVo);
    }


    /**
     * 删除工作周期
     *
     * @param idList idList
     * @return 操作结果
     */

    @GetMapping(value = "/deleteWorkCycle")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteWorkCycle", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo deleteWorkCycle(@RequestParam("idList") List<String> idList) {
        return workCycleService.deleteWorkCycle(idList);
    }

    /**
     * POST twin of the GET above, on the same path and limit key, taking the ids as a JSON array
     * body instead of query values.
     */
    @PostMapping(value = "/deleteWorkCycle")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteWorkCycle", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo batchDeleteWorkCycle(@RequestBody List<String> idList) {
        return workCycleService.deleteWorkCycle(idList);
    }

    @GetMapping(value = "/deleteWorkCycleById")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteWorkCycleById", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo deleteWorkCycleById(@RequestParam("id") String id) {
        // id is a required single query parameter, and it goes to the by-id service method rather
        // than to a one-element list delete.
        return workCycleService.deleteWorkCycleById(id);
    }

}
