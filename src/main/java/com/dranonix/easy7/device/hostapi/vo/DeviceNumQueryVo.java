/*
 * Describes a device number lookup request as text, writing only the fields that are set. Each
 * non-null field is passed to OperationUtil.appendProp with a label from ConfigManager.getMessage.
 * The boolean that call returns is carried into the next call, so the calls depend on this order.
 * With every field null, the result is an empty string.
 */
package com.dranonix.easy7.device.hostapi.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.config.ConfigManager;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Objects;

@Data
public class DeviceNumQueryVo implements OperationInterface{

    @ApiModelProperty("主键")
    private String sId;

    @ApiModelProperty("所属设备主键ID")
    private String sParentId;

    @ApiModelProperty("所属设备设备ID")
    private String sParentDeviceId;

    /**
     * Integer rather than int, so an unset type stays null and is skipped by the message.
     */
    @ApiModelProperty("设备类型")
    private Integer iDeviceType;

    @ApiModelProperty("通道号、编号")
    private String sNum;

    @Override
    public String obtainObjectMessage() {
        final StringBuilder stringBuilder = new StringBuilder();
        // Starts true before any property is written and is replaced by each appendProp result in
        // turn.
        boolean isFirstFlag = true;
        if (Objects.nonNull(sId)) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("PRIMARY_KEY"), sId);
        }
        if (Objects.nonNull(sParentId)) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("PRIMARY_KEY_ID_OF_THE_DEVICE_IT_BELONGS_TO"), sParentId);
        }
        if (Objects.nonNull(sParentDeviceId)) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("THE_DEVICE_ID_OF_THE_DEVICE_IT_BELONGS_TO"), sParentDeviceId);
        }
        if (Objects.nonNull(iDeviceType)) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("EQUIPMENT_TYPE"), iDeviceType);
        }
        if (Objects.nonNull(sNum)) {
            // No property follows sNum, so the flag returned by this last call is not stored.
            OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("CHANNEL_NUMBER_NUMBER"), sNum);
        }
        return stringBuilder.toString();
    }
}
