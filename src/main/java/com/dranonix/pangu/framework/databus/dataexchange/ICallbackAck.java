/*
 * Typed message callback that also gets the confirm handle and delivery tag for manual
 * confirmation.
 */
package com.dranonix.pangu.framework.databus.dataexchange;

import com.dranonix.pangu.framework.mq.factory.rabbitmq.RabbitMqManualConfirm;

/**
 * callback ack interface
 *
 */
public interface ICallbackAck<T> extends ICallback {

    void onMessageAck(T message, RabbitMqManualConfirm rabbitMqManualConfirm, long deliveryTag );
}
