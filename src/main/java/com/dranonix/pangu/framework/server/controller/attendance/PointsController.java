/*
 * Front end for attendance point tables under /points. It covers generating, deleting, paging and
 * updating entries by person and date lists, looking up special working time singly or in a batch,
 * deleting one entry by id, and bulk inserting entries. Every handler forwards its bound input to
 * PointsService and returns the service result, so validation and persistence live in the service.
 * Four handlers share AttendancePointsApiVo as their body, so the path alone selects generate,
 * delete, query or update. All carry the permission annotation and an SdkApiLimit of one permit
 * per second with timeout 1000, keyed by the path name.
 */
package com.dranonix.pangu.framework.server.controller.attendance;

import com.dranonix.easy7.attendance.coreapi.vo.AttendancePoint;
import com.dranonix.easy7.attendance.coreapi.vo.AttendancePointsApiVo;
import com.dranonix.easy7.attendance.coreapi.vo.WorkingTimeVo;
import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.server.service.point.PointsService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/points")
public class PointsController {



    @Autowired
    private PointsService pointsService;

    /**
     * 根据人员id集合和日期列表生成点表
     * @param attendancePointsApiVo
     * @return RestApiResultVo
     */
    @PostMapping(value = "/addPoints")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addPoints", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo addPoints(@RequestBody AttendancePointsApiVo attendancePointsApiVo){
        return pointsService.addPoints(attendancePointsApiVo);
    }

    /**
     * 根据人员id集合和日期列表删除点表
     * @param attendancePointsApiVo
     * @return RestApiResultVo
     */
    @PostMapping(value = "/deletePoints")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deletePoints", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo deletePoints(@RequestBody AttendancePointsApiVo attendancePointsApiVo){
        // Takes the same body as addPoints, so at this layer the path is the only thing that
        // separates removal from generation.
        return  pointsService.deletePoints(attendancePointsApiVo);
    }

    /**
     * 根据人员id集合和日期列表分页查询点表
     * @param attendancePointsApiVo
     * @return RestApiResultVo
     */
    @PostMapping(value = "/queryPointsList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryPointsList", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo queryPointsList(@RequestBody AttendancePointsApiVo attendancePointsApiVo ){
        return pointsService.queryPointsList(attendancePointsApiVo);
    }

    /**
     * 特殊工时查询
     * @param record {@link WorkingTimeVo}
     * @return RestApiResultVo
     */
    @PostMapping(value = "/queryWorkingTime")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryWorkingTime", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo queryWorkingTime(@RequestBody WorkingTimeVo record){
        // The single query takes one WorkingTimeVo object, while batchQueryWorkingTime below takes
        // a JSON array of the same type.
        return pointsService.queryWorkingTime(record);
    };

    /**
     * 批量特殊工时查询
     * @param workingTimeVos 集合 {@link WorkingTimeVo}
     * @return RestApiResultVo
     */
    @PostMapping(value = "/batchQueryWorkingTime")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "batchQueryWorkingTime", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo batchQueryWorkingTime(@RequestBody List<WorkingTimeVo> workingTimeVos){
        // The body must be a JSON array, e.g. [{...},{...}], bound to a list that reaches the
        // service in one call rather than one call per element.
        return pointsService.batchQueryWorkingTime(workingTimeVos);
    }

    /**
     * 根据条件更新特殊点表数据
     * @param attendancePointsApiVo 更新参数
     * @return RestApiResultVo
     */
    @PostMapping(value = "/updatePoints")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "updatePoints", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo updatePoints(@RequestBody AttendancePointsApiVo attendancePointsApiVo){
        return pointsService.updatePoints(attendancePointsApiVo);
    }


    /**
     * 根据pointsId删除特殊点表数据
     * @param pointsId 点表id
     * @return RestApiResultVo
     */
    @GetMapping(value = "/deletePointsById")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deletePointsById", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo deletePointById(@RequestParam(name = "pointsId") String pointsId) {
        // The Java method is deletePointById while the path and limit key are deletePointsById;
        // clients use the path. pointsId is a required query parameter, so Spring rejects a
        // request without it before this runs.
        return pointsService.deletePointById(pointsId);
    }


    /**
     * 批量新增
     * @param pointList 列表 {@link List <AttendancePoint>}
     * @return RestApiResultVo
     */
    @PostMapping(value = "/addPointList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addPointList", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo addPointList(@RequestBody List<AttendancePoint> pointList) {
        // The body is a JSON array of AttendancePoint entries, unlike addPoints, which takes a
        // person-and-date request object.
        return pointsService.addPointList(pointList);
    }

}
