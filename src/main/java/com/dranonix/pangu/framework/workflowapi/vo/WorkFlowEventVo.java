/*
 * Holds the identifiers of a workflow template, process instance and definition, plus a node type
 * and an event status; Lombok's @Data generates the accessors.
 */
package com.dranonix.pangu.framework.workflowapi.vo;

import lombok.Data;

@Data
public class WorkFlowEventVo {

    /**
     * 模板Key
     */
    private String templateKey;

    /**
     * 流程实例ID
     */
    private String processInstId;

    /**
     * 流程定义ID
     */
    private String processDefId;

    /**
     * 任务节点名称
     */
    private String activityType;

    /**
     * Event状态
     */
    private Integer eventStatus;
}
