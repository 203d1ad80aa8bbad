package com.dranonix.easy7.device.hostapi.vo;

/**
 * 中间件适配器信息VO
 * <p>
 * Same record as the recording-plan API's adapter, shared by extending it.
 */
public class MsAdapterInfoVo extends com.dranonix.easy7.rec.recplanapi.vo.MsAdapterInfoVo {

}
