/*
 * Carries a DeviceTaskVo as a DeviceDataMessageVo so a device task can travel where data messages
 * are expected.
 */
package com.dranonix.easy7.third.part.device.adapter.plugin.tools.vo;

import com.dranonix.easy7.third.part.device.adapter.common.DeviceDataMessageVo;

public class DeviceTaskMessage extends DeviceDataMessageVo {

    private DeviceTaskVo deviceTaskVo;

    public DeviceTaskMessage(DeviceTaskVo deviceTaskVo) {
        this.deviceTaskVo = deviceTaskVo;
    }

    public DeviceTaskVo getDeviceTaskVo() {
        return deviceTaskVo;
    }

}
