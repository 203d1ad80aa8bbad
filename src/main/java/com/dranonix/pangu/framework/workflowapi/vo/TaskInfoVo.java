/*
 * Holds the details of one workflow task as a mutable bean: identifiers, names, candidate users
 * and groups, assignee, Activiti comments, process identifiers, a variables map, three timestamps,
 * links to earlier and later task ids, a count, a version and a user task type. Callers create an
 * empty instance, fill it through the setters in any order, and read it back through the getters.
 * The class does no work of its own beyond value semantics. equals and hashCode both cover every
 * field in declaration order, so two instances are interchangeable in hash-based collections only
 * while all their fields match. toString prints every field.
 */
package com.dranonix.pangu.framework.workflowapi.vo;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.activiti.engine.task.Comment;

/**
 * No constructor is declared, so the implicit no-argument one applies: every reference field
 * starts as null and count starts at 0. No setter checks its argument, so any field may still be
 * null when a getter is called.
 */
public class TaskInfoVo {
    private String taskKey;
    private String taskId;
    private String taskParentId;
    private String taskName;

    private String taskType;
    private String tasksFlag;

    /**
     * The list and the two String fields after it are set independently. Nothing in this class
     * keeps candidateUsersStr or candidateUsersName in step with the list, so a caller that
     * changes one has to update the others itself.
     */
    private List<String> candidateUsers;
    private String candidateUsersStr;
    private String candidateUsersName;

    /**
     * Same arrangement as the candidate user fields: the group list and its two String companions
     * are separate values with no link kept between them here.
     */
    private List<String> candidateGroups;
    private String candidateGroupsStr;
    private String candidateGroupsName;
    private String assignee;
    private String assigneeName;
    private String applyUserId;

    /**
     * Holds Activiti task comments. equals, hashCode and toString on this class reach into the
     * list, so they also call the same methods on each Comment element.
     */
    private List<Comment> comments;
    private String templateId;
    private String templateKey;

    private String proDefName;
    private String processId;
    private String proInsId;
    private String businessKey;

    /**
     * Values are typed Object, so equality of two instances depends on the equals of each stored
     * value. A value whose class does not override equals compares by identity, which makes two
     * maps with equal-looking contents unequal.
     */
    private Map<String, Object> vars;

    /**
     * Date is mutable, and the three timestamps are held by reference. Date.equals compares the
     * millisecond time value, so two Dates for the same instant are equal even when they are
     * distinct objects.
     */
    private Date applyTime;
    private Date createTime;
    private Date completeTime;

    /**
     * Both lists take part in equals in element order. For example ["t1","t2"] and ["t2","t1"]
     * make two otherwise identical instances unequal.
     */
    private List<String> lastTaskIds;
    private List<String> nextTaskIds;

    /**
     * Being a primitive long, count can never be null and defaults to 0. That is why equals
     * compares it with != and hashCode folds it into an int instead of using the null check
     * applied to every other field.
     */
    private long count;

    private String version;
    private String userTaskType;

