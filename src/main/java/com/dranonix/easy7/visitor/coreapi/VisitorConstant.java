/*
 * Holds the visitor module's shared constants: appointment status codes with their labels,
 * card-type labels, message-queue channel names and routing keys, search-index names, query field
 * names, fixed record ids, user-facing messages and licence-plate patterns. Two static lookups
 * turn a numeric index into a display label by direct array access. Several constants share one
 * string value, so editing one of them alone makes them diverge.
 */
package com.dranonix.easy7.visitor.coreapi;

public final class VisitorConstant {
	/**
	 * The private constructor, together with the final class, means the type is never instantiated
	 * or extended; every member is used statically.
	 */
	private VisitorConstant() {
	}

	/** 标记删除 */
	public static final int DELETE_FLAG = 0;
	/** 标记可用 */
	public static final int DELETE_OK_FLAG = 1;
	/** 待分配卡 */
	public static final int APPOINTMENT_STATUS = 4;
	/**
	 * String twin of APPOINTMENT_STATUS; both must keep the same value, 4, or the int and text
	 * forms stop matching.
	 */
	public static final String S_APPOINTMENT_STATUS = "4";
	/** 待来访 */
	public static final int APPOINTMENT_STATUS1 = 3;

	public static final String VISITOR_AUDIT_PROCESS_TASK = "VisitorAuditProcessTask";
	public static final String VISITOR_AUDIT_PROCESS_TASK_NO_CHECK = "VISITOR_NO_CHECK";
	public static final String VISITOR_APPOINTMENT_DATA_SOURCES = "VisitorAppointmentDataSources";

	/** 来宾登记 */
	public static final int VISITOR_APPOINTMENT_DATA_SOURCES_1 = 1;
	/** 预约登记 */
	public static final int VISITOR_APPOINTMENT_DATA_SOURCES_2 = 2;
	/** 人脸一体机 */
	public static final int VISITOR_APPOINTMENT_DATA_SOURCES_3 = 3;

	/**
	 * Same value as TIME_OUT_PRODUCER and VISITING_STAY_PRODUCT further down; all three name one
	 * channel.
	 */
	public static final String TIMEOUT_MQ_CHANNL = "visitorTimeOutTopic_producer";

	/**
	 * Same value as PERSON_MANAGER_DATASOURCE, which also reads visitorCollect.
	 */
	public static final String VISITOR_DATASOURCES_PERSON = "visitorCollect";

	public static final String VISITOR_VERIFICETION_FLAG = "VisitorVerificetionFlag";
	public static final String VISITOR_APPOINTMENT_STATUS = "VisitorAppointmentStatus";
	/** 新建 */
	public static final String VISITOR_APPOINTMENT_STATUS_1 = "1";
	/** 待审核 */
	public static final String VISITOR_APPOINTMENT_STATUS_2 = "2";
	/** 通过 */
	public static final String VISITOR_APPOINTMENT_STATUS_3 = "3";
	/** 退回 */
	public static final String VISITOR_APPOINTMENT_STATUS_4 = "4";
	/** 确认来访 */
	public static final String VISITOR_APPOINTMENT_STATUS_5 = "5";
	/** 确认未来访 */
	public static final String VISITOR_APPOINTMENT_STATUS_6 = "6";
	/** 访问超时 */
	public static final String VISITOR_APPOINTMENT_STATUS_7 = "7";
	/** 确认离开 */
	public static final String VISITOR_APPOINTMENT_STATUS_8 = "8";

	/**
	 * Entry n is the label for VISITOR_APPOINTMENT_STATUS_n, so the code "3", taken as 3, gives
	 * 通过. Index 0 holds an empty string because no status uses code 0. There are nine entries, so
	 * valid indices run from 0 to 8.
	 */
	protected static final String[] VISITOR_APPOINTMENT_STATUS_ARRAY = { "", "新建", "待审核", "通过", "退回", "确认来访", "未来访", "访问超时",
			"确认离开" };

