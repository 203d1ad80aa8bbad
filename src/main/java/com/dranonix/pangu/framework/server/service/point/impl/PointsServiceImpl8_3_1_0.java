/*
 * Relays camera point and working-time operations to the remote IAttendanceController client from
 * FeignService. Every method looks the client up and returns an error result with code
 * API-COMMON-FEIGN-FAILED if the lookup gives null. Otherwise it returns the remote call's result
 * untouched. The two delete methods share one remote endpoint: deletePointById wraps a single id
 * into an id list, while deletePoints forwards a caller-built request. No state is kept between
 * calls.
 */
package com.dranonix.pangu.framework.server.service.point.impl;

import com.dranonix.easy7.attendance.coreapi.service.IAttendanceController;
import com.dranonix.easy7.attendance.coreapi.vo.AttendancePoint;
import com.dranonix.easy7.attendance.coreapi.vo.AttendancePointsApiVo;
import com.dranonix.easy7.attendance.coreapi.vo.WorkingTimeVo;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.server.service.point.PointsService;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.service.version.AbstractVersionAdapter;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * @Description 点位服务实现类
 */
@Service
public class PointsServiceImpl8_3_1_0 extends AbstractVersionAdapter implements PointsService {
    @Autowired
    @Qualifier("pointsValidationImpl")
    private ValidationService validationService;

    /**
     * 批量新增摄像机点位，直接返回feign接口
     * @param attendancePointsApiVo     单位属性
     * @return
     */
    @Override
    public RestApiResultVo addPoints(AttendancePointsApiVo attendancePointsApiVo) {
        // This is the same lookup-and-null-check guard used by every method in this class; the
        // client is not cached in a field.
        IAttendanceController iAttendanceController = FeignService.getService(IAttendanceController.class);
        if (null == iAttendanceController) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        // Batch save of the points carried in the request object; the result is whatever the
        // remote service reports, success or failure.
        return iAttendanceController.savePoints(attendancePointsApiVo);
    }

    /**
     * 查询所有摄像机点位,直接返回feign接口
     * @param attendancePointsApiVo     单位属性
     * @return
     */
    @Override
    public RestApiResultVo queryPointsList(AttendancePointsApiVo attendancePointsApiVo) {
        IAttendanceController attendanceController = FeignService.getService(IAttendanceController.class);
        if (null == attendanceController) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        // The request object doubles as the filter, and its fields are sent as given with no
        // defaults filled in here.
        return attendanceController.findPoints(attendancePointsApiVo);
    }

    /**
     * Updates the points described by the request object, following the same guard-then-forward
     * path as the other methods.
     */
    @Override
    public RestApiResultVo updatePoints(AttendancePointsApiVo attendancePointsApiVo) {
        IAttendanceController iAttendanceController = FeignService.getService(IAttendanceController.class);
        if (null == iAttendanceController) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        return iAttendanceController.updatePoints(attendancePointsApiVo);
    }

    /**
     * 查询对应摄像机的上下班时间,直接返回feign接口
     * @param record     业务属性
     * @return
     */
    @Override
    public RestApiResultVo queryWorkingTime(WorkingTimeVo record) {
        IAttendanceController iAttendanceController = FeignService.getService(IAttendanceController.class);
        if (null == iAttendanceController) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        // Looks up the working hours for one record; batchQueryWorkingTime is the list form.
        return iAttendanceController.queryWorkingTime(record);
    }

    /**
     * 批量查询对应摄像机的上下班时间,直接返回feign接口
     * @param workingTimeVos     业务属性
     * @return
     */
    @Override
    public RestApiResultVo batchQueryWorkingTime(List<WorkingTimeVo> workingTimeVos) {
        IAttendanceController iAttendanceController = FeignService.getService(IAttendanceController.class);
        if (null == iAttendanceController) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        // The whole list goes out in one remote call, so an empty list is sent as is rather than
        // short-circuited here.
        return iAttendanceController.batchQueryWorkingTime(workingTimeVos);
    }

    /**
     * 删除摄像机点位通过点位id
     * @param pointsId     id主键
     * @return
     */
    @Override
    public RestApiResultVo deletePointById(String pointsId) {
        IAttendanceController iAttendanceController = FeignService.getService(IAttendanceController.class);
        if (null == iAttendanceController) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        // The remote delete expects a list of ids, so the single id is wrapped: for pointsId "p1"
        // the request carries idList ["p1"] and nothing else. A null pointsId becomes a
        // one-element list holding null.
        AttendancePointsApiVo attendancePointsApiVo = new AttendancePointsApiVo();
        List<String> idList = new ArrayList<>();
        idList.add(pointsId);
        attendancePointsApiVo.setIdList(idList);
        return iAttendanceController.deletePoints(attendancePointsApiVo);
    }

    /**
     * 添加摄像机点位,列表数据结构，直接返回feign接口
     * @param pointList     业务属性
     * @return
     */
    @Override
    public RestApiResultVo addPointList(List<AttendancePoint> pointList) {
        IAttendanceController iAttendanceController = FeignService.getService(IAttendanceController.class);
        if (null == iAttendanceController) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        // Takes a bare list of points rather than the wrapper object, so it reaches savePointList
        // instead of savePoints.
        return iAttendanceController.savePointList(pointList);
    }

    /**
     * 删除摄像机点位通过摄像机id
     * @param attendancePointsApiVo     业务属性
     * @return
     */
    @Override
    public RestApiResultVo deletePoints(AttendancePointsApiVo attendancePointsApiVo) {
        IAttendanceController iAttendanceController = FeignService.getService(IAttendanceController.class);
        if (null == iAttendanceController) {
            return RestApiResultVo.error("API-COMMON-FEIGN-FAILED");
        }
        // Uses the same remote endpoint as deletePointById, but the caller supplies the full
        // request, so the fields that select what gets deleted are set by the caller.
        return iAttendanceController.deletePoints(attendancePointsApiVo);
    }
}
