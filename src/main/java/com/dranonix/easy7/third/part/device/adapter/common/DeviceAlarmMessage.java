/*
 * Builds alarm messages that carry an event id, a device id, an alarm payload object and the event
 * time, with the inherited type field set to "ALARM". The short constructor stamps the current
 * local time; the longer one takes the time it is given.
 */
package com.dranonix.easy7.third.part.device.adapter.common;

import com.alibaba.fastjson.annotation.JSONField;

import java.time.LocalDateTime;

/**
 * @description:设备报警事件
 */
public class DeviceAlarmMessage extends DeviceDataMessageVo {

    /**
     * 事件ID
     */
    private Integer event;

    /**
     * 事件时间
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime time;

    /**
     * 报警设备对象
     */
    private Object obj;

    public DeviceAlarmMessage(Integer event, String deviceId, Object obj) {
        super();
        this.type = "ALARM";
        this.event = event;
        this.deviceId = deviceId;
        this.obj = obj;
        this.time = LocalDateTime.now();
    }

    /**
     * Use this form when the event's own time is known; a null time is stored as is.
     */
    public DeviceAlarmMessage(Integer event, String deviceId, LocalDateTime time, Object obj) {
        super();
        this.type = "ALARM";
        this.event = event;
        this.deviceId = deviceId;
        this.obj = obj;
        this.time = time;
    }

    public Integer getEvent() {
        return event;
    }

    public LocalDateTime getTime() {
        return time;
    }

    public Object getObj() {
        return obj;
    }

    public void setTime(LocalDateTime time) {
        this.time = time;
    }
}
