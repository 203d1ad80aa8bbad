/*
 * Resolves a third-party device record into the platform's DeviceVo through two remote services.
 * If the record carries no device type, the adapter tools service is asked for one first. The
 * device manager is then queried by id and type, and the first returned item is converted. A
 * failed or empty device query yields null.
 */
package com.dranonix.easy7.third.part.device.adapter.plugin.tools.tools;

import com.alibaba.fastjson.JSON;
import com.dranonix.easy7.third.part.device.adapter.plugin.tools.DeviceAdaperTools;
import com.dranonix.easy7.third.part.device.adapter.plugin.tools.vo.ThirdPartDeviceVo;
import com.dranonix.pangu.framework.deviceapi.service.IDeviceManagerController;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceQueryVo;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceVo;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

import lombok.NonNull;

public class DeviceConvert {

    private DeviceConvert() {
    }

    /**
     * 通过设备id查找设备信息
     */
    public static DeviceVo convert(@NonNull ThirdPartDeviceVo thirdPartDeviceVo) {
        String deviceId = thirdPartDeviceVo.getSId();
        // Fallback type, kept when the record has no type and the lookup below does not succeed.
        int deviceType = 10020;
        // 根据 deviceId 获取设备类型
        if (thirdPartDeviceVo.getIDeviceType() == null) {
            DeviceAdaperTools deviceAdaperTools = FeignService.getService(DeviceAdaperTools.class);
            // Looks the device up by its id only to read its type; an unsuccessful result leaves
            // the fallback in place.
            RestApiResultVo<ThirdPartDeviceVo> vo = deviceAdaperTools.loadParentDeviceByIdWithSeniorityInFamily(thirdPartDeviceVo.getSId(), 0);
            if (vo.checkSuccess()) {
                deviceType = vo.getContent().getIDeviceType();
            }
        } else {
            deviceType = thirdPartDeviceVo.getIDeviceType();
        }

        IDeviceManagerController feignClient = FeignService.getService(IDeviceManagerController.class);
        DeviceQueryVo deviceQueryVo = new DeviceQueryVo();
        deviceQueryVo.setSDeviceId(deviceId);
        deviceQueryVo.setIDeviceType(deviceType);
        RestApiResultVo resultVo = feignClient.queryDeviceInfo(deviceQueryVo);
        if (resultVo.checkSuccess()) {
            Object content = resultVo.getContent();
            // Content that is not a list is treated like an empty result.
            if (content instanceof List) {
                List list = (List) content;
                if (list.isEmpty()) {
                    return null;
                }
                // Round-trips the untyped list through JSON text so fastjson maps each element to
                // DeviceVo, whatever type the client produced; only the first element is returned.
                List<DeviceVo> deviceVos = JSON.parseArray(JSON.toJSONString(list), DeviceVo.class);
                return deviceVos.get(0);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }
}
