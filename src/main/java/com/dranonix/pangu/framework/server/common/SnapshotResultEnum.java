/*
 * Maps remote snapshot outcome codes to API message keys; 0 means success and each failure, from a
 * parameter error to a timeout, has its own negative code down to -6.
 */
package com.dranonix.pangu.framework.server.common;

/**
 * <p>标题：SnapshotResultEnum.java</p>
 * <p>描述：远程截图结果枚举类</p>
 */
public enum SnapshotResultEnum {

	/** 截图成功*/
	SUCCESS("API-COMMON-INF-OK",0),
	/** 参数获取不完善*/
	PARAM_ERROR("API-COMMON-ERR-PARAM",-1),
	/** 录像截图失败*/
	CAPTURE_FAIL("API-CAPTURE-FAIL",-2),
	/** 该命令不支持*/
	CMD_NOT_SUPPORT("API-CMD-NOT-SUPPORT",-3),
	/** 前端不支持远程截图*/
	NOT_SUPPORT_CAPTURE_CMD("API-NOT-SUPPORT-CAPTURE-CMD",-4),
	/** 录像截图VOD处理失败*/
	VOD_CAPTURE_FAIL("API-VOD-CAPTURE-FAIL",-5),
	/** 超时未返回*/
	TIME_OUT("API-SNAPSHOT-TIME-OUT",-6);
	
	private String name;
	
	private Integer type;
	
	SnapshotResultEnum(String typeName,Integer type){
		this.name = typeName;
		this.type = type;
	}
	
	/**
	 * Passing -6 returns "API-SNAPSHOT-TIME-OUT"; a positive code, a code below -6 or null returns
	 * null, so callers must handle a missing key.
	 */
	public static String getNameByType(Integer type){
		if(type != null){
			for(SnapshotResultEnum info : values()) {
				if(info.getType().equals(type)){
					return info.getName();
				}
			}
		}
		return null;
	}
	
	public String getName() {
		return name;
	}
	public Integer getType() {
		return type;
	}
}
