package com.dranonix.easy7.visitor.coreapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 随访车辆信息
 */
@ApiModel(description = "随访车辆信息Vo")
@Data
public class VisitorCarVo {
    /**
     * 访客sId
     */
    @ApiModelProperty("访客sId")
    private String sId;

    /**
     * 来访标识
     */
    @ApiModelProperty("来访标识")
    private String sVisitSign;

    /**
     * 随行车辆
     */
    @ApiModelProperty("随行车辆")
    private String sCarNo;

    /**
     * 下发标识
     */
    @ApiModelProperty("下发标识")
    private Integer iDownFlag;
}
