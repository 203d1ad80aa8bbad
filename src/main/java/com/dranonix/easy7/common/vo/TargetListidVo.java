/*
 * Holds a list of id strings and, through the operation interface, renders them as one labelled
 * list entry in its object message.
 */
package com.dranonix.easy7.common.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel("车牌库VO")
public class TargetListidVo implements OperationInterface {

	@ApiModelProperty("车牌id集合")
	private List<String> targetsIds;

	@Override
	public String obtainObjectMessage() {
		StringBuilder stringBuilder = new StringBuilder();
		boolean isFirstFlag = true;

		// A null list leaves the message empty; the first flag is true because this list is the
		// only property appended.
		if (this.targetsIds != null) {
			OperationUtil.appendList(stringBuilder, isFirstFlag, "唯一标识", this.targetsIds);
		}

		return stringBuilder.toString();
	}

}
