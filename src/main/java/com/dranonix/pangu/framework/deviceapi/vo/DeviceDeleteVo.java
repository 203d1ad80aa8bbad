/*
 * Describes one device to delete by id, type and name, and builds a labeled summary of itself for
 * OperationInterface. Only the id and the type go into that summary, each only when non-null; the
 * name is never included.
 */
package com.dranonix.pangu.framework.deviceapi.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.config.ConfigManager;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * @Description: 设备信息删除接口参数对象,用于设备删除接口使用
 **/
@Data
@ApiModel(description = "Device information deletion interface parameter object, used for device deletion interface use")
public class DeviceDeleteVo implements OperationInterface {

    @ApiModelProperty(value = "Device primary key", required = true)
    private String sId;

    @ApiModelProperty(value = "Device Type", required = true)
    private Integer iDeviceType;

    @ApiModelProperty(value = "Device name", required = true)
    private String sName;

    @Override
    public String obtainObjectMessage() {
        StringBuilder stringBuilder = new StringBuilder();
        boolean isFirstFlag = true;
        if (sId != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("DEVICE_PRIMARY_KEY"), sId);
        }
        if (iDeviceType != null) {
            // The returned flag is not kept here because the type is the last field appended. If
            // the id is null, the type is written as the first item.
            OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("EQUIPMENT_TYPE"), iDeviceType);
        }
        return stringBuilder.toString();
    }

}
