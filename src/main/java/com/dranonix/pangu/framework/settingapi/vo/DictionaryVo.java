/*
 * Holds one dictionary entry (tag, code, meaning, order, disable flag) together with paging
 * options, and keeps the generic value/label pair in step with sCode/sValue. Lombok's @Data
 * generates the other accessors but skips setSCode and setSValue, because hand-written versions
 * exist below.
 */
package com.dranonix.pangu.framework.settingapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * The type Dictionary vo.
 */
@ApiModel("Dictionary table information entity class, used to store dictionary table information")
@Data
public class DictionaryVo {
	@ApiModelProperty(value = "database id", required = true)
	private String sId;//database id
	@ApiModelProperty(value = "value", required = false)
	private String value;// value
	@ApiModelProperty(value = "displayed label", required = false)
	private String label;// displayed label
	@ApiModelProperty(value = "group label", required = false)
	private String sTag;//group label
	@ApiModelProperty(value = "value", required = false)
	private String sCode;// value
	@ApiModelProperty(value = "meaning", required = false)
	private String sValue;//meaning
	@ApiModelProperty(value = "meaning", required = false)
	private String iDisable;//meaning
	@ApiModelProperty(value = "sort", required = false)
	private Integer iOrder;//sort
	@ApiModelProperty("Number of items per page")
	private Integer pageSize;// Number of items per page
	@ApiModelProperty("which page")
	private Integer pageNum;//which page
	/**
	 * Starts false, so a request that leaves it out is not paged. Lombok names this boolean's
	 * accessors isPage() and setPage().
	 */
	@ApiModelProperty("Whether to paginate")
	private boolean isPage=false;//Whether to paginate
	/**
	 * Copies the code into value too, so setSCode("A") leaves both at A; a later setValue call can
	 * make them differ.
	 */
	public void setSCode(String sCode){
		this.sCode=sCode;
		value=sCode;
	}
	/**
	 * Mirrors the meaning into label the same way, so label follows sValue unless setLabel runs
	 * afterwards.
	 */
	public void setSValue(String sValue){
		this.sValue=sValue;
		label=sValue;
	}
}
