/*
 * Carries attendance point data between API callers and the service, with one object serving save,
 * edit, paged query and batch delete requests. Bean Validation groups decide which constraints
 * run: PointSave needs a non-blank caption and a non-empty device ID list, PointEdit needs a
 * non-blank ID and caption, PointQuery needs page size and page number, and PointDelete needs a
 * non-empty ID list. Under PointQuery the caption may be absent but, if given, is still capped at
 * 20 characters. Equality, hashing and the text form all cover every one of the thirteen fields.
 */
package com.dranonix.easy7.attendance.coreapi.vo;

import com.dranonix.easy7.attendance.coreapi.common.ApiValidConstant;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;
import org.springframework.validation.annotation.Validated;

/**
 * 考勤点位实体
 */
@Validated
public class AttendancePointsApiVo {


	/**
	 * 点位Id
	 */
	@NotBlank(message = "点位ID不允许为空",groups = {ApiValidConstant.PointEdit.class})
	private String sId;

	/**
	 * 点位名称
	 */
	@NotBlank(message = "点位名称不允许为空",groups = {ApiValidConstant.PointSave.class,ApiValidConstant.PointEdit.class})
	@Length(max=20,message = "点位名称不允许超过20个字符",groups = {ApiValidConstant.PointSave.class,ApiValidConstant.PointQuery.class,ApiValidConstant.PointEdit.class})
	private String sCaption;

	/**
	 * 设备名称
	 */
	private String sDevCaption;

	/**
	 * 设备ID
	 */
	private String sDeviceId;

	/**
	 * 点位备注
	 */
	@Length(max=100,message = "点位备注不允许超过100个字符",groups = {ApiValidConstant.PointSave.class,ApiValidConstant.PointEdit.class})
	private String sPostScript;

	/**
	 * 点位类型
	 */
	private Integer iPointsType;

	/**
	 * 创建时间
	 */
	private Date dtCreateTime;

	/**
	 * Checked only under PointQuery, where it must be present and within 1 to 500 inclusive. A
	 * query asking for 1000 rows per page fails validation rather than being trimmed. Under the
	 * other groups any value, null included, passes.
	 */
	@NotNull(message = "分页查询每页条数不允许为空",groups = {ApiValidConstant.PointQuery.class})
	@Min(value =1,message = "分页查询每页条数不能小于1",groups = {ApiValidConstant.PointQuery.class})
	@Max(value =500,message = "分页查询每页条数不能大于500",groups = {ApiValidConstant.PointQuery.class})
	private Integer pageSize;

	/**
	 * Under PointQuery the page number must be present and at least 1, so numbering starts at 1.
	 * No upper bound is set, so a page number past the last page still passes validation.
	 */
	@NotNull(message = "分页查询页码不允许为空",groups = {ApiValidConstant.PointQuery.class})
	@Min(value =1,message = "分页查询页码不能小于1",groups = {ApiValidConstant.PointQuery.class})
	private Integer pageNum;

	/**
	 * 是否分页查询
	 */
	private Boolean isPage;

	/**
	 * 批量删除ids
	 */
	@NotEmpty(message = "点位ID集合不允许为空",groups = {ApiValidConstant.PointDelete.class})
	private List<String> idList;

	/**
	 * 设备ID集合
	 */
	@NotEmpty(message = "设备ID集合不允许为空",groups = {ApiValidConstant.PointSave.class})
	private List<String> deviceIdList;

	/**
	 * 分组ID
	 */
	private String sGroupId;


	/**
	 * Getters hand back the stored references themselves. For the Date and both lists, a caller
	 * that changes the returned object also changes this object's state.
	 */
	public String getSId() {
		return sId;
	}

	public String getSCaption() {
		return sCaption;
	}

	public String getSDevCaption() {
		return sDevCaption;
	}

	public String getSDeviceId() {
		return sDeviceId;
	}

	public String getSPostScript() {
		return sPostScript;
	}

	public Integer getIPointsType() {
		return iPointsType;
	}

