/*
 * Serializable Lombok data holder for a device record: its ids, name, parent, type, IP settings
 * and port, description, audit times and users, delete flag and extra information.
 */
package com.dranonix.easy7.common.vo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Accessors, equals/hashCode and toString cover every non-static field, so serialVersionUID stays
 * out of them.
 */
@Data
@EqualsAndHashCode
@ToString
public class DeviceSimpleVo implements Serializable {

    /**
     * A fixed id keeps serialized instances readable across builds as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 7767923872503780055L;

    /**设备主键*/
    private String sId;

    /**设备编码*/
    private String sDeviceId;

    /**设备名称*/
    private String sName;

    /**父设备编号*/
    private String sParentId;

    /**设备类型*/
    private Integer iDeviceType;

    /**ip类型*/
    private Integer iIpType;

    /**ip地址*/
    private String sIp;

    private Integer iProjectControl;

    /**端口*/
    private Integer iPort;

    /**描述*/
    private String sDescription;

    /**创建时间*/
    private Date dtCreateTime;

    /**修改时间*/
    private Date dtUpdateTime;

    /**创建用户*/
    private String sCreateUser;

    /**修改用户*/
    private String sUpdateUser;

    /**是否删除标识*/
    private Integer iDelFlg;

    /**扩展信息*/
    private String sExtendInfo;

}
