/*
 * Collects the reply to a protocol call for a waiting thread. onMessage keeps the latest non-null
 * message. onError and onComplete each count down the latch, so count must be set before either is
 * called. Once the latch opens, getResult turns the stored message into a result.
 */
package com.dranonix.easy7.third.part.device.adapter.plugin.tools.listener;

import com.alibaba.fastjson.JSONPath;
import com.dranonix.pangu.framework.devctl.listener.ProtCallbackListener;
import com.dranonix.pangu.framework.devctl.vo.CallbackMessageVo;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;
import lombok.Data;

import java.util.concurrent.CountDownLatch;

@TdClassLog
@Data
public class ConfigCallback implements ProtCallbackListener {

    private CallbackMessageVo callbackVo;
    private CountDownLatch count;


    public void onMessage(CallbackMessageVo t) {
        if (t == null) {
            return;
        }
        this.callbackVo = t;
        TdLog.info("DEVICEMANAGER-INFO-0015", t);
    }

    public void onError(Throwable throwable) {
        this.count.countDown();
        TdLog.error("DEVICEMANAGER-ERR-0003", throwable);
    }

    public void onComplete() {
        this.count.countDown();
        TdLog.info("DEVICEMANAGER-INFO-0001");
    }

    public RestApiResultVo getResult(){
        if(callbackVo == null){
            return null;
        }
        // Builds an error-form result from the callback's status code and the "result.value" path
        // read from the content's string form. With no message received, the result is null.
        return RestApiResultVo.error(callbackVo.getStatusCode(),
                callbackVo.getContent() == null ? null : JSONPath.read(callbackVo.getContent().toString(),"result.value")
        );
    }
}
