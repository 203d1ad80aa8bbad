/*
 * Carries one process definition record as a mutable bean, with each field commented with the
 * act_re_procdef column it corresponds to, plus a deployment time, a suspension state text and a
 * model id. Lombok generates toString, equals and hashCode over all eleven fields, while the
 * getters and setters are written by hand and only read or assign.
 */
package com.dranonix.pangu.framework.workflowapi.vo;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * act_re_procdef 流程定义信息Vo对象
 */
@ToString
@EqualsAndHashCode
public class ProcessDefinitionVo {

    /**
     * ID_
     */
    private String templateId;
    /**
     * KEY_
     */
    private String templateKey;
    /**
     * NAME_
     */
    private String templateName;
    /**
     * VERSION_
     */
    private String version;
    /**
     * DESCRIPTION_
     */
    private String description;
    /**
     * DEPLOYMENT_ID_
     */
    private String deploymentId;
    /**
     * RESOURCE_NAME_
     */
    private String resourceName;
    /**
     * HAS_START_FORM_KEY_
     */
    private String hasStartFormKey;
    /**
     * DEPLOYMENT_TIME
     */
    private Date deploymentTime;
    /**
     * 流程状态
     */
    private String suspensionState;

    /**
     * Has no column note like the fields above, yet it takes part in equals, hashCode and toString
     * like every other field.
     */
    private String modelId;

    public String getTemplateId() {
        return templateId;
    }

    public String getTemplateKey() {
        return templateKey;
    }

    public String getTemplateName() {
        return templateName;
    }

    /**
     * The version is held as a String, so callers comparing versions read from here compare text,
     * where "10" sorts before "9".
     */
    public String getVersion() {
        return version;
    }

    public String getDescription() {
        return description;
    }

    public String getDeploymentId() {
        return deploymentId;
    }

    public String getResourceName() {
        return resourceName;
    }

    public String getHasStartFormKey() {
        return hasStartFormKey;
    }

    public Date getDeploymentTime() {
        return deploymentTime;
    }

    public String getSuspensionState() {
        return suspensionState;
    }

    public String getModelId() {
        return modelId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setTemplateKey(String templateKey) {
        this.templateKey = templateKey;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDeploymentId(String deploymentId) {
        this.deploymentId = deploymentId;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public void setHasStartFormKey(String hasStartFormKey) {
        this.hasStartFormKey = hasStartFormKey;
    }

    /**
     * Keeps the given Date instance itself. Because Date is mutable, changing it afterwards, or
     * changing the one returned by getDeploymentTime, alters this object's state and its hash
     * code.
     */
    public void setDeploymentTime(Date deploymentTime) {
        this.deploymentTime = deploymentTime;
    }

    public void setSuspensionState(String suspensionState) {
        this.suspensionState = suspensionState;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }
}
