package com.dranonix.pangu.framework.settingapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * The type Delete by stag vo.
 */
@ApiModel("Delete dictionary table data vo through Stag and sCode, support batch")
@Data
public class DeleteByStagVo {
	/**
	 * Neither field is marked required, so a request may carry only the group tag, only the list
	 * of entries, or both.
	 */
	@ApiModelProperty(value = "group label", required = false)
	private String sTag;//group label
	@ApiModelProperty(value = "Dictionary table stag and scode information", required = false)
	private List<DictionaryVo> dictionaryVos;//Dictionary table stag and scode information
}
