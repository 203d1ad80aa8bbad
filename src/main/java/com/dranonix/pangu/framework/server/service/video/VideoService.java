package com.dranonix.pangu.framework.server.service.video;

import com.dranonix.pangu.framework.sdk.api.vo.QueryVideoFileListVo;
import com.dranonix.pangu.framework.sdk.api.vo.TransLoginVo;
import com.dranonix.pangu.framework.server.vo.TransId;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

/**
 * 查询录像文件列表
 * 
 * */
public interface VideoService {

	/**
	 * 根据请求的token 和对象s_id 得到改对象对应链接和传输链接的链接地址
	 * 
	 * */
	public RestApiResultVo getAllUrl(TransId reqVo);
	
	/**
	 * 获取指定监控点的录像文件列表
	 * 
	 * */
	public RestApiResultVo queryVideoFileList(QueryVideoFileListVo reqVo);
	
	/**
	 * 查询设备在线状态
	 * 
	 * */
	public RestApiResultVo getOnlineState(QueryVideoFileListVo reqVo);
	
	/**
	 * 请求预览回放登陆
	 * 
	 * */
	public RestApiResultVo login(TransLoginVo reqVo);
	
	/**
	 * 查询监控点详细信息
	 * 
	 * */
	public RestApiResultVo queryChannelDetailInfo(QueryVideoFileListVo reqVo);
}
