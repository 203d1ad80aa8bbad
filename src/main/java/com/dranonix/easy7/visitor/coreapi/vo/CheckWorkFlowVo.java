/*
 * Carries the fields of a workflow review request as a Lombok @Data bean, with generated
 * accessors, equals, hashCode and toString.
 */
package com.dranonix.easy7.visitor.coreapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(description = "审核工作流VO")
@Data
public class CheckWorkFlowVo {

    @ApiModelProperty("来访标识")
    private String sVisitSign;

    @ApiModelProperty("出入区域")
    private String sAccessArea;

    /**
     * Despite the i prefix, this is a String, so status values travel as text.
     */
    @ApiModelProperty("预约状态")
    private String iAppointmentStatus;

    @ApiModelProperty("流程编号")
    private String sWorkFlowId;

    private String sReason;
}
