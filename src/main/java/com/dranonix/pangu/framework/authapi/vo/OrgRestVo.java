/*
 * Holds organization lookup parameters: system and parent node ids, URL, root codes, page size and
 * current page, and admin and no-permission flags, with Lombok-generated accessors.
 */
package com.dranonix.pangu.framework.authapi.vo;

import java.util.List;

import lombok.Data;

@Data
public class OrgRestVo {

	/**
	 * 系统标识
	 */
	private String sysId;

	/**
	 * 父节点id
	 */
	private String parentId;

	/**
	 * 组织URL
	 */
	private String orgUrl;

	/**
	 * 是否无权限
	 */
	private boolean noPermission;

	/**
	 * 根节点编码集合
	 */
	private List<String> rootCodes;

	/**
	 * 每页条数
	 */
	private Integer pageSize;
	
	/**
	 * 当前页
	 */
	private Integer currentPage;
	
	/**
	 * 是否是admin 权限
	 */
	private boolean isAdmin;
}
