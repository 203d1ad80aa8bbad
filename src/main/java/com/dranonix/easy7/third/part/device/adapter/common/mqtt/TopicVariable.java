/*
 * Topic variables, each pairing a placeholder key such as @sn@ with a describe name; parse maps a
 * key back to its constant.
 */
package com.dranonix.easy7.third.part.device.adapter.common.mqtt;

import java.util.Arrays;
import java.util.Optional;

/**
 * 主题变量
 */
public enum TopicVariable {
    DEVICE_SERIAL_NUMBER("@sn@", "serialNumber"),
    DEVICE_ID("@id@", "deviceId"),
    DEVICE_PROTOCOL_VERSION("@version@","protocolVersion");

    private String key;

    private String describe;

    TopicVariable(String key,String describe) {
        this.key = key;
        this.describe = describe;
    }

    public static TopicVariable parse(String key) {
        // Matching is exact and case-sensitive, and a null key matches nothing because
        // e.key.equals(null) is false.
        Optional<TopicVariable> first = Arrays.stream(TopicVariable.values()).filter(e -> e.key.equals(key)).findFirst();
        // An unknown or null key falls back to DEVICE_SERIAL_NUMBER instead of failing, e.g.
        // parse("@x@") returns DEVICE_SERIAL_NUMBER.
        return first.orElse(TopicVariable.DEVICE_SERIAL_NUMBER);
    }

    public String getkey() {
        return key;
    }

    /**
     * Package-private, so only code in this package can read the describe name.
     */
    String variableString() {
        return describe;
    }
}
