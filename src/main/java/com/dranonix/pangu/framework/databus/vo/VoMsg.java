package com.dranonix.pangu.framework.databus.vo;

import lombok.Data;

/**
 * 数据总线消息，发送时由fastjson序列化为JSON
 */
@Data
public class VoMsg {
}
