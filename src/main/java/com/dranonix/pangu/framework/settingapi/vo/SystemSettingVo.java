/*
 * Holds one system setting row for transfer through the API: a key and its value with description
 * and parameters, creation and update times and users, a delete flag and a platform flag. Lombok's
 * @Data generates the accessors, equals, hashCode and toString, and nothing here validates or
 * defaults any field.
 */
package com.dranonix.pangu.framework.settingapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * The type System setting vo.
 */
@ApiModel("System setting information entity class, used to store system setting table information")
@Data
public class SystemSettingVo {
	@ApiModelProperty(value = "database id", required = true)
	private String sId;//database id
	@ApiModelProperty(value = "sKey value", required = false)
	private String sKey;//sKey value
	@ApiModelProperty(value = "sValue value", required = false)
	private String sValue;//sValue value
	@ApiModelProperty(value = "describe", required = false)
	private String sDescription;// describe
	@ApiModelProperty(value = "parameter", required = false)
	private String sParams;//parameter
	@ApiModelProperty(value = "creation time", required = false)
	private Date dtCreateTime;//creation time
	@ApiModelProperty(value = "Update time", required = false)
	private Date dtUpdateTime;//Update time
	@ApiModelProperty(value = "creator", required = false)
	private String sCreateUser;//creator
	@ApiModelProperty(value = "updater", required = false)
	private String sUpdateUser;//updater
	@ApiModelProperty(value = "Delete flg", required = false)
	private Integer iDelFlg;//Delete flg
	/**
	 * It has no ApiModelProperty, so the generated API docs give it no description or required
	 * flag.
	 */
	private String sPlatformFlg;
}
