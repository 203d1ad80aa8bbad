/*
 * Holds the Chinese validation and error messages for the leave APIs, with the numeric paging
 * bounds they refer to, and two empty marker interfaces that act as validation groups for leave
 * queries and remaining-leave queries.
 */
package com.dranonix.easy7.leave.api.common;

public class ApiValidConstant {

    public static final String ORG_ID_NOT_NULL = "组织id不允许为空";

    public static final String NEED_PAGE_NOT_BOOLEAN = "是否分页标识不允许为空且只能是true或false";

    public static final String PAGE_SIZE_NOT_NULL = "分页查询每页条数不允许为空";

    public static final String PAGE_SIZE_MIN = "分页查询每页条数不能小于1";

    /**
     * Page size bounds are inclusive: 1 and 500 pass, while 0 breaks PAGE_SIZE_MIN and 501 breaks
     * PAGE_SIZE_MAX.
     */
    public static final Integer PAGE_SIZE_MIN_NUM = 1;

    public static final String PAGE_SIZE_MAX = "分页查询每页条数不能大于500";

    public static final Integer PAGE_SIZE_MAX_NUM = 500;

    public static final String PAGE_NUM_NOT_NULL = "分页查询页码不允许为空";

    public static final String PAGE_NUM_MIN = "分页查询页码不能小于1";

    public static final Integer PAGE_NUM_MIN_NUM = 1;

    public static final String PERSON_ID_NOT_NULL = "用户id不允许为空";

    public static final String FLOW_TYPE_NOT_NULL = "流程类型不允许为空";

    public static final String FLOW_IS_FINISH = "流程是否归档不允许为空";

    public static final String LEAVE_TYPE_CANNOT_DUP = "类型不能重复";

    public static final String QUERY_PROCESS_ERROR = "查询流程信息失败";

    public static final String QUERY_LEAVE_SETTING_FIAIL = "查询请假设置失败";

    /**
     * The two ordering messages differ. This one allows equal start and end, but
     * START_DATE_AFTER_END_DATE_ERROR asks for start strictly earlier.
     */
    public static final String START_TIME_OVER_END_TIME = "开始时间不能大于结束时间";

    public static final String QUERY_WORK_TIME_FAIL = "计算工作时长失败";

    public static final String UPDATE_ORDER_FAIL = "调整请假类型顺序失败";

    public static final String CHECKER_IS_NOT_STAFF = "流程未通过，当前用户无组织架构信息";

    public static final String LEAVE_REMAIN_INPUT_TEMPLATE_ERROR = "导入模板格式有误，请下载最新模板";

    public static final String LEAVE_TYPR_MIN_UNIT_TYPE_ERROR = "请假最小单位类型错误";

    public static final String START_DATE_AFTER_END_DATE_ERROR = "开始时间需要早于结束时间";

    /**
     * 请假查询校验分组
     */
    public interface LeaveQuery {
    }

    /**
     * 剩余假期查询校验分组
     */
    public interface RemainQuery {
    }
}
