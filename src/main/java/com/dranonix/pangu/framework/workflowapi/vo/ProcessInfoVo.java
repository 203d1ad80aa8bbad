/*
 * Gathers a summary of one workflow process instance into a mutable bean. It holds the instance
 * id, business key and name, the template key and name, and the current task key and name. It also
 * holds a map of process variables, creation and completion times, the applicant id, an end
 * display key, a list of Activiti historic variable instances, a count and a version. Accessors
 * are hand-written plain reads and assignments. Lombok builds toString, equals and hashCode from
 * all of these fields, including the map and list contents.
 */
package com.dranonix.pangu.framework.workflowapi.vo;

import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.activiti.engine.history.HistoricVariableInstance;

/**
 * 流程实例信息vo
 */
@ToString
@EqualsAndHashCode
public class ProcessInfoVo {

    /**
     * 流程实例ID
     */
    private String proInsId;

    /**
     * businessKey值
     */
    private String businessKey;

    /**
     * 流程实例名称
     */
    private String proInsName;

    /**
     * 流程模板key
     */
    private String proDefKey;
    /**
     * 流程模板名称
     */
    private String proDefName;

    /**
     * 流程当前节点key
     */
    private String currTaskKey;
    /**
     * 流程当前节点名称
     */
    private String currTaskName;
    /**
     * 流程变量
     */
    private Map<String, Object> vars;
    /**
     * 流程创建时间
     */
    private Date createTime;
    /**
     * 流程结束时间
     */
    private Date completeTime;
    /**
     * 申请人ID
     */
    private String applyUserId;
    /**
     * 结束显示标识
     */
    private String endShowKey;
    /**
     * 当前节点处理人ids
     */
    private List<HistoricVariableInstance> currTaskDealIds;

    /**
     * A primitive long, so it starts at 0 and cannot be null; a count that was never set looks the
     * same as a real count of zero.
     */
    private long count;

    private String version;

    public String getProInsId() {
        return proInsId;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public String getProInsName() {
        return proInsName;
    }

    public String getProDefKey() {
        return proDefKey;
    }

    public String getProDefName() {
        return proDefName;
    }

    public String getCurrTaskKey() {
        return currTaskKey;
    }

    public String getCurrTaskName() {
        return currTaskName;
    }

    /**
     * Returns the stored map itself, not a copy, so entries a caller puts into it become part of
     * this object and of its equals and hashCode.
     */
    public Map<String, Object> getVars() {
        return vars;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getCompleteTime() {
        return completeTime;
    }

    public String getApplyUserId() {
        return applyUserId;
    }

    public String getEndShowKey() {
        return endShowKey;
    }

    public List<HistoricVariableInstance> getCurrTaskDealIds() {
        return currTaskDealIds;
    }

    public long getCount() {
        return count;
    }

    public String getVersion() {
        return version;
    }

    public void setProInsId(String proInsId) {
        this.proInsId = proInsId;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public void setProInsName(String proInsName) {
        this.proInsName = proInsName;
    }

    public void setProDefKey(String proDefKey) {
        this.proDefKey = proDefKey;
    }

    public void setProDefName(String proDefName) {
        this.proDefName = proDefName;
    }

    public void setCurrTaskKey(String currTaskKey) {
        this.currTaskKey = currTaskKey;
    }

    public void setCurrTaskName(String currTaskName) {
        this.currTaskName = currTaskName;
    }

    public void setVars(Map<String, Object> vars) {
        this.vars = vars;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCompleteTime(Date completeTime) {
        this.completeTime = completeTime;
    }

    public void setApplyUserId(String applyUserId) {
        this.applyUserId = applyUserId;
    }

    public void setEndShowKey(String endShowKey) {
        this.endShowKey = endShowKey;
    }

    /**
     * Stores the list reference as given. Its elements are Activiti HistoricVariableInstance
     * objects, and the generated toString prints each of them, so a long list makes the output
     * long.
     */
    public void setCurrTaskDealIds(List<HistoricVariableInstance> currTaskDealIds) {
        this.currTaskDealIds = currTaskDealIds;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
