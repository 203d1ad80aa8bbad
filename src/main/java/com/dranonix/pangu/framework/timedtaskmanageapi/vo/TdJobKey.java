package com.dranonix.pangu.framework.timedtaskmanageapi.vo;

import lombok.Data;

/**
 * Identifies one task by its name within its group.
 */
@Data
public class TdJobKey {

    /** 任务名称 */
    private String jobName;

    /** 任务组名称 */
    private String groupName;
}
