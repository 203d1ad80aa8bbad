/*
 * Adapts an ICallbackAck to the RabbitMQ ack listener by handing each raw String message over as
 * is, or decoding it from JSON into the callback's declared type. The callback gets the confirm
 * handle and delivery tag and confirms the message itself; the adapter confirms only when it skips
 * the callback or an exception escapes.
 */
package com.dranonix.pangu.framework.databus.dataexchange;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.mq.factory.rabbitmq.RabbitMqConsumeAckListener;
import com.dranonix.pangu.framework.mq.factory.rabbitmq.RabbitMqManualConfirm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.apache.commons.lang.StringUtils;

/**
 * ack callback's Adapter
 *
 */
public class AdapterCallbackAck extends RabbitMqConsumeAckListener {

    private ICallbackAck callback;

    public AdapterCallbackAck(ICallbackAck callback) {
        this.callback = callback;
    }

    @Override
    public void onMessageAck(String message, RabbitMqManualConfirm rabbitMqManualConfirm, long deliveryTag) {

        try {

            // The type comes from the first interface the callback's class declares, so it must
            // directly implement a parameterized one, e.g. implements ICallbackAck<Order>; a raw
            // implementation fails this cast and ends in the catch. With Order, the message
            // {"id":1} is parsed by fastjson into an Order.
            ParameterizedType parameterizedType = (ParameterizedType) callback.getClass().getGenericInterfaces()[0];
            Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();

            if (actualTypeArguments[0].getTypeName().equals("java.lang.String")) {

                callback.onMessageAck(message, rabbitMqManualConfirm, deliveryTag);

            } else if(StringUtils.isEmpty(message)){

                TdLog.info("message is null!!!");
                // Empty messages never reach the callback and are confirmed with true, while
                // exceptions are confirmed with false.
                rabbitMqManualConfirm.manualConfirm(deliveryTag, true);

            } else {

                TdLog.debug("message is:" + message);
                if (actualTypeArguments[0] != null) {

                    callback.onMessageAck(JSONObject.parseObject(message, actualTypeArguments[0]), rabbitMqManualConfirm, deliveryTag);

                } else {

                    TdLog.info("actualTypeArguments[0] is null!!!");
                    rabbitMqManualConfirm.manualConfirm(deliveryTag, true);
                }
            }

        } catch (Exception e) {

            TdLog.warn("DATABUS-ERR-0003", new Object[]{message, callback.getClass(), e});
            rabbitMqManualConfirm.manualConfirm(deliveryTag, false);
        }
    }
}