    /**
     * Each getter returns the stored reference itself. For the list, map and Date fields, changing
     * the returned object changes this instance's equals and hashCode results as well.
     */
    public String getTaskKey() {
        return this.taskKey;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public String getTaskParentId() {
        return this.taskParentId;
    }

    public String getTaskName() {
        return this.taskName;
    }

    public String getTaskType() {
        return this.taskType;
    }

    public String getTasksFlag() {
        return this.tasksFlag;
    }

    public List<String> getCandidateUsers() {
        return this.candidateUsers;
    }

    public String getCandidateUsersStr() {
        return this.candidateUsersStr;
    }

    public String getCandidateUsersName() {
        return this.candidateUsersName;
    }

    public List<String> getCandidateGroups() {
        return this.candidateGroups;
    }

    public String getCandidateGroupsStr() {
        return this.candidateGroupsStr;
    }

    public String getCandidateGroupsName() {
        return this.candidateGroupsName;
    }

    public String getAssignee() {
        return this.assignee;
    }

    public String getAssigneeName() {
        return this.assigneeName;
    }

    public String getApplyUserId() {
        return this.applyUserId;
    }

    public List<Comment> getComments() {
        return this.comments;
    }

    public String getTemplateId() {
        return this.templateId;
    }

    public String getTemplateKey() {
        return this.templateKey;
    }

    public String getProDefName() {
        return this.proDefName;
    }

    public String getProcessId() {
        return this.processId;
    }

    public String getProInsId() {
        return this.proInsId;
    }

    public String getBusinessKey() {
        return this.businessKey;
    }

    public Map<String, Object> getVars() {
        return this.vars;
    }

    public Date getApplyTime() {
        return this.applyTime;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public Date getCompleteTime() {
        return this.completeTime;
    }

    public List<String> getLastTaskIds() {
        return this.lastTaskIds;
    }

    public List<String> getNextTaskIds() {
        return this.nextTaskIds;
    }

    public long getCount() {
        return this.count;
    }

    public String getVersion() {
        return this.version;
    }

    public String getUserTaskType() {
        return this.userTaskType;
    }

    /**
     * Each setter stores its argument unchanged, null included. The setters share no state, so the
     * order in which callers invoke them does not matter.
     */
    public void setTaskKey(final String taskKey) {
        this.taskKey = taskKey;
    }

    public void setTaskId(final String taskId) {
        this.taskId = taskId;
    }

    public void setTaskParentId(final String taskParentId) {
        this.taskParentId = taskParentId;
    }

    public void setTaskName(final String taskName) {
        this.taskName = taskName;
    }

    public void setTaskType(final String taskType) {
        this.taskType = taskType;
    }

    public void setTasksFlag(final String tasksFlag) {
        this.tasksFlag = tasksFlag;
    }

    /**
     * The list reference is kept as passed. Later additions to the caller's list are seen by this
     * object, and the reverse also holds.
     */
    public void setCandidateUsers(final List<String> candidateUsers) {
        this.candidateUsers = candidateUsers;
    }

    public void setCandidateUsersStr(final String candidateUsersStr) {
        this.candidateUsersStr = candidateUsersStr;
    }

    public void setCandidateUsersName(final String candidateUsersName) {
        this.candidateUsersName = candidateUsersName;
    }

    public void setCandidateGroups(final List<String> candidateGroups) {
        this.candidateGroups = candidateGroups;
    }

    public void setCandidateGroupsStr(final String candidateGroupsStr) {
        this.candidateGroupsStr = candidateGroupsStr;
    }

    public void setCandidateGroupsName(final String candidateGroupsName) {
        this.candidateGroupsName = candidateGroupsName;
    }

    public void setAssignee(final String assignee) {
        this.assignee = assignee;
    }

    public void setAssigneeName(final String assigneeName) {
        this.assigneeName = assigneeName;
    }

    public void setApplyUserId(final String applyUserId) {
        this.applyUserId = applyUserId;
    }

    public void setComments(final List<Comment> comments) {
        this.comments = comments;
    }

    public void setTemplateId(final String templateId) {
        this.templateId = templateId;
    }

    public void setTemplateKey(final String templateKey) {
        this.templateKey = templateKey;
    }

    public void setProDefName(final String proDefName) {
        this.proDefName = proDefName;
    }

    public void setProcessId(final String processId) {
        this.processId = processId;
    }

    public void setProInsId(final String proInsId) {
        this.proInsId = proInsId;
    }

    public void setBusinessKey(final String businessKey) {
        this.businessKey = businessKey;
    }

    /**
     * The map is stored by reference, like the lists. A caller that goes on editing its map after
     * this call is also editing this object's variables.
     */
    public void setVars(final Map<String, Object> vars) {
        this.vars = vars;
    }

    public void setApplyTime(final Date applyTime) {
        this.applyTime = applyTime;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCompleteTime(final Date completeTime) {
        this.completeTime = completeTime;
    }

    public void setLastTaskIds(final List<String> lastTaskIds) {
        this.lastTaskIds = lastTaskIds;
    }

    public void setNextTaskIds(final List<String> nextTaskIds) {
        this.nextTaskIds = nextTaskIds;
    }

    /**
     * Any long is accepted, including negatives. hashCode below shows how the full 64 bits are
     * reduced to an int.
     */
    public void setCount(final long count) {
        this.count = count;
    }

    public void setVersion(final String version) {
        this.version = version;
    }

    public void setUserTaskType(final String userTaskType) {
        this.userTaskType = userTaskType;
    }

    /**
     * Checks proceed from cheapest to most specific: identity first, then type, then the canEqual
     * handshake, then each field in declaration order. The method returns false at the first field
     * that differs, so later fields are never read in that case.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // This check also rejects null, because instanceof is false for null. It lets instances of
        // subclasses through to the canEqual step.
        if (!(o instanceof TaskInfoVo)) {
            return false;
        }
        TaskInfoVo other = (TaskInfoVo) o;
        // The test is reversed, asking the other object whether it accepts this one. If a subclass
        // overrides canEqual to accept only its own type, a plain TaskInfoVo compared against it
        // fails here, so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each field uses the same null-safe rule: both null counts as equal, exactly one null as
        // unequal, otherwise the equals of this side's value decides. For example, a null taskKey
        // against "k1" returns false immediately.
        Object this$taskKey = getTaskKey(), other$taskKey = other.getTaskKey();
        if (this$taskKey == null ? other$taskKey != null : !this$taskKey.equals(other$taskKey)) {
            return false;
        }
        Object this$taskId = getTaskId(), other$taskId = other.getTaskId();
        if (this$taskId == null ? other$taskId != null : !this$taskId.equals(other$taskId)) {
            return false;
        }
        Object this$taskParentId = getTaskParentId(), other$taskParentId = other.getTaskParentId();
        if (this$taskParentId == null ? other$taskParentId != null : !this$taskParentId.equals(other$taskParentId)) {
            return false;
        }
        Object this$taskName = getTaskName(), other$taskName = other.getTaskName();
        if (this$taskName == null ? other$taskName != null : !this$taskName.equals(other$taskName)) {
            return false;
        }
        Object this$taskType = getTaskType(), other$taskType = other.getTaskType();
        if (this$taskType == null ? other$taskType != null : !this$taskType.equals(other$taskType)) {
            return false;
        }
        Object this$tasksFlag = getTasksFlag(), other$tasksFlag = other.getTasksFlag();
        if (this$tasksFlag == null ? other$tasksFlag != null : !this$tasksFlag.equals(other$tasksFlag)) {
            return false;
        }
        // List.equals requires the same size and pairwise equal elements in the same positions, so
        // a list and an empty list differ. A null list also differs from an empty one.
        Object this$candidateUsers = getCandidateUsers(), other$candidateUsers = other.getCandidateUsers();
        if (this$candidateUsers == null ? other$candidateUsers != null
                : !this$candidateUsers.equals(other$candidateUsers)) {
            return false;
        }
        Object this$candidateUsersStr = getCandidateUsersStr(), other$candidateUsersStr = other.getCandidateUsersStr();
        if (this$candidateUsersStr == null ? other$candidateUsersStr != null
                : !this$candidateUsersStr.equals(other$candidateUsersStr)) {
            return false;
        }
        Object this$candidateUsersName = getCandidateUsersName(), other$candidateUsersName = other
                .getCandidateUsersName();
        if (this$candidateUsersName == null ? other$candidateUsersName != null
                : !this$candidateUsersName.equals(other$candidateUsersName)) {
            return false;
        }
        Object this$candidateGroups = getCandidateGroups(), other$candidateGroups = other.getCandidateGroups();
        if (this$candidateGroups == null ? other$candidateGroups != null
                : !this$candidateGroups.equals(other$candidateGroups)) {
            return false;
        }
        Object this$candidateGroupsStr = getCandidateGroupsStr(), other$candidateGroupsStr = other
                .getCandidateGroupsStr();
        if (this$candidateGroupsStr == null ? other$candidateGroupsStr != null
                : !this$candidateGroupsStr.equals(other$candidateGroupsStr)) {
            return false;
        }
        Object this$candidateGroupsName = getCandidateGroupsName(), other$candidateGroupsName = other
                .getCandidateGroupsName();
        if (this$candidateGroupsName == null ? other$candidateGroupsName != null
                : !this$candidateGroupsName.equals(other$candidateGroupsName)) {
            return false;
        }
        Object this$assignee = getAssignee(), other$assignee = other.getAssignee();
        if (this$assignee == null ? other$assignee != null : !this$assignee.equals(other$assignee)) {
            return false;
        }
        Object this$assigneeName = getAssigneeName(), other$assigneeName = other.getAssigneeName();
        if (this$assigneeName == null ? other$assigneeName != null : !this$assigneeName.equals(other$assigneeName)) {
            return false;
        }
        Object this$applyUserId = getApplyUserId(), other$applyUserId = other.getApplyUserId();
        if (this$applyUserId == null ? other$applyUserId != null : !this$applyUserId.equals(other$applyUserId)) {
            return false;
        }
        // Comments are compared through the list's equals, which relies on the equals of each
        // Comment element.
        Object this$comments = getComments(), other$comments = other.getComments();
        if (this$comments == null ? other$comments != null : !this$comments.equals(other$comments)) {
            return false;
        }
        Object this$templateId = getTemplateId(), other$templateId = other.getTemplateId();
        if (this$templateId == null ? other$templateId != null : !this$templateId.equals(other$templateId)) {
            return false;
        }
        Object this$templateKey = getTemplateKey(), other$templateKey = other.getTemplateKey();
        if (this$templateKey == null ? other$templateKey != null : !this$templateKey.equals(other$templateKey)) {
            return false;
        }
        Object this$proDefName = getProDefName(), other$proDefName = other.getProDefName();
        if (this$proDefName == null ? other$proDefName != null : !this$proDefName.equals(other$proDefName)) {
            return false;
        }
        Object this$processId = getProcessId(), other$processId = other.getProcessId();
        if (this$processId == null ? other$processId != null : !this$processId.equals(other$processId)) {
            return false;
        }
        Object this$proInsId = getProInsId(), other$proInsId = other.getProInsId();
        if (this$proInsId == null ? other$proInsId != null : !this$proInsId.equals(other$proInsId)) {
            return false;
        }
        Object this$businessKey = getBusinessKey(), other$businessKey = other.getBusinessKey();
        if (this$businessKey == null ? other$businessKey != null : !this$businessKey.equals(other$businessKey)) {
            return false;
        }
        // Map.equals ignores insertion order and compares the key sets and the values for each
        // key. {a=1,b=2} therefore equals {b=2,a=1}.
        Object this$vars = getVars(), other$vars = other.getVars();
        if (this$vars == null ? other$vars != null : !this$vars.equals(other$vars)) {
            return false;
        }
        // Compares the millisecond values when both sides are set. A timestamp set on only one
        // side makes the instances unequal.
        Object this$applyTime = getApplyTime(), other$applyTime = other.getApplyTime();
        if (this$applyTime == null ? other$applyTime != null : !this$applyTime.equals(other$applyTime)) {
            return false;
        }
        Object this$createTime = getCreateTime(), other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
            return false;
        }
        Object this$completeTime = getCompleteTime(), other$completeTime = other.getCompleteTime();
        if (this$completeTime == null ? other$completeTime != null : !this$completeTime.equals(other$completeTime)) {
            return false;
        }
        Object this$lastTaskIds = getLastTaskIds(), other$lastTaskIds = other.getLastTaskIds();
        if (this$lastTaskIds == null ? other$lastTaskIds != null : !this$lastTaskIds.equals(other$lastTaskIds)) {
            return false;
        }
        Object this$nextTaskIds = getNextTaskIds(), other$nextTaskIds = other.getNextTaskIds();
        if (this$nextTaskIds == null ? other$nextTaskIds != null : !this$nextTaskIds.equals(other$nextTaskIds)) {
            return false;
        }
        // Compared directly as primitives, because a long has no null case. For example, 0 against
        // 1 returns false here.
        if (getCount() != other.getCount()) {
            return false;
        }
        Object this$version = getVersion(), other$version = other.getVersion();
        if (this$version == null ? other$version != null : !this$version.equals(other$version)) {
            return false;
        }
        Object this$userTaskType = getUserTaskType(), other$userTaskType = other.getUserTaskType();
        // The last field's null-safe comparison is returned directly rather than followed by a
        // separate return true.
        return this$userTaskType == null ? other$userTaskType == null : this$userTaskType.equals(other$userTaskType);
    }

    /**
     * Returns true for any TaskInfoVo, subclasses included. A subclass that adds fields to equals
     * can override this to accept only its own type, and equals will then reject mixed comparisons
     * in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof TaskInfoVo;
    }

    /**
     * Covers exactly the fields equals compares, so equal instances always get equal hashes.
     * Because every field is mutable, calling a setter on an instance held in a HashSet or used as
     * a HashMap key changes its hash, and the collection will no longer find it.
     */
    public int hashCode() {
        // The running result is multiplied by 59 before each field's hash is added, which makes
        // the outcome depend on field order. Int overflow wraps silently, as Java int arithmetic
        // does.
        int PRIME = 59;
        int result = 1;
        Object $taskKey = getTaskKey();
        // A null field adds the fixed value 43. Worked start: result is 1, and a null taskKey
        // gives 1*59+43=102. A null taskId then gives 102*59+43=6061.
        result = result * PRIME + ($taskKey == null ? 43 : $taskKey.hashCode());
        Object $taskId = getTaskId();
        result = result * PRIME + ($taskId == null ? 43 : $taskId.hashCode());
        Object $taskParentId = getTaskParentId();
        result = result * PRIME + ($taskParentId == null ? 43 : $taskParentId.hashCode());
        Object $taskName = getTaskName();
        result = result * PRIME + ($taskName == null ? 43 : $taskName.hashCode());
        Object $taskType = getTaskType();
        result = result * PRIME + ($taskType == null ? 43 : $taskType.hashCode());
        Object $tasksFlag = getTasksFlag();
        result = result * PRIME + ($tasksFlag == null ? 43 : $tasksFlag.hashCode());
        Object $candidateUsers = getCandidateUsers();
        result = result * PRIME + ($candidateUsers == null ? 43 : $candidateUsers.hashCode());
        Object $candidateUsersStr = getCandidateUsersStr();
        result = result * PRIME + ($candidateUsersStr == null ? 43 : $candidateUsersStr.hashCode());
        Object $candidateUsersName = getCandidateUsersName();
        result = result * PRIME + ($candidateUsersName == null ? 43 : $candidateUsersName.hashCode());
        Object $candidateGroups = getCandidateGroups();
        result = result * PRIME + ($candidateGroups == null ? 43 : $candidateGroups.hashCode());
        Object $candidateGroupsStr = getCandidateGroupsStr();
        result = result * PRIME + ($candidateGroupsStr == null ? 43 : $candidateGroupsStr.hashCode());
        Object $candidateGroupsName = getCandidateGroupsName();
        result = result * PRIME + ($candidateGroupsName == null ? 43 : $candidateGroupsName.hashCode());
        Object $assignee = getAssignee();
        result = result * PRIME + ($assignee == null ? 43 : $assignee.hashCode());
        Object $assigneeName = getAssigneeName();
        result = result * PRIME + ($assigneeName == null ? 43 : $assigneeName.hashCode());
        Object $applyUserId = getApplyUserId();
        result = result * PRIME + ($applyUserId == null ? 43 : $applyUserId.hashCode());
        Object $comments = getComments();
        result = result * PRIME + ($comments == null ? 43 : $comments.hashCode());
        Object $templateId = getTemplateId();
        result = result * PRIME + ($templateId == null ? 43 : $templateId.hashCode());
        Object $templateKey = getTemplateKey();
        result = result * PRIME + ($templateKey == null ? 43 : $templateKey.hashCode());
        Object $proDefName = getProDefName();
        result = result * PRIME + ($proDefName == null ? 43 : $proDefName.hashCode());
        Object $processId = getProcessId();
        result = result * PRIME + ($processId == null ? 43 : $processId.hashCode());
        Object $proInsId = getProInsId();
        result = result * PRIME + ($proInsId == null ? 43 : $proInsId.hashCode());
        Object $businessKey = getBusinessKey();
        result = result * PRIME + ($businessKey == null ? 43 : $businessKey.hashCode());
        Object $vars = getVars();
        result = result * PRIME + ($vars == null ? 43 : $vars.hashCode());
        Object $applyTime = getApplyTime();
        result = result * PRIME + ($applyTime == null ? 43 : $applyTime.hashCode());
        Object $createTime = getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        Object $completeTime = getCompleteTime();
        result = result * PRIME + ($completeTime == null ? 43 : $completeTime.hashCode());
        Object $lastTaskIds = getLastTaskIds();
        result = result * PRIME + ($lastTaskIds == null ? 43 : $lastTaskIds.hashCode());
        Object $nextTaskIds = getNextTaskIds();
        result = result * PRIME + ($nextTaskIds == null ? 43 : $nextTaskIds.hashCode());
        long $count = getCount();
        // >>> binds tighter than ^, so this computes (count >>> 32) ^ count and keeps the low 32
        // bits. count=5 gives 0^5=5. count=2^32 gives 1^2^32, whose low 32 bits are 1, so the high
        // half still affects the hash.
        result = result * PRIME + (int) ($count >>> 32L ^ $count);
        Object $version = getVersion();
        result = result * PRIME + ($version == null ? 43 : $version.hashCode());
        Object $userTaskType = getUserTaskType();
        // The final field is folded in as part of the return expression instead of through another
        // assignment.
        return result * PRIME + ($userTaskType == null ? 43 : $userTaskType.hashCode());
    }

    /**
     * Concatenates every field in declaration order inside "TaskInfoVo(...)". Null fields print as
     * "null", and lists, maps, Dates and Comment objects use their own toString. The output
     * therefore includes all variable values and comment contents, and its length grows with them.
     */
    public String toString() {
        return "TaskInfoVo(taskKey=" + getTaskKey() + ", taskId=" + getTaskId() + ", taskParentId="
                + getTaskParentId() + ", taskName=" + getTaskName() + ", taskType=" + getTaskType() + ", tasksFlag="
                + getTasksFlag() + ", candidateUsers=" + getCandidateUsers() + ", candidateUsersStr="
                + getCandidateUsersStr() + ", candidateUsersName=" + getCandidateUsersName() + ", candidateGroups="
                + getCandidateGroups() + ", candidateGroupsStr=" + getCandidateGroupsStr() + ", candidateGroupsName="
                + getCandidateGroupsName() + ", assignee=" + getAssignee() + ", assigneeName=" + getAssigneeName()
                + ", applyUserId=" + getApplyUserId() + ", comments=" + getComments() + ", templateId="
                + getTemplateId() + ", templateKey=" + getTemplateKey() + ", proDefName=" + getProDefName()
                + ", processId=" + getProcessId() + ", proInsId=" + getProInsId() + ", businessKey="
                + getBusinessKey() + ", vars=" + getVars() + ", applyTime=" + getApplyTime() + ", createTime="
                + getCreateTime() + ", completeTime=" + getCompleteTime() + ", lastTaskIds=" + getLastTaskIds()
                + ", nextTaskIds=" + getNextTaskIds() + ", count=" + getCount() + ", version=" + getVersion()
                + ", userTaskType=" + getUserTaskType() + ")";
    }
}
