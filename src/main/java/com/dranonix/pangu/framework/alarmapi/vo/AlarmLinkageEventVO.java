package com.dranonix.pangu.framework.alarmapi.vo;

import lombok.Getter;
import lombok.Setter;

/**
 * 报警联动对象
 * @title: AlarmLinkageEventVO
 */
@Getter
@Setter
public class AlarmLinkageEventVO {

        /**
         * 通知类型
         */
        private Integer type;

        /**
         * 报警信息
         */
        private AlarmInfoLinkageVo alarmInfo;



}
