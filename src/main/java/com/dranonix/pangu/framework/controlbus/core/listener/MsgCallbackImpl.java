/*
 * Keeps only the most recent message passed to onMessage, which a caller then reads through
 * getMsgCallbackVo; errors are ignored.
 */
package com.dranonix.pangu.framework.controlbus.core.listener;

import com.dranonix.pangu.framework.controlbus.vo.MsgCallbackVo;

/**
 * @ClassName: MsgCallbackImpl
 * @Description: keeps the last received callback message
 */
public class MsgCallbackImpl implements MsgCallback {
    /**
     * Null until the first onMessage; each later message replaces it.
     */
    private MsgCallbackVo msgCallbackVo = null;

    @Override
    public void onMessage(MsgCallbackVo msg) {
        msgCallbackVo = msg;
    }

    @Override
    public void onError(Throwable throwable) {

    }

    public MsgCallbackVo getMsgCallbackVo() {
        return msgCallbackVo;
    }
}
