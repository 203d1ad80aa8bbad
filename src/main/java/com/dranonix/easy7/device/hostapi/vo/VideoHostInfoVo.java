package com.dranonix.easy7.device.hostapi.vo;

/**
 * 视频主机信息VO
 * <p>
 * Same record as the recording-plan API's video host, shared by extending it.
 */
public class VideoHostInfoVo extends com.dranonix.easy7.rec.recplanapi.vo.VideoHostInfoVo {

}
