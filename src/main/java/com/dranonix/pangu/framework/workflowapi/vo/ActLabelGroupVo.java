/*
 * Describes one extended group: id, name, initialization flag, order, remark and its nested
 * element list; Lombok supplies accessors and an empty constructor.
 */
package com.dranonix.pangu.framework.workflowapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@NoArgsConstructor
@ApiModel(value = "extended groupvo")
public class ActLabelGroupVo {
    @ApiModelProperty(value = "primary key")
    private String sId;
    @ApiModelProperty(value = "character name")
    private String sName;
    @ApiModelProperty(value = "Whether to initialize")
    private Integer iInitType;
    @ApiModelProperty(value = "sort")
    private Integer iOrder;
    @ApiModelProperty(value = "describe")
    private String sRemark;
    /**
     * Has no initializer, so it stays null rather than empty until a caller sets it.
     */
    @ApiModelProperty(value = "Extend element list")
    private List<ActLabelVo> labelList;
}
