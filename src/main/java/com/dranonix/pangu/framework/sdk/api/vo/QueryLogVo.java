/*
 * Gathers log search filters: id lists for operation types, levels, resource types, devices and
 * users, plus a description, a start and end time, a log system id and paging settings.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class QueryLogVo {

	/**
	 * Each id list may be null when never set, since Lombok adds no defaults.
	 */
	private List<String> sOperationTypeIds;

	private List<String> sOperationLevelIds;

	private List<String> sResTypeIds;

	/**
	 * 操作描述
	 */
	private String sOperationDescribe;

	/**
	 * 操作起始时间
	 */
	private Date startTime;

	/**
	 * 操作结束时间
	 */
	private Date endTime;

	/**
	 * 操作的日志系统 Id
	 */
	private String sLogSysId;

	/**
	 *	页码
	 */
	private Integer pageNum;

	/**
	 * 每页大小
	 */
	private Integer pageSize;

	/**
	 * 是否分页查询
	 */
	private Boolean isPage;

	private List<String> sOperationDevIds;

	private List<String> sOperationUserIds;

}
