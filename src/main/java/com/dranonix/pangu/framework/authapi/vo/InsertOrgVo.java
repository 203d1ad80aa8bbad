/*
 * Input for adding an organization resource under a system, with its parent node, name, type
 * string and the organization ids that are authorized by default.
 */
package com.dranonix.pangu.framework.authapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * {@code @description:} 新增新的组织vo
 *
 */
@Data
@ApiModel(description = "Add new organization using Vo")
public class InsertOrgVo {

	/**
	 * The fields have package access, but Lombok still generates public getters and setters for
	 * them.
	 */
	@ApiModelProperty(value = "System ID")
	String sysId;

	@ApiModelProperty(value = "Resource ID")
	String resId;

	@ApiModelProperty(value = "Parent node id")
	String parentId;

	@ApiModelProperty(value = "name of association")
	String resName;
	
	@ApiModelProperty(value = "Resource type string")
	String resPermissionStr;

	@ApiModelProperty(value = "Default authorized organization ID list")
	List<String> permissionOrgList;
}
