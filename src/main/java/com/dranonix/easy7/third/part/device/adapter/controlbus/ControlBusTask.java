package com.dranonix.easy7.third.part.device.adapter.controlbus;

import com.dranonix.easy7.third.part.device.adapter.common.controlbus.DeviceTask;

import lombok.Data;

/**
 * Lombok generates the accessors. The flag starts false, so binary data is only parsed into
 * parameters when a caller enables it.
 */
@Data
public class ControlBusTask {
    /**
     * operate the device
     */
    private DeviceTask deviceTask;

    /**
     * Whether to parse binary data into parameter
     */
    private Boolean enableBinaryData2Parameter =false;

}
