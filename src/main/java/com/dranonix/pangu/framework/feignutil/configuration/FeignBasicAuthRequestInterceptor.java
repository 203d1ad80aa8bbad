/*
 * Fills in caller identity headers on each outgoing Feign request and registers the contract,
 * decoder and encoder beans. A token header the caller already set is kept. Otherwise the token
 * comes from the current servlet request's attribute, then its header, and failing both from the
 * configured default token with a fixed system-task identity. When the token did not come from the
 * attribute, an HMAC-MD5 of token plus user id is added as encodedToken. Every path ends by
 * setting token, feignCall and x-forwarded-for.
 */
package com.dranonix.pangu.framework.feignutil.configuration;

import com.dranonix.pangu.framework.common.ClientIPUtil;
import com.dranonix.pangu.framework.common.CommonConstant;
import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.log.util.TdLog;

import feign.Contract;
import feign.RequestInterceptor;
import feign.RequestTemplate;
import feign.codec.Decoder;
import feign.codec.Encoder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collection;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.codec.digest.HmacAlgorithms;
import org.apache.commons.codec.digest.HmacUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * @Description 为feign请求添加认证信息请求拦截
 */
@Component
public class FeignBasicAuthRequestInterceptor implements RequestInterceptor {

    private static final String ALGORITHM_NAME = "MD5";
    private static final int HASHITERATIONS = 2;

    /**
     * Read once when the class loads, so a later change to SYSID in ConfigManager is not picked
     * up.
     */
    private static final String SYSTEM_ID = (String) ConfigManager.getPropertyById("SYSID");
    private static final String SYSTEM_TASK_USER_ID = "defaultInnerJobUser";
    private static final String SYSTEM_TASK_USER_NAME = "systemTask";
    public static final String DEFAULT_NO_PERMISSION_TOKEN = "DEFAULT_NO_PERMISSION_TOKEN";


    @SuppressWarnings("rawtypes")
    @Override
    public void apply(RequestTemplate requestTemplate) {
        // A token header set by the caller skips the lookup below; on that path no user headers or
        // signature are added, and ip stays null.
        Collection<String> tokens = requestTemplate.headers().get("token");
        String token = null;
        String ip = null;
        String userId = "";
        String encodedToken = null;
        String attributeToken=null;
        if (CollectionUtils.isEmpty(tokens)) {
            // This is null when the current thread is not bound to a servlet request, such as a
            // background thread; then token and ip stay null and the system-task identity is used.
            ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
            if (attributes != null) {
                //先从请求属性中获取token,没有的再从请求头中获取
                HttpServletRequest request = attributes.getRequest();
                attributeToken = (String)attributes.getAttribute("token",RequestAttributes.SCOPE_REQUEST);
                if(StringUtils.isNotEmpty(attributeToken)) {
                	token=attributeToken;
                }else {
                	 token = request.getHeader("token");
                }
              
                ip = ClientIPUtil.getClientIp(request);
            }
            // Empty covers a missing attribute and header as well as having no request at all.
            if (StringUtils.isEmpty(token)) {//没有token时按系统任务身份调用
                token = (String) ConfigManager.getPropertyById(DEFAULT_NO_PERMISSION_TOKEN);
           		requestTemplate.header("currentSysId", new String[]{SYSTEM_ID});
                requestTemplate.header("currentUserId", new String[]{SYSTEM_TASK_USER_ID});
                requestTemplate.header("currentUserName",
                        new String[]{SYSTEM_TASK_USER_NAME});
                userId = SYSTEM_TASK_USER_ID;
            } else {
                // These identity values are whatever CommonConstant currently holds; nothing here
                // checks them against the token.
                requestTemplate.header("currentSysId", new String[]{CommonConstant.current_sys_id.get()});
                requestTemplate.header("currentUserId", new String[]{CommonConstant.current_user_id.get()});
                String userName = CommonConstant.current_user_name.get();
                try {
                    // UTF-8 is a charset every Java platform must support, so the catch is not
                    // expected to run; if it did, the raw name would still be sent.
                    if (StringUtils.isNotEmpty(userName))
                        userName = URLEncoder.encode(userName, "UTF-8");//此处防止中文乱码
                } catch (UnsupportedEncodingException e) {
                    TdLog.error("Fegin encode username Error!", e);
                }
                requestTemplate.header("currentUserName", new String[]{userName});
                userId = CommonConstant.current_user_id.get();
            }
            // This also runs on the default-token path. Example: token "abc" with userId
            // "defaultInnerJobUser" gives the HMAC of "abcdefaultInnerJobUser" under the
            // configured key, a 32-character hex string.
            if(StringUtils.isEmpty(attributeToken)) { //token不是来自请求属性时附加token与用户id的摘要（以DEFAULT_NO_PERMISSION_TOKEN为密钥）
            	 String signKey = (String) ConfigManager.getPropertyById(DEFAULT_NO_PERMISSION_TOKEN);
            	 // No signature is added when the key is not configured or the user id is empty,
            	 // and the user id taken from CommonConstant can be empty.
            	 if (StringUtils.isNotEmpty(userId) && StringUtils.isNotEmpty(signKey)){
                     try {
                         encodedToken = new HmacUtils(HmacAlgorithms.HMAC_MD5, signKey).hmacHex(token + userId);
                         requestTemplate.header("encodedToken", new String[]{encodedToken});
                     } catch (Exception e) {
                         TdLog.error("Fegin encode Error!", e);
                     }
                 }
            }
           
        } else {
            // Only the first of several token values is used.
            token = tokens.stream().findFirst().orElse(null);
        }
        requestTemplate.header("token", new String[]{token});
        // Marks the call as made through this interceptor.
        requestTemplate.header("feignCall", new String[]{Boolean.TRUE.toString()});
        requestTemplate.header("x-forwarded-for", new String[]{ip});
    }

    /**
     * 注入feign注解配置类，使得能够使用feign自带的注解定义请求
     */
    @Bean
    public Contract useFeignAnnotations() {
        // Contract.Default makes clients read Feign's own annotations, such as @RequestLine,
        // instead of Spring MVC mapping annotations.
        return new Contract.Default();
    }

    /**
     * The clients configured with this class decode answers with fastjson, as FeignService's clients do (callers
     * cast the content to JSONArray/JSONObject). Primary over the ones UrlUtils imports from FeignClientsConfiguration.
     */
    @Bean
    @Primary
    public Decoder feignDecoder() {
        return FeignService.feignDecoder();
    }

    /**
     * Bodies are written with fastjson too, so sName/iType fields keep their names (Jackson would send sname/itype).
     */
    @Bean
    @Primary
    public Encoder feignEncoder() {
        return FeignService.feignEncoder();
    }
}
