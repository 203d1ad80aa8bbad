/*
 * Pairs a device type with its existing polling channel count.
 */
package com.dranonix.pangu.framework.deviceapi.vo;

import lombok.Data;

@Data
public class EncodingChannelVO {
    // 设备类型
    private Integer iType;
    // 当前已有轮询通道数
    private Integer iCount;
}
