package com.dranonix.pangu.framework.alarmapi.vo;

import java.util.List;

import lombok.Data;

/**
 * 报警规则观察者 对象
 *
 */
@Data
public class AlarmRuleObserverVo {
        /**
         * 案事件Id
         */
        private String caseId;

        /**
         * 相关人员Id
         */
        private List<String> userIds;

}
