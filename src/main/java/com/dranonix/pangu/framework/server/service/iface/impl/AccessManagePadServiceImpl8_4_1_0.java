/*
 * Implements the pad's access and alarm queries by forwarding each request to a remote service
 * client. The two token-bearing alarm queries first turn the token into a user id in two remote
 * steps: the user name comes from the auth login call, then the id from the user lookup. They then
 * pass both the id and the token on. The remaining queries forward their object unchanged and do
 * no user lookup.
 */
package com.dranonix.pangu.framework.server.service.iface.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pangu.general.access.api.v3.AccessManageController;
import com.pangu.general.access.common.vo.AccessRecordVo;
import com.dranonix.easy7.faceconfig.faceapi.service.IFaceAlarmFeignController;
import com.dranonix.easy7.faceconfig.faceapi.vo.FaceAlarmInVO;
import com.dranonix.easy7.faceconfig.faceapi.vo.FaceAlarmInfoVo;
import com.dranonix.easy7.personmanager.personapi.service.IPersonTargetController;
import com.dranonix.easy7.personmanager.personapi.vo.PersonTargetQueryVo;
import com.dranonix.pangu.framework.authapi.service.IAuthController;
import com.dranonix.pangu.framework.authapi.service.IUserController;
import com.dranonix.pangu.framework.authapi.vo.HavePermissionVo;
import com.dranonix.pangu.framework.authapi.vo.UserRoleExtendVo;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.sdk.api.remote.fixed.IFaceAlarmRemote;
import com.dranonix.pangu.framework.sdk.api.vo.IFaceAlarmDto;
import com.dranonix.pangu.framework.server.service.iface.AccessManagePadService;
import com.dranonix.pangu.framework.server.service.message.MessageServiceImpl;
import com.dranonix.pangu.framework.server.service.version.AbstractVersionAdapter;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AccessManagePadServiceImpl8_4_1_0 extends AbstractVersionAdapter implements AccessManagePadService {

    /**
     * Alarm client used only by getFaceAlarmsList; queryFaceAlarmsList reaches alarms through a
     * Feign controller instead.
     */
    @Autowired
    private IFaceAlarmRemote iFaceAlarmRemote;

    /**
     * Post-processes the remote alarm result in getFaceAlarmsList before it is returned.
     */
    @Autowired
    private MessageServiceImpl messageService;

    @Override
    public RestApiResultVo queryManageList(AccessRecordVo accessManageDto) {
        // A client is fetched from FeignService on each call; the access record query needs no
        // user identity, so the vo goes out as given.
        AccessManageController accessManageController = FeignService.getService(AccessManageController.class);
        return accessManageController.getRecord(accessManageDto);
    }

    @Override
    public RestApiResultVo getFaceAlarmsList(String token, IFaceAlarmDto iFaceAlarmDto) {
        // The name must be resolved before the id, because the user lookup is keyed by name.
        String userName = queryLoginUserNameByToken(token);
        String userId = queryUserIdByUserName(userName);
        RestApiResultVo faceAlarms = iFaceAlarmRemote.getFaceAlarms(userId, token, iFaceAlarmDto);
        // Unlike the other methods here, this result goes through the message service instead of
        // being returned as received.
        return messageService.IFStatusMessage(faceAlarms);
    }

    @Override
    public RestApiResultVo queryFaceAlarmsList(String token, FaceAlarmInVO faceAlarmInVO) {
        String userName = queryLoginUserNameByToken(token);
        String userId = queryUserIdByUserName(userName);
        IFaceAlarmFeignController iFaceAlarmFeignController = FeignService.getService(IFaceAlarmFeignController.class);
        // The controller's result is returned unchanged, with no message post-processing.
        return iFaceAlarmFeignController.getFaceAlarms(userId, token, faceAlarmInVO);
    }

    @Override
    public RestApiResultVo queryFaceAlarmsByNID(FaceAlarmInfoVo faceAlarmInVO) {
        IFaceAlarmFeignController iFaceAlarmFeignController = FeignService.getService(IFaceAlarmFeignController.class);
        return iFaceAlarmFeignController.getFaceAlarmsByNID(faceAlarmInVO);
    }

    @Override
    public RestApiResultVo queryPersonTarget(PersonTargetQueryVo personTargetQueryVo) {
        IPersonTargetController iPersonTargetController = FeignService.getService(IPersonTargetController.class);
        return iPersonTargetController.listPersonTarget(personTargetQueryVo);
    }

    private String queryLoginUserNameByToken(String token) {
        IAuthController iAuthController = FeignService.getService(IAuthController.class);
        HavePermissionVo havePermissionVo = new HavePermissionVo();
        havePermissionVo.setToken(token);
        RestApiResultVo logResult = iAuthController.login(havePermissionVo);

        // The login result's content is read as a JSON object; a null content would throw from
        // toString(), and a missing userName key yields null, which then goes into the user
        // lookup.
        JSONObject resultJson = JSONObject.parseObject(logResult.getContent().toString());
        return resultJson.getString("userName");
    }

    private String queryUserIdByUserName(String userName) {
        IUserController iUserController = FeignService.getService(IUserController.class);
        UserRoleExtendVo userRoleExtendVo = new UserRoleExtendVo();
        userRoleExtendVo.setUserName(userName);
        RestApiResultVo userInfosResultApi = iUserController.getUserInfos(userRoleExtendVo);
        JSONArray jsonArray = JSONArray.parseArray(userInfosResultApi.getContent().toString());
        // Only the first matching user is taken; an empty array makes the index-0 lookup throw, so
        // a name that matches no user fails the whole request.
        return jsonArray.getJSONObject(0).getString("userId");
    }
}
