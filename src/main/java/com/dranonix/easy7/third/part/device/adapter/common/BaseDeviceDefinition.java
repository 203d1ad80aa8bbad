package com.dranonix.easy7.third.part.device.adapter.common;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

import org.springframework.beans.BeanUtils;

/**
 * @description：设备基础属性
 **/
@Data
public abstract class BaseDeviceDefinition {
    /** 设备id */
    protected String deviceId;
    /** 设备类型 */
    protected Integer deviceType;
    /** 适配器id */
    protected String adapterId;
    /** 适配器ip */
    protected String adapterIp;
    /** 适配器端口号 */
    protected Integer grpcPort;
    /** 扩展属性字段 */
    private Map<String, Object> extendsProperties = new HashMap<>();

    /**
     * 根据字段名获取扩展字段
     * @param filedName
     * @param type
     * @param <R>
     * @return
     */
    public <R> R getExtendsField(String filedName, Class<R> type) {
        // Unchecked cast. The type argument only drives inference, so a mismatch throws
        // ClassCastException at the caller's assignment, not here. A missing key returns null.
        return (R) extendsProperties.get(filedName);
    }

    /**
     * 新增自定义字段
     * @param filedName
     * @param value
     */
    public void addExtendsField(String filedName, Object value) {
        extendsProperties.put(filedName, value);
    }

    /**
     * 转换同属类对象
     * @param definition
     * @param <D>
     */
    protected <D extends BaseDeviceDefinition> void convertDefinition(D definition) {
        // Copies matching properties from the argument into this object.
        BeanUtils.copyProperties(definition, this);
        // Assigns the same map instance, so both objects then share one map. clear(), clearTemp()
        // or addExtendsField() on either shows in the other.
        this.setExtendsProperties(definition.getExtendsProperties());
    }

    /**
     * 清除所有临时性数据
     */
    public void clear() {
        extendsProperties.clear();
    }

    /**
     * 清除指定临时数据
     * @param key
     */
    public void clearTemp(String key) {
        extendsProperties.remove(key);
    }
}
