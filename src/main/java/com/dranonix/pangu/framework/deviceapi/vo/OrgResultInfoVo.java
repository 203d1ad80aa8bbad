/*
 * Holds an organization's ID and name; Lombok @Data generates the accessors.
 */
package com.dranonix.pangu.framework.deviceapi.vo;

import lombok.Data;

@Data
public class OrgResultInfoVo {
	private String sOrgId;

	private String sOrgName;
}
