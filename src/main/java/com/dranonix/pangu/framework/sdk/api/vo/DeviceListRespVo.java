/*
 * Carries one device record from a signaling service's list of bound devices, as a plain data
 * holder with no behaviour of its own. Lombok's @Data generates getters, setters, equals, hashCode
 * and toString over every field, so two instances are equal exactly when all fields match. The
 * three boolean fields are primitives: they read false until set and get "is"-prefixed getters
 * such as isUsrIpSegment. The Integer and String fields stay null when unset. Nothing here
 * enforces the ranges stated in the field comments, such as the port range or the IP type codes,
 * so any checks must happen where the object is filled or read.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

/**
 * 信令服务绑定设备列表
 */
@Data
public class DeviceListRespVo {
    /**
     * 设备所属组织Id数组
     */
    private List<String> sOrgIdArray;

    /**
     * 扩展信息入库
     */
    private String dbExtendInfo;

    /**
     * 设备ID是否自动生成
     */
    private boolean deviceIdAutomatic;

    /**
     * 设备所属项目
     */
    private Integer iProjectControl;

    /**
     * 在线状态
     */
    private String onlineStatus;


    /**
     * 权限字符串
     */
    private String sPermissionStr;

    /**
     * 卡口编号列表
     */
    private List<Integer> bayonetNumList;

    /**
     * gis应用类型
     * 0：未定义、1：摄像机、2：门禁、3：车闸、4：报警器
     */
    private String gisApplyType;

    /**
     * 父设备扩展信息
     */
    private String sParentExtendInfo;

    /**
     * 父设备标识
     */
    private String sParentDeviceId;

    /**
     * 设备中间件名
     */
    private String sMiddlewareName;

    /**
     * 部门名称
     */
    private String sOrgName;

    /**
     * 信令ID
     */
    private String sDeviceId;

    /**
     * 设备中间件ID
     */
    private String sMiddlewareId;

    /**
     * 设备类型，详见tb_devicetype表中iType字段，此处不校验合法性
     */
    private Integer iDeviceType;

    /**
     * IP类型   1：IPv4    2：IPv6
     */
    private Integer iIpType;

    /**
     * 设备域类型（sg-1.0，PKI-2.0，国标）
     */
    private String sDomainType;

    /**
     * 父设备ID(用于级联相关设备)
     */
    private String sParentId;

    /**
     * 父设备名称
     */
    private String sParentName;

    /**
     * 是否使用IP段，true=使用, false=不使用（如果值是null也按照false处理）
     */
    private boolean usrIpSegment;

    /**
     * IP段
     */
    private String iPSegment;

    /**
     * 应用类型名称
     */
    private String gisViewIconName;

    /**
     * 设备描述
     */
    private String sDescription;

    /**
     * 端口号，范围[0,65535]
     */
    private Integer iPort;

    /**
     * 设备类型名称，详见tb_devicetype表中sType字段，此处不校验合法性
     */
    private String sDeviceTypeName;

    /**
     * 设备名称
     */
    private String sName;

    /**
     * 所属部门ID
     */
    private String sOrgId;

    /**
     * 父设备IP
     */
    private String sParentIp;

    /**
     * 是否是老数据，true是，false不是
     */
    private boolean addData;

    /**
     * 设备扩展信息
     */
    private String sExtendInfo;

    /**
     * Device information kept as an unparsed String with no format check. Lombok exposes it
     * through getSDeviceInfo and setSDeviceInfo like the other fields.
     */
    private String sDeviceInfo;

    /**
     * 主键
     */
    private String sId;

    /**
     * 设备编码
     */
    private String sCode;

    /**
     * 绑定设备传来的数据（保留）
     */
    private String deviceJsonString;

    /**
     * IP地址
     */
    private String sIp;
}
