/*
 * Query input for exporting offline identity-verification data, scoped to one system id and
 * optionally narrowed to a set of role ids.
 */
package com.dranonix.pangu.framework.authapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @Description 导出离线人脸信息入参vo
 **/
@ApiModel(description = "Export information query for offline user identity verification vo")
@Data
public class ExportOfflineInfoParamVo {
	
	@ApiModelProperty(value ="System ID")
	private String sysId;
	
	@ApiModelProperty(value = "Role ID collection",required = false)
	private List<String> roleIds;
	
}
