/*
 * REST endpoints under /user that pass each request body or parameter straight to AuthUsersService
 * and return its result unchanged. Every endpoint carries an @SdkApiLimit keyed by its own path
 * name at one permit per second with a timeout of 1000. Every endpoint except /loginUser also
 * requires @TDRequiresAllPermissions. Handlers call the injected service bean, while
 * defaultContainer only supplies the versioned map that BaseController.getService() resolves from.
 */
package com.dranonix.pangu.framework.server.controller;

import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.authapi.vo.HavePermissionVo;
import com.dranonix.pangu.framework.authapi.vo.UserInfoVo;
import com.dranonix.pangu.framework.authapi.vo.UserRoleExtendVo;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.sdk.api.vo.AllUserRoleVo;
import com.dranonix.pangu.framework.sdk.api.vo.AttrCodeReqVo;
import com.dranonix.pangu.framework.sdk.api.vo.ResetPasswordDto;
import com.dranonix.pangu.framework.sdk.api.vo.UserInfosVo;
import com.dranonix.pangu.framework.server.common.VersionConstant;
import com.dranonix.pangu.framework.server.service.users.AuthUsersService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/user")
public class AuthUsersController extends BaseController<AuthUsersService> {

    /**
     * Every handler here uses this injected bean directly; none goes through the versioned lookup
     * in BaseController.getService().
     */
    @Autowired
    private AuthUsersService authUsersService;

    @PostMapping("/getAllUsers")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getAllUsers", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getAllUsers(@RequestBody UserRoleExtendVo userRoleExtendVo) {
        return authUsersService.getAllUsers(userRoleExtendVo);
    }

    /**
     * The service result is returned as Object rather than RestApiResultVo and passed through as
     * is.
     */
    @PostMapping("/getUserInfo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getUserInfo", permitsPerSecond = 1, timeout = 1000)
    public Object getUserInfo(@RequestBody UserInfoVo user) {
        return authUsersService.getUserInfo(user);
    }

    @PostMapping("/deleteUserInfo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteUserInfo", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo deleteUserInfo(@RequestBody UserInfoVo userInfoVo) {
        return authUsersService.deleteUserInfo(userInfoVo);
    }

    /**
     * /insertUserInfo and /addUser, and likewise /updateUserInfo and /updateUser, reach the same
     * service method; only their rate-limit keys differ.
     */
    @PostMapping("/insertUserInfo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "insertUserInfo", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo insertUserInfoOld(@RequestBody UserInfosVo userInfo) {
        return authUsersService.insertUserInfo(userInfo);
    }

    @PostMapping("/updateUserInfo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "updateUserInfo", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo updateUserInfoOld(@RequestBody UserInfoVo userInfoVo) {
        return authUsersService.updateUserInfo(userInfoVo);
    }

    @PostMapping("/addUser")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addUser", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo insertUserInfo(@RequestBody UserInfosVo userInfo) {
        return authUsersService.insertUserInfo(userInfo);
    }

    @PostMapping("/updateUser")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "updateUser", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo updateUserInfo(@RequestBody UserInfoVo userInfoVo) {
        return authUsersService.updateUserInfo(userInfoVo);
    }

    @PostMapping("/updatePassword")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "updatePassword", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo updatePassword(@RequestBody ResetPasswordDto resetPassword) {
        return authUsersService.updatePassword(resetPassword);
    }

    @PostMapping("/iLockUser")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "iLockUser", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo iLockUser(@RequestBody UserInfoVo userRoleExtendVo) {
        return authUsersService.iLockUser(userRoleExtendVo);
    }

    @PostMapping("/loginUser")
    @SdkApiLimit(key = "loginUser", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo loginUser(@RequestBody HavePermissionVo havePermission) {
        return authUsersService.loginUser(havePermission);
    }
    @PostMapping("/queryUsersList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryUsersList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getAllUser(@RequestBody AllUserRoleVo userPageInfoVo) {
        return authUsersService.getAllUser(userPageInfoVo);
    }
    /**
     * GET overload that takes sId as a query parameter, separate from the POST /getUserInfo
     * handler that takes a UserInfoVo body.
     */
    @GetMapping("/queryUserInfo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryUserInfo", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getUserInfo(@RequestParam("sId") String sId) {
        return authUsersService.getUserInfo(sId);
    }

    @GetMapping("/deleteUser")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteUser", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo deleteUserInfo(@RequestParam("sId") String sId) {
        return authUsersService.deleteUserInfo(sId);
    }

    /**
     * Deletes ids one at a time through the single-id handler and returns only the last result. An
     * empty list returns null, and an exception on one id stops the rest while earlier deletions
     * stay done. For [a, b], the response is the one from deleting b.
     */
    @PostMapping("/deleteBatUser")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteBatUser", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo deleteBatUserInfo(@RequestBody List<String> ids) {
        RestApiResultVo restApiResultVo = null;
        for (String sId : ids) {
            restApiResultVo = deleteUserInfo(sId);
        }
        return restApiResultVo;
    }


    @PostMapping("/generateAttrCode")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "generateAttrCode", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo generateAttrCode(@RequestBody AttrCodeReqVo attrCodeReqVo) {
        return authUsersService.generateAttrCode(attrCodeReqVo);
    }


    /**
     * Fetches this controller's version-to-implementation map from the adapter context, stores it
     * in VersionConstant and returns the stored map; BaseController.getService() calls this on
     * first use and caches the entry it picks.
     */
    @Override
    protected Map<String, AuthUsersService> defaultContainer() {
        VersionConstant.setAuthUsersService(getVersionAdapterApplicationContext().getService(AuthUsersService.class));
        return VersionConstant.getAuthUsersService();
    }
}