	/**
	 * Eight labels: index 0 means 无 and index 7 is 其他证件, so valid indices run from 0 to 7.
	 */
	protected static final String[] CARD_TYPE = { "无", "身份证", "护照", "学生证", "士官证", "驾驶证", "港澳通行证", "其他证件" };

	public static final String DATE_FORMAT_YYYYMMDD = "yyyyMMdd";

	// ********************存储策略****************//
	public static final int STORAGE_POLICY_VISIT_TYPE = 5;

	/**
	 * Returns the label by plain array lookup with no range check. Index 5 gives 确认来访 and index 0
	 * gives an empty string. Any index outside 0 to 8 throws ArrayIndexOutOfBoundsException.
	 */
	public static String visitorAppointmentStatus(int index) {
		return VISITOR_APPOINTMENT_STATUS_ARRAY[index];
	}

	/**
	 * Works like the status lookup: index 1 gives 身份证, and any index outside 0 to 7 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static String cardType(int index) {
		return CARD_TYPE[index];
	}

	// *************es相关参数*****************//
	public static final String TAB_VISITOR_HISTORICAL_RECORD_DETAILS = ("tab_visitor_historical_record_details"
			+ "." + "tab_visitor_historical_record_details");
	/**
	 * As with the details constant above, the table name is joined to itself with a dot, giving
	 * tab_visitor_historical_record.tab_visitor_historical_record. The _ES constants further down
	 * hold only the bare name.
	 */
	public static final String TAB_VISITOR_HISTORICAL_RECORD = ("tab_visitor_historical_record" + "."
			+ "tab_visitor_historical_record");

	// ****************条件常量***************//
	public static final String DT_START_TIME = "dt_start_time";
	public static final String DT_LEAVE_TIME = "dt_leave_time";
	public static final String S_PROCESS_ID = "processId";
	public static final String S_TASK_ID = "taskId";

	/**
	 * Boxed Integer values: 1 selects the own range and 0 the whole range. Compare them with
	 * equals rather than with a primitive switch.
	 */
	public static final Integer STAY_MY_RANGE_CONFIG = 1;
	public static final Integer STAY_ALL_RANGE_CONFIG = 0;
	public static final Integer VISITOR_STATE_NORMAL = 0; // 来宾状态0：正常
	public static final Integer VISITOR_STATE_DELOY = 1; // 来宾状态1：逗留

	// 外部应用接口调用失败
	public static final String API_NETWORK_ERROR = "API-NETWORK-ERROR";

	// *******************访客权限下发******************//
	public static final int CHECK_PASS = 3;

	public static final String MQ_RESOURCES_ID = "visitorAuthDistribution";
	public static final String ROUTE_KEY = "Visitor.AccessAuth";

	/** 设备模块-来宾权限下发-mq信息 Start **/
	public static final String DEVICE_VISITOR_VERIFY_TOPIC = "deviceVisitorVerifyTopic";
	public static final String DEVICE_VISITOR_VERIFY_TOPIC_ROUTING_KEY = "EASY7.com.dranonix.easy7.device.vct.verify";
	/** 设备模块-来宾权限下发-mq信息 End **/

	/** 模块-新增来宾登记 Start **/
	public static final String REGISTRATION_CONSUMER = "terminalVisitorEventRegistrationTopic_consumer";
	public static final String PROVIDECARD_CONSUMER = "terminalVisitorEventProvidecardTopic_consumer";
	public static final String CANCEL_CONSUMER = "terminalVisitorEventCancelTopic_consumer";
	/**
	 * 一体机来宾登记mq
	 */
	public static final String DEVICE_VISITOR_EVENT_TOPIC_ROUTING_KEY = "EASY7.com.dranonix.easy7.device.dit.visitor.event.registration";
	/**
	 * 一体机来宾发卡mq
	 */
	public static final String DEVICE_VISITOR_EVENT_TOPIC_PROVIDECARD_ROUTING_KEY = "EASY7.com.dranonix.easy7.device.dit.visitor.event.providecard";
	/**
	 * 一体机来宾注销
	 */
	public static final String DEVICE_VISITOR_EVENT_TOPIC_CANCEL_ROUTING_KEY = "EASY7.com.dranonix.easy7.device.dit.visitor.event.cancel";
	/** 模块-新增来宾登记 End **/

