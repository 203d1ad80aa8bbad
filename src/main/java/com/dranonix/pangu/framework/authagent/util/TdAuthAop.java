/*
 * Guards methods marked with TDRequiresAllPermissions or TDRequiresOneOrMorePermissions. Both
 * around advices read the annotation's permission ids and pass them, with a mode key, to one
 * shared routine. That routine logs entry and arguments and reads the token and client IP from the
 * current HTTP request. It then either checks an HMAC of token plus user id against a pre-signed
 * header, or asks the remote auth service obtained through FeignService. On success it fills the
 * CommonConstant user context and only then runs the target method, timing it. A rejection returns
 * a RestApiResultVo status, turned into JSON text when the target returns a String.
 */
package com.dranonix.pangu.framework.authagent.util;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.authapi.service.IAuthController;
import com.dranonix.pangu.framework.authapi.vo.HavePermissionVo;
import com.dranonix.pangu.framework.common.ClientIPUtil;
import com.dranonix.pangu.framework.common.CommonConstant;
import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.digest.HmacAlgorithms;
import org.apache.commons.codec.digest.HmacUtils;
import org.apache.commons.lang.StringUtils;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 权限验证AOP
 * 
 */
@Aspect
@Component
public class TdAuthAop {

	/**
	 * Log prefix whose three placeholders take class name, method name and message id; the
	 * remaining arguments fill placeholders in the message text looked up by that id from
	 * ConfigManager.
	 */
	private static final String AOP_LAY_OUT = "{}.{} {} ";

	private static final String VOID = "void";

	/**
	 * Matched as a substring of the target's return type name, so for example java.lang.String
	 * makes rejections come back as JSON text instead of a RestApiResultVo object.
	 */
	private static final String STRING = "String";

	/**
	 * Passed to methodAround as its url argument, which selects haveAllPermission on the auth
	 * service.
	 */
	private static final String HAVE_ALL_PERMISSION = "haveAllPermission";

	/**
	 * Passed to methodAround as its url argument, which selects haveOneOrMorePermission on the
	 * auth service.
	 */
	private static final String HAVE_ONE_OR_NORE_PERMISSION = "haveOneOrMorePermission";

	/**
	 * 拥有全部权限才能访问的方法
	 */
	@Pointcut("@annotation(com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions)")
	public void methodAllPermissionsAspect() {
		// 多个权限注解切面
	}

	/**
	 * Reads the ids from the annotation on the intercepted method; an annotation with no value
	 * yields an empty array, and so an empty permission list is sent.
	 */
	@Around("methodAllPermissionsAspect()")
	public Object methodAllPermissionsAround(ProceedingJoinPoint point) throws Throwable {
		TDRequiresAllPermissions rpAnnotation = getAnnotationMethod(point)
				.getAnnotation(TDRequiresAllPermissions.class);
		String[] permissionIds = rpAnnotation.value();
		return methodAround(point, HAVE_ALL_PERMISSION, permissionIds);
	}

	@Pointcut("@annotation(com.dranonix.pangu.framework.authagent.util.TDRequiresOneOrMorePermissions)")
	public void methodOneOrMorePermissionsAspect() {
		// 任意一个权限注解
	}

	/**
	 * Same flow as the all-permissions advice, differing only in the mode key that picks the
	 * remote check.
	 */
	@Around("methodOneOrMorePermissionsAspect()")
	public Object methodOneOrMorePermissionsAround(ProceedingJoinPoint point) throws Throwable {
		TDRequiresOneOrMorePermissions rpAnnotation = getAnnotationMethod(point)
				.getAnnotation(TDRequiresOneOrMorePermissions.class);
		String[] permissionIds = rpAnnotation.value();
		return methodAround(point, HAVE_ONE_OR_NORE_PERMISSION, permissionIds);
	}

