/*
 * One filter on an extension key and value, with its matching rule.
 */
package com.dranonix.pangu.framework.alarmapi.vo;

import lombok.Data;

@Data
public class AlarmExtendQueryVo {
    private String          extendKey;
    private String          extendValue;
    //查询规则
    private ExtendRulerType queryRuler;
}
