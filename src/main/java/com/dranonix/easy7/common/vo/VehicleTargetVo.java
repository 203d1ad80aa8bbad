/*
 * Carries a plate entry's own id, owning library id, plate number and description, plus paging
 * input for listing entries by library. obtainObjectMessage writes the non-null text fields in
 * declaration order and labels sId with its own caption. pageSize and currentPage never appear in
 * the message.
 */
package com.dranonix.easy7.common.vo;

import com.dranonix.easy7.common.common.ValidConstants;
import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.common.vo.CommonBaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("车牌库VO")
@Valid
public class VehicleTargetVo extends CommonBaseVo implements OperationInterface {

    @ApiModelProperty("任务id")
    private String sId;

    @ApiModelProperty("目标库id")
    private String sLibraryId;

    @ApiModelProperty("车牌号码")
    private String sCarNumber;

    @ApiModelProperty("描述")
    private String sDescription;

    @ApiModelProperty("每页条数")
    @Min(value = 1, message = "每页条数不能为空且最小为1", groups = ValidConstants.QueryTargetListBylibraryId.class)
    @Max(value = 500, message = "每页条数不能为空且最大为500", groups = ValidConstants.QueryTargetListBylibraryId.class)
    private int pageSize;

    @ApiModelProperty("当前页")
    @Min(value = 1, message = "当前页码不能为空且最小为1", groups = ValidConstants.QueryTargetListBylibraryId.class)
    private int currentPage;

    @Override
    public String obtainObjectMessage() {
        StringBuilder stringBuilder = new StringBuilder();
        // Threaded through each appendProp call. If every field is null, nothing is appended and
        // an empty string is returned.
        boolean isFirstFlag = true;
        if (sId != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "唯一标识", sId);
        }
        if (sLibraryId != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "目标库id", sLibraryId);
        }
        if (sCarNumber != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "车牌号码", sCarNumber);
        }
        if (sDescription != null) {
            // No field follows, so the returned flag is unused.
            OperationUtil.appendProp(stringBuilder, isFirstFlag, "描述", sDescription);
        }
        return stringBuilder.toString();
    }
}
