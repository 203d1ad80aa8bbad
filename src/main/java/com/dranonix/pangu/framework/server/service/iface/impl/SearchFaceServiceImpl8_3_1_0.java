/*
 * Handles face search, image upload and face capture and alarm queries by forwarding each request
 * to a remote client. The token-based methods find the user in two steps,
 * queryLoginUserNameByToken and then queryUserIdByUserName. They pass the id and the token to a
 * Feign controller fetched from FeignService on each call. searchTargete and uploadImage use the
 * injected SearchFaceRemote and FileUploadRemote instead, with validationService post-processing
 * the reply or gating the input.
 */
package com.dranonix.pangu.framework.server.service.iface.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.easy7.faceconfig.faceapi.service.IFaceAlarmFeignController;
import com.dranonix.easy7.faceconfig.faceapi.service.IFaceCapturePicFeginController;
import com.dranonix.easy7.faceconfig.faceapi.service.IFaceSearchFeignController;
import com.dranonix.easy7.faceconfig.faceapi.service.IFaceTargetFeignController;
import com.dranonix.easy7.faceconfig.faceapi.vo.FaceAlarmInVO;
import com.dranonix.easy7.faceconfig.faceapi.vo.FaceHistoryRecordVo;
import com.dranonix.easy7.faceconfig.faceapi.vo.FileParamVO;
import com.dranonix.easy7.faceconfig.faceapi.vo.SearchDeviceInFaceVo;
import com.dranonix.pangu.framework.authapi.service.IAuthController;
import com.dranonix.pangu.framework.authapi.service.IUserController;
import com.dranonix.pangu.framework.authapi.vo.HavePermissionVo;
import com.dranonix.pangu.framework.authapi.vo.UserRoleExtendVo;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.sdk.api.remote.FileUploadRemote;
import com.dranonix.pangu.framework.sdk.api.remote.fixed.SearchFaceRemote;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.iface.SearchFaceService;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.service.version.AbstractVersionAdapter;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class SearchFaceServiceImpl8_3_1_0 extends AbstractVersionAdapter implements SearchFaceService {

    @Autowired
    @Lazy
    private SearchFaceRemote searchFaceRemote;
    @Autowired
    @Lazy
    private FileUploadRemote fileUploadRemote;
    /**
     * Search validator bean: validation returns null on success or an error result to return
     * directly, and ifStatusMessage post-processes remote replies.
     */
    @Autowired
    @Qualifier("searchFaceValidationImpl")
    private ValidationService validationService;


    @Override
    public RestApiResultVo searchDevice(String token, SearchDeviceInFaceVo searchDeviceInFaceVo) {
        // A score of exactly 0.0 counts as unset and becomes 80.0 before forwarding, while a given
        // score such as 75.5 is sent unchanged; the caller's object is changed in place.
        if (searchDeviceInFaceVo.getScore() == 0.0) {
            searchDeviceInFaceVo.setScore(80.0);
        }
        String userName = queryLoginUserNameByToken(token);
        String userId = queryUserIdByUserName(userName);
        IFaceTargetFeignController iFaceTargetFeignController = FeignService.getService(IFaceTargetFeignController.class);
        return iFaceTargetFeignController.searchTargete(userId, token, searchDeviceInFaceVo);
    }


    /**
     * Takes the user id from the caller rather than resolving it from the token.
     */
    @Override
    public RestApiResultVo searchTargete(String userId, String token, SearchDeviceInFaceVo searchDeviceInFaceVo) {
        //调用搜图查询图片
        RestApiResultVo restApiResultVo = searchFaceRemote.searchTargete(userId, token, searchDeviceInFaceVo);
        return validationService.ifStatusMessage(restApiResultVo);
    }


    @Override
    public RestApiResultVo uploadImage(MultipartFile multipartFile) {
        // Validation with ValidationEnum.INFO gates the upload; a non-null result is the error to
        // return and the file is not sent.
        RestApiResultVo<Object> validation = validationService.validation(multipartFile, ValidationEnum.INFO);
        if (null != validation) {
            return validation;
        }
        return fileUploadRemote.uploadImage(multipartFile);
    }


    @Override
    public RestApiResultVo uploadFaceImage(String token, MultipartFile multipartFile) {
        // Starts as an empty result that the remote reply replaces; it is returned only after a
        // successful call, since the IOException path throws.
        RestApiResultVo resultVo = new RestApiResultVo();
        try {
            FileParamVO fileParamVO = new FileParamVO();
            // Reading the whole file into memory can throw IOException, which is logged and
            // rethrown unchecked; failures of the remote or user-lookup calls are not caught here.
            byte[] imgByte = multipartFile.getBytes();
            fileParamVO.setBytes(imgByte);
            IFaceSearchFeignController iFaceSearchFeignController = FeignService.getService(IFaceSearchFeignController.class);
            String userName = queryLoginUserNameByToken(token);
            String userId = queryUserIdByUserName(userName);
            resultVo = iFaceSearchFeignController.uploadImageFeign(userId, token, fileParamVO);
        } catch (IOException e) {
            TdLog.error("以图搜图图片上传失败");
            throw new UncheckedIOException(e);
        }
        return resultVo;
    }


    @Override
    public RestApiResultVo getFaceNormal(String token, FaceHistoryRecordVo vo) {
        String userName = queryLoginUserNameByToken(token);
        // Both flags are forced to true on every call, overriding whatever the caller set, before
        // the capture query is sent.
        vo.setFlag(true);
        vo.setExportAll(true);
        String userId = queryUserIdByUserName(userName);
        IFaceCapturePicFeginController iFaceCapturePicFeginController = FeignService.getService(IFaceCapturePicFeginController.class);
        return iFaceCapturePicFeginController.getFaceNormal(userId, token, vo);
    }

    @Override
    public RestApiResultVo getFaceAlarms(String token, FaceAlarmInVO vo) {
        String userName = queryLoginUserNameByToken(token);
        String userId = queryUserIdByUserName(userName);
        IFaceAlarmFeignController iFaceAlarmFeignController = FeignService.getService(IFaceAlarmFeignController.class);
        return iFaceAlarmFeignController.getFaceAlarms(userId, token, vo);
    }


    /**
     * Sends the token to the auth login endpoint and reads userName from the reply content, which
     * must serialize to a JSON object.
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
     * Returns userId from the first element of the user-info array for this name; extra matches
     * are ignored, and an empty array makes getJSONObject(0) throw.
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
}
