package com.dranonix.easy7.device.hostapi.vo;

/**
 * 通道信息VO
 * <p>
 * The device service returns the same channel record as the recording-plan API, so this type
 * shares its fields (sId, sDeviceId, num, iDeviceType ...) by extending it.
 */
public class ChannelInfoVo extends com.dranonix.easy7.rec.recplanapi.vo.ChannelInfoVo {

}