	public Date getDtCreateTime() {
		return dtCreateTime;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public Integer getPageNum() {
		return pageNum;
	}

	public Boolean getIsPage() {
		return isPage;
	}

	public List<String> getIdList() {
		return idList;
	}

	public List<String> getDeviceIdList() {
		return deviceIdList;
	}

	public String getSGroupId() {
		return sGroupId;
	}

	/**
	 * Setters store the given value without checks, and the lists and Date are kept as the
	 * caller's own objects rather than copies. Constraints apply only when a validator runs with a
	 * matching group, so a value set here can break a rule until validation is invoked.
	 */
	public void setSId(final String sId) {
		this.sId = sId;
	}

	public void setSCaption(final String sCaption) {
		this.sCaption = sCaption;
	}

	public void setSDevCaption(final String sDevCaption) {
		this.sDevCaption = sDevCaption;
	}

	public void setSDeviceId(final String sDeviceId) {
		this.sDeviceId = sDeviceId;
	}

	public void setSPostScript(final String sPostScript) {
		this.sPostScript = sPostScript;
	}

	public void setIPointsType(final Integer iPointsType) {
		this.iPointsType = iPointsType;
	}

	public void setDtCreateTime(final Date dtCreateTime) {
		this.dtCreateTime = dtCreateTime;
	}

	public void setPageSize(final Integer pageSize) {
		this.pageSize = pageSize;
	}

	public void setPageNum(final Integer pageNum) {
		this.pageNum = pageNum;
	}

	public void setIsPage(final Boolean isPage) {
		this.isPage = isPage;
	}

	public void setIdList(final List<String> idList) {
		this.idList = idList;
	}

	public void setDeviceIdList(final List<String> deviceIdList) {
		this.deviceIdList = deviceIdList;
	}

	public void setSGroupId(final String sGroupId) {
		this.sGroupId = sGroupId;
	}

	/**
	 * Two objects are equal only when all thirteen fields match pairwise, and two nulls count as a
	 * match. Lists are compared with List.equals, so the same IDs in a different order make the
	 * objects unequal.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof AttendancePointsApiVo)) return false;
		AttendancePointsApiVo other = (AttendancePointsApiVo) o;
		// Asks the other object whether it accepts this class as well. This keeps equality
		// symmetric if a subclass overrides canEqual to narrow what it matches.
		if (!other.canEqual(this)) return false;
		final Object this$sId = this.getSId();
		final Object other$sId = other.getSId();
		if (this$sId == null ? other$sId != null : !this$sId.equals(other$sId)) return false;
		final Object this$sCaption = this.getSCaption();
		final Object other$sCaption = other.getSCaption();
		if (this$sCaption == null ? other$sCaption != null : !this$sCaption.equals(other$sCaption)) return false;
		final Object this$sDevCaption = this.getSDevCaption();
		final Object other$sDevCaption = other.getSDevCaption();
		if (this$sDevCaption == null ? other$sDevCaption != null : !this$sDevCaption.equals(other$sDevCaption))
			return false;
		final Object this$sDeviceId = this.getSDeviceId();
		final Object other$sDeviceId = other.getSDeviceId();
		if (this$sDeviceId == null ? other$sDeviceId != null : !this$sDeviceId.equals(other$sDeviceId)) return false;
		final Object this$sPostScript = this.getSPostScript();
		final Object other$sPostScript = other.getSPostScript();
		if (this$sPostScript == null ? other$sPostScript != null : !this$sPostScript.equals(other$sPostScript))
			return false;
		final Object this$iPointsType = this.getIPointsType();
		final Object other$iPointsType = other.getIPointsType();
		if (this$iPointsType == null ? other$iPointsType != null : !this$iPointsType.equals(other$iPointsType))
			return false;
		final Object this$dtCreateTime = this.getDtCreateTime();
		final Object other$dtCreateTime = other.getDtCreateTime();
		if (this$dtCreateTime == null ? other$dtCreateTime != null : !this$dtCreateTime.equals(other$dtCreateTime))
			return false;
		final Object this$pageSize = this.getPageSize();
		final Object other$pageSize = other.getPageSize();
		if (this$pageSize == null ? other$pageSize != null : !this$pageSize.equals(other$pageSize)) return false;
		final Object this$pageNum = this.getPageNum();
		final Object other$pageNum = other.getPageNum();
		if (this$pageNum == null ? other$pageNum != null : !this$pageNum.equals(other$pageNum)) return false;
		final Object this$isPage = this.getIsPage();
		final Object other$isPage = other.getIsPage();
		if (this$isPage == null ? other$isPage != null : !this$isPage.equals(other$isPage)) return false;
		final Object this$idList = this.getIdList();
		final Object other$idList = other.getIdList();
		if (this$idList == null ? other$idList != null : !this$idList.equals(other$idList)) return false;
		final Object this$deviceIdList = this.getDeviceIdList();
		final Object other$deviceIdList = other.getDeviceIdList();
		if (this$deviceIdList == null ? other$deviceIdList != null : !this$deviceIdList.equals(other$deviceIdList))
			return false;
		final Object this$sGroupId = this.getSGroupId();
		final Object other$sGroupId = other.getSGroupId();
		if (this$sGroupId == null ? other$sGroupId != null : !this$sGroupId.equals(other$sGroupId)) return false;
		return true;
	}

	/**
	 * Returns true for this class and any subclass. Because equals calls it on the other object,
	 * both sides must agree before their fields are compared.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof AttendancePointsApiVo;
	}

	/**
	 * Mixes exactly the fields that equals compares, so equal objects always get equal hashes.
	 * Each step multiplies by 59 and adds the field's hash, or 43 for null. With sId and sCaption
	 * both null, the result goes from 1 to 1*59+43 = 102, then 102*59+43 = 6061, and later fields
	 * let int overflow wrap silently. Since every field is mutable, changing one after the object
	 * is used as a HashMap key or stored in a HashSet changes its hash, so it can no longer be
	 * found there.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $sId = this.getSId();
		result = result * PRIME + ($sId == null ? 43 : $sId.hashCode());
		final Object $sCaption = this.getSCaption();
		result = result * PRIME + ($sCaption == null ? 43 : $sCaption.hashCode());
		final Object $sDevCaption = this.getSDevCaption();
		result = result * PRIME + ($sDevCaption == null ? 43 : $sDevCaption.hashCode());
		final Object $sDeviceId = this.getSDeviceId();
		result = result * PRIME + ($sDeviceId == null ? 43 : $sDeviceId.hashCode());
		final Object $sPostScript = this.getSPostScript();
		result = result * PRIME + ($sPostScript == null ? 43 : $sPostScript.hashCode());
		final Object $iPointsType = this.getIPointsType();
		result = result * PRIME + ($iPointsType == null ? 43 : $iPointsType.hashCode());
		final Object $dtCreateTime = this.getDtCreateTime();
		result = result * PRIME + ($dtCreateTime == null ? 43 : $dtCreateTime.hashCode());
		final Object $pageSize = this.getPageSize();
		result = result * PRIME + ($pageSize == null ? 43 : $pageSize.hashCode());
		final Object $pageNum = this.getPageNum();
		result = result * PRIME + ($pageNum == null ? 43 : $pageNum.hashCode());
		final Object $isPage = this.getIsPage();
		result = result * PRIME + ($isPage == null ? 43 : $isPage.hashCode());
		final Object $idList = this.getIdList();
		result = result * PRIME + ($idList == null ? 43 : $idList.hashCode());
		final Object $deviceIdList = this.getDeviceIdList();
		result = result * PRIME + ($deviceIdList == null ? 43 : $deviceIdList.hashCode());
		final Object $sGroupId = this.getSGroupId();
		result = result * PRIME + ($sGroupId == null ? 43 : $sGroupId.hashCode());
		return result;
	}

	/**
	 * Lists every field by name in declaration order. Unset fields print as null, and the lists
	 * and Date use their own toString, so the paging and ID list values appear alongside the point
	 * data.
	 */
	@Override
	public String toString() {
		return "AttendancePointsApiVo(sId=" + this.getSId() + ", sCaption=" + this.getSCaption() + ", sDevCaption=" + this.getSDevCaption() + ", sDeviceId=" + this.getSDeviceId() + ", sPostScript=" + this.getSPostScript() + ", iPointsType=" + this.getIPointsType() + ", dtCreateTime=" + this.getDtCreateTime() + ", pageSize=" + this.getPageSize() + ", pageNum=" + this.getPageNum() + ", isPage=" + this.getIsPage() + ", idList=" + this.getIdList() + ", deviceIdList=" + this.getDeviceIdList() + ", sGroupId=" + this.getSGroupId() + ")";
	}
}
