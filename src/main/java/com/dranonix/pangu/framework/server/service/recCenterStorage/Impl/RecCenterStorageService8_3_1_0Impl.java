/*
 * Fronts the record-center storage remote for batch recording-policy add, update and delete, plus
 * a storage-info query. Each write first sends its input to the injected validation service with
 * the matching ValidationEnum action. A non-null validation result is returned as is and the
 * remote is not called, while null lets the request go on to the remote, whose result is returned
 * unchanged. The query goes straight to the remote. Delete turns the camera IDs into
 * VideoProgramVo objects before calling the remote.
 */
package com.dranonix.pangu.framework.server.service.recCenterStorage.Impl;

import com.dranonix.pangu.framework.sdk.api.remote.fixed.RecCenterStorageRemote;
import com.dranonix.pangu.framework.sdk.api.vo.QueryVideoProgramVo;
import com.dranonix.pangu.framework.sdk.api.vo.VideoProgramVo;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.recCenterStorage.RecCenterStorageService;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

@Component
public class RecCenterStorageService8_3_1_0Impl implements RecCenterStorageService {
	@Autowired
	@Lazy
	private RecCenterStorageRemote recCenterStorageRemote;
	/**
	 * The qualifier selects the record-center storage validator among the ValidationService beans.
	 */
	@Autowired
	@Qualifier("recCenterStorageValidationImpl")
	private ValidationService validationService;

	/**
	 * 录像中心服务器 --添加录像策略
	 * @param videoProgramVos
	 * @return
	 */
	@Override
	public RestApiResultVo addBatchCameraRecInfo(List<VideoProgramVo> videoProgramVos) {
		/** 参数校验 */
		RestApiResultVo<Object> validation = validationService.validation(videoProgramVos, ValidationEnum.ADD);
		if (null != validation) {
			return validation;
		}
		return recCenterStorageRemote.addBatchCameraRecInfo(videoProgramVos);
	}

	/**
	 * 录像中心服务器 --修改录像策略
	 * @param videoProgramVos
	 * @return
	 */
	@Override
	public RestApiResultVo updateBatchCameraRecInfo(List<VideoProgramVo> videoProgramVos) {
		/** 参数校验 */
		RestApiResultVo<Object> validation = validationService.validation(videoProgramVos, ValidationEnum.UPDATE);
		if (null != validation) {
			return validation;
		}
		return recCenterStorageRemote.updateBatchCameraRecInfo(videoProgramVos);
	}

	/**
	 * 录像中心服务器 --查询录像中心存储服务信息
	 * @param queryVideoProgramVo
	 * @return
	 */
	@Override
	public RestApiResultVo queryCenterStorageInfoList(QueryVideoProgramVo queryVideoProgramVo) {
		return recCenterStorageRemote.queryCenterStorageInfoList(queryVideoProgramVo);
	}

	/**
	 * 录像中心服务器 --删除录像策略
	 * @param cameraIds
	 * @return
	 */
	@Override
	public RestApiResultVo deleteBatchCameraRecInfo(List<String> cameraIds) {
		/** 参数校验 */
		RestApiResultVo<Object> validation = validationService.validation(cameraIds, ValidationEnum.DELETE);
		if (null != validation) {
			return validation;
		}
		// Each camera ID becomes a VideoProgramVo with only cameraId set, in list order with
		// duplicates kept. For example, ["c1","c2"] yields two objects sent in one remote call,
		// and an empty list yields an empty one.
		List<VideoProgramVo> videoProgramVos = new ArrayList<>();
		for (String cameraId : cameraIds) {
			VideoProgramVo videoProgramVo = new VideoProgramVo();
			videoProgramVo.setCameraId(cameraId);
			videoProgramVos.add(videoProgramVo);
		}
		return recCenterStorageRemote.deleteBatchCameraRecInfo(videoProgramVos);
	}
}
