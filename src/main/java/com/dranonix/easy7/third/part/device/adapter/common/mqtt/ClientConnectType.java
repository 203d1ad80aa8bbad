/*
 * MQTT connection schemes, each of which builds a broker URI from a host and a port.
 */
package com.dranonix.easy7.third.part.device.adapter.common.mqtt;

public enum ClientConnectType {

    TCP("tcp"),

    WS("ws"),

    SSL("ssl"),

    WSS("wss");

    private final static String TEMPLATE = "%s://%s:%s";

    private String protocol;

    ClientConnectType(String protocol) {
        this.protocol = protocol;
    }

    public String format( String host, Integer port) {
        return String.format(TEMPLATE ,this.protocol,host,port);
    }
}
