/*
 * Fronts the storage policy remote for adding an object storage device, listing devices and
 * updating recording-policy config. Only the add path is validated: the storage-policy validator
 * checks the input with ValidationEnum.ADD, and a non-null result is returned in place of calling
 * the remote. Listing and updating pass their arguments straight to the remote and return its
 * result unchanged.
 */
package com.dranonix.pangu.framework.server.service.storagePolicy.Impl;

import com.dranonix.pangu.framework.sdk.api.remote.fixed.StoragePolicyRemote;
import com.dranonix.pangu.framework.sdk.api.vo.AddStoragePolicy;
import com.dranonix.pangu.framework.sdk.api.vo.QueryConfigInfosVo;
import com.dranonix.pangu.framework.sdk.api.vo.UpdateConfigInfoVo;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.storagePolicy.StoragePolicyService;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
public class StoragePolicyService8_3_1_0Impl implements StoragePolicyService {
	/**
	 * Lazy proxy that resolves the remote bean on first use.
	 */
	@Autowired
	@Lazy
	private StoragePolicyRemote storagePolicyRemote;
	/**
	 * The qualifier selects the storage-policy validator among the ValidationService beans.
	 */
	@Autowired
	@Qualifier("storagePolicyValidationImpl")
	private ValidationService validationService;

	/**
	 * 存储策略服务 --添加对象存储设备
	 * @param addStoragePolicy
	 * @return
	 */
	@Override
	public RestApiResultVo addStoragePolicy(AddStoragePolicy addStoragePolicy) {
		/*参数校验*/
		RestApiResultVo<Object> validation = validationService.validation(addStoragePolicy, ValidationEnum.ADD);
		if (null != validation) {
			return validation;
		}
		return storagePolicyRemote.addStoragePolicy(addStoragePolicy);
	}

	/**
	 * 存储策略 --获取所有对象存储设备
	 * @param queryConfigInfosVo
	 * @return
	 */
	@Override
	public RestApiResultVo queryConfigInfosList(QueryConfigInfosVo queryConfigInfosVo) {
		return storagePolicyRemote.queryConfigInfosList(queryConfigInfosVo);
	}

	/**
	 * 存储策略 -- 更新录像策略信息
	 * @param updateConfigInfoVos
	 * @return
	 */
	@Override
	public RestApiResultVo updateConfigInfo(List<UpdateConfigInfoVo> updateConfigInfoVos) {
		// The whole list goes to the remote in one call, with no per-item checks here.
		return storagePolicyRemote.updateConfigInfo(updateConfigInfoVos);
	}
}
