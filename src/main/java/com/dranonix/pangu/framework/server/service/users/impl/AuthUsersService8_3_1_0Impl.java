/*
 * Implements user management, login and attribute-certificate operations. Each method checks or
 * defaults its input locally, then calls a remote controller (IUserController, IAuthController or
 * ILoginProcessController) fetched from FeignService on every call. Validation goes through the
 * injected ValidationService: a null return means the input passed, and any other result is
 * returned to the caller as is. Both getUserInfo overloads issue a series of remote lookups one
 * after another and merge the contents into a UserInfo. Several methods modify the object passed
 * in (sysFlg, sysId, lockUserOnly, loginType, userId) before forwarding it, so callers see those
 * changes.
 */
package com.dranonix.pangu.framework.server.service.users.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.authapi.service.IAuthController;
import com.dranonix.pangu.framework.authapi.service.ILoginProcessController;
import com.dranonix.pangu.framework.authapi.service.IUserController;
import com.dranonix.pangu.framework.authapi.vo.AttrCodeVo;
import com.dranonix.pangu.framework.authapi.vo.HavePermissionVo;
import com.dranonix.pangu.framework.authapi.vo.RoleResVo;
import com.dranonix.pangu.framework.authapi.vo.UserInfoVo;
import com.dranonix.pangu.framework.authapi.vo.UserRoleExtendVo;
import com.dranonix.pangu.framework.authapi.vo.UserRoleTypeVo;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.sdk.api.vo.AllUserRoleVo;
import com.dranonix.pangu.framework.sdk.api.vo.AttrCodeReqVo;
import com.dranonix.pangu.framework.sdk.api.vo.ResetPasswordDto;
import com.dranonix.pangu.framework.sdk.api.vo.UserInfosVo;
import com.dranonix.pangu.framework.server.common.DictionaryConstant;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.users.AuthUsersService;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.service.version.AbstractVersionAdapter;
import com.dranonix.pangu.framework.server.util.CheckEducation;
import com.dranonix.pangu.framework.server.vo.UserInfo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@TdClassLog
@Service
public class AuthUsersService8_3_1_0Impl extends AbstractVersionAdapter implements AuthUsersService {

	/**
	 * Shared by insert, update, password, list and info operations. The ValidationEnum argument
	 * selects the rule set, and each caller treats a non-null return as the error response.
	 */
	@Autowired
	@Qualifier("authUsersValidationImpl")
	private ValidationService validationService;
	@Override
	@Deprecated
	public RestApiResultVo getAllUsers(UserRoleExtendVo bean) {
		// Page sizes that CheckEducation.pageSize rejects are answered with an error before any
		// remote call is made. A null bean fails here with a NullPointerException.
		boolean pageSizeValid = CheckEducation.pageSize(bean.getPageSize());
		if(!pageSizeValid) return RestApiResultVo.error("API-CURRENCY-ERR-PAGE-NOT");
		IUserController userService = FeignService.getService(IUserController.class);
		return userService.getAllUsers(bean);
	}

	@Override
	@Deprecated
	public RestApiResultVo deleteUserInfo(UserInfoVo param) {
		// isBlank treats null, empty and whitespace-only ids alike, so none of them reaches the
		// remote delete.
		if (StringUtils.isBlank(param.getSId())) 
			return RestApiResultVo.error("API-CURRENCY-ERR-ALL-NOT");
		IUserController deleteService = FeignService.getService(IUserController.class);
		return deleteService.deleteUserInfo(param);
	}

