/*
 * Holds one person's link to a leader within a department and duty, plus audit fields; Lombok
 * @Data generates the accessors, equals, hashCode and toString.
 */
package com.dranonix.pangu.framework.personapi.vo;

import java.util.Date;

import lombok.Data;

/**
 * 人员下属
 */
@Data
public class PersonLeaderVo {
	private String sId;
	private String sPersonId;
	private String sDeptId;
	private String sDutyId;
	private String sLeaderId;
	private Integer linkUser;
	private Date dtCreateTime;
	private Date dtUpdateTime;
	private String sCreateUser;
	private String sUpdateUser;
}
