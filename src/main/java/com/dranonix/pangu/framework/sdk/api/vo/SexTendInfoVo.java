/*
 * Value object holding one device point's data for transport: its leader, point number, device
 * type codes and names, coordinates, arming mark, network addresses, view credentials and GIS map
 * server settings. It has no logic; fastjson reads and writes it through the Lombok accessors.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field.
 */
@Data
public class SexTendInfoVo {
    /**
     * 负责人ID
     */
    private String sLeaderId;
    /**
     * 点位编号
     */
    private String postalNumber;
    /**
     * 设备类型
     */
    private String deviceCode;
    /**
     * pad端显示的设备类型
     */
    private String padDeviceType;
    /**
     * 二级设备类型
     */
    private String deviceTdCode;
    /**
     * 经度
     */
    private String longitude;
    /**
     * 纬度
     */
    private String latitude;
    /**
     * 布防标记
     */
    private Integer marked;
    /**
     * ip
     */
    private String ip;
    /**
     * 设备名称
     */
    private String deviceCodeName;

    /**
     * 设备子类型名称
     */
    private String deviceTdCodeName;

    private List<String> belongDev;

    private String fileStorage;

    private String gisServerType;

    private String gisServerUrl;

    private String gisServerTitle;

    private String gisServerName;

    private Integer gisServerDeafault;

    /**
     * Map bounds are kept as text, so nothing here checks that they are numeric or that min is
     * below max.
     */
    private String minx;

    private String maxx;

    private String miny;

    private String maxy;

    private String tk;

    private String accessAdapter;

    /**
     * These four fields use snake_case keys in fastjson input and output; the other fields keep
     * fastjson's default names.
     */
    @JSONField(name = "contrl_ip")
    private String contrlIp;
    @JSONField(name = "contrl_port")
    private String contrlPort;
    @JSONField(name = "get_ip")
    private String getIp;
    @JSONField(name = "get_port")
    private String getPort;

    private String iPAddr;

    private String viewUsername;

    private String viewPW;

    private String viewPassword;

    private String department;

    private String outerIp;

    private String outerPort;


}
