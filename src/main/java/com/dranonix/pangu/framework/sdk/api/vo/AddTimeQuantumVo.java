/*
 * Plain data holder for adding a time quantum: its display settings, the data ids it covers, and
 * its weekday or date slot configuration.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates the accessors, equals, hashCode and toString.
 */
@Data
public class AddTimeQuantumVo {
    /**
     * 主键
     */
    private String sId;
    /**
     * 历史数据ID
     */
    private String sHistoryId;
    /**
     * 标题
     */
    private String sCaption;
    /**
     * 颜色
     */
    private String sColor;
    /**
     * 类型
     */
    private Integer iType;
    /**
     * 数据id列表
     */
    private List<String> idList;
    /**
     * 星期配置或日期配置
     */
    private List<WorkTimeSlotVo> sTimeQuantum ;

}
