/*
 * Lombok data holder for one tree node's alarm event and device choices, with separate id lists
 * recording which entries are fully or partly checked.
 */
package com.dranonix.pangu.framework.alarmapi.vo;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from these fields.
 */
@Data
public class AlarmDeviceClassify {

    /**
     * 选中的事件id
     */
    private List<String> checkAlarmEvent;
    /**
     * 事件列表
     */
    private List<String> allAlarmEvent;

    /**
     * 设备列表
     */
    private List<AlarmDeviceVo> alarmDevice;

    /**
     * 节点ID
     */
    private String levelId;

    /**
     * 全选状态
     */
    private List<String> allChecked;

    /**
     * 半选状态
     */
    private List<String> partChecked;

    /**
     * 事件ID
     */
    private String eventId;
}
