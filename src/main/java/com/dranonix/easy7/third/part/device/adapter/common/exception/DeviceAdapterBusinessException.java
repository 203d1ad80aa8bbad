/*
 * Business exception for the device adapter that passes an error code, an optional message and an
 * optional cause straight on to the framework BusinessException.
 */
package com.dranonix.easy7.third.part.device.adapter.common.exception;

import com.dranonix.pangu.framework.common.exception.BusinessException;

public class DeviceAdapterBusinessException extends BusinessException {
    public DeviceAdapterBusinessException(String code) {
        super(code);
    }

    public DeviceAdapterBusinessException(String code, String message) {
        super(code, message);
    }

    public DeviceAdapterBusinessException(String code, String message, Throwable cause) {
        super(code, message, cause);
    }
}
