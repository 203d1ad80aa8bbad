/*
 * Holds the validation messages for leave types, dates and paging, the minimum-unit codes, and
 * four marker interfaces used as validation groups for total queries and leave-type add, edit and
 * delete. The paging texts repeat those in ApiValidConstant, but no numeric bounds are kept here.
 */
package com.dranonix.easy7.leave.api.common;

public class ValidConstant {

    public static final String LEAVE_TYPR_ID = "请假类型ID不允许为空";

    public static final String LEAVE_TYPR_NAME_NOT_NULL = "请假类型名称不允许为空";

    /**
     * The 50-character limit exists only in the message text. The same holds for the 500-character
     * memo limit.
     */
    public static final String LEAVE_TYPR_NAME_LENGTH = "请假类型名称不允许超过50个字符";

    public static final String LEAVE_TYPR_NAME_MEMO = "请假类型描述不允许超过500个字符";

    public static final String LEAVE_TYPR_MIN_UNIT = "最小请假单位不允许为空";

    /**
     * The minimum-unit codes are HOUR, DAY and HALF_DAY.
     */
    public static final String MIN_UNIT_HOUR = "HOUR";

    public static final String MIN_UNIT_DAY = "DAY";

    public static final String MIN_UNIT_HALF_DAY = "HALF_DAY";

    public static final String START_DATE_NOT_NULL = "开始时间不允许为空";

    public static final String END_DATE_NOT_NULL = "结束时间不允许为空";

    public static final String PAGE_SIZE_NOT_NULL = "分页查询每页条数不允许为空";

    public static final String PAGE_SIZE_MIN = "分页查询每页条数不能小于1";

    public static final String PAGE_SIZE_MAX = "分页查询每页条数不能大于500";

    public static final String PAGE_NUM_NOT_NULL = "分页查询页码不允许为空";

    public static final String PAGE_NUM_MIN = "分页查询页码不能小于1";

    /**
     * 请假总计查询校验分组
     */
    public interface LeaveTotalQuery {
    }

    /**
     * 请假类型新增校验分组
     */
    public interface LeaveTypeAdd {
    }

    /**
     * 请假类型编辑校验分组
     */
    public interface LeaveTypeEdit {
    }

    /**
     * 请假类型删除校验分组
     */
    public interface LeaveTypeDelete {
    }
}
