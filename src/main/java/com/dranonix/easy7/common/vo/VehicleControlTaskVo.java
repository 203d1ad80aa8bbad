/*
 * Carries a vehicle surveillance task between callers and renders it as text for an operation log.
 * Every value sits in a nullable field and is read and written only through its getter and setter.
 * obtainObjectMessage walks thirteen of those fields in a fixed order and hands each non-null one
 * to OperationUtil, threading a boolean through the calls. The selected tree nodes are left out of
 * that message, but equals, hashCode and toString all cover them. Because equals and hashCode read
 * the same fourteen getters, two instances holding equal values stay interchangeable as keys in
 * hash-based collections.
 */
package com.dranonix.easy7.common.vo;

import com.dranonix.easy7.common.common.ValidConstants;
import com.dranonix.easy7.device.hostapi.vo.OrgDeviceTreeVo;
import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.common.vo.CommonBaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * All fields use boxed or reference types, so an unset value is null rather than zero, and every
 * consumer in this class null-checks before use. The NotNull rule on dtStopTime belongs to the
 * ValidConstants.UpStatus group, so under Bean Validation it is enforced only when that group is
 * requested; validation with the default group lets a null stop time pass. There are two range
 * fields: sControlRange holds a String and iControlRange an Integer, and the log message labels
 * them differently so they can be told apart.
 */
@ApiModel("布控任务管理VO")
@Valid
public class VehicleControlTaskVo extends CommonBaseVo implements OperationInterface {
    /**
     * 任务id
     */
    @ApiModelProperty("任务id")
    private String sId;

    /**
     * 布控报警类型
     */
    @ApiModelProperty("布控报警类型")
    private Integer iId;

    /**
     * 布控名称
     */
    @ApiModelProperty("布控名称")
    private String sName;

    /**
     * 布控开始时间
     */
    @ApiModelProperty("布控开始时间")
    private Date dtStartTime;
    /**
     * 布控结束时间
     */
    @ApiModelProperty("布控结束时间")
    @NotNull(message = "结束时间不能为空",groups = ValidConstants.UpStatus.class)
    private Date dtStopTime;
    /**
     * 布控目标库id
     */
    @ApiModelProperty("布控目标库id")
    private String sLibraryId;
    /**
     * 布控规则：0=黑名单，1=白名单
     */
    @ApiModelProperty("布控规则：0=黑名单，1=白名单")
    private Integer iControlRules;
    /**
     * 布控范围
     */
    @ApiModelProperty("布控范围")
    private String sControlRange;
    /**
     * 布控状态：0-未布控，1-布控中，2-已撤控3已失效
     */
    @ApiModelProperty("布控状态：0-未布控，1-布控中，2-已撤控3已失效")
    private Integer iControlStatus;
    /**
     * 联动组id
     */
    @ApiModelProperty("联动组id")
    private String sLinkgroupId;
    /**
     * 描述
     */
    @ApiModelProperty("描述")
    private String sDescription;
    /**
     * 删除id
     */
    @ApiModelProperty("删除id")
    private Integer iDelFlg;

    /**
     * 布控范围
     */
    @ApiModelProperty("布控范围 ")
    private Integer iControlRange;

    /**
     * 选中的树形节点
     */
    @ApiModelProperty("选中的树形节点")
    private List<OrgDeviceTreeVo> orgDeviceTreeVos;

