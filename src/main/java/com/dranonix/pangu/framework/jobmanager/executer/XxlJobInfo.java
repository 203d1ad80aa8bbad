package com.dranonix.pangu.framework.jobmanager.executer;

import lombok.Data;

/**
 * 调度中心任务信息（控制台api的请求/响应体）
 */
@Data
public class XxlJobInfo {

    /**
     * 任务ID
     */
    private Integer id;

    /**
     * 执行器主键ID
     */
    private Integer jobGroup;

    /**
     * 执行器任务参数
     */
    private String executorParam;

    /**
     * 查询下次触发时间的个数
     */
    private Integer nextTriggerTimeTotal;
}
