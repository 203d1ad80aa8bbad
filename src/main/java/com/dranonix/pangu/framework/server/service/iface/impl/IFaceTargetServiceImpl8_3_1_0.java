/*
 * Carries out face-target operations by finding the calling user's id from the token and
 * forwarding each request to a remote face-target or upload client. The token-based methods call
 * queryLoginUserNameByToken, feed its result to queryUserIdByUserName, and pass the id and the
 * token to an IFaceTargetFeignController fetched from FeignService on every call.
 * deleteTargetById, controlTarget and revokeTarget use the injected IFaceTargetRemote instead.
 * They gate the call on targetValidationService and pass the reply through
 * messageService.IFStatusMessage. addTargetWithPic first runs uploadPicFile, then submits the
 * target with the uploaded picture's URL attached.
 */
package com.dranonix.pangu.framework.server.service.iface.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pangu.general.access.api.v3.AccessManageController;
import com.pangu.general.access.common.vo.AccessRecordVo;
import com.dranonix.easy7.faceconfig.faceapi.service.IFaceTargetFeignController;
import com.dranonix.easy7.faceconfig.faceapi.vo.DeletTargetVO;
import com.dranonix.easy7.faceconfig.faceapi.vo.FaceTargetInVO;
import com.dranonix.easy7.faceconfig.faceapi.vo.FileInfoVO;
import com.dranonix.easy7.faceconfig.faceapi.vo.ImgFileUploadInVo;
import com.dranonix.pangu.framework.authapi.service.IAuthController;
import com.dranonix.pangu.framework.authapi.service.IUserController;
import com.dranonix.pangu.framework.authapi.vo.HavePermissionVo;
import com.dranonix.pangu.framework.authapi.vo.UserRoleExtendVo;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.sdk.api.remote.FileUploadRemote;
import com.dranonix.pangu.framework.sdk.api.remote.fixed.IFaceTargetRemote;
import com.dranonix.pangu.framework.sdk.api.vo.AddTargetWithPicBase64Vo;
import com.dranonix.pangu.framework.sdk.api.vo.ControlTarget;
import com.dranonix.pangu.framework.sdk.api.vo.DelTargetVO;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.iface.IFaceTargetService;
import com.dranonix.pangu.framework.server.service.message.MessageServiceImpl;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.service.version.AbstractVersionAdapter;
import com.dranonix.pangu.framework.server.util.BasePicTransforMutipartFile;
import com.dranonix.pangu.framework.server.util.PropertiesUtils;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * Holds no per-request data in fields; each request's user name and id live only in local
 * variables of the method handling it.
 */
@Service
@TdClassLog
public class IFaceTargetServiceImpl8_3_1_0 extends AbstractVersionAdapter implements IFaceTargetService {


    @Autowired
    @Lazy
    private IFaceTargetRemote iFaceTargetRemote;
    @Autowired
    private FileUploadRemote fileUploadRemote;
    /**
     * The qualifier selects the target validator bean; its validation returns null when the input
     * passes and a ready error result otherwise, which the callers below return unchanged.
     */
    @Autowired
    @Qualifier("IFaceTargetValidationImpl")
    private ValidationService targetValidationService;

    @Autowired
    private MessageServiceImpl messageService;


    @Override
    public RestApiResultVo addTarget(String token, FaceTargetInVO faceTargetInVO) {
        // The acting user is resolved with two remote calls, token to user name and then user name
        // to user id, and both the id and the original token are forwarded.
        String userName = queryLoginUserNameByToken(token);
        String userId = queryUserIdByUserName(userName);
        IFaceTargetFeignController service = FeignService.getService(IFaceTargetFeignController.class);
        return service.addTarget(userId, token, faceTargetInVO);
    }


    @Override
    public RestApiResultVo queryTargetList(String token, FaceTargetInVO queryTargetVo) {
        String userName = queryLoginUserNameByToken(token);
        String userId = queryUserIdByUserName(userName);
        IFaceTargetFeignController iFaceTargetFeignController = FeignService.getService(IFaceTargetFeignController.class);
        return iFaceTargetFeignController.queryTarget(userId, token, queryTargetVo);
    }


    @Override
    public RestApiResultVo updateTarget(String token, FaceTargetInVO faceTargetInVO) {
        String userName = queryLoginUserNameByToken(token);
        String userId = queryUserIdByUserName(userName);
        IFaceTargetFeignController service = FeignService.getService(IFaceTargetFeignController.class);
        return service.modifyTarget(userId, token, faceTargetInVO);

    }


    @Override
    public RestApiResultVo deleteTarget(String token, DeletTargetVO deletTargetVO) {
        String userName = queryLoginUserNameByToken(token);
        String userId = queryUserIdByUserName(userName);
        IFaceTargetFeignController iFaceTargetFeignController = FeignService.getService(IFaceTargetFeignController.class);
        return iFaceTargetFeignController.deleteTarget(userId, token, deletTargetVO);
    }


    /**
     * Unlike the other operations this uses the userId supplied by the caller and does no token
     * lookup; the single id is put in a one-element list so the batch delete request shape can be
     * reused.
     */
    @Override
    public RestApiResultVo deleteTargetById(String userId, String token, String id, String libId) {

        DelTargetVO deletTargetVO = new DelTargetVO();
        List<String> ids = new ArrayList<>();
        ids.add(id);
        deletTargetVO.setIds(ids);
        deletTargetVO.setLibId(libId);

        // Validation runs before the remote delete, so a rejected request never reaches the remote
        // service.
        RestApiResultVo restApiResultVo = targetValidationService.validation(deletTargetVO, ValidationEnum.DELETE);
        if (null != restApiResultVo) {
            return restApiResultVo;
        }

        // The remote reply is passed through IFStatusMessage before being returned.
        return messageService.IFStatusMessage(iFaceTargetRemote.deleteTarget(userId, token, deletTargetVO));
    }


