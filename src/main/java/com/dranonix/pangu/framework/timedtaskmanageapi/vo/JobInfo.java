/*
 * Holds one scheduled task as a mutable bean: every setter stores its argument unchanged with no
 * validation, and every getter returns the stored value or reference. Swagger annotations on the
 * fields describe them for generated API documentation, and this code does not enforce their
 * required flags. obtainObjectMessage, the OperationInterface method, builds a labeled text by
 * passing one StringBuilder and a first-entry flag through a fixed sequence of OperationUtil
 * calls. equals, hashCode and toString read the fields through the getters rather than directly,
 * so a subclass that overrides a getter changes all three.
 */
package com.dranonix.pangu.framework.timedtaskmanageapi.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.config.ConfigManager;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Request and response object for adding, changing and listing scheduled tasks. It carries both
 * editable settings and run statistics. obtainObjectMessage produces a labeled text view of it,
 * while equals, hashCode and toString cover every field.
 */
@ApiModel(description = "Add and modify interface parameter objects")
public class JobInfo implements OperationInterface {
    /**
     * Nothing here checks it for null or uniqueness. Two objects that share a jobKey can still be
     * unequal, because equals also compares every statistic.
     */
    @ApiModelProperty(value = "Task primary key")
    private String jobKey;

    /**
     * obtainObjectMessage shows this under the PARENT_TASK_PRIMARY_KEY message rather than a group
     * label. The text that key yields depends on ConfigManager.
     */
    @ApiModelProperty(value = "Task group primary key")
    private String groupId;

    /**
     * required = true only marks the field in the generated API documentation. setJobName accepts
     * null, and obtainObjectMessage then leaves the name out.
     */
    @ApiModelProperty(value = "mission name", required = true)
    private String jobName;

    /**
     * Stored independently of groupId. Nothing here keeps the name and the key in step, so a
     * caller can set one without the other.
     */
    @ApiModelProperty(value = "Task group name")
    private String groupName;

    /**
     * Kept as raw text. This class does no parsing or syntax check, so an invalid expression
     * passes through setCron, equals and obtainObjectMessage unchanged.
     */
    @ApiModelProperty(value = "Task execution time", required = true)
    private String cron;

    /**
     * Free text compared with String.equals, so differences in whitespace or letter case make two
     * objects unequal.
     */
    @ApiModelProperty(value = "mission details")
    private String jobDescription;

    /**
     * Defaults to false. Nothing links it to jobNumber, so false with a jobNumber of 5 is stored
     * as given.
     */
    @ApiModelProperty(value = "Whether to multitask")
    private boolean concurrent;

    /**
     * Defaults to 0 and accepts any int, including negatives.
     */
    @ApiModelProperty(value = "Number of multitasks")
    private int jobNumber;

    /**
     * An int with default 0 and no range check. It is stored, compared and printed as given, and
     * this class does no unit conversion on it.
     */
    @ApiModelProperty(value = "Normal log storage duration in hours")
    private int logSaveDays;

    /**
     * Handled like logSaveDays: default 0, any int accepted, and always printed by
     * obtainObjectMessage.
     */
    @ApiModelProperty(value = "Exception log storage duration in hours")
    private int errorLogSaveDays;

    /**
     * required = true is documentation only. The path is not loaded or resolved to a class here;
     * it is carried as a string for other code to use.
     */
    @ApiModelProperty(value = "Full path of task execution business class", required = true)
    private String jobClassPath;

    /**
     * A plain String rather than an enum, so any text is accepted. The annotation lists expected
     * values, but nothing here restricts the field to them, and equals compares it
     * case-sensitively.
     */
    @ApiModelProperty(value = "Task running status, running/waiting RUNNING/WAITTING")
    private String runState;

    /**
     * Like runState, an unchecked String. obtainObjectMessage prints whatever value was set.
     */
    @ApiModelProperty(value = "Task startup status, start/stop START/STOP ")
    private String jobState;

    /**
     * The setter keeps the caller's Date reference and the getter hands it back. Changing that
     * Date later therefore changes this object and its hashCode.
     */
    @ApiModelProperty(value = "Task adding time")
    private Date addTime;

