package com.dranonix.pangu.framework.settingapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Identifies a configuration file by id and file name.
 */
@ApiModel("Configuration file request")
@Data
public class ConfigFileRequest {
	@ApiModelProperty(value = "primary key", required = false)
	private String id;// primary key
	@ApiModelProperty(value = "file name", required = false)
	private String fName;// file name
}
