/*
 * Holds the optional task key and group id of a task query, described for Swagger, and turns them
 * into message text through OperationInterface. obtainObjectMessage labels each non-null field
 * with a text fetched from ConfigManager, while equals, hashCode and toString compare and print
 * both fields, treating null as a value.
 */
package com.dranonix.pangu.framework.timedtaskmanageapi.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.config.ConfigManager;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "Task query parameter object")
public class JobQueryContion implements OperationInterface {
    @ApiModelProperty(value = "Task primary key")
    private String jobKey;

    @ApiModelProperty(value = "Task group primary key")
    private String groupId;


    @Override
    public String obtainObjectMessage() {
        StringBuilder stringBuilder = new StringBuilder();
        // The flag returned by each appendProp call is passed to the next, so appendProp can tell
        // whether a property is the first one added.
        boolean isFirstFlag = true;

        // Null fields are left out entirely rather than printed as null.
        if(jobKey != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("TASK_PRIMARY_KEY"), jobKey);
        }

        if(groupId != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("TASK_FORCE"), groupId);
        }

        // With both fields null no property is appended and the result is an empty string.
        return stringBuilder.toString();
    }

    public String getJobKey() {
        return jobKey;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setJobKey(final String jobKey) {
        this.jobKey = jobKey;
    }

    public void setGroupId(final String groupId) {
        this.groupId = groupId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof JobQueryContion)) return false;
        final JobQueryContion other = (JobQueryContion) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass overrides
        // canEqual to refuse plain instances.
        if (!other.canEqual(this)) return false;
        final Object this$jobKey = this.getJobKey();
        final Object other$jobKey = other.getJobKey();
        if (this$jobKey == null ? other$jobKey != null : !this$jobKey.equals(other$jobKey)) return false;
        final Object this$groupId = this.getGroupId();
        final Object other$groupId = other.getGroupId();
        if (this$groupId == null ? other$groupId != null : !this$groupId.equals(other$groupId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof JobQueryContion;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $jobKey = this.getJobKey();
        // A null field adds 43, so with both fields null the hash is (1*59+43)*59+43 = 6061.
        result = result * PRIME + ($jobKey == null ? 43 : $jobKey.hashCode());
        final Object $groupId = this.getGroupId();
        result = result * PRIME + ($groupId == null ? 43 : $groupId.hashCode());
        return result;
    }

    public String toString() {
        return "JobQueryContion(jobKey=" + this.getJobKey() + ", groupId=" + this.getGroupId() + ")";
    }
}
