package com.dranonix.pangu.framework.server.service.iface;

import com.dranonix.easy7.faceconfig.faceapi.vo.FaceAlarmInVO;
import com.dranonix.easy7.faceconfig.faceapi.vo.FaceHistoryRecordVo;
import com.dranonix.easy7.faceconfig.faceapi.vo.SearchDeviceInFaceVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.web.multipart.MultipartFile;

/**
 * Face search and picture analysis, answering with RestApiResultVo. uploadImage is the only method
 * without a token. uploadFaceImage takes one and analyses a picture meant for a library.
 * searchTargete takes a user id besides the token and the device query object.
 */
public interface SearchFaceService {
    /**
     * 查询设备
     *
     * @param searchDeviceInFaceVo
     * @return
     */
    RestApiResultVo searchDevice(String token, SearchDeviceInFaceVo searchDeviceInFaceVo);

    /**
     * 查询目标人脸
     *
     * @param searchInFaceVo
     * @return
     */
    RestApiResultVo searchTargete(String userId, String token, SearchDeviceInFaceVo searchInFaceVo);

    /**
     * 图片人脸内容分析
     *
     * @param file
     * @return
     */
    RestApiResultVo uploadImage(MultipartFile file);

    /**
     * 图片入库的人脸分析
     *
     * @param file
     * @return
     */
    RestApiResultVo uploadFaceImage(String token, MultipartFile file);

    /**
     * 人脸查询
     *
     * @param faceHistoryRecordVo
     * @return
     */
    RestApiResultVo getFaceNormal(String token, FaceHistoryRecordVo faceHistoryRecordVo);

    /**
     * 查询人脸报警信息
     *
     * @param token
     * @param faceAlarmInVO
     * @return
     */
    RestApiResultVo getFaceAlarms(String token, FaceAlarmInVO faceAlarmInVO);
}
