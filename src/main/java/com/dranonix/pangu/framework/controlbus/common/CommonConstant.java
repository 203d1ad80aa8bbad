/*
 * Holds the constants shared across the control bus: error and log codes, message texts, request
 * state strings and numeric limits. ERROR_RPCSTUB_INITFAIL and AUTH_PARAM_IS_NULL_DES are read
 * through ConfigManager.getMessage when the class is initialized, so they keep the values found at
 * that moment. The other constants are compile-time literals.
 */
package com.dranonix.pangu.framework.controlbus.common;

import com.dranonix.pangu.framework.config.ConfigManager;

/**
 * 公共常量类
 */
public final class CommonConstant {
	/**
	 * The private constructor and the final class keep this a holder of static values only.
	 */
	private CommonConstant() {
		
	}
	
	/*
	 * 错误显示
	 */
	/** RPC服务初始化失败 */
	public static final String ERROR_RPCSTUB_INITFAIL = ConfigManager.getMessage("RPC_SERVICE_INITIALIZATION_FAILED");
	/**
	 * Log id used by Observer.onError.
	 */
	public static final String LOGID_ERR_000 = "CONTROLBUS-ERR-0000";

	public static final String CORE_ERR_0001 = "CORE-ERR-0001";

	public static final String CONTROLBUS_ERR_0001 = "CONTROLBUS-ERR-0001";

	public static final String CONTROLBUS_ERR_0002 = "CONTROLBUS-ERR-0002";

	public static final String CONTROLBUS_ERR_0003 = "CONTROLBUS-ERR-0003";

	public static final String CONTROLBUS_ERR_0004 = "CONTROLBUS-ERR-0004";

	public static final String CONTROLBUS_ERR_0005 = "CONTROLBUS-ERR-0005";

	/*
	 * 默认文件上传路径
	 */
	public static final String DEFAULT_FILE_UPLOAD_PATH = "/home/share/";

	/**
	 * 无权限时返回token
	 */
	public static final String DEFAULT_NO_PERMISSION_TOKEN = "DEFAULT_NO_PERMISSION_TOKEN";

	/**
	 * 请求状态
	 */
	public static final String CREATE_SESSTION = "create_session";

	/**
	 * These request-state strings follow CREATE_SESSTION; their exact spellings are the values, so
	 * code should refer to the constants rather than retype the literals.
	 */
	public static final String REQUEST = "request";

	public static final String REQUESR_ING = "requesting";

	public static final String DATA_SENDING = "data_sending";

	public static final String DATA_FINSHED = "data_finshed";

	public static final String REQUESR_FINISH = "requestFinish";

	// 权限认证访问方式异常
	public static final String AUTH_PARAM_IS_NULL = "AUTH-PARAM-IS-NULL";
	/**
	 * Resolved through ConfigManager when the class loads, like ERROR_RPCSTUB_INITFAIL, and paired
	 * with the AUTH_PARAM_IS_NULL code above.
	 */
	public static final String AUTH_PARAM_IS_NULL_DES = ConfigManager.getMessage("PERMISSION_PARAMETER_IS_EMPTY");

	/**
	 * 等待其他线程完成的最大等待时间
	 */
	public static final int AWAIT_TIMEOUT = 5;

	/**
	 * 每次发送的最大字节数 1M
	 */
	public static final int SEND_BYTE_SIZE = 1024 * 1024 * 1;
	
	/*
	 * 数字常量标识
	 */
	public static final int DIGITAL_CONSTANT_FLAG = -1;
}
