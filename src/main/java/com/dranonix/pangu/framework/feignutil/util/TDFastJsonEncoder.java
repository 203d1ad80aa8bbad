/*
 * Feign encoder that turns any request object into fastjson bytes, with no extra serializer
 * features, and sets them as the request body marked as UTF-8.
 */
package com.dranonix.pangu.framework.feignutil.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

import feign.Request;
import feign.RequestTemplate;
import feign.codec.EncodeException;
import feign.codec.Encoder;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class TDFastJsonEncoder implements Encoder {

    @Override
    public void encode(Object object, Type type, RequestTemplate requestTemplate)
            throws EncodeException {
        requestTemplate.body(Request.Body.encoded(JSON.toJSONBytes(object,
                 new SerializerFeature[0]), StandardCharsets.UTF_8));
    }
}
