/*
 * Static helpers for checking permissions in code rather than by annotation. Each asks the remote
 * auth service obtained from FeignService, and turns a missing service or a null reply into an
 * API-AUTH-ERR-CONNECTION error. checkHaveAllPermissions fills the CommonConstant user context
 * from a successful reply. checkHaveAllPermissionsBatch records only IP and token, and turns the
 * reply into an AuthAgentCommonsVo of held and missing permissions. The caller supplies token, IP
 * and permission ids in the HavePermissionVo.
 */
package com.dranonix.pangu.framework.authagent.util;

import com.alibaba.fastjson.JSONArray;
import com.dranonix.pangu.framework.authapi.service.IAuthController;
import com.dranonix.pangu.framework.authapi.vo.HavePermissionVo;
import com.dranonix.pangu.framework.common.CommonConstant;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;
import java.util.Map;

import org.springframework.util.CollectionUtils;

/**
 * 权限校验工具类 用来单个方法校验权限
 * 
 */
@TdClassLog
public class TdAuthUtil {

	private TdAuthUtil() {
		// 工具类避免创建实例，将构造方法设置为私有的
	}

	/**
	 * 调用权限服务进行校验
	 * 
	 * @param incoming
	 * @return
	 */
	public static RestApiResultVo checkHaveAllPermissions(HavePermissionVo incoming) {
		RestApiResultVo result = new RestApiResultVo();

		// 调用authapi判断是否拥有全部权限
		IAuthController service = FeignService.getService(IAuthController.class);
		if (service == null) {
			result.setStatusCode("API-AUTH-ERR-CONNECTION");
			return result;
		}

		result = service.haveAllPermission(incoming);
		if (result == null) {
			return RestApiResultVo.error("API-AUTH-ERR-CONNECTION");
		}
		// A failed reply is returned as it is, content included, and no context is set.
		if (!result.checkSuccess()) {
			return result;
		}

		@SuppressWarnings("unchecked")
		Map<String, String> userInfo = (Map<String, String>) (result.getContent());
		// User fields are set only when the reply carries a map; IP and token are taken from the
		// caller's request object, not from the reply.
		if (userInfo != null) {
			CommonConstant.current_user_id.set(userInfo.get("id"));
			CommonConstant.current_user_name.set(userInfo.get("userName"));
			CommonConstant.current_sys_id.set(userInfo.get("sysId"));
		}
		CommonConstant.current_user_ip.set(incoming.getIp());
		CommonConstant.current_user_token.set(incoming.getToken());
		return result;
	}

	/**
	 * 调用权限服务进行批量校验
	 * 
	 * @param incoming
	 * @return
	 */
	public static RestApiResultVo<AuthAgentCommonsVo> checkHaveAllPermissionsBatch(HavePermissionVo incoming) {

		RestApiResultVo result = new RestApiResultVo();

		// 调用authapi获取拥有和未拥有的权限
		IAuthController service = FeignService.getService(IAuthController.class);
		if (service == null) {
			result.setStatusCode("API-AUTH-ERR-CONNECTION");
			return result;
		}

		result = service.getHasPermissionAndNoPermission(incoming);
		if (result == null) {
			return RestApiResultVo.error("API-AUTH-ERR-CONNECTION");
		}
		if (!result.checkSuccess()) {
			return result;
		}

		@SuppressWarnings("unchecked")
		Map<String, Object> authInfo = (Map<String, Object>) (result.getContent());
		// IP and token are recorded before the content is checked, so they are set even when an
		// error is returned below.
		CommonConstant.current_user_ip.set(incoming.getIp());
		CommonConstant.current_user_token.set(incoming.getToken());
		if (null != authInfo) {
			AuthAgentCommonsVo authAgentCommonsVo = new AuthAgentCommonsVo();

			Object hasObj = authInfo.get("hasPermissionList");
			Object hasNotObj = authInfo.get("noPermissionList");

			// A reply without a hasPermissionList entry is treated as an error, whatever
			// noPermissionList holds.
			if (hasObj == null) {
				return RestApiResultVo.error("API-AUTH-NEW-DEVICE-TYPE-NO-PRO");
			}

			if (hasNotObj == null) {
				// 都拥有
				authAgentCommonsVo.setHasPermissionList(JSONArray.parseArray(hasObj.toString(), String.class));
				return RestApiResultVo.success(authAgentCommonsVo);
			} else {
				List<String> haveList = JSONArray.parseArray(hasObj.toString(), String.class);
				// An empty held list is an error even when the not-held list has entries.
				if (CollectionUtils.isEmpty(haveList)) {
					return RestApiResultVo.error("API-AUTH-NEW-DEVICE-TYPE-NO-PRO");
				} else {
					List<String> haveNotList = JSONArray.parseArray(hasNotObj.toString(), String.class);
					// An empty not-held list is handled like a missing one: success with only the
					// held list filled.
					if (CollectionUtils.isEmpty(haveNotList)) {
						// 都拥有
						authAgentCommonsVo.setHasPermissionList(JSONArray.parseArray(hasObj.toString(), String.class));
						return RestApiResultVo.success(authAgentCommonsVo);
					}
					authAgentCommonsVo.setHasPermissionList(haveList);
					authAgentCommonsVo.setNoPermissionList(haveNotList);
				}
			}
			return RestApiResultVo.success(authAgentCommonsVo);
		}

		// Reached only when the reply content is null, which is reported with the same error code
		// as a missing held list.
		CommonConstant.current_user_ip.set(incoming.getIp());
		CommonConstant.current_user_token.set(incoming.getToken());
		return RestApiResultVo.error("API-AUTH-NEW-DEVICE-TYPE-NO-PRO");
	}
}
