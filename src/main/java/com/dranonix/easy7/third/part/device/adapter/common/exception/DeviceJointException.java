/*
 * Checked exception that carries an error code and a message object of any type. The code and the
 * message can be set fluently after construction. getErrorMessage turns the message object into
 * JSON with fastjson.
 */
package com.dranonix.easy7.third.part.device.adapter.common.exception;

import com.alibaba.fastjson.JSON;

public class DeviceJointException extends Exception {

    private String code;

    /**
     * Kept apart from Throwable's own message so that it can hold any object; the constructors
     * that take a String message copy it here.
     */
    private Object message;

    public DeviceJointException() {
        super();
    }

    public DeviceJointException(String message) {
        super(message);
        this.message = message;
    }

    public DeviceJointException(String message, Throwable cause) {
        super(message, cause);
        this.message = message;
    }

    public DeviceJointException(Throwable cause) {
        // This constructor and the no-argument one leave message null unless message(...) is
        // called later.
        super(cause);
    }

    protected DeviceJointException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
        this.message = message;
    }

    public DeviceJointException code(String code) {
        this.code = code;
        return this;
    }


    /**
     * Replaces only the object that getErrorMessage serializes; getMessage from Throwable still
     * returns the text given to the constructor.
     */
    public DeviceJointException message(Object message) {
        this.message = message;
        return this;
    }

    public String getErrorMessage() {
        // A String message comes out as a quoted JSON string, e.g. disk full becomes "disk full"
        // with the quotes.
        return JSON.toJSONString(message);
    }

    public String getCode() {
        return code;
    }
}
