package com.dranonix.pangu.framework.controlbus.vo;

import lombok.Data;

/**
 * 服务端回调客户端的消息
 */
@Data
public class MsgCallbackVo {
}
