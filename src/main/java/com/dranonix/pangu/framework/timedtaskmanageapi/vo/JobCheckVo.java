package com.dranonix.pangu.framework.timedtaskmanageapi.vo;

import lombok.Data;

/**
 * Parameter of the task name check (chackJobNameExist).
 */
@Data
public class JobCheckVo {

    /** 任务名称 */
    private String jobName;
}
