/*
 * Holds device fields such as ID, organization, IP, name, parent, type codes, camera extension
 * data and a unified device code, on top of what PageInfoVo carries; Lombok's @Data generates the
 * accessors.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

/**
 * Description:  设备信息类
 */
@Data
public class DeviceInfoVo extends PageInfoVo {

    /**
     * 视频设备ID
     */
    private String sId;
    /**
     * 业务组织id
     */
    private String sOrgId;
    /**
     * IP
     */
    private String sIp;
    /**
     * 视频设备名称
     */
    private String sName;
    /**
     * 父节点ID
     */
    private String sParentId;
    /**
     * 设备类型
     */
    private List<Integer> iDeviceTypes;

    /**
     * 扩展属性，CT=IVideoDevice一类设备携带摄像机信息，CT=IDataServer一类不携带摄像机信息.
     */
    private List<VideoCameraVo> extendInfo;
    /**
     * 统一虚拟设备编码，如果没有请使用空串""
     */
    private String sDeviceId;


    /**
     * Leaves every field null, including the type list.
     */
    public DeviceInfoVo() {
    }

    /**
     * 带参数的构造方法
     *
     * @param iDeviceTypes 设备类型
     */
    public DeviceInfoVo(List<Integer> iDeviceTypes) {
        // The generated setter stores the caller's list reference, so later changes to that list
        // show here.
        this.setIDeviceTypes(iDeviceTypes);
    }

}