    @Override
    public RestApiResultVo controlTarget(String token, ControlTarget controlTarget) {

        // Validation comes before the user lookup, so a rejected request costs no auth or
        // user-service calls.
        RestApiResultVo validation = targetValidationService.validation(controlTarget, ValidationEnum.TARGET_CONTROLTARGET);
        if (null != validation) {
            return validation;
        }
        String userName = queryLoginUserNameByToken(token);
        String userId = queryUserIdByUserName(userName);

        // The time type is compared with property values: a match on target.Timetype.longTime
        // sends a control with no time window, while a match on target.Timetype.custom also sends
        // startTime and endTime.
        if (controlTarget.getTimeType().equals(PropertiesUtils.getValue("target.Timetype.longTime"))) {

            return messageService.IFStatusMessage(iFaceTargetRemote.controlTarget(userId, token, controlTarget.getTimeType(), controlTarget.getTargetIdList(), controlTarget.getUserId()));

        } else if (controlTarget.getTimeType().equals(PropertiesUtils.getValue("target.Timetype.custom"))) {

            RestApiResultVo restApiResultVo = iFaceTargetRemote.controlTargetTime(userId, token, controlTarget.getTimeType(), controlTarget.getTargetIdList(), controlTarget.getUserId(), controlTarget.getStartTime(), controlTarget.getEndTime());
            return messageService.IFStatusMessage(restApiResultVo);
        }
        // A time type matching neither configured value returns null instead of a result object.
        return null;

    }

    @Override
    public RestApiResultVo revokeTarget(String token, List<String> ids) {

        RestApiResultVo validation = targetValidationService.validation(ids, ValidationEnum.TARGET_REVOKETARGET);
        if (null != validation) {
            return validation;
        }
        String userName = queryLoginUserNameByToken(token);
        String userId = queryUserIdByUserName(userName);
        return messageService.IFStatusMessage(iFaceTargetRemote.revokeTarget(userId, token, ids));

    }


    /**
     * Packs the target path and compression flag into an upload request and sends the file with
     * it; addTargetWithPic depends on the reply content holding a picUrlList array.
     */
    @Override
    public RestApiResultVo uploadPicFile(String token, String targetPath, String isCompress, MultipartFile multipartFile) {
        ImgFileUploadInVo imgFileUploadInVo = new ImgFileUploadInVo();
        imgFileUploadInVo.setTargetPath(targetPath);
        imgFileUploadInVo.setIsCompress(isCompress);
        RestApiResultVo restApiResultVo = fileUploadRemote.uploadPicFile(token, imgFileUploadInVo, multipartFile);
        return messageService.IFStatusMessage(restApiResultVo);
    }

    @Override
    public RestApiResultVo addTargetWithPic(String token, AddTargetWithPicBase64Vo faceTargetInVO) {
        String userName = queryLoginUserNameByToken(token);
        String userId = queryUserIdByUserName(userName);

        // 上传图片
        MultipartFile file = BasePicTransforMutipartFile.base64Convert(faceTargetInVO.getPicBase());
        RestApiResultVo retUpPic = uploadPicFile(token, faceTargetInVO.getTargetPath(), faceTargetInVO.getIsCompress(), file);
        // A failed upload result is returned as-is, and no target is created.
        if (!retUpPic.checkSuccess()) {
            return retUpPic;
        }
        // 获取picUrl
        String picUrl = (String) JSONObject.parseObject(retUpPic.getContent().toString()).getJSONArray("picUrlList").get(0);
        // 构造参数
        FileInfoVO vo = new FileInfoVO();
        // Only the first URL of picUrlList is used; it is attached as a one-entry picInfo list
        // with backGround set to 1, replacing any picInfo already on the request.
        vo.setBackGround(1);
        vo.setPicUrl(picUrl);
        List<FileInfoVO> fileInfoVOs = new ArrayList<>();
        fileInfoVOs.add(vo);
        faceTargetInVO.setPicInfo(fileInfoVOs);

        IFaceTargetFeignController service = FeignService.getService(IFaceTargetFeignController.class);
        return service.addTarget(userId, token, faceTargetInVO);
    }

    /**
     * Sends the token to the auth service's login endpoint and reads userName from the reply
     * content, which must serialize to a JSON object.
     */
    private String queryLoginUserNameByToken(String token) {
        IAuthController authController = FeignService.getService(IAuthController.class);
        HavePermissionVo loginVo = new HavePermissionVo();
        loginVo.setToken(token);
        // 根据 token 获得登录用户名
        RestApiResultVo logResult = authController.login(loginVo);
        JSONObject content = JSONObject.parseObject(logResult.getContent().toString());
        return content.getString("userName");
    }

    /**
     * Queries users by name and returns userId from the first element of the JSON array in the
     * reply; further matches are ignored, and an empty array makes getJSONObject(0) throw.
     */
    private String queryUserIdByUserName(String userName) {
        IUserController userController = FeignService.getService(IUserController.class);
        UserRoleExtendVo vo = new UserRoleExtendVo();
        // 根据 user 对象获得用户的数据
        vo.setUserName(userName);
        JSONArray userInfoJson = JSONArray.parseArray(userController.getUserInfos(vo).getContent().toString());
        // 取第一条数据的 userId
        return userInfoJson.getJSONObject(0).getString("userId");
    }

    /**
     * Passes the record query straight to the access-management client, with no user resolution or
     * validation.
     */
    @Override
    public RestApiResultVo accessManageRecord(AccessRecordVo accessRecordVo) {
        AccessManageController accessManageController = FeignService.getService(AccessManageController.class);
        return accessManageController.getRecord(accessRecordVo);
    }

}
