/*
 * Mutable request object for arming or disarming by device: it holds a device primary key, a
 * chType value and a control command. equals and hashCode cover all three fields and treat null as
 * a value, which makes instances usable as map keys as long as they are not changed after
 * insertion.
 */
package com.dranonix.easy7.device.hostapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "报警布撤防VO")
public class AlarmCtrlVo {

    @ApiModelProperty("设备主键ID")
    private String deviceId;

    @ApiModelProperty("通道号")
    private Integer chType;

    @ApiModelProperty("控制类型")
    private Integer cmd;

    public String getDeviceId() {
        return this.deviceId;
    }

    public Integer getChType() {
        return this.chType;
    }

    public Integer getCmd() {
        return this.cmd;
    }

    public void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    public void setChType(final Integer chType) {
        this.chType = chType;
    }

    public void setCmd(final Integer cmd) {
        this.cmd = cmd;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AlarmCtrlVo)) return false;
        final AlarmCtrlVo other = (AlarmCtrlVo) o;
        // Checking the other side's canEqual lets a subclass that overrides canEqual decline
        // equality, which keeps equals symmetric across the type hierarchy.
        if (!other.canEqual(this)) return false;
        final Object this$deviceId = this.getDeviceId();
        final Object other$deviceId = other.getDeviceId();
        if (this$deviceId == null ? other$deviceId != null : !this$deviceId.equals(other$deviceId)) return false;
        final Object this$chType = this.getChType();
        final Object other$chType = other.getChType();
        if (this$chType == null ? other$chType != null : !this$chType.equals(other$chType)) return false;
        final Object this$cmd = this.getCmd();
        final Object other$cmd = other.getCmd();
        if (this$cmd == null ? other$cmd != null : !this$cmd.equals(other$cmd)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof AlarmCtrlVo;
    }

    /**
     * With all three fields null the hash runs 1*59+43=102, then 102*59+43=6061, then
     * 6061*59+43=357642. A set field adds its own hashCode in place of 43.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $deviceId = this.getDeviceId();
        result = result * PRIME + ($deviceId == null ? 43 : $deviceId.hashCode());
        final Object $chType = this.getChType();
        result = result * PRIME + ($chType == null ? 43 : $chType.hashCode());
        final Object $cmd = this.getCmd();
        result = result * PRIME + ($cmd == null ? 43 : $cmd.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Unset fields print as "null".
        return "AlarmCtrlVo(deviceId=" + this.getDeviceId() + ", chType=" + this.getChType() + ", cmd=" + this.getCmd() + ")";
    }
}
