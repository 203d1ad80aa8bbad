package com.dranonix.pangu.framework.deviceapi.service;

import com.dranonix.pangu.framework.deviceapi.vo.DeviceVo;

import java.util.List;

/**
 * 用于后处理设备属性
 */
public interface DeviceProcessService {
    /**
     * 处理设备属性
     *
     * @param device 保存时设备对象
     * @return 处理后的设备对象
     */
    DeviceVo saveDevice(DeviceVo device);

    /**
     * 批量添加设备信息
     *
     * @param deviceVos 设备信息列表
     * @return 更新后的设备信息
     */
    default List<DeviceVo> batchAddDevice(List<DeviceVo> deviceVos) {
        // The default returns the same list untouched. saveDevice is not applied to any element.
        return deviceVos;
    }

    /**
     * 是否批量添加
     *
     * @return 返回是否批量添加
     */
    default boolean isBatchAdd() {
        // Defaults to false, matching the pass-through batchAddDevice default above.
        return false;
    }
}
