/*
 * Callback contract that receives gRPC binary data together with its callback message.
 */
package com.dranonix.easy7.third.part.device.adapter.plugin.tools.grpc;

import com.dranonix.easy7.third.part.device.adapter.common.GrpcBinaryData;
import com.dranonix.pangu.framework.devctl.vo.CallbackMessageVo;

public interface ProtocolCallBack {

    void handler(GrpcBinaryData data, CallbackMessageVo callback);

}
