/*
 * Holds one exception entry's identifier, date, start and end strings and an ordering number as a
 * plain mutable bean, with Lombok-generated equals, hashCode and toString over all five fields.
 * Values pass through the setters and getters unchanged, and no date or time format is checked
 * here.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class PatrolRouteExceptionVo {

    private String sid;
    private String sexceptionDate;
    private String sstartTime;
    private String sendTime;
    /**
     * Boxed, so null until set; code that sorts by it or unboxes it must handle that.
     */
    private Integer iTimeOrder;

    public String getSid() {
        return this.sid;
    }

    public String getSexceptionDate() {
        return this.sexceptionDate;
    }

    public String getSstartTime() {
        return this.sstartTime;
    }

    public String getSendTime() {
        return this.sendTime;
    }

    public Integer getITimeOrder() {
        return this.iTimeOrder;
    }

    public void setSid(final String sid) {
        this.sid = sid;
    }

    public void setSexceptionDate(final String sexceptionDate) {
        this.sexceptionDate = sexceptionDate;
    }

    public void setSstartTime(final String sstartTime) {
        this.sstartTime = sstartTime;
    }

    public void setSendTime(final String sendTime) {
        this.sendTime = sendTime;
    }

    public void setITimeOrder(final Integer iTimeOrder) {
        this.iTimeOrder = iTimeOrder;
    }

}
