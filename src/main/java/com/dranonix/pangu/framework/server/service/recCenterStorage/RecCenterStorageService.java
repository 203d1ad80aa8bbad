package com.dranonix.pangu.framework.server.service.recCenterStorage;

import com.dranonix.pangu.framework.sdk.api.vo.QueryVideoProgramVo;
import com.dranonix.pangu.framework.sdk.api.vo.VideoProgramVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

/**
 * Every method returns a RestApiResultVo. Add, update and delete all take lists, so one call can
 * cover the record plans of many cameras.
 */
public interface RecCenterStorageService {
    /**
     * 设置IVISS的录像计划 - 后台ECS服务。
     *
     * @param  videoProgramVos     录像计划属性
     * @return
     */
    RestApiResultVo addBatchCameraRecInfo(List<VideoProgramVo> videoProgramVos);

    /**
     * 修改NVR的录像计划 - 后台ECS服务。
     *
     * @param  videoProgramVos     录像计划属性
     * @return
     */
    RestApiResultVo updateBatchCameraRecInfo(List<VideoProgramVo> videoProgramVos);

    /**
     * 根据摄像机Id查询录像计划 - 后台ECS服务。
     *
     * @param queryVideoProgramVo    IVISS录像计划属性
     * @return
     */
    RestApiResultVo queryCenterStorageInfoList(QueryVideoProgramVo queryVideoProgramVo);

    /**
     * 批量删除录像计划 - 后台ECS服务。
     *
     * @param ids    摄像机Id
     * @return
     */
    RestApiResultVo deleteBatchCameraRecInfo(List<String> ids);
}
