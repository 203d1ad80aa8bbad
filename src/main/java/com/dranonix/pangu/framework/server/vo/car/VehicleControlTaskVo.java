/*
 * Holds one vehicle watch-list task as a plain mutable value object, read and written through
 * getter and setter pairs. It has value-based equals, hashCode and toString over its fourteen own
 * fields. obtainObjectMessage builds a short labelled text of the non-null scalar fields through
 * OperationUtil, which is the method this class supplies for OperationInterface. No method checks
 * the values it stores, so ranges and the order of start and stop times are left to callers.
 */
package com.dranonix.pangu.framework.server.vo.car;

import com.dranonix.easy7.device.hostapi.vo.OrgDeviceTreeVo;
import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.common.vo.CommonBaseVo;

import java.util.Date;
import java.util.List;

/**
 * 布控任务视图
 *
 */
public class VehicleControlTaskVo extends CommonBaseVo implements OperationInterface {

    /**
     * Two identifiers sit side by side, a string one and an integer one, and either may be null.
     * obtainObjectMessage labels the string one as the task id.
     */
    private String sId ;
    private Integer iId ;

    /**
     * 任务名称
     */
    private String sName ;
    /**
     * 开始时间
     */
    private Date dtStartTime ;
    /**
     * 结束时间
     */
    private Date dtStopTime ;
    /**
     * 目标名单
     */
    private String sLibraryId ;
    /**
     * 判断规则
     */
    private Integer iControlRules ;
    /**
     * 布控通道
     */
    private String sControlRange ;
    /**
     * 布控状态
     */
    private Integer iControlStatus ;
    /**
     * The integer iControlRange sits next to the string sControlRange. Each is stored, compared
     * and hashed on its own, and no code here keeps the two in step.
     */
    private String sLinkgroupId ;
    private String sDescription ;
    private Integer iDelFlg ;
    private Integer iControlRange ;

    /**
     * 布控通道列表
     */
    private List<OrgDeviceTreeVo> orgDeviceTreeVos ;

