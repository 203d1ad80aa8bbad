/*
 * Adapts an ICallbackNack to a plain MqListener, passing each message to the callback either as a
 * String or as an object parsed from JSON into the callback's declared type. Nothing is confirmed
 * here, and empty messages are only logged and dropped.
 */
package com.dranonix.pangu.framework.databus.dataexchange;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.mq.MqListener;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.apache.commons.lang.StringUtils;

/**
 * nack callback's Adapter
 *
 */
public class AdapterCallbackNack implements MqListener {

    private ICallbackNack callback;

    public AdapterCallbackNack(ICallbackNack callback) {
        this.callback = callback;
    }

    @Override
    public void onMessage(String message) {

        try {

            // As in the ack adapter, the class must first declare a parameterized interface
            // directly, or this cast throws.
            ParameterizedType parameterizedType = (ParameterizedType) callback.getClass().getGenericInterfaces()[0];
            Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();

            if (actualTypeArguments[0].getTypeName().equals("java.lang.String")) {

                callback.onMessage(message);

            } else if(StringUtils.isEmpty(message)){

                TdLog.info("message is null!!!");

            } else {

                TdLog.debug("message is:" + message);
                if (actualTypeArguments[0] != null) {

                    callback.onMessage(JSONObject.parseObject(message, actualTypeArguments[0]));

                } else {

                    TdLog.info("actualTypeArguments[0] is null!!!");
                }
            }

        }  catch (Exception e) {

            // Parse errors and callback exceptions are logged and swallowed, so none reach the
            // listener's caller.
            TdLog.error("DATABUS-ERR-0000", e);
        }
    }
}
