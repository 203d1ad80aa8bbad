package com.dranonix.pangu.framework.server.service.recManualPassBack;

import com.dranonix.pangu.framework.sdk.api.vo.AddPassBackTaskVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryDeviceOrgTreeVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

/**
 * Manual record pass-back operations. Each returns a RestApiResultVo holding either a validation
 * rejection or the remote result.
 */
public interface RecManualPassBackService {
	/**
	 * 录像手动回传服务 --添加回传任务
	 * @param addPassBackTaskVo
	 * @return
	 */
	RestApiResultVo addPassBackTask(AddPassBackTaskVo addPassBackTaskVo);

	/**
	 * 录像手动回传服务 --获取组织下所有的摄像机
	 * @param queryDeviceOrgTreeVo
	 * @return
	 */
	RestApiResultVo queryDeviceOrgTreeList(QueryDeviceOrgTreeVo queryDeviceOrgTreeVo);

	/**
	 * 录像手动回传服务 --删除回传任务
	 * @param sId
	 * @return
	 */
	RestApiResultVo deletePassBackTask(String sId);
}
