/*
 * Holds the filters, paging switches and ordering for a query over process instances, as a Lombok
 * @Data class whose getters, setters, equals, hashCode and toString are generated from the fields.
 * Paging and descending order start switched off, because isNeedPage and isDesc default to false.
 * pageNum and pageSize have no default and stay null until they are set, as do isFinished,
 * hasParentTask and every other wrapper field.
 */
package com.dranonix.pangu.framework.workflowapi.vo;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * @description 流程信息查询参数类
 */
@Data
@ApiModel(description = "Process information query parameter class")
public class ProcessQueryVo {

    /**
     * Lombok names this field's accessors after it, getSystemId and setSystemId, like every field
     * here, so renaming any field changes the methods that callers and serializers use.
     */
    private String systemId;

    /**
     * 流程实例ID
     */
    private String proInsId;

    /**
     * 流程实例ID集合
     */

    private Set<String> proInsIdList;
    /**
     * 流程实例ID相似
     */
    private String proInsIdLike;
    /**
     * 流程实例名称
     */
    private String proInsName;
    /**
     * 流程定义Key
     */
    private String proDefKey;
    /**
     * 流程定义Key列表
     */
    private List<String> proDefKeys;
    /**
     * 流程定义名称
     */
    private String proDefName;
    /**
     * 启动时间
     */
    private Date startTime;
    /**
     * 结束时间
     */
    private Date endTime;
    /**
     * 完成时间开始
     */
    private Date completeStart;
    /**
     * 完成时间结束
     */
    private Date completeEnd;
    /**
     * 流程申请人ID
     */
    private String applyUserId;

    /**
     * 用户ID
     */
    private String userId;

    /**
     * 流程参与人ID
     */
    private String involvedUser;

    /**
     * 是否完成true 完成 false 未完成
     */
    private Boolean isFinished;

    /**
     * 是否需要分页
     */
    private Boolean isNeedPage = false;

    /**
     * 是否需要降序
     */
    private Boolean isDesc = false;

    /**
     * 页码
     */
    private Integer pageNum;

    /**
     * 每页大小
     */
    private Integer pageSize;

    /**
     * 流程删除原因
     */
    private String deleteReason;

    /**
     * 有父级任务
     */
    private Boolean hasParentTask;

    /**
     * 业务主键 模糊查询
     */
    private String businessKeyLike;

    /**
     * 自定义排序 排序
     */
    private String orderBy;

    /**
     * 视图
     */
    private String vision;

}
