/*
 * Callback contract with separate hooks for each message, for an error and for completion.
 */
package com.dranonix.pangu.framework.devctl.listener;

import com.dranonix.pangu.framework.devctl.vo.CallbackMessageVo;

public interface ProtCallbackListener {
    void onMessage(CallbackMessageVo vo);
    void onError(Throwable throwable);
    void onComplete();
}
