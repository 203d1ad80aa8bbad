package com.dranonix.pangu.framework.common.event;

import lombok.Builder;
import lombok.Data;

/**
 * Payload of a CustomEvent: an event code (e.g. the Consul service status event) and its message,
 * usually JSON text.
 */
@Data
@Builder
public class CustomMessage {

    private String code;

    private String message;
}
