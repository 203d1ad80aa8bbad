/*
 * Holds one forwarding configuration record, identified by sId and tied to a device through
 * sDeviceId. Lombok's @Data generates its accessors, equals, hashCode and toString. Every field is
 * a String or Integer, so any field left unset stays null.
 */
package com.dranonix.easy7.device.middlewareapi.vo;

import lombok.Data;

/**
 * 转发配置表
 */
@Data
public class MsConfigVo {

    private String sId;

    private String sDeviceId;

    private String sDomainMsType;
    private Integer iDomainUpdateDuration;
    private String sDomainUrl;
    private String sDomainServerVender;

    private Integer iActiveModeEnable;
    private String sActiveModeDsmIp;
    private Integer iActiveModeDsmPort;
    private String sActiveModeDsmUser;
    private String sActiveModeDsmPwd;
    /**
     * Declared Integer despite its s prefix, so its generated getter and setter use Integer.
     */
    private Integer sActiveModeDsmType;
    private String sActiveModeDsmAddress;

    private Integer iGpsCollectInterval;

    /**
     * The start and end times are plain strings, and no format is checked here.
     */
    private String sReturnConfigStartTime;
    private String sReturnConfigEndTime;
    private Integer iSupplementRetentionTime;
    private Integer iFrameDropEnable;
    private Integer iFrameDropAlarmDuration;
    private Integer iDeleteStrategy;

    private  String sEhomeIp;
    private Integer iEhomeControlPort;
    private Integer iEhomeStreamPort;
    private Integer iEhomeAlarmPort;

    private  Integer iPushVisualAngleEnable;
    private  Integer iPushCoordinateEnable;
    private  Integer iVisualAnglePushInterval;
    private Integer iCoordinatePushInterval;

    private String sExtranetIp;
    private Integer iExtranetPort;

    private Integer iAlarmStatusEnable;

    /**
     * Free-form text that this class stores without parsing.
     */
    private String sExtendInfo;

}
