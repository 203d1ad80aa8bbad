/*
 * Node in a tree of alarm event sources, holding its parent's ID and its own children.
 */
package com.dranonix.pangu.framework.alarmapi.vo;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class AlarmEventSourceVo {

    private String                 name;
    private String                 sId;
    private String                 sParentId;
    private String                 sDeviceTypeId;
    private String                 sGroupId;
    private String                 sEventId;
    /**
     * Starts as an empty list so children can be added without a null check.
     */
    private List<AlarmEventSourceVo> children = new ArrayList<>();
}
