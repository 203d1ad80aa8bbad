/*
 * Gives snapshot modes the same names as IStorageTypeEnum but different codes: client-side is 1
 * and centralized is 131. A code from one enum therefore does not map to the same name in the
 * other, and getNameByType resolves only this enum's codes.
 */
package com.dranonix.pangu.framework.server.common;

/**
 * <p>
 * 标题：SnapshotModuleEnum.java
 * </p>
 * <p>
 * 描述：截图模式枚举类
 * </p>
 */
public enum SnapshotModuleEnum {

	/** 前端存储*/
	CLIENT_SIDE_STORAGE("CLIENT_SIDE_STORAGE",1),
	/** 集中存储*/
	CENTRALIZED_STORAGE("CENTRALIZED_STORAGE",131);
	
	private String name;
	
	private Integer type;
	
	SnapshotModuleEnum(String typeName,Integer type){
		this.name = typeName;
		this.type = type;
	}
	
	/**
	 * Passing 131 returns "CENTRALIZED_STORAGE", while 0 matches nothing here and returns null; a
	 * null code also returns null.
	 */
	public static String getNameByType(Integer type){
		if(type != null){
			for(SnapshotModuleEnum info : values()) {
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