    /**
     * Handled like addTime. Nothing here orders it after addTime or sets it automatically when
     * another setter runs.
     */
    @ApiModelProperty(value = "Task modification time")
    private Date updateTime;

    /**
     * Like the other statistics below, a plain long that only its setter changes. No method here
     * measures or accumulates time.
     */
    @ApiModelProperty(value = "Time taken to run a single task")
    private long jobRunTime;

    /**
     * Independent of totalCount and failedCount. Nothing here checks that the success and failure
     * counts add up to the total.
     */
    @ApiModelProperty(value = "Number of task runs")
    private long successCount;

    /**
     * Defaults to 0. It is changed only through setTotalCount and is never incremented here.
     */
    @ApiModelProperty(value = "Total number of tasks")
    private long totalCount;

    @ApiModelProperty(value = "Number of task failures")
    private long failedCount;

    /**
     * Not derived from jobRunTime or from the counts, so a caller must update it separately.
     */
    @ApiModelProperty(value = "Total task running time")
    private long jobTotalTime;

    /**
     * Not computed from jobTotalTime and a count here. For example, a total of 600 with 3 runs
     * gives no 200 unless a caller sets that value.
     */
    @ApiModelProperty(value = "Average task running time")
    private long jobAverageTime;

    /**
     * An int statistic that hashCode adds in directly and obtainObjectMessage always prints.
     */
    @ApiModelProperty(value = "Number of task running threads")
    private int jobProcess;

    /**
     * Raw List that starts empty, so a fresh object never has null children. The setter can still
     * replace it with null, and the getter hands out this same list rather than a copy.
     */
    @ApiModelProperty(value = "Subtasks")
    private List children = new ArrayList<>();

    /**
     * Defaults to 0. No uniqueness among the entries of children, and no order between them, is
     * enforced here.
     */
    @ApiModelProperty(value = "Task index")
    private int index;

    /**
     * Any int is accepted, not only the two values named in the annotation. A fresh object holds
     * 0.
     */
    @ApiModelProperty(value = "Task ID 1: Cannot be deleted 2: Can only be viewed")
    private int persistence;

    /**
     * Starts as null and is never set here. It is not part of obtainObjectMessage, but it does
     * count in equals, hashCode and toString.
     */
    @ApiModelProperty(value = "Task parameters")
    private Map<String, Object> paraMap;

    /**
     * 得到对象的属性信息
     * @return
     */
    @Override
    public String obtainObjectMessage() {
        // Builds the text from localized labels looked up by message key. The key string, not the
        // field name, selects the label.
        StringBuilder stringBuilder = new StringBuilder();
        // Each append call takes this flag and returns its new value. Every call must reassign it,
        // or later calls see a stale value.
        boolean isFirstFlag = true;

        // Reference-typed fields are appended only when non-null, so unset strings and dates leave
        // no entry.
        if(jobKey != null){
            // The order of these blocks fixes the order of entries in the output. Moving a block
            // moves its entry, and the flag keeps working because it is passed through each call
            // in turn.
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("TASK_PRIMARY_KEY"), jobKey);
        }

