/*
 * Contract for moving a device task's data for a given quantity, reporting the outcome as a
 * Boolean.
 */
package com.dranonix.easy7.third.part.device.adapter.common.controlbus;

public interface DataTransmission {

    /**
     * 转移设备数据
     */
    public Boolean transmission(DeviceTask deviceTask, Integer quantity);

}
