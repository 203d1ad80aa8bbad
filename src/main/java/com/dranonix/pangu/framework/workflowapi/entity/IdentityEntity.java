package com.dranonix.pangu.framework.workflowapi.entity;

import lombok.Data;

/**
 * 节点权限实体类
 */
@Data
public class IdentityEntity {

    /**
     * 流程模板标志
     */
    private String proDefKey;

    /**
     * 流程实例标志
     */
    private String proInsId;

    /**
     * 节点标志
     */
    private String taskDefKey;
    
    /**
     * 任务ID
     */
    private String taskId;

    /**
     * 节点名称
     */
    private String taskDefName;

    /**
     * 拥有权限的用户IDS
     */
    private String userIds;

    /**
     * 拥有权限的用户名
     */
    private String userNames;

    /**
     * 拥有权限的组IDS
     */
    private String groupIds;

    /**
     * 拥有权限的组名
     */
    private String groupNames;
	
}
