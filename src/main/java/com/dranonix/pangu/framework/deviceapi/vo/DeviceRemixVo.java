/*
 * Lombok's @Data generates getters, setters, equals, hashCode and toString for these device
 * fields; the class holds no logic.
 */
package com.dranonix.pangu.framework.deviceapi.vo;

import lombok.Data;

@Data
public class DeviceRemixVo {
    private String sId;
    private String sValue;
    private String sName;
    private Integer iOrder;
    private String sExtendColnum;
    private String manufacturerName;
    private Integer iDeviceType;
    private String menuValue;
    private String description;
}
