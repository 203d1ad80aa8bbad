/*
 * Business exception for failed image checks that adds no state and forwards the code, message and
 * cause to DeviceAdapterBusinessException.
 */
package com.dranonix.easy7.third.part.device.adapter.common.exception;

public class ImageCheckRuntimeException extends DeviceAdapterBusinessException {

    public ImageCheckRuntimeException(String code) {
        super(code);
    }

    public ImageCheckRuntimeException(String code, String message) {
        super(code, message);
    }

    public ImageCheckRuntimeException(String code, String message, Throwable cause) {
        super(code, message, cause);
    }
}
