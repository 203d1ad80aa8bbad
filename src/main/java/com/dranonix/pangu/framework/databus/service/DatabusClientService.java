package com.dranonix.pangu.framework.databus.service;

import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

/**
 * Reset methods return their outcome in RestApiResultVo and declare no checked exceptions; only
 * abnormalChannelHand may throw.
 */
public interface DatabusClientService {
	
	
	/**
	 * 全量更新资源(新增/删除/修改)
	 * 
	 * @return 通知更新失败的资源ID
	 */
	public RestApiResultVo resetSrcInfo();
	
	
	/**
	 * 按资源ID更新资源(新增/删除/修改)
	 * 
	 * @param  srcId 
	 * @return 更新结果
	 */
	public RestApiResultVo resetSrcInfoBySrcId(String srcId);
	
	
	/**
	 * 按JSON配置更新资源(新增/删除/修改)
	 * 
	 * @param  srcInfo 
	 * @return 更新结果
	 */
	public RestApiResultVo resetSrcInfoByJson(String srcInfo);
	
	
	/**
	 * 处理异常数据
	 * @throws Exception 
	 */
	public void abnormalChannelHand() throws Exception;
}
