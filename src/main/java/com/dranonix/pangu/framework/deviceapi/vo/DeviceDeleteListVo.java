/*
 * Holds the parameters of a device deletion request: a list of device ids with a device type, a
 * list of DeviceDeleteVo entries, and a flag for permanent deletion. As an OperationInterface it
 * turns itself into a readable message in obtainObjectMessage. That method appends each non-null
 * field under a label taken from ConfigManager, passing a first-item flag from one OperationUtil
 * call to the next.
 */
package com.dranonix.pangu.framework.deviceapi.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.config.ConfigManager;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * @Description: 设备信息删除接口参数对象,用于设备删除接口使用
 **/
@Data
@ApiModel(description = "Device information deletion interface parameter object, used for device deletion interface use")
public class DeviceDeleteListVo implements OperationInterface {

    @ApiModelProperty(value = "Device primary key collection", required = true)
    private List<String> sIds;

    @ApiModelProperty(value = "Device Type", required = true)
    private Integer iDeviceType;

    @ApiModelProperty(value = "Multiple types of device deletion vo", required = true)
    private List<DeviceDeleteVo> deviceDeleteVos;

    @ApiModelProperty(value = "Whether to permanently delete", required = false)
    private boolean delPermanently;

    @Override
    public String obtainObjectMessage() {
        StringBuilder stringBuilder = new StringBuilder();
        // Each append call returns the updated flag, which is stored and passed into the next
        // call, so every field is written knowing whether earlier fields were written.
        boolean isFirstFlag = true;
        if (sIds != null) {
            isFirstFlag = OperationUtil.appendList(stringBuilder, isFirstFlag, ConfigManager.getMessage("DEVICE_PRIMARY_KEY_COLLECTION"), sIds);
        }
        if (iDeviceType != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("EQUIPMENT_TYPE"), iDeviceType);
        }
        if (deviceDeleteVos != null) {
            isFirstFlag = OperationUtil.appendList(stringBuilder, isFirstFlag, ConfigManager.getMessage("MULTIPLE_TYPES_OF_DEVICE_DELETION_VO"), deviceDeleteVos);
        }
        // delPermanently is a primitive boolean, so it cannot be null and is always appended,
        // showing false when unset. Its returned flag is discarded because nothing is appended
        // after it.
        OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("DEVICEDELETELISTVO_59"), delPermanently);
        return stringBuilder.toString();
    }

}
