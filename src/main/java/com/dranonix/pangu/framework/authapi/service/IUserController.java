package com.dranonix.pangu.framework.authapi.service;

import com.dranonix.pangu.framework.authapi.vo.AddRoleVo;
import com.dranonix.pangu.framework.authapi.vo.AuthResVo;
import com.dranonix.pangu.framework.authapi.vo.BatchUserRoleVo;
import com.dranonix.pangu.framework.authapi.vo.DeleteResVo;
import com.dranonix.pangu.framework.authapi.vo.FinetuneInfoVo;
import com.dranonix.pangu.framework.authapi.vo.FinetunePermissionsQueryVo;
import com.dranonix.pangu.framework.authapi.vo.OrgRestVo;
import com.dranonix.pangu.framework.authapi.vo.ResInfoVo;
import com.dranonix.pangu.framework.authapi.vo.RoleResTypeVo;
import com.dranonix.pangu.framework.authapi.vo.RoleResVo;
import com.dranonix.pangu.framework.authapi.vo.RoleVo;
import com.dranonix.pangu.framework.authapi.vo.UserAuthResVo;
import com.dranonix.pangu.framework.authapi.vo.UserBatchQueryParamVo;
import com.dranonix.pangu.framework.authapi.vo.UserBatchQueryResultVo;
import com.dranonix.pangu.framework.authapi.vo.UserCheckParams;
import com.dranonix.pangu.framework.authapi.vo.UserInfoExportVo;
import com.dranonix.pangu.framework.authapi.vo.UserInfoQueryVo;
import com.dranonix.pangu.framework.authapi.vo.UserInfoVo;
import com.dranonix.pangu.framework.authapi.vo.UserQueryByExtendVo;
import com.dranonix.pangu.framework.authapi.vo.UserQueryVo;
import com.dranonix.pangu.framework.authapi.vo.UserRoleBatchQueryVo;
import com.dranonix.pangu.framework.authapi.vo.UserRoleExtendVo;
import com.dranonix.pangu.framework.authapi.vo.UserRoleInfoVo;
import com.dranonix.pangu.framework.authapi.vo.UserRoleQueryVo;
import com.dranonix.pangu.framework.authapi.vo.UserRoleTypeVo;
import com.dranonix.pangu.framework.authapi.vo.UserRoleUpdateVo;
import com.dranonix.pangu.framework.common.vo.ModifyQueryVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.RequestLine;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.multipart.MultipartFile;

/**
 * 用户管理
 */
