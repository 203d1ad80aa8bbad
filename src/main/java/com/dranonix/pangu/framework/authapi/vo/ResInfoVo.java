package com.dranonix.pangu.framework.authapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 用户拥有权限的资源信息和不拥有权限的资源信息VO
 */
@Data
@ApiModel(description = "Resource information that the user has permissions and resources that the user does not have permissions VO")
public class ResInfoVo {
	/**
	 * 资源ID
	 */
	@ApiModelProperty(value = "Resource ID")
	private String resId;
	/**
	 * 资源类型
	 */
	@ApiModelProperty(value = "Resource type ")
	private String resType;
}