	/**
	 * 校验权限并设置用户上下文，通过后执行目标方法
	 * 
	 * @param point
	 * @param url
	 * @param permissionIds
	 * @return
	 * @throws Throwable
	 */
	private Object methodAround(ProceedingJoinPoint point, String url, String[] permissionIds) throws Throwable {
		// Starts out empty so the missing-service branch can set a status code on it directly.
		RestApiResultVo result = new RestApiResultVo();

		/***********************************************************/
		// 日志对象
		Class<?> callerClass = point.getTarget().getClass();
		Method method = getAnnotationMethod(point);
		// 方法的返回类型
		String retunTypeStr = method.getReturnType().getName();
		/***********************************************************/

		HavePermissionVo params = new HavePermissionVo();
		Object[] args = point.getArgs();

		// Logs under the target class, not under this aspect, so entries appear with the caller's
		// logger name.
		Logger logger = LoggerFactory.getLogger(callerClass);
		// 这个是怎么都会输出
		logger.info(AOP_LAY_OUT + ConfigManager.getPropertyById("CORE-INF-0001"), callerClass.getName(),
				method.getName(), "CORE-INF-0001", method.getName());
		// 入参参数
		if ((args == null) || (args != null && args.length == 0)) {
			logger.info(AOP_LAY_OUT + ConfigManager.getPropertyById("CORE-INF-0003"), callerClass.getName(),
					method.getName(), "CORE-INF-0003", method.getName(), "()");
		} else {
			logger.info(AOP_LAY_OUT + ConfigManager.getPropertyById("CORE-INF-0003"), callerClass.getName(),
					method.getName(), "CORE-INF-0003", method.getName(), Arrays.toString(args));
		}

		// Taken before the token check and any remote call, so the logged duration includes the
		// authorization time as well as the target method.
		long startMethodTime = System.currentTimeMillis();

		List<String> permissionList = new ArrayList<String>();
		Collections.addAll(permissionList, permissionIds);
		params.setPermissionId(permissionList);

		// 获取请求，读取token和ip
		RequestAttributes requestAttributes = RequestContextHolder.getRequestAttributes();
		ServletRequestAttributes sra = (ServletRequestAttributes) requestAttributes;
		// With no servlet request bound to this thread, the advice returns null and the target
		// method is not run.
		if (sra == null) {
			return null;
		}
		params.setToken(sra.getRequest().getHeader("token"));
		params.setIp(ClientIPUtil.getClientIp(sra.getRequest()));

		// 没有token
		if (StringUtils.isEmpty(params.getToken())) {
			result = new RestApiResultVo();
			result.setStatusCode("API-AUTH-ERR-TOKEN");
			// 如果String，转换为json串返回
			if (retunTypeStr.indexOf(STRING) != -1) {
				return JSONObject.toJSONString(result);
			} else {
				return result;
			}
		}

		// ssp 客户端处理：获取encodeToken判断一下是否验证过
		String encodedToken = sra.getRequest().getHeader("encodedToken");
		String signKey = (String) ConfigManager.getPropertyById("DEFAULT_NO_PERMISSION_TOKEN");
		// Only when both the encodedToken header and the configured signing key are present is the
		// remote auth service skipped in favour of a local signature check.
		if (StringUtils.isNotEmpty(encodedToken) && StringUtils.isNotEmpty(signKey)) {
			// 已经已验证过，只需要判断一下是否匹配（摘要以配置的DEFAULT_NO_PERMISSION_TOKEN为密钥）
			String tmpToken = params.getToken() + sra.getRequest().getHeader("currentUserId");
			String md5Token = new HmacUtils(HmacAlgorithms.HMAC_MD5, signKey).hmacHex(tmpToken);
			// The HMAC-MD5 hex digest must equal the header exactly; a mismatch gives the same
			// token error as a missing token.
			if (!md5Token.equals(encodedToken)) {
				result = new RestApiResultVo();
				result.setStatusCode("API-AUTH-ERR-TOKEN");
				// 如果String，转换为json串返回
				if (retunTypeStr.indexOf(STRING) != -1) {
					return JSONObject.toJSONString(result);
				} else {
					return result;
				}
			}

			// 设置上下文
			CommonConstant.current_user_id.set(sra.getRequest().getHeader("currentUserId"));
			String currentUserName = sra.getRequest().getHeader("currentUserName");
			if (StringUtils.isNotEmpty(currentUserName)) {
				// The name header is URL-encoded, so it is decoded as UTF-8 before it is stored;
				// an empty or absent header is stored unchanged.
				currentUserName = URLDecoder.decode(currentUserName, "UTF-8");
			}
			CommonConstant.current_user_name.set(currentUserName);
			CommonConstant.current_sys_id.set(sra.getRequest().getHeader("currentSysId"));
			CommonConstant.current_user_ip.set(ClientIPUtil.getClientIp(sra.getRequest()));
			CommonConstant.current_user_token.set(params.getToken());
		} else {
			// 调用authapi判断是否拥有权限
			IAuthController service = FeignService.getService(IAuthController.class);
			if (service == null) {
				result.setStatusCode("API-AUTH-ERR-CONNECTION");
				// 如果String，转换为json串返回
				if (retunTypeStr.indexOf(STRING) != -1) {
					return JSONObject.toJSONString(result);
				} else {
					return result;
				}
			}

			// 各自类型调用
			if (HAVE_ALL_PERMISSION.equals(url)) {
				result = service.haveAllPermission(params);
			} else if (HAVE_ONE_OR_NORE_PERMISSION.equals(url)) {
				result = service.haveOneOrMorePermission(params);
			}
			// A null reply from the remote call is reported as a connection error rather than
			// passed on as a missing status.
			if (result == null) {
				if (retunTypeStr.indexOf(STRING) != -1) {
					return JSONObject.toJSONString(RestApiResultVo.error("API-AUTH-ERR-CONNECTION"));
				} else {
					return RestApiResultVo.error("API-AUTH-ERR-CONNECTION");
				}
			}
			// On failure the content is cleared, so the caller gets only the status information
			// from the auth service.
			if (!result.checkSuccess()) {
				// 返回失败
				result.setContent(null);
				// 如果String，转换为json串返回
				if (retunTypeStr.indexOf(STRING) != -1) {
					return JSONObject.toJSONString(result);
				} else {
					return result;
				}
			}

			// A successful reply is expected to carry a map with keys id, userName and sysId; null
			// content leaves those context fields unset, but IP and token are still recorded.
			@SuppressWarnings("unchecked")
			Map<String, String> userInfo = (Map<String, String>) (result.getContent());
			if (userInfo != null) {
				CommonConstant.current_user_id.set(userInfo.get("id"));
				CommonConstant.current_user_name.set(userInfo.get("userName"));
				CommonConstant.current_sys_id.set(userInfo.get("sysId"));
			}
			CommonConstant.current_user_ip.set(ClientIPUtil.getClientIp(sra.getRequest()));
			CommonConstant.current_user_token.set(params.getToken());
		}

		// The target runs only after every check above has passed and the context has been set.
		try {
			Object resultObj = point.proceed();
			long endMethodTime = System.currentTimeMillis();
			long spendTime = endMethodTime - startMethodTime;

			logger.info(AOP_LAY_OUT + ConfigManager.getPropertyById("CORE-INF-0005"), callerClass.getName(),
					method.getName(), "CORE-INF-0005", spendTime);
			logger.info(AOP_LAY_OUT + ConfigManager.getPropertyById("CORE-INF-0002"), callerClass.getName(),
					method.getName(), "CORE-INF-0002", method.getName());

			return resultObj;
		} catch (Throwable throwable) {
			logger.error(AOP_LAY_OUT + ConfigManager.getPropertyById("CORE-ERR-0001"), callerClass.getName(),
					method.getName(), method.getName(), "CORE-ERR-0001", throwable);
			// The error is logged and rethrown unchanged, so the caller sees the target's own
			// exception.
			throw throwable;
		}
	}

	/**
	 * 获取标注注解的方法
	 * 
	 * @param point
	 * @return
	 */
	private Method getAnnotationMethod(ProceedingJoinPoint point) {
		// The cast holds because both pointcuts match annotated methods, which always give a
		// method signature.
		Signature signature = point.getSignature();
		MethodSignature methodSignature = (MethodSignature) signature;
		return methodSignature.getMethod();
	}
}
