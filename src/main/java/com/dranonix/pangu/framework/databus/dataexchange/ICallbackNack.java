/*
 * Typed message callback without confirmation arguments; AdapterCallbackNack decodes its input.
 */
package com.dranonix.pangu.framework.databus.dataexchange;

/**
 * callback nack interface
 *
 */
public interface ICallbackNack<T> extends ICallback {
    void onMessage(T message);
}
