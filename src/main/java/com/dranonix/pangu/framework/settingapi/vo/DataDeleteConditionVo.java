package com.dranonix.pangu.framework.settingapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Condition naming configuration data by id and file name.
 */
@ApiModel("Configuration data condition vo")
@Data
public class DataDeleteConditionVo {
	@ApiModelProperty(value = "primary key", required = false)
	private String id;// primary key
	@ApiModelProperty(value = "file name", required = false)
	private String fName;// file name
}
