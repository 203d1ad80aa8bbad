/*
 * Holds a library id, name and description. Builds a message from whichever of them are non-null,
 * in that fixed order, for OperationInterface. No paging or validation constraints apply here.
 */
package com.dranonix.easy7.common.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.common.vo.CommonBaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("布控车库VO")
public class VehicleTargetLibraryVo extends CommonBaseVo implements OperationInterface{

    @ApiModelProperty("任务id")
    private String sId;

    @ApiModelProperty("目标库id")
    private String sName;

    @ApiModelProperty("描述")
    private String sDescription;

    @Override
    public String obtainObjectMessage() {
        StringBuilder stringBuilder = new StringBuilder();
        // Starts true and is replaced by each appendProp result, so the following append knows
        // whether something came before it.
        boolean isFirstFlag = true;
        if (sId != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "目标库id", sId);
        }
        if (sName != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "目标库名称", sName);
        }
        if (sDescription != null) {
            // This is the final field, so the returned flag is dropped.
            OperationUtil.appendProp(stringBuilder, isFirstFlag, "描述", sDescription);
        }
        return stringBuilder.toString();
    }
}
