/*
 * Contract whose single method returns a protocol version string for a serial number, device id,
 * protocol id and version.
 */
package com.dranonix.easy7.third.part.device.adapter.common.vo;

public interface AbilityDefinition {


    String loadProtocolVersion(String serialNumber, String deviceId, String protocolId, String version);

}
