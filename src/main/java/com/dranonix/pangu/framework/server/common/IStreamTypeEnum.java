/*
 * Separates the main code stream (code 0) from the sub code stream (code 1); each name equals its
 * constant name, and getNameByType turns a code back into that name.
 */
package com.dranonix.pangu.framework.server.common;

/**
 * <p>标题：IStreamTypeEnum.java</p>
 * <p>描述：码流类型</p>
 */
public enum IStreamTypeEnum {

	/** 主码流*/
	MAIN_CODE_STREAM("MAIN_CODE_STREAM",0),
	/** 子码流*/
	SUB_CODE_STREAM("SUB_CODE_STREAM",1);
	
	private String name;
	
	private Integer type;
	
	IStreamTypeEnum(String typeName,Integer type){
		this.name = typeName;
		this.type = type;
	}

	/**
	 * Passing 1 returns "SUB_CODE_STREAM"; a null code or one matching no constant returns null
	 * rather than throwing.
	 */
	public static String getNameByType(Integer type){
		if(type != null){
			for(IStreamTypeEnum info : values()) {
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
