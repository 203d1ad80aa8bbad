/*
 * Groups the fine-tuning results for one role into allowed and forbidden resources, each held as a
 * list of FinetunedResDataVo entries.
 */
package com.dranonix.pangu.framework.authapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * {@code @description:} 查询资源精调信息结果对象
 *
 */
@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
@ApiModel(description = "Query resource fine-tuning information results")
public class FinetunedResInfoVo {
	
	@ApiModelProperty(value = "role id")
	private String roleId;
	
	/**
	 * No default is assigned, so both lists stay null until they are set through the builder, a
	 * setter or a constructor.
	 */
	@ApiModelProperty(value = "Resources allowed to be accessed")
	private List<FinetunedResDataVo> usedResList;
	
	@ApiModelProperty(value = "Forbidden resources")
	private List<FinetunedResDataVo> forbiddenResList;

}
