/*
 * Carries one workflow task as a plain Lombok @Data holder, so getters, setters, equals, hashCode
 * and toString come from these fields and nothing checks or links their values. It groups task
 * identity, candidates, assignee, process template, definition and instance data, variables,
 * timestamps and neighbouring task ids.
 */
package com.dranonix.easy7.leave.api.vo;

import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * @ClassName TaskInfoVo.java
 * @Description 工作流任务对象
 */
@Data
public class TaskInfoVo {

    /**
     * 任务定义key
     */
    private String taskKey;
    /**
     * 任务实例id
     */
    private String taskId;
    /**
     * taskParentId为父级任务id
     */
    private String taskParentId;
    /**
     * Like every field here, it stays null until its setter is called and takes part in the
     * generated equals and hashCode.
     */
    private String taskName;
    /**
     * 任务类型
     */
    private String taskType;
    /**
     * Plain text; nothing in this class limits which values it may hold.
     */
    private String tasksFlag;
    /**
     * 候选用户
     */
    private List<String> candidateUsers;
    /**
     * 候选小组
     */
    private List<String> candidateGroups;
    /**
     * 任务的执行人
     */
    private String assignee;
    /**
     * 申请人ID
     */
    private String applyUserId;
    /**
     * 流程模版id
     */
    private String templateId;
    /**
     * 流程模版key
     */
    private String templateKey;
    /**
     * 流程定义名称
     */
    private String proDefName;
    /**
     * Kept apart from proInsId and templateId, and the class never checks that it matches either.
     */
    private String processId;
    /**
     * 流程变量
     */
    private Map<String, Object> vars;
    /**
     * 任务创建时间
     */
    private Date createTime;
    /**
     * 任务完成时间
     */
    private Date completeTime;
    /**
     * 上一任务id
     */
    private List<String> lastTaskIds;
    /**
     * 下一任务id
     */
    private List<String> nextTaskIds;
    /**
     * 流程实例id
     */
    private String proInsId;
    /**
     * 流程实例名称
     */
    private String proInsName;
    /**
     * 流程定义key
     */
    private String proDefKey;
    /**
     * 当前任务标识key
     */
    private String currTaskKey;
    /**
     * 当前任务标识name
     */
    private String currTaskName;
    /**
     * 流程结束展示标识
     */
    private String endShowKey;
}
