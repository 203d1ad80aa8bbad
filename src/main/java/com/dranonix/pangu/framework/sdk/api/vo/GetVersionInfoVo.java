/*
 * Carries a flat record of device attributes (identifiers, names, IP address and port,
 * organization, parent device, map icon and permission text) as a mutable value object with no
 * logic of its own. Every field is private, and all access goes through the accessors that Lombok
 * generates, so callers simply populate the fields and read them back.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

/**
 * Lombok adds getters, setters, equals, hashCode and toString over all fields. For boolean fields
 * named with "is", the prefix is not repeated: isPrivate gets isPrivate() and setPrivate().
 */
@Data
public class GetVersionInfoVo {

    /**
     * The boolean fields are primitives, so they start as false when never set. The Integer and
     * String fields start as null instead.
     */
    private boolean addData;

    /**
     * 卡口 通道编号列表
     */
    private List<Integer> bayonetNumList;

    /**
     * 扩展信息(设备的基本信息)
     */
    private String dbExtendInfo;

    /**
     * 是否按照规则自动生成 设备编号
     */
    private boolean deviceIdAutomatic;

    /**
     * 地图上显示的图标类型
     */
    private String gisApplyType;

    /**
     * 设备在地图上的图标名称
     */
    private String gisViewIconName;

    /**
     * 设备类型
     */
    private Integer iDeviceType;

    /**
     * IP类型
     */
    private Integer iIpType;

    /**
     * ip段
     */
    private String iPSegment;

    /**
     * 端口
     */
    private Integer iPort;

    /**
     * 项目控制
     */
    private Integer iProjectControl;

    /**
     * 在线状态
     */
    private String onlineStatus;

    /**
     * 当前设备是否私有
     */
    private boolean isPrivate;

    /**
     * 国际编号编码
     */
    private String sCode;

    /**
     * 设备描述
     */
    private String sDescription;

    /**
     * 设备编号
     */
    private String sDeviceId;

    /**
     * 设备实体信息
     */
    private String sDeviceInfo;

    /**
     * 设备类型名称
     */
    private String sDeviceTypeName;

    /**
     * 域类型
     */
    private String sDomainType;

    /**
     * 扩展信息
     */
    private String sExtendInfo;

    /**
     * 该行数据唯一key
     */
    private String sId;

    /**
     * ip 地址
     */
    private String sIp;

    /**
     * 中间件Id
     */
    private String sMiddlewareId;

    /**
     * 中间件名
     */
    private String sMiddlewareName;

    /**
     * 设备名称
     */
    private String sName;

    /**
     * 组织 id
     */
    private String sOrgId;

    /**
     * 组织id范围列表
     */
    private List<String> sOrgIdArray;

    /**
     * 组织 中文名
     */
    private String sOrgName;

    /**
     * 父设备编号
     */
    private String sParentDeviceId;

    /**
     * 父设备扩展信息
     */
    private String sParentExtendInfo;

    /**
     * 父设备id
     */
    private String sParentId;

    /**
     * 父设备ip
     */
    private String sParentIp;

    /**
     * 父设备名称
     */
    private String sParentName;

    /**
     * 设备权限和有权限的用户
     */
    private String sPermissionStr;

    /**
     * 是否使用IP段
     */
    private boolean usrIpSegment;
}