    /**
     * Walks the scalar fields in a fixed order, skips each null one, and appends a labelled entry
     * through OperationUtil. The two dates go through appendDateProp and the rest through
     * appendProp. The boolean each call returns is passed into the next call, so the state left by
     * one append carries forward to the next. If every field is null, the builder stays empty and
     * the result is the empty string. The device list is never part of this text.
     */
    public String obtainObjectMessage() {
        StringBuilder stringBuilder = new StringBuilder() ;
        // The flag starts true and is replaced after each append that runs. It is only read by the
        // next append.
        boolean isFirstFlag = true ;
        if (sId != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "task id", sId) ;
        }
        if (iId != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "iId", iId) ;
        }
        if (sName != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "Task Name", sName) ;
        }
        if (dtStartTime != null) {
            isFirstFlag = OperationUtil.appendDateProp(stringBuilder,isFirstFlag,"Start Time",dtStartTime) ;
        }
        if (dtStopTime != null) {
            isFirstFlag = OperationUtil.appendDateProp(stringBuilder,isFirstFlag,"Stop Time",dtStopTime) ;
        }
        if (sLibraryId != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "Library Id", sLibraryId) ;
        }
        if (iControlRules != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "Control Rules", iControlRules) ;
        }
        if (sControlRange != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "Control Range", sControlRange) ;
        }
        if (iControlStatus != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "ControlStatus", iControlStatus) ;
        }
        if (sLinkgroupId != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "LinkgroupId", sLinkgroupId) ;
        }
        if (sDescription != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "Description", sDescription) ;
        }
        if (iControlRange != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "Control Range", iControlRange) ;
        }
        // iDelFlg is written last, after iControlRange, even though it is declared before it. Its
        // call drops the returned flag because no append follows.
        if (iDelFlg != null) {
            OperationUtil.appendProp(stringBuilder, isFirstFlag, "Del Flag", iDelFlg) ;
        }
        return stringBuilder.toString() ;
    }

    /**
     * Getters return the stored references as they are. A caller holding the returned Date or List
     * can therefore change this object's state without going through a setter.
     */
    public String getSId() {
        return sId ;
    }

    public Integer getIId() {
        return iId ;
    }

    public String getSName() {
        return sName ;
    }

    public Date getDtStartTime() {
        return dtStartTime ;
    }

    public Date getDtStopTime() {
        return dtStopTime ;
    }

    public String getSLibraryId() {
        return sLibraryId ;
    }

    public Integer getIControlRules() {
        return iControlRules ;
    }

    public String getSControlRange() {
        return sControlRange ;
    }

    public Integer getIControlStatus() {
        return iControlStatus ;
    }

    public String getSLinkgroupId() {
        return sLinkgroupId ;
    }

    public String getSDescription() {
        return sDescription ;
    }

    public Integer getIDelFlg() {
        return iDelFlg ;
    }

    public Integer getIControlRange() {
        return iControlRange ;
    }

    public List<OrgDeviceTreeVo> getOrgDeviceTreeVos() {
        return orgDeviceTreeVos ;
    }

    /**
     * Setters store the argument as given, null included, with no copy and no check. A null field
     * is later skipped by obtainObjectMessage, and equals and hashCode treat it as a value of its
     * own.
     */
    public void setSId(final String sId) {
        this.sId = sId ;
    }

    public void setIId(final Integer iId) {
        this.iId = iId ;
    }

    public void setSName(final String sName) {
        this.sName = sName ;
    }

    public void setDtStartTime(final Date dtStartTime) {
        this.dtStartTime = dtStartTime ;
    }

    public void setDtStopTime(final Date dtStopTime) {
        this.dtStopTime = dtStopTime ;
    }

    public void setSLibraryId(final String sLibraryId) {
        this.sLibraryId = sLibraryId ;
    }

    public void setIControlRules(final Integer iControlRules) {
        this.iControlRules = iControlRules ;
    }

    public void setSControlRange(final String sControlRange) {
        this.sControlRange = sControlRange ;
    }

    public void setIControlStatus(final Integer iControlStatus) {
        this.iControlStatus = iControlStatus ;
    }

    public void setSLinkgroupId(final String sLinkgroupId) {
        this.sLinkgroupId = sLinkgroupId ;
    }

    public void setSDescription(final String sDescription) {
        this.sDescription = sDescription ;
    }

    public void setIDelFlg(final Integer iDelFlg) {
        this.iDelFlg = iDelFlg ;
    }

    public void setIControlRange(final Integer iControlRange) {
        this.iControlRange = iControlRange ;
    }

    public void setOrgDeviceTreeVos(final List<OrgDeviceTreeVo> orgDeviceTreeVos) {
        this.orgDeviceTreeVos = orgDeviceTreeVos ;
    }

    /**
     * Compares the fourteen fields declared here one by one and returns false at the first
     * difference. Two nulls count as equal, but a null against a value does not. Dates match on
     * their millisecond time. The device lists match through List.equals, which compares element
     * by element and depends on order. Nothing held by CommonBaseVo is compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true ;
        }
        if (! (o instanceof VehicleControlTaskVo)) {
            return false ;
        }
        final VehicleControlTaskVo other = (VehicleControlTaskVo) o ;
        // Asking the other object's canEqual, not just this one's type test, lets a subclass that
        // overrides canEqual refuse to equal a plain instance. This keeps the answer the same
        // whichever side equals is called on.
        if (!other.canEqual(this)) {
            return false ;
        }
        final Object this$sId = this.getSId() ;
        final Object other$sId = other.getSId() ;
        if (this$sId == null ? other$sId != null : ! this$sId.equals(other$sId)) {
            return false ;
        }
        final Object this$iId = this.getIId() ;
        final Object other$iId = other.getIId() ;
        if (this$iId == null ? other$iId != null : ! this$iId.equals(other$iId)) {
            return false ;
        }
        final Object this$sName = this.getSName() ;
        final Object other$sName = other.getSName() ;
        if (this$sName == null ? other$sName != null : ! this$sName.equals(other$sName)) {
            return false ;
        }
        final Object this$dtStartTime = this.getDtStartTime() ;
        final Object other$dtStartTime = other.getDtStartTime() ;
        if (this$dtStartTime == null ? other$dtStartTime != null : ! this$dtStartTime.equals(other$dtStartTime)) {
            return false ;
        }
        final Object this$dtStopTime = this.getDtStopTime() ;
        final Object other$dtStopTime = other.getDtStopTime() ;
        if (this$dtStopTime == null ? other$dtStopTime != null : ! this$dtStopTime.equals(other$dtStopTime)) {
            return false ;
        }
        final Object this$sLibraryId = this.getSLibraryId() ;
        final Object other$sLibraryId = other.getSLibraryId() ;
        if (this$sLibraryId == null ? other$sLibraryId != null : ! this$sLibraryId.equals(other$sLibraryId)) {
            return false ;
        }
        final Object this$iControlRules = this.getIControlRules() ;
        final Object other$iControlRules = other.getIControlRules() ;
        if (this$iControlRules == null ? other$iControlRules != null : ! this$iControlRules.equals(other$iControlRules)) {
            return false ;
        }
        final Object this$sControlRange = this.getSControlRange() ;
        final Object other$sControlRange = other.getSControlRange() ;
        if (this$sControlRange == null ? other$sControlRange != null : ! this$sControlRange.equals(other$sControlRange)) {
            return false ;
        }
        final Object this$iControlStatus = this.getIControlStatus() ;
        final Object other$iControlStatus = other.getIControlStatus() ;
        if (this$iControlStatus == null ? other$iControlStatus != null : ! this$iControlStatus.equals(other$iControlStatus)) {
            return false ;
        }
        final Object this$sLinkgroupId = this.getSLinkgroupId() ;
        final Object other$sLinkgroupId = other.getSLinkgroupId() ;
        if (this$sLinkgroupId == null ? other$sLinkgroupId != null : ! this$sLinkgroupId.equals(other$sLinkgroupId)) {
            return false ;
        }
        final Object this$sDescription = this.getSDescription() ;
        final Object other$sDescription = other.getSDescription() ;
        if (this$sDescription == null ? other$sDescription != null : ! this$sDescription.equals(other$sDescription)) {
            return false ;
        }
        final Object this$iDelFlg = this.getIDelFlg() ;
        final Object other$iDelFlg = other.getIDelFlg() ;
        if (this$iDelFlg == null ? other$iDelFlg != null : ! this$iDelFlg.equals(other$iDelFlg)) {
            return false ;
        }
        final Object this$iControlRange = this.getIControlRange() ;
        final Object other$iControlRange = other.getIControlRange() ;
        if (this$iControlRange == null ? other$iControlRange != null : ! this$iControlRange.equals(other$iControlRange)) {
            return false ;
        }
        final Object this$orgDeviceTreeVos = this.getOrgDeviceTreeVos() ;
        final Object other$orgDeviceTreeVos = other.getOrgDeviceTreeVos() ;
        if (this$orgDeviceTreeVos == null ? other$orgDeviceTreeVos != null : ! this$orgDeviceTreeVos.equals(other$orgDeviceTreeVos)) {
            return false ;
        }
        return true ;
    }

    /**
     * A subclass that overrides this to test for its own type will never be equal to a plain
     * VehicleControlTaskVo. That holds because equals always consults this method on the other
     * object as well.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof VehicleControlTaskVo ;
    }

    /**
     * Folds the same fourteen fields, in the same order equals reads them, into result = result *
     * 59 + fieldHash, using 43 for a null field. Objects that equals calls equal therefore always
     * get the same hash. For example, an sId of "a" (hash 97) gives 1 * 59 + 97 = 156 after the
     * first step, while a null sId gives 1 * 59 + 43 = 102. Int arithmetic wraps on overflow
     * without error.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59 ;
        int result = 1 ;
        // Because every setter can change the hash, an instance must not be modified while it is
        // held in a hash-based set or used as a map key. Otherwise lookups would search the wrong
        // bucket.
        final Object $sId = this.getSId() ;
        result = result * PRIME + ($sId == null ? 43 : $sId.hashCode()) ;
        final Object $iId = this.getIId() ;
        result = result * PRIME + ($iId == null ? 43 : $iId.hashCode()) ;
        final Object $sName = this.getSName() ;
        result = result * PRIME + ($sName == null ? 43 : $sName.hashCode()) ;
        final Object $dtStartTime = this.getDtStartTime() ;
        result = result * PRIME + ($dtStartTime == null ? 43 : $dtStartTime.hashCode()) ;
        final Object $dtStopTime = this.getDtStopTime() ;
        result = result * PRIME + ($dtStopTime == null ? 43 : $dtStopTime.hashCode()) ;
        final Object $sLibraryId = this.getSLibraryId() ;
        result = result * PRIME + ($sLibraryId == null ? 43 : $sLibraryId.hashCode()) ;
        final Object $iControlRules = this.getIControlRules() ;
        result = result * PRIME + ($iControlRules == null ? 43 : $iControlRules.hashCode()) ;
        final Object $sControlRange = this.getSControlRange() ;
        result = result * PRIME + ($sControlRange == null ? 43 : $sControlRange.hashCode()) ;
        final Object $iControlStatus = this.getIControlStatus() ;
        result = result * PRIME + ($iControlStatus == null ? 43 : $iControlStatus.hashCode()) ;
        final Object $sLinkgroupId = this.getSLinkgroupId() ;
        result = result * PRIME + ($sLinkgroupId == null ? 43 : $sLinkgroupId.hashCode()) ;
        final Object $sDescription = this.getSDescription() ;
        result = result * PRIME + ($sDescription == null ? 43 : $sDescription.hashCode()) ;
        final Object $iDelFlg = this.getIDelFlg() ;
        result = result * PRIME + ($iDelFlg == null ? 43 : $iDelFlg.hashCode()) ;
        final Object $iControlRange = this.getIControlRange() ;
        result = result * PRIME + ($iControlRange == null ? 43 : $iControlRange.hashCode()) ;
        final Object $orgDeviceTreeVos = this.getOrgDeviceTreeVos() ;
        result = result * PRIME + ($orgDeviceTreeVos == null ? 43 : $orgDeviceTreeVos.hashCode()) ;
        return result ;
    }

    /**
     * Prints all fourteen fields by name in declaration order, with the Dates and the list in
     * their own toString form. A long device list therefore makes a long string. Unlike
     * obtainObjectMessage, this method also prints null fields, as the text null.
     */
    @Override
    public String toString() {
        return "VehicleControlTaskVo(sId=" + this.getSId() + ", iId=" + this.getIId() + ", sName=" + this.getSName() + ", dtStartTime=" + this.getDtStartTime() + ", dtStopTime=" + this.getDtStopTime() + ", sLibraryId=" + this.getSLibraryId() + ", iControlRules=" + this.getIControlRules() + ", sControlRange=" + this.getSControlRange() + ", iControlStatus=" + this.getIControlStatus() + ", sLinkgroupId=" + this.getSLinkgroupId() + ", sDescription=" + this.getSDescription() + ", iDelFlg=" + this.getIDelFlg() + ", iControlRange=" + this.getIControlRange() + ", orgDeviceTreeVos=" + this.getOrgDeviceTreeVos() + ")" ;
    }
}
