package com.dranonix.pangu.framework.server.common;

/**
 * <p>标题：IDeviceTypeEnum.java</p>
 * <p>描述：设备类型(iDeviceType)</p>
 */
public enum IDeviceTypeEnum {

	/** 通道设备(摄像机)*/
	CHANNEL_DEVICE("CHANNEL_DEVICE",5),
	/** 传输服务器*/
	TRANS_SERVER("TRANS_SERVER",10015);

	private String name;

	private Integer type;

	IDeviceTypeEnum(String typeName,Integer type){
		this.name = typeName;
		this.type = type;
	}

	/**
	 * Returns the name for a numeric type, or null if type is null or matches no constant.
	 */
	public static String getNameByType(Integer type){
		if(type != null){
			for(IDeviceTypeEnum info : values()) {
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
