/*
 * Defines two public constant strings that other code can share as attribute keys; the class has
 * no other members.
 */
package com.dranonix.easy7.third.part.device.adapter.plugin.tools.common;

/**
 * <p>title: GeneralExtendedAttributes</p>
 **/
public class GeneralExtendedAttributes {
    public static final String ENABLE_OBSERVER_NOTIFY_KEY     = "enablePluginNotify";
    public static final String DEVICE_MODULE_KEY              = "deviceModule";

}
