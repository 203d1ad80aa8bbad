package com.dranonix.pangu.framework.alarmapi.vo;

import lombok.Data;

/**
 * 报警级别对象
 *
 */
@Data
public class AlarmLevelVo {
        /**
         * 报警级别名称
         */
        private String sName;
        /**
         * 是否分页
         */
        private boolean isPage;
        /**
         * 分页大小
         */
        private Integer pageSize;
        /**
         * 当前页
         */
        private Integer pageNum;
}
