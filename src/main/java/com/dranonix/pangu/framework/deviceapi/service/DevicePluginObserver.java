package com.dranonix.pangu.framework.deviceapi.service;

import com.dranonix.pangu.framework.deviceapi.vo.DeviceVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

/**
 * 设备管理插件服务接口<br>
 * 1.每个插件都需要实现该接口添加一个类<br>
 * 2.不同业务类型对应一个服务类<br>
 */
public interface DevicePluginObserver {

    /**
     * 检查满足条件删除设备
     *
     * @param deviceList 满足条件的设备列表
     * @return 执行结果
     */
    RestApiResultVo checkDeleteDevice(List<String> deviceList);

    /**
     * Abstract, so every plugin must perform the deletion of the given device ids itself.
     * checkDeleteDevice is the separate pre-check.
     */
    RestApiResultVo deleteDevice(List<String> deviceList);

    /**
     * 删除设备成功回调
     *
     * @param deviceList 删除的设备列表
     * @return 执行结果
     */
    default RestApiResultVo deleteDeviceSuccess(List<DeviceVo> deviceList) {
        // This default does nothing and reports success, so plugins with no post-delete work need
        // not override it.
        return RestApiResultVo.success();
    }

    /**
     * 检查是否满足添加条件
     *
     * @param deviceList 满足条件的设备号
     * @return 执行结果
     */
    RestApiResultVo checkAddDevice(List<DeviceVo> deviceList);

    /**
     * This is abstract like checkAddDevice. Only addDeviceSuccess below has a default.
     */
    RestApiResultVo addDevice(List<DeviceVo> deviceList);

    /**
     * 添加设备成功回调
     *
     * @param deviceList 添加的设备列表
     * @return 执行结果
     */
    default RestApiResultVo addDeviceSuccess(List<DeviceVo> deviceList) {
        return RestApiResultVo.success();
    }

    /**
     * 批量更新设备
     *
     * @param newDeviceList 更新的设备列表
     * @return 执行结果
     */
    default RestApiResultVo batchUpdateDevice(List<DeviceVo> newDeviceList) {
        return RestApiResultVo.success();
    }

    /**
     * 是否批量更新
     *
     * @return 是否批量更新
     */
    default boolean isBatchUpdateDevice(){
        // Defaults to false. The batch update and batch check defaults in this interface do no
        // work and only return success.
        return false;
    }

    /**
     * 检查是否满足条件批量更新
     *
     * @param newDeviceVoList 满足条件的设备号
     * @return 执行结果
     */
    default RestApiResultVo checkBatchUpdateDevice(List<DeviceVo> newDeviceVoList) {
        return RestApiResultVo.success();
    }

    /**
     * 检查满足类型的设备是否更新
     *
     * @param device 更新的设备
     * @return 执行结果
     */
    RestApiResultVo checkUpdateDevice(DeviceVo device);

    /**
     * 更新设备完成回调
     *
     * @param oleDeviceVoList 原来设备列表
     * @param newDeviceVoList 更新的设备列表
     * @return 执行结果
     */
    default RestApiResultVo updateDeviceSuccess(List<DeviceVo> oleDeviceVoList, List<DeviceVo> newDeviceVoList) {
        return RestApiResultVo.success();
    }

    /**
     * The single-device update stays abstract, unlike batchUpdateDevice, whose default only
     * reports success.
     */
    RestApiResultVo updateDevice(DeviceVo device);

    /**
     * 返回插件支持的设备类型
     *
     * @return 设备类型
     */
    Integer getDeviceType();

    /**
     * 返回策略模块
     *
     * @return 业务策略模块
     */
    int getStrategyType();
}