        if(groupId != null){
            // groupId is shown under the PARENT_TASK_PRIMARY_KEY label, not under a group-key
            // label.
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("PARENT_TASK_PRIMARY_KEY"), groupId);
        }

        if(jobName != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("MISSION_NAME"), jobName);
        }

        if(groupName != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("TASK_GROUP_NAME"), groupName);
        }

        if(cron != null){
            // The cron text is shown exactly as stored, without validation.
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("TIME_EXPRESSION"), cron);
        }

        if(jobDescription != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("MISSION_DETAILS"), jobDescription);
        }

        // Primitive fields have no null state, so they are always appended. A value that was never
        // set shows as 0 or false.
        isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("CONCURRENCY"), concurrent);

        // Appended even when concurrent is false, so a task that is not concurrent still shows its
        // jobNumber.
        isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("NUMBER_OF_CONCURRENTLY_CREATED_TASKS"), jobNumber);

        isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("NORMAL_LOG_STORAGE_DAYS"), logSaveDays);

        isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("NUMBER_OF_DAYS_TO_SAVE_EXCEPTION_LOGS"), errorLogSaveDays);

        if(jobClassPath != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("TASK_CLASS_PATH"), jobClassPath);
        }

        if(runState != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("TASK_RUNNING_STATUS"), runState);
        }

        if(jobState != null){
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("TASK_START_STATUS"), jobState);
        }

        // Dates go through appendDateProp instead of appendProp.
        if(addTime != null){
            // addTime and updateTime are the only fields passed to appendDateProp. When one of
            // them is null, no helper is called for it.
            isFirstFlag = OperationUtil.appendDateProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("DATA_ADDED_TIME"), addTime);
        }

        if(updateTime != null){
            isFirstFlag = OperationUtil.appendDateProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("DATA_MODIFICATION_TIME"), updateTime);
        }

        // From here on the long statistics are always appended, so a fresh object shows each of
        // them as 0.
        isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("TASK_RUNNING_TIME"), jobRunTime);

        isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("NUMBER_OF_SUCCESSFUL_RUNS"), successCount);

        isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("TOTAL_TIMES"), totalCount);

        isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("NUMBER_OF_FAILURES"), failedCount);

        isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("TOTAL_TASK_RUNNING_TIME"), jobTotalTime);

        isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("AVERAGE_TASK_RUNNING_TIME"), jobAverageTime);

        isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("TASK_RUNNING_THREAD_DATA"), jobProcess);

        isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("TASK_INDEX"), index);

        // persistence is printed as its raw number; no mapping to a description happens here.
        isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("TASK_ID_1_CANNOT_BE_DELETED_2_CAN_ONLY_BE_VIEWED"), persistence);

        // children and paraMap never appear in this text.
        return stringBuilder.toString();
    }

    public String getJobKey() {
        return jobKey;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getJobName() {
        return jobName;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getCron() {
        return cron;
    }

    public String getJobDescription() {
        return jobDescription;
    }

    public boolean isConcurrent() {
        return concurrent;
    }

    public int getJobNumber() {
        return jobNumber;
    }

    public int getLogSaveDays() {
        return logSaveDays;
    }

    public int getErrorLogSaveDays() {
        return errorLogSaveDays;
    }

    public String getJobClassPath() {
        return jobClassPath;
    }

    public String getRunState() {
        return runState;
    }

    public String getJobState() {
        return jobState;
    }

    /**
     * Returns the stored Date itself, so a caller's changes to it reach this object.
     */
    public Date getAddTime() {
        return addTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public long getJobRunTime() {
        return jobRunTime;
    }

    public long getSuccessCount() {
        return successCount;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public long getFailedCount() {
        return failedCount;
    }

    public long getJobTotalTime() {
        return jobTotalTime;
    }

    public long getJobAverageTime() {
        return jobAverageTime;
    }

    public int getJobProcess() {
        return jobProcess;
    }

    /**
     * Returns the live list. Changes made by the caller alter this object's state and its
     * hashCode.
     */
    public List getChildren() {
        return children;
    }

    public int getIndex() {
        return index;
    }

    public int getPersistence() {
        return persistence;
    }

    /**
     * Returns null until setParaMap is called, since the field has no initializer.
     */
    public Map<String, Object> getParaMap() {
        return paraMap;
    }

    public void setJobKey(final String jobKey) {
        this.jobKey = jobKey;
    }

    public void setGroupId(final String groupId) {
        this.groupId = groupId;
    }

    public void setJobName(final String jobName) {
        this.jobName = jobName;
    }

    public void setGroupName(final String groupName) {
        this.groupName = groupName;
    }

    public void setCron(final String cron) {
        this.cron = cron;
    }

    public void setJobDescription(final String jobDescription) {
        this.jobDescription = jobDescription;
    }

    public void setConcurrent(final boolean concurrent) {
        this.concurrent = concurrent;
    }

    public void setJobNumber(final int jobNumber) {
        this.jobNumber = jobNumber;
    }

    public void setLogSaveDays(final int logSaveDays) {
        this.logSaveDays = logSaveDays;
    }

    public void setErrorLogSaveDays(final int errorLogSaveDays) {
        this.errorLogSaveDays = errorLogSaveDays;
    }

    public void setJobClassPath(final String jobClassPath) {
        this.jobClassPath = jobClassPath;
    }

    public void setRunState(final String runState) {
        this.runState = runState;
    }

    public void setJobState(final String jobState) {
        this.jobState = jobState;
    }

    /**
     * Stores the reference without a copy, so the caller and this object share the same Date.
     */
    public void setAddTime(final Date addTime) {
        this.addTime = addTime;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setJobRunTime(final long jobRunTime) {
        this.jobRunTime = jobRunTime;
    }

    public void setSuccessCount(final long successCount) {
        this.successCount = successCount;
    }

    public void setTotalCount(final long totalCount) {
        this.totalCount = totalCount;
    }

    public void setFailedCount(final long failedCount) {
        this.failedCount = failedCount;
    }

    public void setJobTotalTime(final long jobTotalTime) {
        this.jobTotalTime = jobTotalTime;
    }

    public void setJobAverageTime(final long jobAverageTime) {
        this.jobAverageTime = jobAverageTime;
    }

    public void setJobProcess(final int jobProcess) {
        this.jobProcess = jobProcess;
    }

    /**
     * Accepts null. equals, hashCode and toString all handle a null list.
     */
    public void setChildren(final List children) {
        this.children = children;
    }

    public void setIndex(final int index) {
        this.index = index;
    }

    public void setPersistence(final int persistence) {
        this.persistence = persistence;
    }

    /**
     * The only way paraMap gets a value. The map is kept by reference, so later changes to it
     * alter what equals and hashCode return.
     */
    public void setParaMap(final Map<String, Object> paraMap) {
        this.paraMap = paraMap;
    }

    /**
     * Compares every field, including counters, run times, timestamps, children and paraMap. Two
     * reads of the same task are therefore unequal once any statistic changes.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: when both references point to the same object, all field comparisons
        // are skipped.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false before any field check.
        if (!(o instanceof JobInfo)) return false;
        final JobInfo other = (JobInfo) o;
        // Asking the other side's canEqual keeps equals symmetric when a subclass narrows
        // canEqual.
        if (!other.canEqual(this)) return false;
        // Each reference field below follows the same pattern: two nulls match, a null against a
        // value does not, and otherwise the value's own equals decides.
        final Object this$jobKey = this.getJobKey();
        final Object other$jobKey = other.getJobKey();
        if (this$jobKey == null ? other$jobKey != null : !this$jobKey.equals(other$jobKey)) return false;
        final Object this$groupId = this.getGroupId();
        final Object other$groupId = other.getGroupId();
        if (this$groupId == null ? other$groupId != null : !this$groupId.equals(other$groupId)) return false;
        final Object this$jobName = this.getJobName();
        final Object other$jobName = other.getJobName();
        if (this$jobName == null ? other$jobName != null : !this$jobName.equals(other$jobName)) return false;
        final Object this$groupName = this.getGroupName();
        final Object other$groupName = other.getGroupName();
        if (this$groupName == null ? other$groupName != null : !this$groupName.equals(other$groupName)) return false;
        final Object this$cron = this.getCron();
        final Object other$cron = other.getCron();
        if (this$cron == null ? other$cron != null : !this$cron.equals(other$cron)) return false;
        final Object this$jobDescription = this.getJobDescription();
        final Object other$jobDescription = other.getJobDescription();
        if (this$jobDescription == null ? other$jobDescription != null : !this$jobDescription.equals(other$jobDescription))
            return false;
        // Primitives are compared with != directly. The first mismatch returns false, and later
        // fields are not checked.
        if (this.isConcurrent() != other.isConcurrent()) return false;
        if (this.getJobNumber() != other.getJobNumber()) return false;
        if (this.getLogSaveDays() != other.getLogSaveDays()) return false;
        if (this.getErrorLogSaveDays() != other.getErrorLogSaveDays()) return false;
        final Object this$jobClassPath = this.getJobClassPath();
        final Object other$jobClassPath = other.getJobClassPath();
        if (this$jobClassPath == null ? other$jobClassPath != null : !this$jobClassPath.equals(other$jobClassPath))
            return false;
        final Object this$runState = this.getRunState();
        final Object other$runState = other.getRunState();
        if (this$runState == null ? other$runState != null : !this$runState.equals(other$runState)) return false;
        final Object this$jobState = this.getJobState();
        final Object other$jobState = other.getJobState();
        if (this$jobState == null ? other$jobState != null : !this$jobState.equals(other$jobState)) return false;
        final Object this$addTime = this.getAddTime();
        final Object other$addTime = other.getAddTime();
        // Date equality compares the millisecond instant.
        if (this$addTime == null ? other$addTime != null : !this$addTime.equals(other$addTime)) return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        // The long statistics are compared with !=, so any difference in a counter or a time makes
        // the objects unequal.
        if (this.getJobRunTime() != other.getJobRunTime()) return false;
        if (this.getSuccessCount() != other.getSuccessCount()) return false;
        if (this.getTotalCount() != other.getTotalCount()) return false;
        if (this.getFailedCount() != other.getFailedCount()) return false;
        if (this.getJobTotalTime() != other.getJobTotalTime()) return false;
        if (this.getJobAverageTime() != other.getJobAverageTime()) return false;
        if (this.getJobProcess() != other.getJobProcess()) return false;
        // getChildren may return null after setChildren(null), and the null check here covers that
        // case.
        final Object this$children = this.getChildren();
        final Object other$children = other.getChildren();
        // List equality is element-by-element and order-sensitive.
        if (this$children == null ? other$children != null : !this$children.equals(other$children)) return false;
        if (this.getIndex() != other.getIndex()) return false;
        if (this.getPersistence() != other.getPersistence()) return false;
        final Object this$paraMap = this.getParaMap();
        final Object other$paraMap = other.getParaMap();
        if (this$paraMap == null ? other$paraMap != null : !this$paraMap.equals(other$paraMap)) return false;
        // Reached only when every field has matched.
        return true;
    }

    /**
     * A subclass that overrides this to accept only its own type stops comparing equal to plain
     * JobInfo objects, in both directions.
     */
    protected boolean canEqual(final Object other) {
        // equals calls this on the other object. Here it accepts any JobInfo, including
        // subclasses.
        return other instanceof JobInfo;
    }

    /**
     * Must cover exactly the fields equals compares, so equal objects hash alike. Every field is
     * mutable, so changing one while the object is a key in a hash-based collection leaves it
     * under the old hash.
     */
    @Override
    public int hashCode() {
        // 59 is the multiplier. 43 stands in for a null reference, and 79 or 97 stand in for true
        // or false.
        final int PRIME = 59;
        // The result starts at 1 and is multiplied by 59 before each field is added. For example,
        // if jobKey is "a" (hashCode 97), the result becomes 1 * 59 + 97 = 156; if groupId is then
        // null, it becomes 156 * 59 + 43 = 9247. int overflow wraps silently, which only changes
        // the hash value.
        int result = 1;
        final Object $jobKey = this.getJobKey();
        result = result * PRIME + ($jobKey == null ? 43 : $jobKey.hashCode());
        final Object $groupId = this.getGroupId();
        result = result * PRIME + ($groupId == null ? 43 : $groupId.hashCode());
        final Object $jobName = this.getJobName();
        result = result * PRIME + ($jobName == null ? 43 : $jobName.hashCode());
        final Object $groupName = this.getGroupName();
        result = result * PRIME + ($groupName == null ? 43 : $groupName.hashCode());
        final Object $cron = this.getCron();
        result = result * PRIME + ($cron == null ? 43 : $cron.hashCode());
        final Object $jobDescription = this.getJobDescription();
        result = result * PRIME + ($jobDescription == null ? 43 : $jobDescription.hashCode());
        // concurrent adds 79 when true and 97 when false, so the flag changes the hash.
        result = result * PRIME + (this.isConcurrent() ? 79 : 97);
        // int fields are added in directly, with no folding.
        result = result * PRIME + this.getJobNumber();
        result = result * PRIME + this.getLogSaveDays();
        result = result * PRIME + this.getErrorLogSaveDays();
        final Object $jobClassPath = this.getJobClassPath();
        result = result * PRIME + ($jobClassPath == null ? 43 : $jobClassPath.hashCode());
        final Object $runState = this.getRunState();
        result = result * PRIME + ($runState == null ? 43 : $runState.hashCode());
        final Object $jobState = this.getJobState();
        result = result * PRIME + ($jobState == null ? 43 : $jobState.hashCode());
        final Object $addTime = this.getAddTime();
        result = result * PRIME + ($addTime == null ? 43 : $addTime.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final long $jobRunTime = this.getJobRunTime();
        // Folds the long into an int by XOR-ing the high 32 bits into the low 32 bits. For
        // example, 0x0000000100000005 gives 1 ^ 5 = 4.
        result = result * PRIME + (int) ($jobRunTime >>> 32 ^ $jobRunTime);
        final long $successCount = this.getSuccessCount();
        // The fold applied to a negative count: -1 >>> 32 is 0xFFFFFFFF, XOR with -1 gives
        // 0xFFFFFFFF00000000, and the int cast keeps the low 32 bits, which are 0. So -1 hashes
        // like 0.
        result = result * PRIME + (int) ($successCount >>> 32 ^ $successCount);
        final long $totalCount = this.getTotalCount();
        result = result * PRIME + (int) ($totalCount >>> 32 ^ $totalCount);
        final long $failedCount = this.getFailedCount();
        result = result * PRIME + (int) ($failedCount >>> 32 ^ $failedCount);
        final long $jobTotalTime = this.getJobTotalTime();
        result = result * PRIME + (int) ($jobTotalTime >>> 32 ^ $jobTotalTime);
        final long $jobAverageTime = this.getJobAverageTime();
        result = result * PRIME + (int) ($jobAverageTime >>> 32 ^ $jobAverageTime);
        result = result * PRIME + this.getJobProcess();
        final Object $children = this.getChildren();
        // A List's hashCode combines its elements' hashes in order, so reordering children changes
        // the result.
        result = result * PRIME + ($children == null ? 43 : $children.hashCode());
        result = result * PRIME + this.getIndex();
        result = result * PRIME + this.getPersistence();
        final Object $paraMap = this.getParaMap();
        // paraMap is mixed in last. A Map's hashCode is the sum of its entries' hashes, so it does
        // not depend on iteration order.
        result = result * PRIME + ($paraMap == null ? 43 : $paraMap.hashCode());
        return result;
    }

    /**
     * Lists every field under its raw name, unlike the localized labels of obtainObjectMessage.
     * children and paraMap are printed through their own toString.
     */
    public String toString() {
        // String concatenation prints null fields as the text null. Dates use Date.toString, which
        // formats in the JVM's default time zone, so the same object can print differently on
        // machines with different zone settings.
        return "JobInfo(jobKey=" + this.getJobKey() + ", groupId=" + this.getGroupId() + ", jobName=" + this.getJobName() + ", groupName=" + this.getGroupName() + ", cron=" + this.getCron() + ", jobDescription=" + this.getJobDescription() + ", concurrent=" + this.isConcurrent() + ", jobNumber=" + this.getJobNumber() + ", logSaveDays=" + this.getLogSaveDays() + ", errorLogSaveDays=" + this.getErrorLogSaveDays() + ", jobClassPath=" + this.getJobClassPath() + ", runState=" + this.getRunState() + ", jobState=" + this.getJobState() + ", addTime=" + this.getAddTime() + ", updateTime=" + this.getUpdateTime() + ", jobRunTime=" + this.getJobRunTime() + ", successCount=" + this.getSuccessCount() + ", totalCount=" + this.getTotalCount() + ", failedCount=" + this.getFailedCount() + ", jobTotalTime=" + this.getJobTotalTime() + ", jobAverageTime=" + this.getJobAverageTime() + ", jobProcess=" + this.getJobProcess() + ", children=" + this.getChildren() + ", index=" + this.getIndex() + ", persistence=" + this.getPersistence() + ", paraMap=" + this.getParaMap() + ")";
    }
}
