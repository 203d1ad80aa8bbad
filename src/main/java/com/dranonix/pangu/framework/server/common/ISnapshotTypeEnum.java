/*
 * Separates preview snapshots (code 0) from recorded-video snapshots (code 1); each name equals
 * its constant name, and getNameByType turns a code back into that name.
 */
package com.dranonix.pangu.framework.server.common;

/**
 * <p>标题：ISnapshotTypeEnum.java</p>
 * <p>描述：区分预览截图和录像截图的枚举</p>
 */
public enum ISnapshotTypeEnum {
	/** 预览截图*/
	PREVIEW_SNAPSHOT("PREVIEW_SNAPSHOT",0),
	/** 录像截图*/
	REMOTE_VIDEO_SNAPSHOT("REMOTE_VIDEO_SNAPSHOT",1);
	
	private String name;
	
	private Integer type;
	
	ISnapshotTypeEnum(String typeName,Integer type){
		this.name = typeName;
		this.type = type;
	}
	
	/**
	 * Compares codes by value with equals; a null code or one matching no constant, such as 2,
	 * returns null.
	 */
	public static String getNameByType(Integer type){
		if(type != null){
			for(ISnapshotTypeEnum info : values()) {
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
