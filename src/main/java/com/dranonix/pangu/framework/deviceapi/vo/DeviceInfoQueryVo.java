/*
 * Filter for listing devices, covering paging, sorting, owner and channel codes, online state and
 * device types; @Data generates the accessors.
 */
package com.dranonix.pangu.framework.deviceapi.vo;

import lombok.Data;

import java.util.List;

@Data
public class DeviceInfoQueryVo {

    /**
     * Paging defaults to true. Lombok names this boolean's accessors isPage() and setPage().
     */
    private boolean isPage = true;

    private Integer pageNum;

    private Integer pageSize;

    private String sort;

    private String sortType;

    private String ownerCode;

    private List<String> channelCodeList;

    /**
     * 在线状态(1-在线 0-离线)
     */
    private Integer isOnline;

    /**
     * 设备类型，1解码器，2报警输入，3报警输出，4通道，5刻录机，7人脸识别服务器，8人脸识别一代机，9设备接入单元，10流媒体服务器，209NVR，11UPSN，12摄像机
     */
    private List<Integer> iDeviceTypes;
}