	@Override
	@Deprecated
	public RestApiResultVo getUserInfo(UserInfoVo param) {
		if (StringUtils.isBlank(param.getSId())) 
			return RestApiResultVo.error("API-CURRENCY-ERR-ALL-NOT");
		IUserController userService = FeignService.getService(IUserController.class);
		// The lookups run one after another with the same param. getContent is read from each
		// result without checking its status, so a failed lookup contributes whatever content its
		// error result carries.
		RestApiResultVo ipList = userService.getUserIpList(param);
		Object ipListContent = ipList.getContent();
		RestApiResultVo macList = userService.getUserMacList(param);
		Object macListContent = macList.getContent();
		RestApiResultVo userExtends = userService.getUserExtends(param);
		Object extendsContent = userExtends.getContent();
		RestApiResultVo userExtendsValues = userService.getUserExtendsValues(param);
		Object userExtendsValuesContent = userExtendsValues.getContent();
		RestApiResultVo userRole = userService.getUserRole(param);
		Object userRoleContent = userRole.getContent();
		RestApiResultVo userRoleInfo = userService.getUserRoleInfo(param);
		Object userRoleInfoContent = userRoleInfo.getContent();
		RestApiResultVo userAuthInfo = userService.getUserAuthInfo(param);
		Object userAuthInfoContent = userAuthInfo.getContent();
		UserRoleTypeVo userRoleTypeVo = new UserRoleTypeVo();
		userRoleTypeVo.setUserId(param.getSId());
		// Caps the access-resource lookup at 100 entries. The String overload below sets no limit.
		userRoleTypeVo.setLimitCount(100);
		RestApiResultVo<List<RoleResVo>> userAccessResInfo = userService.getUserAccessResInfo(userRoleTypeVo);
		List<RoleResVo> userAccessResInfoContent = userAccessResInfo.getContent();
		// Re-queries the user list filtered by this user's id, name and system flag, taking only
		// the first page of 10 rows.
		UserRoleExtendVo bean = new UserRoleExtendVo();
		bean.setUserId(param.getSId());
		bean.setUserName(param.getSName());
		bean.setSSysFlg(param.getSysFlg());
		bean.setCurrentPage(1);
		bean.setPageSize(10);
		RestApiResultVo allUsers = userService.getAllUsers(bean);
		Object allUsersContent = allUsers.getContent();
		UserInfo userInfo = new UserInfo(ipListContent, macListContent, extendsContent, userExtendsValuesContent, userRoleContent, userRoleInfoContent, userAuthInfoContent, userAccessResInfoContent,allUsersContent);
		RestApiResultVo restApiResultVo = RestApiResultVo.success(userInfo);
		UserInfo content = (UserInfo)restApiResultVo.getContent();
		// The cast requires UserInfo.getUserInfo to return a fastjson JSONArray; any other type
		// throws ClassCastException. An empty array turns the whole response into INFO-NOT, even
		// when every other lookup returned data.
		JSONArray userInfo1 = (JSONArray)content.getUserInfo();
		if (userInfo1.size() == 0) {
			return RestApiResultVo.error("API-CURRENCY-ERR-INFO-NOT");
		}
		return restApiResultVo;
	}

	@Override
	public RestApiResultVo insertUserInfo(UserInfosVo param) {
		// The system flag is forced before validation so that the ADD rules see the value that is
		// actually sent.
		param.setSysFlg(DictionaryConstant.PROPERTY_BY_ID);
		RestApiResultVo restApiResultVo = validationService.validation(param, ValidationEnum.ADD);
		if (restApiResultVo!=null){
			return restApiResultVo;
		}
		IUserController insertService = FeignService.getService(IUserController.class);
		return insertService.insertUserInfo(param);
	}

	@Override
	public RestApiResultVo updateUserInfo(UserInfoVo param) {
		// Any non-empty name is rejected, since names cannot be changed through this path. isEmpty
		// does not trim, so a name of only spaces is rejected as well.
		if (!StringUtils.isEmpty(param.getSName())) {
            return RestApiResultVo.error("API-CURRENCY-ERR-SNAME-NOT-EDIT");
		}
		param.setSysFlg(DictionaryConstant.PROPERTY_BY_ID);
		RestApiResultVo restApiResultVo = validationService.validation(param, ValidationEnum.UPDATE);
		if (restApiResultVo!=null){
			return restApiResultVo;
		}
		IUserController updateService = FeignService.getService(IUserController.class);
		return updateService.updateUserInfo(param);
	}

	@Override
	public RestApiResultVo iLockUser(UserInfoVo param) {
		// The flag is set before the range check, so it stays on the caller's object even when the
		// type is rejected. Valid lock requests go through the remote updateUserInfo without the
		// validator; a lock type of 2, for example, gets CARTYPE-NOT.
		param.setLockUserOnly(true);
		// 锁定类型只允许0或1
		if(param.getILockType() == 0 || param.getILockType() == 1){
			IUserController updateService = FeignService.getService(IUserController.class);
			return updateService.updateUserInfo(param);
		}else{
			return RestApiResultVo.error("API-CURRENCY-ERR-CARTYPE-NOT");
		}
	}

	@Override
	public RestApiResultVo loginUser(HavePermissionVo incoming) {
		// Only null or "" receive the default system id "PG"; a whitespace-only id is forwarded
		// unchanged.
		if (null == incoming.getSysId() || "".equals(incoming.getSysId())) {
			incoming.setSysId("PG");
		}
		IAuthController loginService = FeignService.getService(IAuthController.class);
		return loginService.login(incoming);
	}

