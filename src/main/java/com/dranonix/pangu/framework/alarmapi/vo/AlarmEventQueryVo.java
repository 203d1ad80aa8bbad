/*
 * Lombok data holder of query parameters that select alarm events by event, by parent, or by lists
 * of device and event ids.
 */
package com.dranonix.pangu.framework.alarmapi.vo;

import java.util.List;

import lombok.Data;

@Data
public class AlarmEventQueryVo {

    /**
     * 事件id
     */
    private String eventId;
    /**
     * 父级id
     */
    private String parentId;
    /**
     * 指定设备id
     */
    private List<String> deviceIds;
    /**
     * 指定事件id
     */
    private List<String> eventIds;
    /**
     * 是否存在该设备的事件
     */
    private List<String> devicesIds;
}
