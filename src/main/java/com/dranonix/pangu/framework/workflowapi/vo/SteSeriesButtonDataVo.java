/*
 * Carries one series-button record as a Lombok @Data class: its id, name, expression, sign field,
 * order and process definition ids.
 */
package com.dranonix.pangu.framework.workflowapi.vo;

import lombok.Data;

import java.util.List;

/**
 * @description 串按钮VO
 */
@Data
public class SteSeriesButtonDataVo {

    /**
     * Lombok derives the accessors getSId and setSId from this name.
     */
    private String sId;

    /**
     * 串按钮名称
     */
    private String sButtonName;

    /**
     * 串按钮表达式
     */
    private String sSeriesButtonList;

    /**
     * 标识字段
     */
    private String sIgn;

    /**
     * 串按钮顺序
     */
    private Integer iButtonOrder;

    /**
     * 流程定义ID
     */
    private String proDefId;

    /**
     * 流程定义ID列表
     */
    private List<String> sProDefIds;
}
