/*
 * Serializable link between a role and one permission with its resource type; Lombok generates the
 * accessors.
 */
package com.dranonix.pangu.framework.authapi.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * 角色权限
 */
@Data
public class PermissionVo implements Serializable {
	/**
	 * 角色id
	 */
	private String roleId;
	/**
	 * 权限id
	 */
	private String authId;
	/**
	 * 权限字符串
	 */
	private String authStr;
	/**
	 * 权限名称
	 */
	private String authName;
	/**
	 * 资源类型id
	 */
	private String resTypeId;
	/**
	 * 资源类型字符串
	 */
	private String resTypeStr;
	/**
	 * 资源类型名称
	 */
	private String resTypeName;

	/**
	 * Joins the codes as resource type, colon, permission, so "user" and "edit" give "user:edit";
	 * a null part shows as "null".
	 */
	public String getPermissionString() {
		return resTypeStr + ":" + authStr;
	}
}
