/*
 * Holds the filter and paging values for a query on visit record details, with no logic of its
 * own. Lombok's @Data generates getters, setters, equals, hashCode and toString for every field.
 * Swagger annotations describe some fields in the API model; the rest carry no description.
 */
package com.dranonix.easy7.visitor.coreapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(description = "查询拜访记录详情VO")
public class VisitRecordDetailsQueryVO {
    @ApiModelProperty("sId")
    private String sId;

    @ApiModelProperty("历史拜访记录sId")
    private String sVisitSid;

    @ApiModelProperty("抓拍设备id")
    private String sDeviceId;

    private String sPartitionTime;

    @ApiModelProperty("预约状态")
    private String iAppointmentStatus;

    @ApiModelProperty("预约状态集合")
    private List<String> appointmentStatus;

    @ApiModelProperty("开始时间")
    private String dtStartTime;

    @ApiModelProperty("结束时间")
    private String dtEndTime;

    @ApiModelProperty("访问事由id")
    private String sVisitReasonSid;

    private List<String> ids;

    /**
     * Boxed Integer, so an unset page number stays null rather than defaulting to 0; the same
     * holds for pageSize.
     */
    private Integer pageNum;

    private Integer pageSize;

    private List<String> sReceiverIds;

    private List<String> visitReasonSids;

    private String visitorName;

    private String receiveName;

    private String type;

    private List<String> visitSids;
}
