/*
 * Holds one shovel relation: source and destination protocol, URI, queue or exchange with key,
 * plus name, node, state, type, timestamp and vhost. Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.dranonix.pangu.framework.mq.factory.rabbitmq.vo;

import lombok.Data;

/**
 * 层叠关系
 */
@Data
public class RabbitMqCascade {
    private String dest_protocol;
    private String dest_queue;
    private String dest_exchange;
    private String dest_exchange_key;
    private String dest_uri;
    private String name;
    private String node;
    private String src_protocol;
    private String src_queue;
    private String src_exchange;
    private String src_exchange_key;
    private String src_uri;
    private String state;
    private String timestamp;
    private String type;
    private String vhost;
}
