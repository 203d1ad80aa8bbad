package com.dranonix.pangu.framework.server.service.storagePolicy;

import com.dranonix.pangu.framework.sdk.api.vo.AddStoragePolicy;
import com.dranonix.pangu.framework.sdk.api.vo.QueryConfigInfosVo;
import com.dranonix.pangu.framework.sdk.api.vo.UpdateConfigInfoVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

/**
 * 存储策略service
 */
public interface StoragePolicyService {

	/**
	 * 存储策略服务 --添加对象存储设备
	 * @param addStoragePolicy
	 * @return
	 */
	RestApiResultVo addStoragePolicy(AddStoragePolicy addStoragePolicy);

	/**
	 * 存储策略 --获取所有对象存储设备
	 * @param queryConfigInfosVo
	 * @return
	 */
	RestApiResultVo queryConfigInfosList(QueryConfigInfosVo queryConfigInfosVo);

	/**
	 * 存储策略 -- 更新录像策略信息
	 * @param updateConfigInfoVos
	 * @return
	 */
	RestApiResultVo updateConfigInfo(List<UpdateConfigInfoVo> updateConfigInfoVos);
}
