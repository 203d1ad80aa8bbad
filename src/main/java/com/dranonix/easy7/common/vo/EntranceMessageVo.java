package com.dranonix.easy7.common.vo;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 闸机推送消息VO对象
 */
@NoArgsConstructor
@Data
public class EntranceMessageVo {
    /**
     * 创建时间
     */
    private String dtTime;
    /**
     * 设备所在区域
     */
    private String sAreaId;
    /**
     * 车牌号
     */
    private String sCarName;
    /**
     * 车牌底图地址
     */
    private String sUrl;
    /**
     * 设备编码
     */
    private String sDeviceId;
    /**
     * 目标类型
     */
    private int iTargetTypeId;
    /**
     * 目标车道区域
     */
    private String sAccessAreaId;
    /**
     * 目标设备所在区域名称
     */
    private String sAreaCaption;
    /**
     * 车辆图片
     */
    private String sCarPicUrl;
    /**
     * 采集目标对应的节点名称
     */
    private String sDeviceCaption;
    /**
     * 目标车道名称
     */
    private String sAccessAreaCaption;
    /**
     * 表分区，时间
     */
    private String sPartitionTime;
    /**
     * 设备IP地址
     */
    private String ipInfo;
    /**
     * 是否非域
     */
    private boolean isNotDomain;
    /**
     * 真实的设备编码
     */
    private String realDeviceId;

}
