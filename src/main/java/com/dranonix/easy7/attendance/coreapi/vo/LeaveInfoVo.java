/*
 * Plain Lombok @Data holder whose three String fields are described for Swagger through @ApiModel
 * and @ApiModelProperty. The times stay strings, so nothing here enforces the stated date format.
 */
package com.dranonix.easy7.attendance.coreapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Classname LeaveInfoVo
 * @Description 请假详情信息Vo对象
 */
@Data
@ApiModel(description = "请假详情信息")
public class LeaveInfoVo {

    @ApiModelProperty(value = "请假开始时间，格式yyyy-MM-dd HH:mm:ss")
    private String leaveStartTime;

    @ApiModelProperty(value = "请假结束时间，格式yyyy-MM-dd HH:mm:ss")
    private String leaveEndTime;

    @ApiModelProperty(value = "请假申请人Id")
    private String personId;

}
