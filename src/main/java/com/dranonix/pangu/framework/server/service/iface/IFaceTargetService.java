package com.dranonix.pangu.framework.server.service.iface;

import com.pangu.general.access.common.vo.AccessRecordVo;
import com.dranonix.easy7.faceconfig.faceapi.vo.DeletTargetVO;
import com.dranonix.easy7.faceconfig.faceapi.vo.FaceTargetInVO;
import com.dranonix.pangu.framework.sdk.api.vo.AddTargetWithPicBase64Vo;
import com.dranonix.pangu.framework.sdk.api.vo.ControlTarget;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

/**
 * Target and person operations of the face service, all answering with a RestApiResultVo. Every
 * method takes the caller's token first except accessManageRecord, which takes only its query
 * object, and deleteTargetById, which takes the user id before the token and then names a target
 * by its target id and library id. uploadPicFile
 * takes the picture as a multipart file, while addTargetWithPic carries it as Base64 inside its
 * value object.
 */
public interface IFaceTargetService {

    /**
     * 新增目标
     *
     * @param token
     * @param faceTargetInVO
     * @return
     */
    RestApiResultVo addTarget(String token, FaceTargetInVO faceTargetInVO);

    /**
     * 查询目标
     *
     * @param token
     * @param faceTargetInVO
     * @return
     */
    RestApiResultVo queryTargetList(String token, FaceTargetInVO faceTargetInVO);

    /**
     * 删除目标
     *
     * @param token
     * @param deletTargetVO
     * @return
     */
    RestApiResultVo deleteTarget(String token, DeletTargetVO deletTargetVO);

    /**
     * 修改目标
     *
     * @param token
     * @param faceTargetInVO
     * @return
     */
    RestApiResultVo updateTarget(String token, FaceTargetInVO faceTargetInVO);

    /**
     * 删除人员信息
     *
     * @param userId
     * @param token
     * @param targetId
     * @param libId
     * @return
     */
    RestApiResultVo deleteTargetById(String userId, String token, String targetId, String libId);

    /**
     * 处理人脸报警
     *
     * @param token
     * @param controlTarget
     * @return
     */
    RestApiResultVo controlTarget(String token, ControlTarget controlTarget);

    /**
     * 撤审人脸报警
     *
     * @param ids
     * @return
     */
    RestApiResultVo revokeTarget(String token, List<String> ids);
    /**
     * 添加目标图片
     *
     * @param token
     * @param targetPath
     * @param isCompress
     * @param file
     * @return
     */
    RestApiResultVo uploadPicFile(String token, String targetPath, String isCompress, MultipartFile file);

    /**
     * 人员新增（带照片）-BASE64
     *
     * @param token
     * @return
     */
    RestApiResultVo addTargetWithPic(String token, AddTargetWithPicBase64Vo addTargetWithPicBase64Vo);

    /**
     * 人员通行记录查询
     */
    RestApiResultVo accessManageRecord(AccessRecordVo accessRecordVo);
}
