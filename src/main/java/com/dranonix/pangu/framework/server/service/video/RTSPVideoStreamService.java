package com.dranonix.pangu.framework.server.service.video;

import com.dranonix.pangu.framework.sdk.api.vo.GetRtspReqVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

/**
 * 获取rtsp视频流地址
 * 
 * */
public interface RTSPVideoStreamService {

	/**
	 * 获取repc 对应rtsp实时视频码流
	 * 
	 * */
	public RestApiResultVo getRTSPBySid(GetRtspReqVo reqVo);
	
	/**
	 * 获取repc 对应rtsp回放视频码流
	 * 
	 * */
	public RestApiResultVo getRTSPBackBySid(GetRtspReqVo reqVo);
	
	/**
	 * 获取前端抓怕 sm 对应rtsp回放视频码流
	 * 
	 * */
	public RestApiResultVo getRtspFromPCOfSMById(GetRtspReqVo reqVo);
	
	
	/**
	 * 获取include sam 部分的 rtsp 视频码流
	 * 
	 * */
	public RestApiResultVo getRtspBackFromPCOfSMById(GetRtspReqVo reqVo);
	
	/**
	 * 获取本地sc  对应rtsp回放视频码流
	 * 
	 * */
	public RestApiResultVo getRtspBackSaveById(GetRtspReqVo reqVo);
}
