/*
 * Picks the request locale from the "languageType" header when present. Otherwise it uses the
 * "languageType" value in the ConfigManager cache, falling back to "en". setLocale is empty, so
 * the locale cannot be changed or stored per session.
 */
package com.dranonix.pangu.framework.statuscode;

import com.dranonix.pangu.framework.config.ConfigManager;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.springframework.web.servlet.LocaleResolver;

public class DranonixLocaleResolver implements LocaleResolver {

    @Override
    public Locale resolveLocale(HttpServletRequest request) {
        Locale locale = Locale.getDefault();
        String language = request.getHeader("languageType");

        if (language != null){
            Locale headerLocale = Locale.forLanguageTag(language);
            if (headerLocale != null){
                locale = headerLocale;
            }
        }else{
            String languageType = "en";
            // StringUtils.isEmpty treats null and "" alike, so a cached "zh-CN" gives Locale
            // zh_CN, while a missing entry gives English.
            languageType = StringUtils.isEmpty(ConfigManager.getCacheKV("languageType"))?languageType : ConfigManager.getCacheKV("languageType");
            locale = Locale.forLanguageTag(languageType);
        }

        return locale;

    }

    @Override
    public void setLocale(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Locale locale) {

    }
}
