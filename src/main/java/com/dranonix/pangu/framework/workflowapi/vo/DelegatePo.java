/*
 * Mutable Lombok @Data bean that groups process, definition and task identifiers with two JSON
 * strings and sets of assignee user and group ids.
 */
package com.dranonix.pangu.framework.workflowapi.vo;

import lombok.Data;

import java.util.Set;

@Data
public class DelegatePo {

    private String proInsId;

    private String proDefKey;

    private String taskDefKey;

    private String taskName;

    private String taskId;

    private String extendJson;

    private String savePrviewDataJson;

    // 办理人的用户id
    private Set<String> userIds;

    // 办理人的用户组id
    private Set<String> groupIds;
}
