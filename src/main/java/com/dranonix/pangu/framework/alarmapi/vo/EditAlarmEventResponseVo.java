/*
 * Bundles the data an alarm-event edit response returns: the event in two source forms, its edit
 * parameters, linkage actions, users and devices.
 */
package com.dranonix.pangu.framework.alarmapi.vo;

import lombok.Data;

import java.util.List;

@Data
public class EditAlarmEventResponseVo {

    /**
     * Shares its type with alarmEventInfo below, so only the names tell the original data from the
     * current data.
     */
    private AlarmEventSourceVo alarmEventOriginalInfo;

    private AlarmEventSourceVo alarmEventInfo;

    /**
     * 编辑页面报警参数
     */
    private AlarmEventEntityVo alarmEventEntityVo;

    /**
     * 联动列表
     */
    private List<AlarmLinkageActionVo> alarmLinkageActionVoList;

    /**
     * 用户列表
     */
    private List<AlarmUserInfoVo> userList;

    /**
     * 设备列表
     */
    private List<AlarmDeviceVo> deviceList;
}
