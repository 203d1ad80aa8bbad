package com.dranonix.pangu.framework.server.service.timePassBack;

import com.dranonix.pangu.framework.sdk.api.vo.AddTimePassBackVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryTimePassBackVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

/**
 * Scheduled record pass-back tasks. Deletion takes a list of ids, whereas the manual pass-back
 * service deletes one id per call.
 */
public interface TimePassBackService {
	/**
	 * 定时回传服务 --添加定时回传任务
	 * @param addTimePassBackVo
	 * @return
	 */
	RestApiResultVo addTimePassBack(AddTimePassBackVo addTimePassBackVo);

	/**
	 * 定时回传服务 --获取定时回传列表
	 * @param queryTimePassBackVo
	 * @return
	 */
	RestApiResultVo queryTimePassBackList(QueryTimePassBackVo queryTimePassBackVo);

	/**
	 * 定时回传服务 --批量删除定时回传任务
	 * @param sIds
	 * @return
	 */
	RestApiResultVo deleteTimePassBack(List<String> sIds);
}