    /**
     * Builds the log text by visiting fields in declaration order, except that iControlRange is
     * visited before iDelFlg. It skips any field that is null and delegates formatting to
     * OperationUtil, which uses a date-specific helper for the two Date fields. If every field is
     * null, no helper runs and the result is an empty string. orgDeviceTreeVos is never appended.
     */
    public String obtainObjectMessage() {
        StringBuilder message = new StringBuilder();
        // The helper returns a boolean, and that value is passed to the next call, so the order of
        // the blocks below decides what each helper receives. True is the value the first appended
        // property sees, whichever field that turns out to be.
        boolean flag = true;
        if (this.sId != null) {
            flag = OperationUtil.appendProp(message, flag, "任务id", this.sId);
        }
        if (this.iId != null) {
            flag = OperationUtil.appendProp(message, flag, "布控报警类型", this.iId);
        }
        // The label here reads task name, which is worded differently from the field's own Swagger
        // text.
        if (this.sName != null) {
            flag = OperationUtil.appendProp(message, flag, "布控任务名称", this.sName);
        }
        if (this.dtStartTime != null) {
            flag = OperationUtil.appendDateProp(message, flag, "布控开始时间", this.dtStartTime);
        }
        if (this.dtStopTime != null) {
            flag = OperationUtil.appendDateProp(message, flag, "布控结束时间", this.dtStopTime);
        }
        if (this.sLibraryId != null) {
            flag = OperationUtil.appendProp(message, flag, "布控目标库id", this.sLibraryId);
        }
        if (this.iControlRules != null) {
            flag = OperationUtil.appendProp(message, flag, "布控规则：0=黑名单，1=白名单", this.iControlRules);
        }
        if (this.sControlRange != null) {
            flag = OperationUtil.appendProp(message, flag, "布控范围", this.sControlRange);
        }
        if (this.iControlStatus != null) {
            flag = OperationUtil.appendProp(message, flag, "布控状态：0-未布控，1-布控中，2-已撤控3已失效", this.iControlStatus);
        }
        if (this.sLinkgroupId != null) {
            flag = OperationUtil.appendProp(message, flag, "联动组id", this.sLinkgroupId);
        }
        if (this.sDescription != null) {
            flag = OperationUtil.appendProp(message, flag, "描述", this.sDescription);
        }
        // Labelled differently from sControlRange above so that the two range values stay
        // distinguishable in the message.
        if (this.iControlRange != null) {
            flag = OperationUtil.appendProp(message, flag, "布控范围选择", this.iControlRange);
        }
        if (this.iDelFlg != null) {
            // This is the last field visited, so the returned flag is not stored; no later call
            // would read it.
            OperationUtil.appendProp(message, flag, "删除id", this.iDelFlg);
        }
        return message.toString();
    }

    /**
     * Plain accessors with no copying or defaulting, so a caller receives the same Date and List
     * instances this object holds. equals, hashCode and toString read fields through these
     * getters, which means overriding one in a subclass changes those results too.
     */
    public String getSId() {
        return this.sId;
    }

    public Integer getIId() {
        return this.iId;
    }

    public String getSName() {
        return this.sName;
    }

    public Date getDtStartTime() {
        return this.dtStartTime;
    }

    public Date getDtStopTime() {
        return this.dtStopTime;
    }

    public String getSLibraryId() {
        return this.sLibraryId;
    }

    public Integer getIControlRules() {
        return this.iControlRules;
    }

    public String getSControlRange() {
        return this.sControlRange;
    }

    public Integer getIControlStatus() {
        return this.iControlStatus;
    }

    public String getSLinkgroupId() {
        return this.sLinkgroupId;
    }

    public String getSDescription() {
        return this.sDescription;
    }

    public Integer getIDelFlg() {
        return this.iDelFlg;
    }

    public Integer getIControlRange() {
        return this.iControlRange;
    }

    public List<OrgDeviceTreeVo> getOrgDeviceTreeVos() {
        return this.orgDeviceTreeVos;
    }

    /**
     * Setters store the argument as given, null included. No validation runs here: the NotNull
     * rule on dtStopTime is checked only when a validator is invoked with its group.
     */
    public void setSId(final String sId) {
        this.sId = sId;
    }

    public void setIId(final Integer iId) {
        this.iId = iId;
    }

    public void setSName(final String sName) {
        this.sName = sName;
    }

    public void setDtStartTime(final Date dtStartTime) {
        this.dtStartTime = dtStartTime;
    }

    public void setDtStopTime(final Date dtStopTime) {
        this.dtStopTime = dtStopTime;
    }

    public void setSLibraryId(final String sLibraryId) {
        this.sLibraryId = sLibraryId;
    }

    public void setIControlRules(final Integer iControlRules) {
        this.iControlRules = iControlRules;
    }

    public void setSControlRange(final String sControlRange) {
        this.sControlRange = sControlRange;
    }

    public void setIControlStatus(final Integer iControlStatus) {
        this.iControlStatus = iControlStatus;
    }

