package com.dranonix.pangu.framework.deviceapi.service;

import com.alibaba.fastjson.JSONObject;

/**
 * 设备vs服务配置更新观察者
 */
public interface DeviceDownloadVsConfigObserver {
    /**
     * 更新vs服务配置
     *
     * @param deviceId 设备编号
     * @param vsConfig vs服务配置信息
     */
    void updateVsConfig(String deviceId, JSONObject vsConfig);
}
