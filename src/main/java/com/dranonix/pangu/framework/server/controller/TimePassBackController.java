/*
 * Handles time pass-back tasks under /timePassBack: creating a task, listing tasks by query and
 * deleting tasks by id. Each route is guarded by TDRequiresAllPermissions and an SdkApiLimit key
 * matching its path, and forwards its input to the injected TimePassBackService. defaultContainer
 * stores the version adapter's TimePassBackService map in VersionConstant and returns it for the
 * base class.
 */
package com.dranonix.pangu.framework.server.controller;

import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.sdk.api.vo.AddTimePassBackVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryTimePassBackVo;
import com.dranonix.pangu.framework.server.common.VersionConstant;
import com.dranonix.pangu.framework.server.service.timePassBack.TimePassBackService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * The path has no leading slash, and Spring resolves it the same as /timePassBack.
 */
@RestController
@RequestMapping("timePassBack")
public class TimePassBackController extends BaseController<TimePassBackService> {

    @Autowired
    private TimePassBackService timePassBackService;


    /**
     * 新增时间回传任务
     *
     * @param addPassBackTaskVos 回传任务信息
     * @return RestApiResultVo
     */
    @PostMapping("/addTimePassBack")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addTimePassBack", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo addTimePassBack(@RequestBody AddTimePassBackVo addPassBackTaskVos) {
        // Takes one AddTimePassBackVo object, not an array, and passes it on unchanged.
        return timePassBackService.addTimePassBack(addPassBackTaskVos);
    }

    /**
     * 查询时间回传任务列表
     *
     * @param queryDeviceOrgTreeVo 查询条件
     * @return RestApiResultVo
     */
    @PostMapping("/queryTimePassBackList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryTimePassBackList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryTimePassBackList(@RequestBody QueryTimePassBackVo queryDeviceOrgTreeVo) {
        return timePassBackService.queryTimePassBackList(queryDeviceOrgTreeVo);
    }

    /**
     * 删除时间回传任务
     *
     * @param sIds 任务id集合
     * @return RestApiResultVo
     */
    @GetMapping("/deleteTimePassBack")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteTimePassBack", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo deleteTimePassBack(@RequestParam("sIds") List<String> sIds) {
        // Spring binds sIds from the query string, so sIds=a,b and sIds=a&sIds=b both give a list
        // of two ids. Because the parameter is required, a request without sIds fails before this
        // method runs.
        return timePassBackService.deleteTimePassBack(sIds);
    }

    @Override
    protected Map<String, TimePassBackService> defaultContainer() {
        VersionConstant.setTimePassBackService(getVersionAdapterApplicationContext().getService(TimePassBackService.class));
        return VersionConstant.getTimePassBackService();
    }
}
