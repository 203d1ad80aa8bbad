/*
 * Pairs each points type with a string name and an integer code (ATTEND 1, ACTIVE 2);
 * getNameByType turns a code back into its name.
 */
package com.dranonix.pangu.framework.server.common;

/**
 * <p>标题：IPointsTypeEnum.java</p>
 * <p>描述：积分类型</p>
 */
public enum IPointsTypeEnum {

	/** 考勤积分*/
	POINT_TYPE_ONE("ATTEND",1),
	/** 活动积分*/
	POINT_TYPE_TWO("ACTIVE",2);
	
	private String name;
	
	private Integer type;
	
	IPointsTypeEnum(String typeName,Integer type){
		this.name = typeName;
		this.type = type;
	}

	/**
	 * Scans the constants in declaration order and compares codes with equals, so boxed values
	 * match by value; a null or unknown code, such as 3, returns null.
	 */
	public static String getNameByType(Integer type){
		if(type != null){
			for(IPointsTypeEnum info : values()) {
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
