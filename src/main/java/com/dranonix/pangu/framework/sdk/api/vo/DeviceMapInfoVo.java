package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

//地图信息vo
@Data
public class DeviceMapInfoVo {
    private String sId;//设备sguid
    private String sDeviceId;//设备id
    private Integer iDeviceType;//设备类型
    private Integer iMarked;//标注状态
    /**
     * Coordinates stay strings here; nothing in this class parses or range-checks them.
     */
    private String sLongitude;//经度
    private String sLatitude;//纬度
    private String mapId; //地图id
}
