/*
 * Holds requested permission ids split into held and not held, with Lombok-generated accessors.
 */
package com.dranonix.pangu.framework.authagent.util;

import java.util.List;

import lombok.Data;

@Data
public class AuthAgentCommonsVo {

	// 拥有的权限集合
	private List<String> hasPermissionList;

	// 未拥有的权限集合
	private List<String> noPermissionList;

}