@FeignClient(value = "auth", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IUserController {

    /**
     * 根据用户ID获取角色集合
     * @param role 查询参数
     * @return 角色集合列表
     */
    @RequestLine("POST /auth/user/getRoleInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo getRoleInfo(@RequestBody(required = false) RoleVo role);

    /**
     * 用户新增
     * @param userInfoVo 用户信息
     * @return 新增后的用户信息
     */
    @RequestLine("POST /auth/user/insertUserInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo insertUserInfo(@RequestBody(required = false) UserInfoVo userInfoVo);

    /**
     * 查询用户扩展信息
     */
    @RequestLine("POST /auth/user/getUserExtends")
    @Headers("Content-Type: application/json")
    RestApiResultVo getUserExtends(@RequestBody(required = false) UserInfoVo userInfoVo);

    /**
     * 查找所有用户信息
     * @param userRoleExtendVo 查询单元
     * @return RestApiResultVo
     */
    @RequestLine("POST /auth/user/getAllUsers")
    @Headers("Content-Type: application/json")
    RestApiResultVo getAllUsers(@RequestBody(required = false) UserRoleExtendVo userRoleExtendVo);

    /**
     * 查找机构内所有用户信息
     * @param userRoleExtendVo 查询对象
     * @return RestApiResultVo
     */
    @RequestLine("POST /auth/user/getUsersByOrg")
    @Headers("Content-Type: application/json")
    RestApiResultVo getUsersByOrg(@RequestBody(required = false) UserRoleExtendVo userRoleExtendVo);

    /**
     * 查询所有用户及相应权限
     * @param userRoleExtendVo 查询信息
     * @return 用户及相应权限
     */
    @RequestLine("POST /auth/user/getAllUsersWithPermissions")
    @Headers("Content-Type: application/json")
    RestApiResultVo getAllUsersWithPermissions(@RequestBody(required = false) UserRoleExtendVo userRoleExtendVo);

    /**
     * 根据用户id集合查询用户信息集合
     * @param userRoleExtendVo 查询单元
     * @return 用户信息集合
     */
    @RequestLine("POST /auth/user/getUserInfos")
    @Headers("Content-Type: application/json")
    RestApiResultVo getUserInfos(@RequestBody(required = false) UserRoleExtendVo userRoleExtendVo);

    /**
     * 根据用户ID集合查询用户信息以及用户机构信息
     * @param userBatchQueryParamVo 用户ID集合
     * @return List<UserBatchQueryResultVo>
     */
    @RequestLine("POST /auth/user/getUserInfoWithOrgs")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<UserBatchQueryResultVo>> getUserInfoWithOrgs(@RequestBody(required = false) UserBatchQueryParamVo userBatchQueryParamVo);

    /**
     * 根据机构ID，获取用户信息
     * @param orgRestVo 机构ID集合
     * @return 结果集
     */
    @RequestLine("POST /auth/user/getOrgUserInfos")
    @Headers("Content-Type: application/json")
    RestApiResultVo getOrgUserInfos(@RequestBody OrgRestVo orgRestVo);

    /**
     * 查询用户扩展属性信息
     * @param userInfoVo 查询参数
     * @return RestApiResultVo
     */
    @RequestLine("POST /auth/user/getUserExtendsValues")
    @Headers("Content-Type: application/json")
    RestApiResultVo getUserExtendsValues(@RequestBody(required = false) UserInfoVo userInfoVo);

    /**
     * 修改用户信息
     * @param userInfoVo 用户信息
     */
    @RequestLine("POST /auth/user/updateUserInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo updateUserInfo(@RequestBody(required = false) UserInfoVo userInfoVo);

    /**
     * 修改用户扩展信息
     * @param userInfoVo 用户信息
     * @return 修改后的用户信息
     */
    @RequestLine("POST /auth/user/updateUserExtend")
    @Headers("Content-Type: application/json")
    RestApiResultVo updateUserExtend(@RequestBody(required = false) UserInfoVo userInfoVo);

    /**
     * 重置密码
     * @param userInfoVo 用户信息
     */
    @RequestLine("POST /auth/user/resetPassword")
    @Headers("Content-Type: application/json")
    RestApiResultVo resetPassword(@RequestBody(required = false) UserInfoVo userInfoVo);

    /**
     * 根据用户id删除一条用户信息
     * @param userInfoVo vo
     * @return RestApiResultVo
     */
    @RequestLine("POST /auth/user/deleteUserInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo deleteUserInfo(@RequestBody(required = false) UserInfoVo userInfoVo);

    /**
     * 根据用户id查询所属角色
     * @param userInfoVo 前端输入
     * @return RestApiResultVo
     */
    @RequestLine("POST /auth/user/getUserRole")
    @Headers("Content-Type: application/json")
    RestApiResultVo getUserRole(@RequestBody(required = false) UserInfoVo userInfoVo);

    /**
     * 根据用户名与机构类型字段查找
     * @param userRoleInfoVo 查询字段
     * @return 所有有角色属性的机构类型用户
     */
    @RequestLine("POST /auth/user/getUserRoleInfoByOrgType")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<UserRoleInfoVo>> getUserRoleInfoByOrgType(@RequestBody UserRoleInfoVo userRoleInfoVo);

    /**
     * 查询用户Id所具有的的权限
     * @param userId 用户ID
     * @return RestApiResultVo
     */
    @RequestLine("POST /auth/user/getUserRoleInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo getUserRoleInfo(@RequestBody(required = false) UserInfoVo userId);

    /**
     * 获取用户及机构及角色信息
     */
    @RequestLine("POST /auth/user/getUserRoleInfoByPage")
    @Headers("Content-Type: application/json")
    RestApiResultVo getUserRoleInfoByPage(@RequestBody(required = false) UserRoleQueryVo userRoleQueryVo);

    /**
     * 根据用户名获取用户信息
     */
    @RequestLine("POST /auth/user/getUserInfoByName")
    @Headers("Content-Type: application/json")
    RestApiResultVo getUserInfoByName(@RequestBody(required = false) UserInfoVo userInfoVo);

    /**
     * 文件上传
     * @param file 文件
     */
    @RequestLine("POST /auth/user/uploadFile")
    @Headers("Content-Type: multipart/form-data")
    RestApiResultVo uploadFile(@RequestBody MultipartFile file);

    /**
     * 查询用户所有信息
     */
    @RequestLine("POST /auth/user/getAllUsersInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo getAllUsersInfo(@RequestBody(required = false) UserInfoVo userInfoVo);

    /**
     * 获取用户ip列表
     */
    @RequestLine("POST /auth/user/getUserIpList")
    @Headers("Content-Type: application/json")
    RestApiResultVo getUserIpList(@RequestBody(required = false) UserInfoVo userInfoVo);

    /**
     * 获取用户mac列表
     */
    @RequestLine("POST /auth/user/getUserMacList")
    @Headers("Content-Type: application/json")
    RestApiResultVo getUserMacList(@RequestBody(required = false) UserInfoVo userInfoVo);

    /**
     * 获取用户相关配置信息
     */
    @RequestLine("POST /auth/user/getUserAuthInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo getUserAuthInfo(@RequestBody(required = false) UserInfoVo userInfoVo);

    /**
     * 查询资源列表信息
     */
    @RequestLine("POST /auth/user/getResources")
    @Headers("Content-Type: application/json")
    RestApiResultVo getResources(@RequestBody ModifyQueryVo modifyQueryVo);
    
    /**
     * 根据角色ID查询用户
     */
    @RequestLine("POST /auth/user/getUserListByRoleId")
    @Headers("Content-Type: application/json")
    RestApiResultVo getUserListByRoleId(DeleteResVo deleteResVo);

    /**
     * 根据权限id查询用户
     */
    @RequestLine("POST /auth/user/getUserListByAuthId")
    @Headers("Content-Type: application/json")
    RestApiResultVo getUserListByAuthId(RoleResTypeVo roleResTypeVo);
    
    /**
     * 根据用户扩展字段查询信息
     */
    @RequestLine("POST /auth/user/getUsersByExtend")
    @Headers("Content-Type: application/json")
    RestApiResultVo getUsersByExtend(UserQueryByExtendVo userQueryByExtendVo);
    
    /**
     * 根据用户名称和请求类型获取用户可访问的操作信息
     */
    @RequestLine("POST /auth/user/getUserAccessResInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<RoleResVo>> getUserAccessResInfo(UserRoleTypeVo userRoleTypeVo);

    /**
     * 根据用户名称和请求类型获取用户可访问的操作信息
     */
    @RequestLine("POST /auth/user/getUserAccessResInfoForCache")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<String>> getUserAccessResInfoForCache(UserRoleTypeVo userRoleTypeVo);

    /**
     * 根据用户名称和系统ID获取用户可授权的资源ID
     * @param userAuthResVo 要查询的内容
     * @return 可授权的资源ID
     */
    @RequestLine("POST /auth/user/getAuthResIdList")
    @Headers("Content-Type: application/json")
    RestApiResultVo<AuthResVo> getAuthResIdList(@RequestBody UserAuthResVo userAuthResVo);

    /**
     * 根据用户名称和系统ID获取用户可授权的资源信息
     * @param userAuthResVo 要查询的内容
     * @return 可授权的资源信息
     */
    @RequestLine("POST /auth/user/getAuthResInfoList")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<ResInfoVo>> getAuthResInfoList(@RequestBody UserAuthResVo userAuthResVo);

    /**
     * 根据角色id列表获取用户信息列表
     * @param userQueryVo 角色id列表
     * @return 用户信息
     */
    @RequestLine("POST /auth/user/getUserListByRoleListId")
    @Headers("Content-Type: application/json")
    RestApiResultVo getUserListByRoleListId(UserQueryVo userQueryVo);

    /**
     * 根据角色id列表获取用户信息列表
     * @param userQueryVo 角色id列表
     * @return 用户信息
     */
    @RequestLine("POST /auth/user/getUserPageByRoleListIdForAlarm")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<UserInfoExportVo>> getUserListByRoleListIdForAlarm(UserQueryVo userQueryVo);
    
    /**
     * 根据用户id添加角色
     */
    @RequestLine("POST /auth/user/addRoleInfoById")
    @Headers("Content-Type: application/json")
    RestApiResultVo addRoleInfoById(AddRoleVo addRoleVo);

    /**
     * 根据一组用户信息为所有用户批量添加角色
     */
    @RequestLine("POST /auth/user/batchAddUserRoles")
    @Headers("Content-Type: application/json")
    RestApiResultVo<Boolean> batchAddUserRoles(BatchUserRoleVo batchRoleVo);

    /**
     * 根据一组用户信息对所有用户批量删除角色
     */
    @RequestLine("POST /auth/user/batchDeleteUserRoles")
    @Headers("Content-Type: application/json")
    RestApiResultVo<Boolean> batchDeleteUserRoles(BatchUserRoleVo batchUserRoleVo);

    /**
     * 根据资源id和用户id查询微调选项
     */
    @RequestLine("POST /auth/user/queryFinetuneSettingById")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<String>> queryFinetuneSettingById(ResInfoVo fineInfoVo);

    /**
     * 查询微调信息
     */
    @RequestLine("POST /auth/user/queryFinetuneSettingByIdList")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<FinetuneInfoVo>> queryFinetuneSettingByIdList(FinetunePermissionsQueryVo finetunePermissionsQueryVo);

    /**
     * 根据传入的资源id获取用户具有微调权限的资源id
     */
    @RequestLine("POST /auth/user/haveFinetunePermissions")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<String>> haveFinetunePermissions(FinetunePermissionsQueryVo finetunePermissionsQueryVo);

    /**
     * 根据传入的资源id获取用户不具备微调权限的资源id
     */
    @RequestLine("POST /auth/user/haveNoFinetunePermissions")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<String>> haveNoFinetunePermissions(FinetunePermissionsQueryVo finetunePermissionsQueryVo);

    /**
     * 更新指定角色的所有用户
     * @param userRoleUpdateVo  参数
     */
    @RequestLine("POST /auth/user/updateUsersByRoleId")
    @Headers("Content-Type: application/json")
    RestApiResultVo<Boolean> updateUsersByRoleId(UserRoleUpdateVo userRoleUpdateVo);

    /**
     * 批量给用户添加角色
     * @param userRoleMap  参数
     */
    @RequestLine("POST /auth/user/addUsersRole")
    @Headers("Content-Type: application/json")
    RestApiResultVo<Boolean> addUsersRole(Map<String, List<String>> userRoleMap);

    /**
     * 批量给用户删除角色
     * @param userRoleMap  参数
     */
    @RequestLine("POST /auth/user/deleteUsersRole")
    @Headers("Content-Type: application/json")
    RestApiResultVo<Boolean> deleteUsersRole(Map<String, List<String>> userRoleMap);

    /**
     * 批量验证用户数据权限
     * @param userRoleBatchQueryVo  参数
     */
    @RequestLine("POST /auth/user/batchQueryUserRoleInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<UserRoleInfoVo>> batchQueryUserRoleInfo(@RequestBody UserRoleBatchQueryVo userRoleBatchQueryVo);

    /**
     * 批量获取用户锁定信息
     * @param userIds  参数
     */
    @RequestLine("POST /auth/user/getUserLockInfoByUserIdList")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<UserInfoExportVo>> getUserLockInfoByUserIdList(@RequestBody List<String> userIds);

    /**
     * 用户账号和密码正确性校验
     * @param userCheckParams  参数
     */
    @RequestLine("POST /auth/user/checkUserNamePwd")
    @Headers("Content-Type: application/json")
    RestApiResultVo<Boolean> checkUserNamePwd(@RequestBody UserCheckParams userCheckParams);

    /**
     * 根据用户id批量修改扩展信息
     */
    @RequestLine("POST /auth/user/batchUpdateMatchedUserExtend")
    @Headers("Content-Type: application/json")
    RestApiResultVo batchUpdateMatchedUserExtend(@RequestBody List<UserInfoVo> userInfoVos);
    
    /**
     * 根据部门编号查询部门下所有用户信息
     */
    @RequestLine("POST /auth/user/getUserInfoByDept")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<UserRoleExtendVo>> getUserInfoByDept(@RequestBody UserInfoQueryVo userInfoQueryVo);

    /**
     * 查询所有用户
     * @param userInfoVo 用户信息
     * @return 用户列表
     */
    @RequestLine("POST /auth/user/getAllUsersInfoPage")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<UserInfoVo>> getAllUsersInfoPage(@RequestBody(required = false) UserInfoVo userInfoVo);

    /**
     * 根据角色id列表获取用户信息列表
     * @param userQueryVo 角色id列表
     * @return 用户信息
     */
    @RequestLine("POST /auth/user/getUserPageByRoleListId")
    @Headers("Content-Type: application/json")
    RestApiResultVo getUserPageByRoleListId(UserQueryVo userQueryVo);
    
    /**
     * 根据用户信息查询有微调权限的资源id
     */
    @RequestLine("POST /auth/user/haveFinetunePermissionsByUser")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<String>> haveFinetunePermissionsByUser(@RequestBody FinetunePermissionsQueryVo finetunePermissionsQueryVo);
}