    public void setSLinkgroupId(final String sLinkgroupId) {
        this.sLinkgroupId = sLinkgroupId;
    }

    public void setSDescription(final String sDescription) {
        this.sDescription = sDescription;
    }

    public void setIDelFlg(final Integer iDelFlg) {
        this.iDelFlg = iDelFlg;
    }

    public void setIControlRange(final Integer iControlRange) {
        this.iControlRange = iControlRange;
    }

    public void setOrgDeviceTreeVos(final List<OrgDeviceTreeVo> orgDeviceTreeVos) {
        this.orgDeviceTreeVos = orgDeviceTreeVos;
    }

    /**
     * Field-by-field equality over all fourteen properties, each compared null-safely: two nulls
     * match, and a null never matches a non-null. Inherited CommonBaseVo state is not consulted.
     * Dates compare by their millisecond instant, and the tree-node lists compare element by
     * element in order under the List contract.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof VehicleControlTaskVo)) return false;
        final VehicleControlTaskVo other = (VehicleControlTaskVo) o;
        // Asking the other object whether it accepts this one keeps equals symmetric when a
        // subclass overrides canEqual to admit only its own type.
        if (!other.canEqual(this)) return false;
        final Object this$sId = this.getSId();
        final Object other$sId = other.getSId();
        if (this$sId == null ? other$sId != null : !this$sId.equals(other$sId)) return false;
        final Object this$iId = this.getIId();
        final Object other$iId = other.getIId();
        if (this$iId == null ? other$iId != null : !this$iId.equals(other$iId)) return false;
        final Object this$sName = this.getSName();
        final Object other$sName = other.getSName();
        if (this$sName == null ? other$sName != null : !this$sName.equals(other$sName)) return false;
        final Object this$dtStartTime = this.getDtStartTime();
        final Object other$dtStartTime = other.getDtStartTime();
        if (this$dtStartTime == null ? other$dtStartTime != null : !this$dtStartTime.equals(other$dtStartTime))
            return false;
        final Object this$dtStopTime = this.getDtStopTime();
        final Object other$dtStopTime = other.getDtStopTime();
        if (this$dtStopTime == null ? other$dtStopTime != null : !this$dtStopTime.equals(other$dtStopTime))
            return false;
        final Object this$sLibraryId = this.getSLibraryId();
        final Object other$sLibraryId = other.getSLibraryId();
        if (this$sLibraryId == null ? other$sLibraryId != null : !this$sLibraryId.equals(other$sLibraryId))
            return false;
        final Object this$iControlRules = this.getIControlRules();
        final Object other$iControlRules = other.getIControlRules();
        if (this$iControlRules == null ? other$iControlRules != null : !this$iControlRules.equals(other$iControlRules))
            return false;
        final Object this$sControlRange = this.getSControlRange();
        final Object other$sControlRange = other.getSControlRange();
        if (this$sControlRange == null ? other$sControlRange != null : !this$sControlRange.equals(other$sControlRange))
            return false;
        final Object this$iControlStatus = this.getIControlStatus();
        final Object other$iControlStatus = other.getIControlStatus();
        if (this$iControlStatus == null ? other$iControlStatus != null : !this$iControlStatus.equals(other$iControlStatus))
            return false;
        final Object this$sLinkgroupId = this.getSLinkgroupId();
        final Object other$sLinkgroupId = other.getSLinkgroupId();
        if (this$sLinkgroupId == null ? other$sLinkgroupId != null : !this$sLinkgroupId.equals(other$sLinkgroupId))
            return false;
        final Object this$sDescription = this.getSDescription();
        final Object other$sDescription = other.getSDescription();
        if (this$sDescription == null ? other$sDescription != null : !this$sDescription.equals(other$sDescription))
            return false;
        final Object this$iDelFlg = this.getIDelFlg();
        final Object other$iDelFlg = other.getIDelFlg();
        if (this$iDelFlg == null ? other$iDelFlg != null : !this$iDelFlg.equals(other$iDelFlg)) return false;
        final Object this$iControlRange = this.getIControlRange();
        final Object other$iControlRange = other.getIControlRange();
        if (this$iControlRange == null ? other$iControlRange != null : !this$iControlRange.equals(other$iControlRange))
            return false;
        final Object this$orgDeviceTreeVos = this.getOrgDeviceTreeVos();
        final Object other$orgDeviceTreeVos = other.getOrgDeviceTreeVos();
        // A null list and an empty list are not equal here: the null branch requires the other
        // side to be null too.
        if (this$orgDeviceTreeVos == null ? other$orgDeviceTreeVos != null : !this$orgDeviceTreeVos.equals(other$orgDeviceTreeVos))
            return false;
        return true;
    }

    /**
     * Subclasses that add state can override this to reject plain VehicleControlTaskVo instances,
     * so a base object never equals a richer subclass object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof VehicleControlTaskVo;
    }

    /**
     * Combines the same fourteen getters as equals, in the same order, so equal objects always
     * produce equal hashes. Each step multiplies the running value by 59 and adds the field's
     * hash, or 43 for null. For example, with only sId set and every other field null, each later
     * step still applies the 43, so the result is never just the sId hash. Overflow simply wraps
     * around in int arithmetic.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $sId = this.getSId();
        // Worked example: if sId is null, the result becomes 1*59+43 = 102; if iId is also null,
        // the next step gives 102*59+43 = 6061.
        result = result * PRIME + ($sId == null ? 43 : $sId.hashCode());
        final Object $iId = this.getIId();
        result = result * PRIME + ($iId == null ? 43 : $iId.hashCode());
        final Object $sName = this.getSName();
        result = result * PRIME + ($sName == null ? 43 : $sName.hashCode());
        final Object $dtStartTime = this.getDtStartTime();
        result = result * PRIME + ($dtStartTime == null ? 43 : $dtStartTime.hashCode());
        final Object $dtStopTime = this.getDtStopTime();
        result = result * PRIME + ($dtStopTime == null ? 43 : $dtStopTime.hashCode());
        final Object $sLibraryId = this.getSLibraryId();
        result = result * PRIME + ($sLibraryId == null ? 43 : $sLibraryId.hashCode());
        final Object $iControlRules = this.getIControlRules();
        result = result * PRIME + ($iControlRules == null ? 43 : $iControlRules.hashCode());
        final Object $sControlRange = this.getSControlRange();
        result = result * PRIME + ($sControlRange == null ? 43 : $sControlRange.hashCode());
        final Object $iControlStatus = this.getIControlStatus();
        result = result * PRIME + ($iControlStatus == null ? 43 : $iControlStatus.hashCode());
        final Object $sLinkgroupId = this.getSLinkgroupId();
        result = result * PRIME + ($sLinkgroupId == null ? 43 : $sLinkgroupId.hashCode());
        final Object $sDescription = this.getSDescription();
        result = result * PRIME + ($sDescription == null ? 43 : $sDescription.hashCode());
        final Object $iDelFlg = this.getIDelFlg();
        result = result * PRIME + ($iDelFlg == null ? 43 : $iDelFlg.hashCode());
        final Object $iControlRange = this.getIControlRange();
        result = result * PRIME + ($iControlRange == null ? 43 : $iControlRange.hashCode());
        final Object $orgDeviceTreeVos = this.getOrgDeviceTreeVos();
        result = result * PRIME + ($orgDeviceTreeVos == null ? 43 : $orgDeviceTreeVos.hashCode());
        return result;
    }

    /**
     * String concatenation prints any null field as the text null. Dates and the list use their
     * own toString, so nested OrgDeviceTreeVo contents appear in full.
     */
    @Override
    public String toString() {
        return "VehicleControlTaskVo(sId=" + this.getSId() + ", iId=" + this.getIId() + ", sName=" + this.getSName() + ", dtStartTime=" + this.getDtStartTime() + ", dtStopTime=" + this.getDtStopTime() + ", sLibraryId=" + this.getSLibraryId() + ", iControlRules=" + this.getIControlRules() + ", sControlRange=" + this.getSControlRange() + ", iControlStatus=" + this.getIControlStatus() + ", sLinkgroupId=" + this.getSLinkgroupId() + ", sDescription=" + this.getSDescription() + ", iDelFlg=" + this.getIDelFlg() + ", iControlRange=" + this.getIControlRange() + ", orgDeviceTreeVos=" + this.getOrgDeviceTreeVos() + ")";
    }
}
