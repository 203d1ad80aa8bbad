/*
 * Maps one row of tab_visitor_type_config through JPA, with Lombok generating accessors, toString,
 * equals and hashCode over every field, timestamps included, so two copies of a row differing only
 * in update time are unequal.
 */
package com.dranonix.easy7.visitor.coreapi.vo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The persistent class for the tab_visitor_type_config database table.
 * 
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@Entity
@Table(name="tab_visitor_type_config")
public class TabVisitorTypeConfig implements Serializable {
	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -5077856319511441366L;

	/**
	 * No generator is declared for this string key, so the caller must assign it before
	 * persisting.
	 */
	@Id
	@Column(name="s_id", nullable = false, unique = true, length = 100)
	private String sId;

	@Column(name="s_visit_reason", nullable = true, length = 200)
	private String sVisitReason;

	@Column(name="s_audit_process_sid", nullable = true, length = 100)
	private String sAuditProcessSid;

	/**
	 * JPA applies length only to string columns, so length 10 has no effect on this Integer
	 * column.
	 */
	@Column(name="i_allow_repeate_access", nullable = true, length = 10)
	private Integer iAllowRepeateAccess;

	@Column(name="s_access_area", nullable = true, length = 65535)
	private String sAccessArea;

	@Column(name="dt_create_time", nullable = true)
	private Date dtCreateTime;
	
	@Column(name="dt_update_time", nullable = true)
	private Date dtUpdateTime;

	@Column(name="s_create_user", nullable = true, length = 100)
	private String sCreateUser;

	@Column(name="s_update_user", nullable = true, length = 100)
	private String sUpdateUser;

	@Column(name="i_del_flg", nullable = true, length = 10)
	private Integer iDelFlg;

	/**
	 * JPA instantiates entities through this no-argument constructor when loading rows.
	 */
	public TabVisitorTypeConfig() {
	}

}
