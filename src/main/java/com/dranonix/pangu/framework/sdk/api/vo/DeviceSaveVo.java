/*
 * Mutable bean of device attributes whose getters, setters, equals, hashCode and toString come
 * from Lombok's @Data.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

@Data
public class DeviceSaveVo {
    private String sId;
    /**
     * Wrapper types such as Integer and Boolean stay null until set, so an absent value differs
     * from zero or false.
     */
    private Integer iDelFlg;
    private Integer iDeviceType;
    private String sName;
    private Integer iIpType;
    private String iPSegment;
    private Boolean usrIpSegment;
    private Integer iProjectControl;
    private Boolean isAddData;
    private String sOrgId;
    /**
     * List sits beside the single sOrgId; nothing here keeps the two in step.
     */
    private List<String> sOrgIdArray;
    private String sParentId;
    private String sip;
    private Integer iPort;
    private String sDeviceId;
    private String sDomainType;
    private String sExtendInfo;
    private String sDescription;
    private String peopleNumThreshold;

}
