/*
 * Implements control-task (布控) operations by calling remote face services on the caller's behalf.
 * Most methods first resolve the token to a user name through the auth login call, then to a user
 * id through the user lookup, and send the id, the token and usually the name on. Deletions and
 * the host-type query pass their ids through the injected validation service first. Any non-null
 * result it returns becomes the answer and ends the call before any remote call. Results from the
 * lazy remote client pass through ifStatusMessage, while results from the Feign controller are
 * returned as received.
 */
package com.dranonix.pangu.framework.server.service.iface.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.easy7.faceconfig.faceapi.service.IFaceControlFeignController;
import com.dranonix.easy7.faceconfig.faceapi.vo.FaceControlTaskQueryVO;
import com.dranonix.easy7.faceconfig.faceapi.vo.FaceControlTaskVo;
import com.dranonix.pangu.framework.authapi.service.IAuthController;
import com.dranonix.pangu.framework.authapi.service.IUserController;
import com.dranonix.pangu.framework.authapi.vo.HavePermissionVo;
import com.dranonix.pangu.framework.authapi.vo.UserRoleExtendVo;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.sdk.api.remote.fixed.IFaceControlRemote;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.iface.IFaceControlFeignService;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.service.version.AbstractVersionAdapter;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
public class IFaceControlFeignServiceImpl8_3_1_0 extends AbstractVersionAdapter implements IFaceControlFeignService {

    @Autowired
    @Lazy
    private IFaceControlRemote iFaceControlRemote;


    /**
     * Validator chosen by bean name; its validation returns null to let a call proceed, and its
     * ifStatusMessage post-processes remote results.
     */
    @Autowired
    @Qualifier("IFaceControlValidationImpl")
    private ValidationService validationService;

    /**
     * 添加平台布控
     *
     * @param voIn
     * @return
     */
    @Override
    public RestApiResultVo addFaceControlTask(String token, FaceControlTaskVo voIn) {

        // Two remote lookups precede the add: login by token for the name, then user info by name
        // for the id.
        String nUserName = queryUserNameByToken(token);
        String userId = queryUserIdByUserName(nUserName);
        IFaceControlFeignController iFaceControlFeignController = FeignService.getService(IFaceControlFeignController.class);
        return iFaceControlFeignController.addFaceControlTask(userId, token, nUserName, voIn);
    }

    /**
     * 删除平台布控
     *
     * @param crossIds
     * @return
     */
    @Override
    public RestApiResultVo delFaceControlTask(String token, List<String> crossIds) {
        // Validation runs before the user lookups, so rejected ids cost no remote calls.
        RestApiResultVo deleteVerifiedResult = validationService.validation(crossIds, ValidationEnum.DELETE);
        if (null != deleteVerifiedResult) {
            return deleteVerifiedResult;
        }
        String nUserName = queryUserNameByToken(token);
        String userId = queryUserIdByUserName(nUserName);
        IFaceControlFeignController iFaceControlFeignController = FeignService.getService(IFaceControlFeignController.class);
        // The result is returned without ifStatusMessage, unlike the single-id delete.
        return iFaceControlFeignController.delFaceControlTask(userId, token, nUserName, crossIds);
    }

    /**
     * 修改平台布控
     *
     * @param voIn
     * @return
     */
    @Override
    public RestApiResultVo updateFaceControlTask(String token, FaceControlTaskVo voIn) {
        String nUserName = queryUserNameByToken(token);
        String userId = queryUserIdByUserName(nUserName);
        IFaceControlFeignController iFaceControlFeignController = FeignService.getService(IFaceControlFeignController.class);
        return iFaceControlFeignController.modifyFaceControlTask(userId, token, nUserName, voIn);
    }

    /**
     * 查询平台布控
     *
     * @param voIn
     * @return
     */
    @Override
    public RestApiResultVo queryFaceControlTaskList(String token, FaceControlTaskQueryVO voIn) {
        String nUserName = queryUserNameByToken(token);
        String userId = queryUserIdByUserName(nUserName);
        IFaceControlFeignController iFaceControlFeignController = FeignService.getService(IFaceControlFeignController.class);
        // The query sends only the id and the token; the resolved name is used just to find the
        // id.
        return iFaceControlFeignController.queryFaceControlTask(userId, token, voIn);
    }

    /**
     * 删除单个平台布控
     *
     * @param crossId
     * @return
     */
    @Override
    public RestApiResultVo delFaceControlTaskById(String token, String crossId) {

        // The same DELETE check as the list delete, applied to the single id.
        RestApiResultVo deleteVerifiedResult = validationService.validation(crossId, ValidationEnum.DELETE);
        if (null != deleteVerifiedResult) {
            return deleteVerifiedResult;
        }
        String nUserName = queryUserNameByToken(token);
        String userId = queryUserIdByUserName(nUserName);
        // The single id is wrapped in a one-element list because the remote delete takes a list;
        // for example, crossId "a" goes out as ["a"].
        List<String> list = new ArrayList<>();
        list.add(crossId);
        RestApiResultVo restApiResultVo = iFaceControlRemote.delFaceControlTask(userId, token, nUserName, list);
        // Unlike delFaceControlTask, this path uses the remote client and post-processes its
        // result.
        return validationService.ifStatusMessage(restApiResultVo);
    }

    /**
     * 查询布控的告警等级列表
     *
     * @return
     */
    @Override
    public RestApiResultVo queryAlarmLevelList(String token) {
        // No user lookup here: only the token is sent.
        RestApiResultVo alarmLevelList = iFaceControlRemote.queryAlarmLevelList(token);
        return validationService.ifStatusMessage(alarmLevelList);
    }

    /**
     * 查询布控类型
     * @param ids
     * @return
     */
    @Override
    public RestApiResultVo queryHostTypeByCrossCodes(String token, List<String> ids) {
        // The ids are checked with the DELETE rule before the remote call, the same check the
        // delete methods use.
        RestApiResultVo deleteVerifiedResult = validationService.validation(ids, ValidationEnum.DELETE);
        if (null != deleteVerifiedResult) {
            return deleteVerifiedResult;
        }

        RestApiResultVo hostTypeByCrossCodes = iFaceControlRemote.getHostTypeByCrossCodes(token, ids);
        return validationService.ifStatusMessage(hostTypeByCrossCodes);
    }
    /**
     * 根据TOKEN取得USERNAME
     *
     * @param token
     * @return
     */
    private String queryUserNameByToken(String token) {

        IAuthController iAuthController = FeignService.getService(IAuthController.class);
        HavePermissionVo havePermissionVo = new HavePermissionVo();
        havePermissionVo.setToken(token);
        RestApiResultVo logResult = iAuthController.login(havePermissionVo);

        JSONObject resultJson = JSONObject.parseObject(logResult.getContent().toString());
        // A null login content throws from toString(); a missing userName key returns null.
        return resultJson.getString("userName");
    }

    /**
     * 根据USERNAME取得USRID
     *
     * @param userName
     * @return
     */
    private String queryUserIdByUserName(String userName) {
        IUserController iUserController = FeignService.getService(IUserController.class);
        UserRoleExtendVo userRoleExtendVo = new UserRoleExtendVo();
        userRoleExtendVo.setUserName(userName);
        RestApiResultVo userInfosResultApi = iUserController.getUserInfos(userRoleExtendVo);
        JSONArray jsonArray = JSONArray.parseArray(userInfosResultApi.getContent().toString());
        // Only the first returned user's id is used; an empty result array throws on index 0.
        return jsonArray.getJSONObject(0).getString("userId");
    }
}
