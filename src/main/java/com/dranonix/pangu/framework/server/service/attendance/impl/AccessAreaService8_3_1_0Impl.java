/*
 * Implements access area management by forwarding each request to the AccessManageController
 * service, which is looked up through FeignService on every call. Each method returns an error
 * result when the lookup yields null; otherwise it returns the remote result as it is. Deletion
 * wraps the single organization id into a batch delete request.
 */
package com.dranonix.pangu.framework.server.service.attendance.impl;

import com.pangu.general.access.api.v3.AccessManageController;
import com.pangu.general.access.common.vo.AccessAreaVo;
import com.pangu.general.access.common.vo.area.AccessAreaBatchDeleteVo;
import com.pangu.general.access.common.vo.area.AccessAreaDeleteVo;
import com.pangu.general.access.common.vo.area.AccessAreaSaveVo;
import com.pangu.general.access.common.vo.area.AccessAreaUpdateVo;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.sdk.api.remote.fixed.AccessAreaRemote;
import com.dranonix.pangu.framework.server.service.attendance.AccessAreaService;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.Arrays;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
public class AccessAreaService8_3_1_0Impl implements AccessAreaService {

	@Autowired
	@Lazy
	private AccessAreaRemote accessAreaRemote;

	/**
	 * The qualifier selects the access area validator from the ValidationService beans.
	 */
	@Autowired
	@Qualifier("accessAreaValidationImpl")
	private ValidationService validationService;

	@Override
	public RestApiResultVo addRecord(AccessAreaSaveVo addccessAreaVo) {

		// The lookup happens per call, and the save request is passed through without local
		// validation.
		AccessManageController accessManageController = FeignService.getService(AccessManageController.class);
		if (null == accessManageController) {
			// When no service instance is obtained, a Feign failure code is returned to the caller
			// rather than an exception.
			return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
		}
		return accessManageController.saveRecord(addccessAreaVo);
	}

	@Override
	public RestApiResultVo queryRecordList(AccessAreaVo queryRecordList) {
		AccessManageController accessManageController = FeignService.getService(AccessManageController.class);
		if (null == accessManageController) {
			return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
		}
		// The query conditions are passed through unchanged.
		return accessManageController.getRecord(queryRecordList);
	}

	@Override
	public RestApiResultVo updateRecord(AccessAreaUpdateVo addccessAreaVo) {
		AccessManageController accessManageController = FeignService.getService(AccessManageController.class);
		if (null == accessManageController) {
			return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
		}
		// The update request is sent as it is, and the remote result is returned directly.
		return accessManageController.updateRecord(addccessAreaVo);
	}

	@Override
	public RestApiResultVo deleteRecord(AccessAreaDeleteVo deleteRecord) {
		AccessManageController accessManageController = FeignService.getService(AccessManageController.class);
		if (null == accessManageController) {
			return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
		}
		// Deletion goes through the batch endpoint, so the one id becomes a single-element list;
		// for example, accessOrgId "A1" is sent as accessOrgIds ["A1"].
		AccessAreaBatchDeleteVo vo = new AccessAreaBatchDeleteVo();
		// Arrays.asList gives a fixed-size list, and a null id yields a one-element list holding
		// null rather than an empty list.
		vo.setAccessOrgIds(Arrays.asList(deleteRecord.getAccessOrgId()));
		return accessManageController.batchDeleteRecord(vo);
	}

}
