/*
 * Static entry points that let outside code reach the AdapterManager bean. Each call looks the
 * manager up in the Spring application context through loadManager and then delegates to it, so
 * nothing is cached and the context must already be running. executeProtocol sends a device task
 * to the manager, optionally with a data-transmission object, while defaultAdapter and response
 * expose the manager's device object and its reply path.
 */
package com.dranonix.easy7.third.part.device.adapter.plugin.tools;

import com.dranonix.easy7.third.part.device.adapter.common.controlbus.AdapterResult;
import com.dranonix.easy7.third.part.device.adapter.common.controlbus.DataTransmission;
import com.dranonix.easy7.third.part.device.adapter.common.controlbus.DeviceTask;
import com.dranonix.easy7.third.part.device.adapter.plugin.tools.controlbus.AdapterManager;
import com.dranonix.pangu.framework.common.ApplicationContextHolder;
import com.dranonix.pangu.framework.controlbus.vo.MsgResultVo;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceVo;

/**
 * @描述 外部调用客户端
 */
public class AdapterClientUtil {
    /**
     * 执行协议
     *
     * @param deviceTask 设备任务
     * @return
     */
    public static AdapterResult executeProtocol(DeviceTask deviceTask) {
        // Passes a null DataTransmission, so the manager receives the task with no transfer
        // object.
        return executeProtocol(deviceTask, null);
    }
    /**
     * 执行协议
     *
     * @param deviceTask        设备任务
     * @param dataTransmission  数据中转对象
     * @return
     */
    public static AdapterResult executeProtocol(DeviceTask deviceTask, DataTransmission dataTransmission) {
        AdapterManager adapterManager = loadManager();
        return adapterManager.execute(deviceTask, dataTransmission);
    }


    /**
     * 装载适配器管理模块
     *
     * @return
     */
    private static AdapterManager loadManager() {
        // The bean is fetched on every call rather than kept in a field, so each call uses
        // whatever bean the context holds at that moment.
        return ApplicationContextHolder.getBean(AdapterManager.class);
    }

    /**
     * 默认的设备对象
     *
     * @return
     */
    public static DeviceVo defaultAdapter() {
        return loadManager().getDeviceVo();

    }

    /**
     * 响应数据
     *
     * @param msgResultVo
     * @param data
     */
    public static void response(MsgResultVo msgResultVo, String data) {
        loadManager().adapterResponseData(msgResultVo, data);
    }
}
