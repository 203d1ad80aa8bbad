/*
 * Holds Chinese validation messages for time-period, start-time, end-time and paged-query checks,
 * and five empty nested interfaces that act only as distinct types.
 */
package com.dranonix.easy7.attendance.coreapi.common;

public class ValidConstant {

    public interface TimeQuantumQuery{}
    public interface TimeQuantumSave{}
    public interface DetailQuery{}
    public interface AttendanceQuery {}
    public interface WorkCycleQuery {}

    /*******时间段相关操作提示信息********/
    public static final String TIME_QUANTUM_CAPTION_NOT_NULL = "时间段名称不允许为空";
    public static final String TIME_QUANTUM_COLOR_NOT_NULL = "时间段代表颜色不允许为空";
    public static final String TIME_QUANTUM_NOT_NULL = "时间段不允许为空";
    public static final String START_TIME_NOT_NULL = "开始时间不允许为空";
    public static final String END_TIME_NOT_NULL = "结束时间不允许为空";
    /**
     * These paging messages match those in ApiValidConstant word for word, and editing one copy
     * leaves the other unchanged.
     */
    public static final String PAGE_SIZE_NOT_NULL = "分页查询每页条数不允许为空";
    public static final String PAGE_SIZE_MIN = "分页查询每页条数不能小于1";
    public static final String PAGE_SIZE_MAX = "分页查询每页条数不能大于500";
    public static final String PAGE_NUM_NOT_NULL = "分页查询页码不允许为空";
    public static final String PAGE_NUM_MIN = "分页查询页码不能小于1";

}
