/*
 * Holds the permission settings of one workflow task node as a mutable bean: the node and template
 * keys, the user, role and user-group ids and names, a flag, an operation type, and one or several
 * process ids. Every field is set and read only through the hand-written accessors below. Lombok
 * builds toString, equals and hashCode from all fields, so two instances are equal only when every
 * field, the list included, is equal.
 */
package com.dranonix.pangu.framework.workflowapi.vo;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 节点权限
 */
@ToString
@EqualsAndHashCode
public class NodeAuthVo {

    /**
     * 节点项ID
     */
    private String sId;
    /**
     * 任务节点key
     */
    private String taskDefKey;

    /**
     * 流程模板key
     */
    private String processDefKey;

    /**
     * 节点操作权限：用户ID
     */
    private String userIds;

    /**
     * 操作权限：用户名称
     */
    private String userNames;

    /**
     * 操作权限：角色ID
     */
    private String roleIds;

    /**
     * 操作权限：角色名称
     */
    private String roleNames;

    /**
     * 操作权限：用户组ID
     */
    private String userRoleIds;

    /**
     * 操作权限：用户组名称
     */
    private String userRoleNames;

    /**
     * 是否查询管理员
     */
    private String flag;

    /**
     * 权限类型
     */
    private Integer operationType;

    /**
     * 流程ID
     */
    private String proDefId;

    /**
     * 流程ID列表
     */
    private List<String> proDefIds;


    /**
     * The accessor pair getSId/setSId is spelled with a capital S, so under the JavaBeans
     * decapitalization rule the derived property name is SId rather than sId, and tools that bind
     * by property name see that name.
     */
    public String getSId() {
        return sId;
    }

    public String getTaskDefKey() {
        return taskDefKey;
    }

    public String getProcessDefKey() {
        return processDefKey;
    }

    public String getUserIds() {
        return userIds;
    }

    public String getUserNames() {
        return userNames;
    }

    public String getRoleIds() {
        return roleIds;
    }

    public String getRoleNames() {
        return roleNames;
    }

    public String getUserRoleIds() {
        return userRoleIds;
    }

    public String getUserRoleNames() {
        return userRoleNames;
    }

    public String getFlag() {
        return flag;
    }

    /**
     * Returns the boxed value, which stays null until setOperationType is called; unboxing it to
     * int while it is unset throws a NullPointerException.
     */
    public Integer getOperationType() {
        return operationType;
    }

    public String getProDefId() {
        return proDefId;
    }

    public List<String> getProDefIds() {
        return proDefIds;
    }

    public void setSId(String sId) {
        this.sId = sId;
    }

    public void setTaskDefKey(String taskDefKey) {
        this.taskDefKey = taskDefKey;
    }

    public void setProcessDefKey(String processDefKey) {
        this.processDefKey = processDefKey;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }

    public void setUserNames(String userNames) {
        this.userNames = userNames;
    }

    public void setRoleIds(String roleIds) {
        this.roleIds = roleIds;
    }

    public void setRoleNames(String roleNames) {
        this.roleNames = roleNames;
    }

    public void setUserRoleIds(String userRoleIds) {
        this.userRoleIds = userRoleIds;
    }

    public void setUserRoleNames(String userRoleNames) {
        this.userRoleNames = userRoleNames;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setOperationType(Integer operationType) {
        this.operationType = operationType;
    }

    public void setProDefId(String proDefId) {
        this.proDefId = proDefId;
    }

    /**
     * Stores the caller's list reference as it is, and getProDefIds hands back that same
     * reference. Later changes to that list therefore show up here and change equals and hashCode.
     */
    public void setProDefIds(List<String> proDefIds) {
        this.proDefIds = proDefIds;
    }
}
