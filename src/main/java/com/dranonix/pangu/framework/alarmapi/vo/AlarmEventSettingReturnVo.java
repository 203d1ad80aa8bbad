/*
 * Carries one alarm event setting as it is returned, with its plan, event, level, time and holiday
 * templates and category given by name, plus its linked devices and linkage actions.
 */
package com.dranonix.pangu.framework.alarmapi.vo;

import java.util.List;

import lombok.Data;

@Data
public class AlarmEventSettingReturnVo {

    //主键
    private String                   sId;
    //预案名称
    private String                   sPlanName;
    //告警事件名称
    private String                   sAlarmEventName;
    //告警等级名称
    private String                   sAlarmLevelName;
    //告警等级颜色
    private String                   sAlarmLevelColor;
    //时间模板名称
    private String                   sTimeTemplateName;
    //节假日模板名称
    private String                   sHolidayTemplateName;
    //描述
    private String                   sDecribe;
    //启用状态
    private Integer                  iEnableState;
    /**
     * Devices come as one display string, while linkage actions are a list of names.
     */
    private String                   deviceNames;
    //联动动作
    private List<String>             actionNames;
    //告警事件分类名称
    private String                   sAlarmCategoryName;
}
