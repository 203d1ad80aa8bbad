package com.dranonix.pangu.framework.controlbus.core.listener;

import com.dranonix.pangu.framework.controlbus.vo.MsgCallbackVo;

/**
 * @ClassName: MsgCallback
 * @Description: server -> client call back
 */
public interface MsgCallback {

    /**
     * @Description: message
     * @param msg
     */
    void onMessage(MsgCallbackVo msg);

    /**
     * @Description: error information
     * @param throwable
     */
    void onError(Throwable throwable);
}
