/*
 * Spring listener for control-bus message events that passes adapter requests to a subclass.
 * Successful messages are parsed as JSON. When PROTOCOL-FAMILY matches the group ID of the
 * subclass's driver type, DEVICE-DATA is passed to handler. A non-null result is sent back as JSON
 * through AdapterClientUtil.response.
 */
package com.dranonix.easy7.third.part.device.adapter.plugin.tools.listener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.easy7.third.part.device.adapter.common.AdapterDriverType;
import com.dranonix.easy7.third.part.device.adapter.plugin.tools.AdapterClientUtil;
import com.dranonix.pangu.framework.controlbus.core.event.MessageEvent;
import com.dranonix.pangu.framework.controlbus.vo.MsgResultVo;

import java.io.Serializable;

import org.springframework.context.ApplicationListener;

public abstract class AbstractControlBusClientListener implements ApplicationListener<MessageEvent> {

    private final static String PROTOCOL_FAMILY_KEY = "PROTOCOL-FAMILY";
    private final static String DEVICE_DATA_KEY = "DEVICE-DATA";

    @Override
    public void onApplicationEvent(MessageEvent messageEvent) {
        MsgResultVo msgResultVo = messageEvent.getCustomMessage();
        // Failed messages are dropped with no reply.
        if (!msgResultVo.getIsSuccess()) return;
        String data = msgResultVo.getParams();
        JSONObject jsonObject = JSON.parseObject(data);
        // This check runs before the family filter, so a malformed message throws even when it was
        // meant for another family.
        if (!jsonObject.containsKey(PROTOCOL_FAMILY_KEY) || !jsonObject.containsKey(DEVICE_DATA_KEY))
            throw new RuntimeException("adapter request wrong data format");
        if (deviceType().getGroupId().equals(jsonObject.getString(PROTOCOL_FAMILY_KEY))) {
            Serializable result = handler(jsonObject.getString(DEVICE_DATA_KEY));
            // A null result means no reply is sent.
            if (result != null)
                AdapterClientUtil.response(msgResultVo, JSON.toJSONString(result));
        }
    }

    public abstract AdapterDriverType deviceType();

    public abstract <R extends Serializable> R handler(String data);

}