	/** 模块-权限分配 Start **/
	// SYSID
	public static final String SYS_FLG = "SYSID";
	// 权限分配访客的类型为出
	public static final int PERSON_ACCESS_OUT = 2;
	/**
	 * Repeats the value of VISITOR_DATASOURCES_PERSON.
	 */
	public static final String PERSON_MANAGER_DATASOURCE = "visitorCollect";

	public static final int NOT_ALLOW_REPEAT_ACCESS = 1;
	/** 模块-权限分配 End **/

	/**
	 * 组织机构常量设置
	 */
	// 接待人单位
	public static final String RECEIVER_ORG = "236494d69334d59243a0a1e33319bad48ba4";
	// 访客库表，保存来访人信息
	public static final String VISITOR_STORAGE_SID = "9f5555b2b05681bb440fa109e34a2044445";
	// 默认登记人admin
	public static final String DEFAULT_USER = "admin";
	// 表名
	public static final String DEVICE_COLLECT = "deviceCollect";
	// 设备库表
	public static final String DEVICE_STORAGE_SID = "c9e44765-d632-41a5-9402-1565cb561b1d";

	/** mq访问Start **/
	public static final String PERSON_STORAGE_SID = "9fb2b05681bb440fa109e34a436c7e8f";

	public static final int TARGET_CONTAINNER_MAX = 1000000;
	public static final int LIBRARY_TYPE_TARGET = 1;
	public static final int TARGET_TYPE_VISITOR = 5;

	public static final int SEX_WOMEN = 0;
	public static final String AGENDER_WOMEN = "女";
	public static final String AGENDER_MAN = "男";
	public static final String CAR_ALREADY_EXITS = "车辆已存在!";
	public static final String TIME_OUT_MESSAGE = "已超过预约结束时间,请修改预约时间";
	public static final String TIME_START_BEFORE_END = "来访日期不能大于结束日期";
	/** mq访问End **/

	/**
	 * 插入数据到es Tab_Organization 根节点sid
	 */
	public static final String TAB_ORG_SID = "5c0a9f117c7a46459670ff0248e94752";
	public static final String TAB_ORG_SNAME = "接待人组织";
	/**
	 * A JSON object as text, with one key whose value is the string "0" rather than a number.
	 */
	public static final String DEFAULT_ORGANIZATION_EXTEND_INFO = "{\"private_isCanDelete\":\"0\"}";

	// 流程实例
	public static final String VISITOR_PROCESS_TEMPLATE_NAME = "VISITOR_PROCESS";
	// 流程实例结束状态(process_info)
	public static final String PROCESS_FINISHED = "finished";

	/**
	 * 来宾离开最终状态写入到来宾时间表中
	 */
	public static final String VISITING_DETAIL_PRODUCER = "visitingDetailTopic_producer";
	/**
	 * The routing key for the VISITING_DETAIL_PRODUCER channel. The matching consumer name,
	 * VISITING_DETAIL_CONSUMER, is declared further down.
	 */
	public static final String VISITING_DETAIL_PRODUCER_ROUTING_KEY = "EASY7.com.dranonix.easy7.visitormanagement.visitingdetail";

	/** 来宾退回历史记录 */
	public static final String CANCEL_DETAIL_PRODUCER = "canceledDetailTopic_producer";
	public static final String CANCEL_DETAIL_CONSUMER = "canceledDetailTopic_consumer";
	/**
	 * The producer and consumer names differ only in their suffix and share this one routing key.
	 */
	public static final String CANCEL_DETAIL_PRODUCER_ROUTING_KEY = "EASY7.com.dranonix.easy7.visitormanagement.canceleddetail";

