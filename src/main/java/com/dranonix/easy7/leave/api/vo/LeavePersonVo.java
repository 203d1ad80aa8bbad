/*
 * Holds one leave applicant's id and name, plus the name and id of their post and of their
 * organisation.
 */
package com.dranonix.easy7.leave.api.vo;

import lombok.Data;

/**
 * Lombok generates accessors such as getSLeavePersonId, plus equals, hashCode and toString over
 * all six fields.
 */
@Data
public class LeavePersonVo {

	/**
	 * 申请用户Id
	 */
	private String sLeavePersonId;

	/**
	 * 申请用户姓名
	 */
	private String sLeavePersonName;

	/**
	 * 申请用户岗位名称
	 */
	private String sLeavePersonPost;

	/**
	 * 申请用户岗位Id
	 */
	private String sLeavePersonPostId;

	/**
	 * 申请用户所属机构名称
	 */
	private String sLeavePersonOrgName;
	/**
	 * 申请用户所属机构id
	 */
	private String sLeavePersonOrgId;
}
