/*
 * Plain mutable holder for one arm/disarm protocol message aimed at a video channel or an alarm
 * input. It carries the alarm type, channel number, channel type, control type and host ID, using
 * underscore field names. Equality and hashing compare all five fields and treat null as a value,
 * so two empty instances are equal. toString prints the fields in declaration order.
 */
package com.dranonix.easy7.device.hostapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The Swagger annotations only describe the model in generated API docs; they do not check or
 * convert any value.
 */
@ApiModel(description = "视频通道、报警输入布撤防协议VO")
public class AlarmCtrlProtVo {
    
    /**
     * Every numeric field is a boxed Integer, so null means the value was not set, and equals and
     * hashCode handle that case explicitly.
     */
    @ApiModelProperty("报警类型")
    private Integer alarm_type;
    
    @ApiModelProperty("通道号")
    private Integer ch;
    
    @ApiModelProperty("通道类型")
    private Integer ch_type;
    
    @ApiModelProperty("控制类型")
    private Integer cmd;
    
    @ApiModelProperty("主机ID")
    private String host_id;

    public Integer getAlarm_type() {
        return this.alarm_type;
    }

    public Integer getCh() {
        return this.ch;
    }

    public Integer getCh_type() {
        return this.ch_type;
    }

    public Integer getCmd() {
        return this.cmd;
    }

    public String getHost_id() {
        return this.host_id;
    }

    public void setAlarm_type(final Integer alarm_type) {
        this.alarm_type = alarm_type;
    }

    public void setCh(final Integer ch) {
        this.ch = ch;
    }

    public void setCh_type(final Integer ch_type) {
        this.ch_type = ch_type;
    }

    public void setCmd(final Integer cmd) {
        this.cmd = cmd;
    }

    public void setHost_id(final String host_id) {
        this.host_id = host_id;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AlarmCtrlProtVo)) return false;
        final AlarmCtrlProtVo other = (AlarmCtrlProtVo) o;
        // Asking the other object's canEqual keeps equals symmetric: a subclass that overrides
        // canEqual can refuse to equal a plain instance even when all fields match.
        if (!other.canEqual(this)) return false;
        final Object this$alarm_type = this.getAlarm_type();
        final Object other$alarm_type = other.getAlarm_type();
        if (this$alarm_type == null ? other$alarm_type != null : !this$alarm_type.equals(other$alarm_type)) return false;
        final Object this$ch = this.getCh();
        final Object other$ch = other.getCh();
        if (this$ch == null ? other$ch != null : !this$ch.equals(other$ch)) return false;
        final Object this$ch_type = this.getCh_type();
        final Object other$ch_type = other.getCh_type();
        if (this$ch_type == null ? other$ch_type != null : !this$ch_type.equals(other$ch_type)) return false;
        final Object this$cmd = this.getCmd();
        final Object other$cmd = other.getCmd();
        if (this$cmd == null ? other$cmd != null : !this$cmd.equals(other$cmd)) return false;
        final Object this$host_id = this.getHost_id();
        final Object other$host_id = other.getHost_id();
        if (this$host_id == null ? other$host_id != null : !this$host_id.equals(other$host_id)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof AlarmCtrlProtVo;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1 and, for each field in declaration order, multiplies by 59 and adds
        // that field's hash, or 43 for null. With every field null this gives 102, 6061, 357642,
        // 21100921, then 1244954382. Non-null values can overflow int, which wraps silently.
        // Reordering fields changes the result.
        final int PRIME = 59;
        int result = 1;
        final Object $alarm_type = this.getAlarm_type();
        result = result * PRIME + ($alarm_type == null ? 43 : $alarm_type.hashCode());
        final Object $ch = this.getCh();
        result = result * PRIME + ($ch == null ? 43 : $ch.hashCode());
        final Object $ch_type = this.getCh_type();
        result = result * PRIME + ($ch_type == null ? 43 : $ch_type.hashCode());
        final Object $cmd = this.getCmd();
        result = result * PRIME + ($cmd == null ? 43 : $cmd.hashCode());
        final Object $host_id = this.getHost_id();
        result = result * PRIME + ($host_id == null ? 43 : $host_id.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields appear as the text "null" because string concatenation converts them.
        return "AlarmCtrlProtVo(alarm_type=" + this.getAlarm_type() + ", ch=" + this.getCh() + ", ch_type=" + this.getCh_type() + ", cmd=" + this.getCmd() + ", host_id=" + this.getHost_id() + ")";
    }
}
