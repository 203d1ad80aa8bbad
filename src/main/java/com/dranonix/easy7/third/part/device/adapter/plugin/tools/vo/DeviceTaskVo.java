/*
 * Holds one device task's record: id, name, device count, status, times, audit users and paging
 * options, with Lombok generating the accessors. obtainObjectMessage renders the record as
 * comma-separated label:value text for the OperationInterface contract. Dates appear only when
 * non-null, in yyyy-MM-dd HH:mm:ss form. Other fields print "null" when unset.
 */
package com.dranonix.easy7.third.part.device.adapter.plugin.tools.vo;

import com.dranonix.easy7.third.part.device.adapter.common.SimpleDeviceDefinition;
import com.dranonix.pangu.framework.common.OperationInterface;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;

/**
 * 设备任务VO类
 */
@ApiModel(description = "设备任务VO类")
@Data
public class DeviceTaskVo implements OperationInterface {

    /**
     * JointUtilTools sends this id as the task id when querying execution results.
     */
    @ApiModelProperty(value = "PK", required = true)
    private String sId;

    @ApiModelProperty(value = "任务名称", required = true)
    private String sTaskName;

    @ApiModelProperty(value = "设备总数", required = true)
    private Integer iDeviceTotal;

    @ApiModelProperty(value = "0:等待执行，1:执行中，2:执行完成", required = true)
    private Integer iStatus;

    @ApiModelProperty(value = "开始时间", required = true)
    private Date dtStartTime;

    @ApiModelProperty(value = "完成时间", required = true)
    private Date dtEndTime;

    @ApiModelProperty(value = "逻辑删标识")
    private Boolean iDelFlg;

    @ApiModelProperty(value = "创建用户")
    private String sCreateUser;

    @ApiModelProperty(value = "最后一次更新用户")
    private String sUpdateUser;

    @ApiModelProperty(value = "创建时间")
    private Date dtCreateTime;

    @ApiModelProperty(value = "最后一次更新时间")
    private Date dtUpdateTime;

    @ApiModelProperty(value = "条数")
    private Integer pageSize;

    @ApiModelProperty(value = "页数")
    private Integer pageNum;

    /**
     * Primitive, so it defaults to false. Lombok names its accessors isPage() and setPage(), so
     * accessor-based serializers see the property as "page".
     */
    @ApiModelProperty(value = "是否分页")
    private boolean isPage;

    /**
     * Target device for the task's gRPC requests; it is left out of obtainObjectMessage.
     */
    private SimpleDeviceDefinition deviceDefinition;

    @Override
    public String obtainObjectMessage() {
        StringBuilder stringBuffer = new StringBuilder();
        // Every segment ends with a comma except the final paging part, so the text never ends in
        // one.
        stringBuffer.append("PK").append(":").append(this.sId).append(",");
        if (this.dtEndTime != null) {
            // A new SimpleDateFormat per use avoids sharing that non-thread-safe formatter across
            // calls.
            stringBuffer.append("完成时间").append(":").append(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(dtEndTime)).append(",");
        }
        stringBuffer.append("创建用户").append(":").append(this.sCreateUser).append(",");
        stringBuffer.append("逻辑删标识").append(":").append(this.iDelFlg).append(",");
        stringBuffer.append("最后一次更新用户").append(":").append(this.sUpdateUser).append(",");
        if (this.dtStartTime != null) {
            stringBuffer.append("开始时间").append(":").append(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(dtStartTime)).append(",");
        }
        if (this.dtUpdateTime != null) {
            stringBuffer.append("最后一次更新时间").append(":").append(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(dtUpdateTime)).append(",");
        }
        stringBuffer.append("任务名称").append(":").append(this.sTaskName).append(",");
        stringBuffer.append("设备总数").append(":").append(this.iDeviceTotal).append(",");
        // The label reuses the status description, which itself contains colons, so splitting the
        // output on ":" will not recover the fields.
        stringBuffer.append("0:等待执行，1:执行中，2:执行完成").append(":").append(this.iStatus).append(",");
        if (this.dtCreateTime != null) {
            stringBuffer.append("创建时间").append(":").append(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(dtCreateTime)).append(",");
        }
        stringBuffer.append("是否分页:").append(this.isPage);
        // With isPage true, pageNum 2 and pageSize 10, the text ends "是否分页:true,页数:2,条数:10". When
        // it is false, it ends "是否分页:false" and any set paging values are omitted.
        if (this.isPage) {
            stringBuffer.append(",页数:").append(this.pageNum).append(",条数:").append(this.pageSize);
        }
        return stringBuffer.toString();
    }
}
