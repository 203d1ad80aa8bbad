/*
 * Holds one leave type's description, name, sort order, minimum leave unit and hours in one day;
 * Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class QueryLeaveTypeVo {
	/**
	 * 假期类型描述
	 */
	private String sMemo;

	/**
	 * 假期类型名称
	 */
	private String sName;

	/**
	 * 排序
	 */
	private Integer iOrder;

	/**
	 * 请假最小单位
	 */
	private String sLeaveMinUnit;

	/**
	 * 一天的时间
	 */
	private Integer iOneDayHours;

	private String sId;
}
