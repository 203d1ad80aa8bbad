/*
 * Checked exception for adapter invocation failures, so callers must declare or catch it. Each
 * constructor forwards its arguments unchanged to the matching Exception constructor.
 */
package com.dranonix.easy7.third.part.device.adapter.plugin.tools;

public class AdapterInvokeException extends Exception {
    public AdapterInvokeException() {
    }

    public AdapterInvokeException(String message) {
        super(message);
    }

    public AdapterInvokeException(String message, Throwable cause) {
        super(message, cause);
    }

    public AdapterInvokeException(Throwable cause) {
        super(cause);
    }

    /**
     * Protected, so only subclasses can turn off suppression or stack-trace capture.
     */
    protected AdapterInvokeException(String message, Throwable cause,
                                     boolean enableSuppression,
                                     boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

}
