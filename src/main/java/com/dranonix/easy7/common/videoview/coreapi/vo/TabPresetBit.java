/*
 * Plain data holder; Lombok @Data generates its getters, setters, equals, hashCode and toString
 * from the fields below.
 */
package com.dranonix.easy7.common.videoview.coreapi.vo;

import java.util.Date;

import lombok.Data;

@Data
public class TabPresetBit {

	private String sId;
	private Integer iDelFlg;
	private Date dtCreateTime;
	private Date dtUpdateTime;
	private String sCreateUser;
	private String sUpdateUser;
	private String sUserId;
	/**
	 * Boxed Integer, so it stays null until set rather than defaulting to zero.
	 */
	private Integer iCurpreSetNo;
	/**
	 * 监控点或视频源节点Id
	 */
	private String sObjId;
	/**
	 * 设备类型
	 */
	private Integer iDeviceType;
	/**
	 * 设备名称
	 */
	private String sCaption;

    /**
     * 设备图标
     */
	private String sIcon;



}
