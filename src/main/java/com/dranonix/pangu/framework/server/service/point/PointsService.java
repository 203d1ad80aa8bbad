package com.dranonix.pangu.framework.server.service.point;

import com.dranonix.easy7.attendance.coreapi.vo.AttendancePoint;
import com.dranonix.easy7.attendance.coreapi.vo.AttendancePointsApiVo;
import com.dranonix.easy7.attendance.coreapi.vo.WorkingTimeVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

/**
 * 考勤点设置服务类
 */
public interface PointsService {

    /**
     * 新增考勤点
     *
     * @param attendancePointsApi
     */
    RestApiResultVo addPoints(AttendancePointsApiVo attendancePointsApi);

    /**
     * 查询考勤点(单个&列表)
     *
     * @param attendancePointsApiQuery
     */
    RestApiResultVo queryPointsList(AttendancePointsApiVo attendancePointsApiQuery);

    /**
     * 删除考勤点
     *
     * @param attendancePointsApiQuery
     */
    RestApiResultVo deletePoints(AttendancePointsApiVo attendancePointsApiQuery);

    /**
     * 编辑考勤点
     *
     * @param attendancePointsApi
     */
    RestApiResultVo updatePoints(AttendancePointsApiVo attendancePointsApi);

    /**
     * 获取工作时间
     * @param workingTimeVo
     */
    RestApiResultVo queryWorkingTime(WorkingTimeVo workingTimeVo);

    /**
     * 批量获取工作时间
     * @param workingTimeVos
     */
    RestApiResultVo batchQueryWorkingTime(List<WorkingTimeVo> workingTimeVos);

    /**
     * 删除考勤点(id)
     *
     * @param pointId
     */
    RestApiResultVo deletePointById(String pointId);

    /**
     * 批量新增考勤点
     *
     * @param attendancePointVos
     */
    RestApiResultVo addPointList(List<AttendancePoint> attendancePointVos);
}
