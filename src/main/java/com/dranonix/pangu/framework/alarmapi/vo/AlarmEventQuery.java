/*
 * Lombok data holder of filter conditions for finding alarm events by parent, event, device type
 * or name.
 */
package com.dranonix.pangu.framework.alarmapi.vo;

import lombok.Data;

@Data
public class AlarmEventQuery {

    // ---------------------------条件---------------------------
    private String sParentId;

    private String sEventId;

    private String sAlarmEventId;

    private Integer iDeviceType;

    private String name;

}
