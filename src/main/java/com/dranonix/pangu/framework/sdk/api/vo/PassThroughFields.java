package com.dranonix.pangu.framework.sdk.api.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.parser.deserializer.ExtraProcessable;
import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

import java.util.LinkedHashMap;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Base of the platform value objects that the SDK only passes on (request bodies it forwards, result rows it copies):
 * the fields the SDK does not name itself are kept as they came and written back at the same level, by fastjson
 * (Feign calls, MVC) and by Jackson alike. BeanUtils.copyProperties carries them along through otherFields.
 */
@EqualsAndHashCode
@ToString
public class PassThroughFields implements ExtraProcessable {

    @JsonAnySetter
    private Map<String, Object> otherFields = new LinkedHashMap<>();

    @JsonAnyGetter
    @JSONField(unwrapped = true)
    public Map<String, Object> getOtherFields() {
        return otherFields;
    }

    public void setOtherFields(Map<String, Object> otherFields) {
        this.otherFields = otherFields;
    }

    @Override
    public void processExtra(String key, Object value) {
        otherFields.put(key, value);
    }
}
