/*
 * Works out the language code for the current thread: the languageType request header wins, then
 * the languageType entry in ConfigManager's cache, then "en".
 */
package com.dranonix.pangu.framework.config.util;

import com.dranonix.pangu.framework.config.ConfigManager;

import org.apache.commons.lang.StringUtils;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 语言种类工具
 *
 */
public class TdLanguageUtil {

    /**
     * 获取当前语言类型（优先取请求头，其次取配置缓存，默认en）
     *
     * @return
     */
    public static String getLanguageType() {
    	//实现动态国际化语言，从请求头获取
    	RequestAttributes requestAttributes = RequestContextHolder.getRequestAttributes();
        // Request attributes are null on a thread not bound to a web request, so the header step
        // is skipped there; otherwise they are cast to the servlet form to reach the header.
        if(requestAttributes!=null) {
    		ServletRequestAttributes sra=(ServletRequestAttributes) requestAttributes;
    		if (StringUtils.isNotEmpty(sra.getRequest().getHeader("languageType"))) {
				return sra.getRequest().getHeader("languageType");
			}
    	}
        String languageType = "en";
        // Example: no header and a missing or empty cache value give "en"; a cached "zh" gives
        // "zh".
        languageType = StringUtils.isEmpty(ConfigManager.getCacheKV("languageType")) ? languageType : ConfigManager.getCacheKV("languageType");
         
        return languageType;
    }
}
