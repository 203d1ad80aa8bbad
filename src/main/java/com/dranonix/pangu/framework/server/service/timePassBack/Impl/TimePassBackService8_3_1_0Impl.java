/*
 * Fronts the timed pass-back remote for adding a scheduled task, listing tasks and deleting tasks
 * in bulk. Adding is checked first by the timed pass-back validator with ValidationEnum.ADD. A
 * non-null validation result is returned without calling the remote. Listing and deleting go to
 * the remote directly, and its result is returned unchanged.
 */
package com.dranonix.pangu.framework.server.service.timePassBack.Impl;

import com.dranonix.pangu.framework.sdk.api.remote.fixed.TimePassBackRemote;
import com.dranonix.pangu.framework.sdk.api.vo.AddTimePassBackVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeletePassBackTaskVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryTimePassBackVo;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.timePassBack.TimePassBackService;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
public class TimePassBackService8_3_1_0Impl implements TimePassBackService {
	/**
	 * Lazy proxy, resolved on the first remote call.
	 */
	@Autowired
	@Lazy
	private TimePassBackRemote timePassBackRemote;
	/**
	 * The qualifier picks the timed pass-back validator among the ValidationService beans.
	 */
	@Autowired
	@Qualifier("timePassBackValidationImpl")
	private ValidationService validationService;

	/**
	 * 定时回传服务 --添加定时回传任务
	 * @param addTimePassBackVo
	 * @return
	 */
	@Override
	public RestApiResultVo addTimePassBack(AddTimePassBackVo addTimePassBackVo) {
		/*参数校验*/
		RestApiResultVo<Object> validation = validationService.validation(addTimePassBackVo, ValidationEnum.ADD);
		if (null != validation) {
			return validation;
		}
		return timePassBackRemote.addTimePassBack(addTimePassBackVo);
	}

	/**
	 * 定时回传服务 --获取定时回传列表
	 * @param queryTimePassBackVo
	 * @return
	 */
	@Override
	public RestApiResultVo queryTimePassBackList(QueryTimePassBackVo queryTimePassBackVo) {
		return timePassBackRemote.queryTimePassBackList(queryTimePassBackVo);
	}

	/**
	 * 定时回传服务 --批量删除定时回传任务
	 * @param sIds
	 * @return
	 */
	@Override
	public RestApiResultVo deleteTimePassBack(List<String> sIds) {
		// Each task ID becomes a DeletePassBackTaskVo with only sId set, keeping list order and
		// duplicates. For example, ["a","b"] gives two objects sent in one remote call, and an
		// empty list sends an empty one.
		List<DeletePassBackTaskVo> deletePassBackTaskVos = new ArrayList<>();
		for (int i = 0; i < sIds.size(); i++) {
			DeletePassBackTaskVo deletePassBackTaskVo = new DeletePassBackTaskVo();
			deletePassBackTaskVo.setSId(sIds.get(i));
			deletePassBackTaskVos.add(deletePassBackTaskVo);
		}
		return timePassBackRemote.deleteTimePassBack(deletePassBackTaskVos);
	}
}
