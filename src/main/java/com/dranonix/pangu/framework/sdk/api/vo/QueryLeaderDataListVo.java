/*
 * Seven String fields with Lombok-generated accessors; a field such as sDeptId gets getSDeptId and
 * setSDeptId.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class QueryLeaderDataListVo {


	private String superiorName;

	private String sDeptId;

	private String sDeptName;

	private String sStaffName;

	private String sStaffId;

	private String superiorId;

	private String sDeptStaffId;

}
