/*
 * Holds camera, Sup, Ms and DevSup identifiers, names, addresses and ports as plain fields, with
 * Lombok's @Data generating the getters, setters, equals, hashCode and toString.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class NoPluginParamsInfo {
    private String sCameraId;
    private String sCameraDeviceId;
    /**
     * Integer fields like this one default to null rather than 0 when unset, so callers that unbox
     * them must handle null.
     */
    private Integer iCameraChannelNum;
    private String sCamreaName;
    private String sSupId;
    private String sSupDeviceId;
    private String sSupName;
    private String sSupIp;
    private String sMsId;
    private String sMsDeviceId;
    private String sMsIp;
    private Integer iMsPort;
    private Integer iMsWsPort;
    private String sMsName;
    private String sCentralize_storage;
    private String sDevSupId;
    private String sDevSupDeviceId;
    private String sDevSupName;
    private String sDevSupIp;
    private Integer iDevSupWsPort;
}