	@Override
	public RestApiResultVo updatePassword(ResetPasswordDto resetPasswordDto) {
		RestApiResultVo restApiResultVo = validationService.validation(resetPasswordDto, ValidationEnum.UPDATE_PASSWORD);
		if (restApiResultVo!=null){
			return restApiResultVo;
		}
		// Only the system flag, new password, id and name are copied into the remote request; no
		// other field of the DTO is forwarded.
		UserInfoVo userInfoVo = new UserInfoVo();
		userInfoVo.setSysFlg(DictionaryConstant.PROPERTY_BY_ID);
		userInfoVo.setNewPassword(resetPasswordDto.getNewPassword());
		userInfoVo.setSId(resetPasswordDto.getSId());
		userInfoVo.setSName(resetPasswordDto.getSName());
		IUserController userService = FeignService.getService(IUserController.class);
		return userService.resetPassword(userInfoVo);
	}

	@Override
	public RestApiResultVo getAllUsersName(AllUserRoleVo bean) {
		// Builds the same request as getAllUser, but skips the LIST validation, so paging values
		// reach the remote unchecked.
		UserRoleExtendVo userRoleExtendVo = new UserRoleExtendVo();
		userRoleExtendVo.setUserName(bean.getUserName());
		userRoleExtendVo.setRoleName(bean.getRoleName());
		userRoleExtendVo.setResName(bean.getResName());
		userRoleExtendVo.setAuthName(bean.getAuthName());
		userRoleExtendVo.setIsAdmin(bean.getIsAdmin());
		userRoleExtendVo.setCurrentPage(bean.getCurrentPage());
		userRoleExtendVo.setPageSize(bean.getPageSize());
		IUserController userService = FeignService.getService(IUserController.class);
		return userService.getAllUsers(userRoleExtendVo);
	}

	@Override
	public RestApiResultVo getAllUser(AllUserRoleVo bean) {
		// Validation with the LIST rules runs before the filters and paging values are copied into
		// the remote request type.
		RestApiResultVo restApiResultVo = validationService.validation(bean, ValidationEnum.LIST);
		if (restApiResultVo!=null){
			return restApiResultVo;
		}
		UserRoleExtendVo userRoleExtendVo = new UserRoleExtendVo();
		userRoleExtendVo.setUserName(bean.getUserName());
		userRoleExtendVo.setRoleName(bean.getRoleName());
		userRoleExtendVo.setResName(bean.getResName());
		userRoleExtendVo.setAuthName(bean.getAuthName());
	    userRoleExtendVo.setIsAdmin(bean.getIsAdmin());
		userRoleExtendVo.setCurrentPage(bean.getCurrentPage());
		userRoleExtendVo.setPageSize(bean.getPageSize());
		IUserController userService = FeignService.getService(IUserController.class);
		return userService.getAllUsers(userRoleExtendVo);
	}

	@Override
	public RestApiResultVo getUserInfo(String sId) {
		// The id is checked with the INFO rules. The aggregation that follows mirrors the
		// UserInfoVo overload, except that the list query filters by id alone and the
		// access-resource lookup has no limit.
		RestApiResultVo restApiResultVos = validationService.validation(sId, ValidationEnum.INFO);
		if (restApiResultVos!=null){
			return restApiResultVos;
		}
		UserInfoVo userInfoVo = new UserInfoVo();
		userInfoVo.setSId(sId);
		IUserController userService = FeignService.getService(IUserController.class);
		RestApiResultVo ipList = userService.getUserIpList(userInfoVo);
		Object ipListContent = ipList.getContent();
		RestApiResultVo macList = userService.getUserMacList(userInfoVo);
		Object macListContent = macList.getContent();
		RestApiResultVo userExtends = userService.getUserExtends(userInfoVo);
		Object extendsContent = userExtends.getContent();
		RestApiResultVo userExtendsValues = userService.getUserExtendsValues(userInfoVo);
		Object userExtendsValuesContent = userExtendsValues.getContent();
		RestApiResultVo userRole = userService.getUserRole(userInfoVo);
		Object userRoleContent = userRole.getContent();
		RestApiResultVo userRoleInfo = userService.getUserRoleInfo(userInfoVo);
		Object userRoleInfoContent = userRoleInfo.getContent();
		RestApiResultVo userAuthInfo = userService.getUserAuthInfo(userInfoVo);
		Object userAuthInfoContent = userAuthInfo.getContent();
		UserRoleTypeVo userRoleTypeVo = new UserRoleTypeVo();
		userRoleTypeVo.setUserId(sId);
		RestApiResultVo<List<RoleResVo>> userAccessResInfo = userService.getUserAccessResInfo(userRoleTypeVo);
		List<RoleResVo> userAccessResInfoContent = userAccessResInfo.getContent();
		UserRoleExtendVo bean = new UserRoleExtendVo();
		bean.setUserId(sId);
		bean.setCurrentPage(1);
		bean.setPageSize(10);
		RestApiResultVo allUsers = userService.getAllUsers(bean);
		Object allUsersContent = allUsers.getContent();
		UserInfo userInfo = new UserInfo(ipListContent, macListContent, extendsContent, userExtendsValuesContent, userRoleContent, userRoleInfoContent, userAuthInfoContent, userAccessResInfoContent,allUsersContent);
		RestApiResultVo restApiResultVo = RestApiResultVo.success(userInfo);
		UserInfo content = (UserInfo)restApiResultVo.getContent();
		// Same cast and empty-array check as the other overload: an empty result becomes INFO-NOT.
		JSONArray userInfo1 = (JSONArray)content.getUserInfo();
		if (userInfo1.size() == 0) {
			return RestApiResultVo.error("API-CURRENCY-ERR-INFO-NOT");
		}
		return restApiResultVo;
	}

