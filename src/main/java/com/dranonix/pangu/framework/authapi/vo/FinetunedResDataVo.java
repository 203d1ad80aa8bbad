/*
 * Describes one resource entry for a role in fine-tuning results: role id, resource id, resource
 * type and permission string, all plain strings with Lombok accessors, builder and constructors.
 */
package com.dranonix.pangu.framework.authapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * {@code @description:} 资源精调信息对象
 *
 */
@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
@ApiModel(description = "Resource fine-tuning information")
public class FinetunedResDataVo {
	
	/**
	 * No field is validated, so any of them may be null.
	 */
	@ApiModelProperty(value = "role id")
	private String sRoleId;
	
	@ApiModelProperty(value = "role id")
	private String sResId;
	
	@ApiModelProperty(value = "role id")
	private String sResType;
	
	@ApiModelProperty(value = "role id")
	private String sPermissionstr;

}
