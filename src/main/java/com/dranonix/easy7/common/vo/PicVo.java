package com.dranonix.easy7.common.vo;

import lombok.Data;

/**
 * 车辆抓拍图片信息。字段名保留下划线，Lombok 生成 getStorage_ip、getSimage_port 等。
 */
@Data
public class PicVo {

    /**
     * 图片类型：0 存储图片（或实时大小图），1 自定义索引图片
     */
    private Integer vehicleInfoType;

    /**
     * 实时大图地址
     */
    private String onlineBigUrl;

    /**
     * 实时小图地址
     */
    private String onlineLittleUrl;

    /**
     * 存储服务IP
     */
    private String storage_ip;

    /**
     * 存储服务图片端口
     */
    private String simage_port;

    /**
     * 图片在存储中的key
     */
    private String key;

    /**
     * 自定义索引图片地址
     */
    private String vehicleUrl;

    /**
     * 设备id和ip
     */
    private String ipInfo;
}