	/** 来宾超时 **/
	public static final String TIME_OUT_PRODUCER = "visitorTimeOutTopic_producer";
	/**
	 * Equal to VISITING_STAY_ROUTING_KEY, so the timeout constants and the stay-timeout constants
	 * address the same key.
	 */
	public static final String TIME_OUT_PRODUCER_ROUTING_KEY = "EASY7.com.dranonix.easy7.visitormanagement.timeout";

	/**
	 * 来宾离开最终状态写入到来宾时间表中
	 */
	public static final String VISITING_DETAIL_CONSUMER = "visitingDetailTopic_consumer";

	// 滞留超时

	public static final String VISITING_STAY_PRODUCT = "visitorTimeOutTopic_producer";
	/**
	 * The consumer counterpart to VISITING_STAY_PRODUCT. It shares the visitorTimeOutTopic prefix
	 * with TIME_OUT_PRODUCER.
	 */
	public static final String VISITING_STAY_CONSUMER = "visitorTimeOutTopic_consumer";
	public static final String VISITING_STAY_ROUTING_KEY = "EASY7.com.dranonix.easy7.visitormanagement.timeout";

	// 来宾延时
	public static final String VISITOR_EXPANDTIME_ROUTING_KEY = "EASY7.com.dranonix.easy7.visitormanagement.delay";
	/**
	 * Pairs with VISITOR_EXPANDTIME_ROUTING_KEY above; the two names differ only in their suffix.
	 */
	public static final String VISITOR_EXPANDTIME_PRODUCTER = "visitorDelayTopic_producer";

	//gateconfirm站名
	public static final String S_GATE_CONFIRMER ="系统自动收回";
	// 接待人单位根节点sid
	public static final String RECEIVE_PERSON_STATION = "2aa4343244aaaaa";
	public static final String GATE_REGISTER_CONFIROM = "3213eqasaae3333";

	/** 报警mq信息 Start **/
	// 来宾对象
	public static final String VISTORS_TARGET_ID = "vistorsTarget";
	public static final String VISTORS_TARGET_NAME = "vistorsface";
	public static final String VISTORS_TARGET_VALUE = "vistorsTarget";
	// 报警全文检索的库表
	public static final String ALARM_KEY = "alarmKey";

	public static final String SEARCH_FACE_TASKID = "258e710fed5f43e69a1de58ff7a5475d";

	public static final String QUERY_FACE_ERROR = "此功能需要安装人脸服务";
	// 访客预约信息表索引库
	public static final String TAB_VISITOR_HISTORICAL_RECORD_ES = "tab_visitor_historical_record";
	// 访客流程实例表索引库
	public static final String TAB_VISITOR_HISTORICAL_RECORD_DETAILS_ES = "tab_visitor_historical_record_details";

	public static final String VISITOR_OUT_TIME_ERR = "当前审核记录已过期";

	/**
	 * 停车场
	 */
	public static final String PARK_TEMPORARY_ADD = "add";
	public static final String PARK_TEMPORARY_DELETE = "delete";
	public static final String EASY7_VISITOR_GATECONFIRM_ID = "EASY7_VISITOR_GATECONFIRM";

	public static final String REG_EX = "^(([京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领军空海北沈兰济南广成A-Z][A-Z](([0-9]{5}[DF])|([DF]([A-HJ-NP-Z0-9])[0-9]{4})))|([京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领军空海北沈兰济南广成A-Z][A-Z][A-HJ-NP-Z0-9]{4}[A-HJ-NP-Z0-9挂学警港澳使领])|([W][J][京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领军空海北沈兰济南广成]?[A-HJ-NP-Z0-9]{5}))$";
    public static final String REG_EX_NEW = "^(京|津|沪|渝|冀|豫|云|辽|黑|湘|皖|鲁|新|苏|浙|赣|鄂|桂|甘|晋|蒙|陕|吉|闽|贵|粤|青|藏|川|宁|琼)[A-Z]{1}[A-Z0-9]{5}[A-Z0-9挂学警港澳试超使领北南军海空外]{1}$";

	// 来宾预约车辆日期范围校验
	public static final String DATE_TIME_PATTERN="^\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}$";

}
