/*
 * Carries one alarm event setting together with the plan's detailed action list and the devices it
 * covers.
 */
package com.dranonix.pangu.framework.alarmapi.vo;

import java.util.List;

import lombok.Data;

@Data
public class AlarmEventSettingSdkVo {

    //主键
    private String                            sId;

    //预案详细动作列表
    private List<AlarmLinkageActionDisplayVo> actionList;

    //预案名称
    private String                            sPlanName;

    //告警事件名称
    private String                            sAlarmEventName;

    //告警等级名称
    private String                            sAlarmLevelName;

    //时间模板名称
    private String                            sTimeTemplateName;

    //预案中的设备
    private String                            deviceNames;

    /**
     * IDs of the plan's devices, kept alongside the display string deviceNames; nothing here keeps
     * the two in step.
     */
    private List<String>                      deviceIds;
}
