package com.dranonix.pangu.framework.settingapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * The type File info vo.
 */
@ApiModel("File information vo, used to add and modify file information")
@Data
public class FileInfoVo {
	/**
	 * Even the primary key is optional, so one type serves both adding and modifying. operateType
	 * is a free string; no allowed values are enforced here.
	 */
	@ApiModelProperty(value = "primary key", required = false)
	private String sId;// primary key
	@ApiModelProperty(value = "file path", required = false)
	private String sFilePath;// file path
	@ApiModelProperty(value = "attribute name", required = false)
	private String sPropertyName;// attribute name
	@ApiModelProperty(value = "attribute value", required = false)
	private String sPropertyValue;// attribute value
	@ApiModelProperty(value = "Property description", required = false)
	private String sPropertyDesc;//Property description
	@ApiModelProperty(value = "Operation type", required = false)
	private String operateType;// Operation type
	@ApiModelProperty(value = "file type", required = false)
	private String sFileType;// file type
}
