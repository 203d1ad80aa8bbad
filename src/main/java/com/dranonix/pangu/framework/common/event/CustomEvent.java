/*
 * Wraps a CustomMessage in a Spring application event, so a publisher supplies the message and
 * listeners read it back through the getter.
 */
package com.dranonix.pangu.framework.common.event;

import org.springframework.context.ApplicationEvent;

/**
 * custom event
 */
public class CustomEvent extends ApplicationEvent {

    private CustomMessage customMessage;

    public CustomEvent(Object source, CustomMessage customMessage) {
        super(source);
        this.customMessage = customMessage;
    }

    public CustomMessage getCustomMessage() {
        return customMessage;
    }
}
