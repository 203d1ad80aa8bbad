/*
 * Carries target library and plate fields plus paging and combined query input, and renders the
 * non-null text fields into a message through obtainObjectMessage, as OperationInterface requires.
 * Page bounds are checked only when the QueryControlTaskListPage validation group is run. Equals
 * and hashCode also include the superclass fields.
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
@ApiModel("车牌车库VO")
@Valid
public class VehicleTargetLibraryFullVo extends CommonBaseVo implements OperationInterface {

    @ApiModelProperty("目标库id")
    private String sId;

    @ApiModelProperty("目标库名称")
    private String sName;

    @ApiModelProperty("车牌号码")
    private String sCarNumber;

    @ApiModelProperty("描述")
    private String sDescription;

    /**
     * This is a primitive int, so an absent value stays 0 and fails the minimum of 1 under that
     * group; 500 caps one page.
     */
    @ApiModelProperty("每页条数")
    @Min(value = 1, message = "每页条数不能为空且最小为1", groups = ValidConstants.QueryControlTaskListPage.class)
    @Max(value = 500, message = "每页条数不能为空且最大为500", groups = ValidConstants.QueryControlTaskListPage.class)
    private int pageSize;

    @ApiModelProperty("当前页")
    @Min(value = 1, message = "当前页码不能为空且最小为1", groups = ValidConstants.QueryControlTaskListPage.class)
    private int currentPage;

    @ApiModelProperty("组合查询参数")
    private String combinedParam;

    @Override
    public String obtainObjectMessage() {
        StringBuilder stringBuilder = new StringBuilder();
        // Each appendProp result is fed back into the next call, so the flag tracks whether
        // anything was already written. Null fields are skipped: with only sName set, appendProp
        // runs once with the initial true.
        boolean isFirstFlag = true;
        if (sId != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "目标库id", sId);
        }
        if (sName != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "目标库名称", sName);
        }
        if (sCarNumber != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "车牌号码", sCarNumber);
        }
        if (sDescription != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "描述", sDescription);
        }
        if (combinedParam!= null) {
            // This is the last append, so its returned flag is not kept.
            OperationUtil.appendProp(stringBuilder, isFirstFlag, "组合查询", combinedParam);
        }
        return stringBuilder.toString();
    }
}
