/*
 * Implements person-library operations by forwarding them to the remote target controller on the
 * caller's behalf. Each method resolves the token to a user name through the auth login call, then
 * to a user id through the user lookup, and sends the id and the token with its payload. Results
 * come back as received. Only deleteLibraryById validates its input, and a non-null validation
 * result ends the call before any remote call. addLibrary and queryLibByAuthList write into the
 * caller's object before sending it.
 */
package com.dranonix.pangu.framework.server.service.iface.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.easy7.faceconfig.faceapi.service.IFaceTargetFeignController;
import com.dranonix.easy7.faceconfig.faceapi.vo.LibraryAuthorityVO;
import com.dranonix.easy7.faceconfig.faceapi.vo.LibraryInVO;
import com.dranonix.easy7.faceconfig.faceapi.vo.QueryLibraryVO;
import com.dranonix.pangu.framework.authapi.service.IAuthController;
import com.dranonix.pangu.framework.authapi.service.IUserController;
import com.dranonix.pangu.framework.authapi.vo.HavePermissionVo;
import com.dranonix.pangu.framework.authapi.vo.UserRoleExtendVo;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.sdk.api.remote.fixed.IFaceLibRemote;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.iface.IFaceLibService;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.service.version.AbstractVersionAdapter;
import com.dranonix.pangu.framework.server.util.PageUtils;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
public class IFaceLibServiceImpl8_3_1_0 extends AbstractVersionAdapter implements IFaceLibService {

    @Autowired
    @Lazy
    private IFaceLibRemote iFaceLibRemote;

    /**
     * Library validator picked by bean name; a null result from its validation means the call may
     * go on.
     */
    @Autowired
    @Qualifier("IFaceLibraryValidationImpl")
    private ValidationService libraryValidationService;

    /**
     * 新增人脸库
     *
     * @param token
     * @param libInfo
     * @return
     */
    @Override
    public RestApiResultVo addLibrary(String token, LibraryInVO libInfo) {
        // The type fields are overwritten on the caller's object before the lookups, so any values
        // the caller set for them are discarded, and the caller sees the change after return.
        libInfo.setLibraryType(1);
        libInfo.setTypeId(4);
        String nUserName = queryUserNameByToken(token);
        // The user id depends on the name, so this lookup must follow the token lookup.
        String userId = queryUserIdByUserName(nUserName);
        IFaceTargetFeignController iFaceTargetFeignController = FeignService.getService(IFaceTargetFeignController.class);
        return iFaceTargetFeignController.addLibrary(userId, token, libInfo);
    }

    /**
     * 删除人员库
     *
     * @param token
     * @param ids
     * @return
     */
    @Override
    public RestApiResultVo deleteLibrary(String token, List<String> ids) {
        String nUserName = queryUserNameByToken(token);
        String userId = queryUserIdByUserName(nUserName);
        // A fresh vo carries only the ids; no other library field is sent.
        LibraryInVO libraryInVO = new LibraryInVO();
        libraryInVO.setIds(ids);
        IFaceTargetFeignController iFaceTargetFeignController = FeignService.getService(IFaceTargetFeignController.class);
        return iFaceTargetFeignController.deleteLibrary(userId, token, libraryInVO);
    }

    /**
     * 查询人员库列表
     *
     * @param token
     * @param libInfo
     * @return
     */
    @Override
    public RestApiResultVo queryLibByAuthList(String token, QueryLibraryVO libInfo) {
        String nUserName = queryUserNameByToken(token);
        String userId = queryUserIdByUserName(nUserName);
        //调整前台分页
        libInfo.setPageSize(PageUtils.pageSizeUtils(libInfo.getPageSize()));
        // The page size has already been rewritten in place on libInfo; queryLibList calls the
        // same endpoint without this adjustment.
        IFaceTargetFeignController iFaceTargetFeignController = FeignService.getService(IFaceTargetFeignController.class);
        return iFaceTargetFeignController.queryLibByAuth(userId, token, libInfo);
    }