	@Override
	public RestApiResultVo deleteUserInfo(String sId) {
		// No validation or blank check is done here; the id, even null, goes to the remote delete
		// as given.
		UserInfoVo userInfoVo = new UserInfoVo();
		userInfoVo.setSId(sId);
		IUserController deleteService = FeignService.getService(IUserController.class);
		return deleteService.deleteUserInfo(userInfoVo);
	}

	/**
	 * 生成属性证书
	 * @param reqVo
	 * @return
	 */
	@Override
	public RestApiResultVo generateAttrCode(AttrCodeReqVo reqVo) {
		// A null or empty login-type list is replaced with a single-element list ["sso"], and a
		// null or empty sysId with "PG".
		List<String> sso = new ArrayList<>();
		sso.add("sso");
		if(CollectionUtils.isEmpty(reqVo.getLoginType())){
			reqVo.setLoginType(sso);
		}
		if (StringUtils.isEmpty(reqVo.getSysId())) {
			reqVo.setSysId("PG");
		}
		IUserController userController = FeignService.getService(IUserController.class);
		UserRoleExtendVo bean = new UserRoleExtendVo();
		bean.setUserName(reqVo.getUserName());
		bean.setUserId(reqVo.getUserId());
		// The user is looked up by both name and id from the request, so that the remote user id
		// can be taken from the match.
		RestApiResultVo userInfoRest = userController.getUserInfos(bean);
		// An expired-token status or missing content is passed back to the caller as the lookup
		// returned it.
		if ("API-AUTH-ERR-TOKEN-EXPIRED".equals(userInfoRest.getStatusCode()) || userInfoRest.getContent() == null){
			return userInfoRest;
		}
		// The content's string form is parsed as a JSON array, and exactly one match is required.
		// For example, a name that matches two users gives size 2, which is answered with
		// USERNAME-NOT-EXIST, the same code used for no match.
		JSONArray contentArray = JSONArray.parseArray(userInfoRest.getContent().toString());
		if(contentArray.size() ==0 || contentArray.size()>1){
            return RestApiResultVo.error("API-AUTH-ERR-USERNAME-NOT-EXIST");
        }
		// reqVo is used directly as the AttrCodeVo, which compiles only because AttrCodeReqVo is
		// assignable to it. Setting userId therefore overwrites the caller's request with the id
		// from the lookup.
		AttrCodeVo vo = reqVo;
		vo.setUserId(contentArray.getJSONObject(0).getString("userId"));
		ILoginProcessController iLoginProcessController = FeignService.getService(ILoginProcessController.class);
		RestApiResultVo attrCodeRest = iLoginProcessController.generateAttrCode(vo);
		// On success, whatever content the certificate call returned is replaced by an object
		// holding only userId. Failed results are returned untouched.
		if(attrCodeRest.checkSuccess()){
			JSONObject userIdJson = new JSONObject();
			userIdJson.put("userId",vo.getUserId());
			attrCodeRest.setContent(userIdJson);
		}
		return attrCodeRest;
	}


}
