package com.dranonix.easy7.third.part.device.adapter.common;

import lombok.Data;

/**
 * @description:任务执行结果查询参数
 */
@Data
public class TaskExecutionVo {

    /** 任务ID */
    private String taskId;
}
