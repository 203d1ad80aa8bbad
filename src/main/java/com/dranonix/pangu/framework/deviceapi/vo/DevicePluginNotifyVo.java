/*
 * Device notification payload holding type codes plus ids, one device or device lists.
 */
package com.dranonix.pangu.framework.deviceapi.vo;

import java.util.List;
import lombok.Data;

@Data
public class DevicePluginNotifyVo {
    private Integer deviceType;
    /**
     * Primitive, so it reads 0 when never set.
     */
    private int notifyType;
    private List<String> sIdList;
    private DeviceVo deviceVo;
    private List<DeviceVo> deviceVoList;
    private List<DeviceVo> editDeviceList;
}
