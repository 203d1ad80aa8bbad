/*
 * Value object holding one monitor type name, which renders itself through the operation interface
 * as a single labelled property string.
 */
package com.dranonix.easy7.common.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;

import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel("车牌号模板VO")
public class MonitorExportRuleVo implements OperationInterface {

	private String monitorTypeName;

	@Override
	public String obtainObjectMessage() {
		StringBuilder stringBuilder = new StringBuilder();
		boolean isFirstFlag = true;

		// A null name appends nothing, so the message is empty; the first flag stays true because
		// this is the sole property.
		if (this.monitorTypeName != null) {
			OperationUtil.appendProp(stringBuilder, isFirstFlag, "车牌号", this.monitorTypeName);
		}

		return stringBuilder.toString();
	}

}
