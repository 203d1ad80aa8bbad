package com.dranonix.pangu.framework.controlbus.demo;

/**
 * @ClassName: ICallback
 * @Description: demo result callback
 */
public interface ICallback<T> {

    /**
     * @Description: message
     * @param message
     */
    void onMessage(T message);

    /**
     * @Description: error information
     * @param throwable
     */
    void onError(Throwable throwable);

    /**
     * @Description: onComplete
     */
    void onComplete();
}
