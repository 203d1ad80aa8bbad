package com.dranonix.pangu.framework.controlbus.listener;

import com.dranonix.pangu.framework.controlbus.vo.MsgResultVo;

/**
 * @ClassName: CtlBusCallback
 * @Description: server -> client call back
 */
public interface CtlBusCallback {

    /**
     * @Description: get message
     * @param msg
     */
    void onMessage(MsgResultVo msg);
}