    /**
     * 更新人员库列表
     *
     * @param token
     * @param libraryVO
     * @return
     */
    @Override
    public RestApiResultVo updateLibWithAuth(String token, LibraryInVO libraryVO) {
        String nUserName = queryUserNameByToken(token);
        String userId = queryUserIdByUserName(nUserName);
        IFaceTargetFeignController iFaceTargetFeignController = FeignService.getService(IFaceTargetFeignController.class);
        // The vo is forwarded as given; nothing here checks its fields.
        return iFaceTargetFeignController.updateLibWithAuth(userId, token, libraryVO);
    }

    /**
     * 设置人员库权限
     *
     * @param token
     * @param libraryAuthsVo
     * @return
     */
    @Override
    public RestApiResultVo setLibraryAuth(String token, LibraryAuthorityVO libraryAuthsVo) {

        String nUserName = queryUserNameByToken(token);
        String userId = queryUserIdByUserName(nUserName);
        IFaceTargetFeignController iFaceTargetFeignController = FeignService.getService(IFaceTargetFeignController.class);
        // As elsewhere in this class, the resolved name is used only to find the id and is not
        // sent.
        return iFaceTargetFeignController.setLibraryAuthsFeign(userId, token, libraryAuthsVo);
    }


    /**
     * 删除人员库
     *
     * @param token
     * @param id
     * @return
     */
    @Override
    public RestApiResultVo deleteLibraryById(String token, String id) {
        // Only this delete is validated; the list form, deleteLibrary, sends its ids unchecked.
        RestApiResultVo deleteVerifiedResult = libraryValidationService.validation(id, ValidationEnum.DELETE);
        if (null != deleteVerifiedResult) {
            return deleteVerifiedResult;
        }
        String nUserName = queryUserNameByToken(token);
        String userId = queryUserIdByUserName(nUserName);
        // The single id becomes a one-element list so it can reuse deleteLibrary's endpoint; for
        // example, id "7" is sent as ids ["7"].
        List<String> ids = new ArrayList<>();
        ids.add(id);
        LibraryInVO libraryInVO = new LibraryInVO();
        libraryInVO.setIds(ids);
        IFaceTargetFeignController iFaceTargetFeignController = FeignService.getService(IFaceTargetFeignController.class);
        return iFaceTargetFeignController.deleteLibrary(userId, token, libraryInVO);
    }

    /**
     * 取得人员库列表信息
     *
     * @param token
     * @param libInfo
     * @return
     */
    @Override
    public RestApiResultVo queryLibList(String token, QueryLibraryVO libInfo) {
        String nUserName = queryUserNameByToken(token);
        String userId = queryUserIdByUserName(nUserName);
        IFaceTargetFeignController iFaceTargetFeignController = FeignService.getService(IFaceTargetFeignController.class);
        // Same endpoint as queryLibByAuthList, but the caller's page size is passed through as
        // given.
        return iFaceTargetFeignController.queryLibByAuth(userId, token, libInfo);
    }


    private String queryUserNameByToken(String token) {

        IAuthController iAuthController = FeignService.getService(IAuthController.class);
        HavePermissionVo havePermissionVo = new HavePermissionVo();
        havePermissionVo.setToken(token);
        RestApiResultVo logResult = iAuthController.login(havePermissionVo);

        JSONObject resultJson = JSONObject.parseObject(logResult.getContent().toString());
        // A null login content throws from toString(); a missing userName key returns null, and
        // the next lookup then runs with a null name.
        return resultJson.getString("userName");
    }

    private String queryUserIdByUserName(String userName) {
        IUserController iUserController = FeignService.getService(IUserController.class);
        UserRoleExtendVo userRoleExtendVo = new UserRoleExtendVo();
        userRoleExtendVo.setUserName(userName);
        RestApiResultVo userInfosResultApi = iUserController.getUserInfos(userRoleExtendVo);
        JSONArray jsonArray = JSONArray.parseArray(userInfosResultApi.getContent().toString());
        // Only the first matching user counts; an empty array makes getJSONObject(0) throw, which
        // fails the whole call.
        return jsonArray.getJSONObject(0).getString("userId");
    }

}
