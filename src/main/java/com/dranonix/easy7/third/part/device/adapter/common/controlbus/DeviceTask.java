/*
 * Describes a device-control task for an adapter on the control bus: task id, execution flags,
 * protocol, target device, current step and a JSON parameter. setParameter and simpleParameter
 * return this for chaining and share one lazily created JSONObject.
 */
package com.dranonix.easy7.third.part.device.adapter.common.controlbus;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.easy7.third.part.device.adapter.common.SimpleDeviceDefinition;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 设备控制任务（通过ControlBus发送给适配器）
 * </p>
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DeviceTask {

    /** 列表参数的key */
    private static final String CONVERT_ARRAY = "convert_array";

    /** 单值参数（不做转换）的key */
    private static final String NO_CONVERSION = "no_conversion";

    /** 任务id */
    private String taskId;

    /** 是否多设备并行执行 */
    private Boolean multiDeviceParallel;

    /** 是否由适配器自身执行 */
    private Boolean operationAdapter;

    /** 协议定义 */
    private SimpleProtocolDefinition simpleProtocolDefinition;

    /** 执行设备 */
    private SimpleDeviceDefinition simpleDeviceDefinition;

    /** 分步传输时的当前步数 */
    private int steps;

    /** 协议参数 */
    private JSONObject parameter;

    /**
     * 设置参数对象：List放在convert_array下并保留已有参数，其他对象转为JSON后替换全部参数
     * @param parameter 参数对象
     * @return 当前任务
     */
    public DeviceTask setParameter(Object parameter) {
        // A list goes under convert_array beside the existing keys: simpleParameter(5) followed by
        // setParameter(list) keeps both.
        if (parameter instanceof List) {
            loadParameter().put(CONVERT_ARRAY, parameter);
        } else if (parameter instanceof JSONObject) {
            // A JSONObject, or any other non-list object, replaces the whole parameter, so earlier
            // keys are lost.
            this.parameter = (JSONObject) parameter;
        } else {
            // Other objects are serialized and reparsed by fastjson into a fresh JSONObject.
            this.parameter = JSON.parseObject(JSON.toJSONString(parameter));
        }
        return this;
    }

    /**
     * 设置单值参数（放在no_conversion下，后设置的覆盖先设置的）
     * @param parameter 参数
     * @return 当前任务
     */
    public DeviceTask simpleParameter(Object parameter) {
        // Overwrites only the no_conversion key; other keys stay.
        loadParameter().put(NO_CONVERSION, parameter);
        return this;
    }

    private JSONObject loadParameter() {
        if (this.parameter == null) {
            this.parameter = new JSONObject();
        }
        return this.parameter;
    }
}
