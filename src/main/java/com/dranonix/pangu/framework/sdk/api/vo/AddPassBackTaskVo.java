/*
 * Holds a pass-back task's id, device tree entries, and recording start and end times as strings.
 * Lombok adds only toString and equals/hashCode, so the accessors are hand-written.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 设备通道回传上报 vo
 */
@ToString
@EqualsAndHashCode
public class AddPassBackTaskVo {

    private String sId;

    private List<DeviceTreeVo> deviceTreeVoList;

    /**
     * 回传任务开始时间回传任务开始时间
     */
    private String sRecStartTime;
    /**
     * 回传任务结束时间回传任务结束时间
     */
    private String sRecEndTime;


    /**
     * JavaBeans introspection reads getsId as property sId but getSRecStartTime as SRecStartTime,
     * so keep these method names as they are when renaming.
     */
    public String getsId() {
        return sId;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<DeviceTreeVo> getDeviceTreeVoList() {
        return deviceTreeVoList;
    }

    public String getSRecStartTime() {
        return sRecStartTime;
    }

    public String getSRecEndTime() {
        return sRecEndTime;
    }

    public void setDeviceTreeVoList(final List<DeviceTreeVo> deviceTreeVoList) {
        this.deviceTreeVoList = deviceTreeVoList;
    }

    public void setSRecStartTime(final String sRecStartTime) {
        this.sRecStartTime = sRecStartTime;
    }

    public void setSRecEndTime(final String sRecEndTime) {
        this.sRecEndTime = sRecEndTime;
    }

}
