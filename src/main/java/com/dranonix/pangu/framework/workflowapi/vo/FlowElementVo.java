/*
 * Self-referencing Lombok bean whose incoming and outgoing connection lists hold further
 * FlowElementVo instances.
 */
package com.dranonix.pangu.framework.workflowapi.vo;

import lombok.Data;

import java.util.List;

@Data
public class FlowElementVo {

    private List<FlowElementVo> outgoingFlows;

    private List<FlowElementVo> incomingFlows;

    private String id;
    private String name;
    private String targetRef;
    private String sourceRef;
    // 类型
    private String elementClass;
}
