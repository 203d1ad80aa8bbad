/*
 * Declares a device service whose every operation returns a RestApiResultVo, so callers get the
 * same result wrapper whether they save a device or query one. Seven save operations all take a
 * DeviceSaveVo and differ only by method name, so the request type alone does not say what kind of
 * device is stored. The queries are keyed by host id lists, channel info, a DeviceMsQueryVo, a
 * channel number or external device ids, and several are named for video playback. No call order
 * or shared state is declared here.
 */
package com.dranonix.pangu.framework.server.service.device;

import com.dranonix.easy7.device.hostapi.vo.ChannelInfoVo;
import com.dranonix.easy7.device.hostapi.vo.DeviceCommonQueryVo;
import com.dranonix.easy7.device.hostapi.vo.DeviceExternalBatchQueryVo;
import com.dranonix.easy7.device.hostapi.vo.DeviceExternalQueryVo;
import com.dranonix.easy7.device.hostapi.vo.DeviceMsQueryVo;
import com.dranonix.easy7.device.hostapi.vo.DeviceNumQueryVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceIdListVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceSaveVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

/**
 * 设备服务
 */
public interface DeviceNewService {

    RestApiResultVo saveDevice(DeviceSaveVo deviceSaveVo);

    RestApiResultVo saveKkDevice(DeviceSaveVo deviceSaveVo);

    RestApiResultVo saveBjDevice(DeviceSaveVo deviceSaveVo);

    RestApiResultVo saveDoorDevice(DeviceSaveVo deviceSaveVo);

    RestApiResultVo saveBjZjDevice(DeviceSaveVo deviceSaveVo);

    RestApiResultVo saveCardDevice(DeviceSaveVo deviceSaveVo);

    RestApiResultVo saveTsDevice(DeviceSaveVo deviceSaveVo);

    RestApiResultVo queryDeviceInfoByHostListIds(DeviceIdListVo deviceIdListVo);

    RestApiResultVo queryAdapterByDeviceId(String deviceId);

    RestApiResultVo queryDeviceInfoForVideoPlay(ChannelInfoVo channelInfoVo);

    RestApiResultVo getDeviceInfoByChId(ChannelInfoVo channelInfoVo);

    RestApiResultVo getDeviceInfoByChListIds(DeviceCommonQueryVo deviceCommonQueryVo);

    RestApiResultVo getDeviceInfoByHostListIds(DeviceCommonQueryVo deviceCommonQueryVo);

    RestApiResultVo queryDeviceInfoByMsId(DeviceMsQueryVo deviceMsQueryVo);

    RestApiResultVo queryDeviceInfoByHostIdForVideoPlay(ChannelInfoVo channelInfoVo);

    /**
     * Takes no argument, unlike the other video-play queries, so nothing it returns can be
     * narrowed by the caller.
     */
    RestApiResultVo queryMsInfoForVideoPlay();

    RestApiResultVo getDeviceInfoByChannelNum(DeviceNumQueryVo deviceNumQueryVo);

    RestApiResultVo queryDeviceInfoForVideoPlayByDeviceId(DeviceExternalQueryVo deviceExternalQueryVo);

    RestApiResultVo queryDeviceInfoForVideoPlayByDeviceIdList(DeviceExternalBatchQueryVo deviceExternalBatchQueryVo);
}
