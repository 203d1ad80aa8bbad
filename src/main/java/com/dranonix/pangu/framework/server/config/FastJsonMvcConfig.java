package com.dranonix.pangu.framework.server.config;

import com.alibaba.fastjson.support.spring.FastJsonHttpMessageConverter;

import java.util.Arrays;
import java.util.List;

import org.springframework.context.annotation.Configuration;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * Request and answer bodies are JSON read and written with fastjson, as the Feign clients do: the value objects name
 * their fields the sName/iType way (Lombok getSName/getIType, which fastjson maps back to "sName"/"iType") and carry
 * fastjson @JSONField formats. The fastjson converter goes in front of Jackson, which stays as the fallback.
 */
@Configuration
public class FastJsonMvcConfig implements WebMvcConfigurer {

    @Override
    public void extendMessageConverters(List<HttpMessageConverter<?>> converters) {
        for (int i = 0; i < converters.size(); i++) {
            if (converters.get(i) instanceof MappingJackson2HttpMessageConverter) {
                FastJsonHttpMessageConverter fastJson = new FastJsonHttpMessageConverter();
                fastJson.setSupportedMediaTypes(Arrays.asList(MediaType.APPLICATION_JSON,
                        new MediaType("application", "*+json")));
                converters.add(i, fastJson);
                return;
            }
        }
    }
}
