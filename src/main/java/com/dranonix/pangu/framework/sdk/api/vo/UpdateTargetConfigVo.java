/*
 * Lombok-generated data holder pairing a target id and integer control range with child tree
 * nodes.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

@Data
public class UpdateTargetConfigVo {

    private String sTargetId;
    private Integer iControlRange;
    private List<OrgDeviceTreeVo> children;

}
