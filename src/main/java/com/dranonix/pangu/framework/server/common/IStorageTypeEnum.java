/*
 * Separates centralized storage (code 0) from client-side storage (code 1); each name equals its
 * constant name, and getNameByType turns a code back into that name.
 */
package com.dranonix.pangu.framework.server.common;

/**
 * <p>标题：IStorageTypeEnum.java</p>
 * <p>描述：存储类型</p>
 */
public enum IStorageTypeEnum {

	/** 集中存储*/
	CENTRALIZED_STORAGE("CENTRALIZED_STORAGE",0),
	/** 前端存储*/
	CLIENT_SIDE_STORAGE("CLIENT_SIDE_STORAGE",1);
	
	private String name;
	
	private Integer type;
	
	IStorageTypeEnum(String typeName,Integer type){
		this.name = typeName;
		this.type = type;
	}
	
	/**
	 * Scans every constant and returns the first name whose code equals the argument; null or an
	 * unmatched code, such as 5, gives null.
	 */
	public static String getNameByType(Integer type){
		if(type != null){
			for(IStorageTypeEnum info : values()) {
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
