/*
 * Routes attendance-area list, add, delete and update requests from POST bodies under
 * accessAreaManage to AccessAreaService and returns its result untouched. Each operation binds its
 * own value object type, so the JSON shape a client sends depends on the path. Every handler is
 * gated by the permission annotation and an SdkApiLimit at one permit per second with timeout
 * 1000, keyed by the bare operation name such as "addRecord".
 */
package com.dranonix.pangu.framework.server.controller.attendance;

import com.pangu.general.access.common.vo.AccessAreaVo;
import com.pangu.general.access.common.vo.area.AccessAreaDeleteVo;
import com.pangu.general.access.common.vo.area.AccessAreaSaveVo;
import com.pangu.general.access.common.vo.area.AccessAreaUpdateVo;
import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.server.service.attendance.AccessAreaService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 考勤区域相关接口
 */
@RestController
@RequestMapping("accessAreaManage")
public class AccessAreaController {
    /**
     * 考勤区域服务
     */
    @Autowired
    private AccessAreaService accessAreaService;

    /**
     * 查询考勤区域列表信息
     *
     * @param queryRecordList 分页查询条件
     * @return 考勤区域列表
     */
    @PostMapping(value = "/queryRecordList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryRecordList", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo queryRecordList(@RequestBody AccessAreaVo queryRecordList) {
        // The query value object carries the paging conditions, and this layer adds no defaults,
        // so paging values come only from the client body.
        return accessAreaService.queryRecordList(queryRecordList);
    }


    /**
     * 新增考勤区域
     *
     * @param addccessAreaVo 考勤区域新增参数
     * @return 操作结果
     */
    @PostMapping(value = "/addRecord")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addRecord", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo addRecord(@RequestBody AccessAreaSaveVo addccessAreaVo) {
        return accessAreaService.addRecord(addccessAreaVo);
    }

    /**
     * 删除考勤区域
     *
     * @param deleteRecord {@link AccessAreaDeleteVo}
     * @return 操作结果
     */
    @PostMapping(value = "/deleteRecord")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteRecord", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo deleteRecord(@RequestBody AccessAreaDeleteVo deleteRecord) {
        // Deletion takes a body object rather than a path or query id, so clients must POST the
        // delete criteria as JSON.
        return accessAreaService.deleteRecord(deleteRecord);
    }

    /**
     * 更新考勤区域
     *
     * @param addccessAreaVo  考勤区域更新参数
     * @return 操作结果
     */
    @PostMapping(value = "/updateRecord")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "updateRecord", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo updateRecord(@RequestBody AccessAreaUpdateVo addccessAreaVo) {
        // The update body is AccessAreaUpdateVo, a different type from the AccessAreaSaveVo used
        // by addRecord, even though the parameter name is the same.
        return accessAreaService.updateRecord(addccessAreaVo);
    }

}
