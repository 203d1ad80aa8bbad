package com.dranonix.pangu.framework.server.service.iface;

import com.dranonix.easy7.faceconfig.faceapi.vo.FaceControlTaskQueryVO;
import com.dranonix.easy7.faceconfig.faceapi.vo.FaceControlTaskVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

/**
 * Platform control task operations. Each method takes the caller's token first and answers with a
 * RestApiResultVo. The ids for deletes are cross ids, and the single-id delete wraps its id in a
 * one-element list.
 */
public interface IFaceControlFeignService {
    /**
     * 添加平台布控
     *
     * @param voIn
     * @return
     */
    RestApiResultVo addFaceControlTask(String token, FaceControlTaskVo voIn);

    /**
     * 删除平台布控
     *
     * @param crossIds
     * @return
     */
    RestApiResultVo delFaceControlTask(String token, List<String> crossIds);

    /**
     * 修改平台布控
     *
     * @param voIn
     * @return
     */
    RestApiResultVo updateFaceControlTask(String token, FaceControlTaskVo voIn);

    /**
     * 查询平台布控
     *
     * @param voIn
     * @return
     */
    RestApiResultVo queryFaceControlTaskList(String token, FaceControlTaskQueryVO voIn);

    /**
     * 删除单个平台布控
     *
     * @param crossId
     * @return
     */
    RestApiResultVo delFaceControlTaskById(String token, String crossId);

    /**
     * 查询布控的告警等级列表
     *
     * @return
     */
    RestApiResultVo queryAlarmLevelList(String token);


    /**
     * 查询布控类型
     *
     * @param ids
     * @return
     */
    RestApiResultVo queryHostTypeByCrossCodes(String token, List<String> ids);
}
