/*
 * Adapter protocols, each holding an id, a display name and a routing key. getProtocol wraps these
 * values into a SimpleProtocolDefinition tagged with the access-control driver type.
 */
package com.dranonix.easy7.third.part.device.adapter.common.protocol;

import com.dranonix.easy7.third.part.device.adapter.common.AdapterDriverType;
import com.dranonix.easy7.third.part.device.adapter.common.controlbus.SimpleProtocolDefinition;

public enum AdapterProtocol {

    SYNCHRONIZATION_PERSON("SYNCHRONIZATION_PERSON", "同步人员信息", null),
    CHECK_FACE_IMAGE("IMAGE_FACE_BUILD_VERIFY", "人脸校验", null);

    String id;

    String name;

    String routingKey;

    /**
     * Builds a new definition on every call, with driverType fixed to ACCESS_CONTROL; both
     * constants pass a null routing key, so routingKey is null in the result.
     */
    public SimpleProtocolDefinition getProtocol() {
        return SimpleProtocolDefinition.builder()
                .protocolId(id)
                .protocolName(name)
                .driverType(AdapterDriverType.ACCESS_CONTROL)
                .routingKey(routingKey)
                .build();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRoutingKey() {
        return routingKey;
    }

    AdapterProtocol(String id, String name, String routingKey) {
        this.id = id;
        this.name = name;
        this.routingKey = routingKey;
    }
}
