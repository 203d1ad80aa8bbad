/*
 * Fronts the manual record pass-back remote: adding a task, listing the cameras under an
 * organization and deleting a task. Adding first runs the input through the pass-back validator
 * with ValidationEnum.ADD. A non-null validation result goes back to the caller and the remote is
 * skipped. The camera query and the delete reach the remote directly, and the remote result is
 * returned unchanged.
 */
package com.dranonix.pangu.framework.server.service.recManualPassBack.Impl;

import com.dranonix.pangu.framework.sdk.api.remote.fixed.RecManualPassBackRemote;
import com.dranonix.pangu.framework.sdk.api.vo.AddPassBackTaskVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeletePassBackTaskVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryDeviceOrgTreeVo;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.recManualPassBack.RecManualPassBackService;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
public class RecManualPassBackService8_3_1_0Impl implements RecManualPassBackService {
	/**
	 * Lazy proxy, so the remote bean is looked up on first call.
	 */
	@Autowired
	@Lazy
	private RecManualPassBackRemote recManualPassBackRemote;
	/**
	 * The qualifier picks the manual pass-back validator among the ValidationService beans.
	 */
	@Autowired
	@Qualifier("recManualPassBackValidation")
	private ValidationService validationService;

	/**
	 * 录像手动回传服务 --添加回传任务
	 * @param addPassBackTaskVo
	 * @return
	 */
	@Override
	public RestApiResultVo addPassBackTask(AddPassBackTaskVo addPassBackTaskVo) {
		/*参数校验*/
		RestApiResultVo<Object> validation = validationService.validation(addPassBackTaskVo, ValidationEnum.ADD);
		if (null != validation) {
			return validation;
		}
		return recManualPassBackRemote.addPassBackTask(addPassBackTaskVo);
	}

	/**
	 * 录像手动回传服务 --获取组织下所有的摄像机
	 * @param queryDeviceOrgTreeVo
	 * @return
	 */
	@Override
	public RestApiResultVo queryDeviceOrgTreeList(QueryDeviceOrgTreeVo queryDeviceOrgTreeVo) {
		System.out.println(queryDeviceOrgTreeVo);
		return recManualPassBackRemote.queryDeviceOrgTreeList(queryDeviceOrgTreeVo);
	}

	/**
	 * 录像手动回传服务 --删除回传任务
	 * @param sId
	 * @return
	 */
	@Override
	public RestApiResultVo deletePassBackTask(String sId) {
		// The remote delete takes a list, so the single task ID is wrapped into a one-element
		// DeletePassBackTaskVo list. For sId "t1" the remote receives one object whose sId is
		// "t1".
		DeletePassBackTaskVo deletePassBackTaskVo = new DeletePassBackTaskVo();
		deletePassBackTaskVo.setSId(sId);
		List<DeletePassBackTaskVo> deletePassBackTaskVos = new ArrayList<>();
		deletePassBackTaskVos.add(deletePassBackTaskVo);
		return recManualPassBackRemote.deletePassBackTask(deletePassBackTaskVos);
	}
}
