/*
 * Base for outgoing MQTT messages; subclasses override topic and sendData, which both return null
 * by default.
 */
package com.dranonix.easy7.third.part.device.adapter.common.mqtt;

public abstract class BaseMessage {

    public String topic() {
        return null;
    }

    public String sendData() {
        return null;
    }
}
