/*
 * Carries one organisation node: id, name, parent id, code, icon, type, description, extension
 * text, domain type, station ids and leader id. obtainObjectMessage renders the node as readable
 * text. It walks the fields in a fixed order, skips nulls, and passes each looked-up label and
 * value to OperationUtil together with a boolean threaded from one call to the next. Value-style
 * equals, hashCode and toString cover all eleven fields in declaration order.
 */
package com.dranonix.pangu.framework.orgapi.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.config.ConfigManager;

import java.util.List;

public class OrgStructureVo implements OperationInterface {
    
	private String sId;
    
    private String sName;
    
    /**
     * The parent link is only an id string; nothing here checks that it names an existing node.
     */
    private String sParentId;
    
    private String sCode;
    
    private String sIcon;
    
    /**
     * Boxed so it can be left unset; obtainObjectMessage skips a null type and equals treats null
     * as distinct from any number.
     */
    private Integer iType;
    
    private String sDescription;
    
    // 业务层扩展属性
    private String sExtendInfo;
    
    private String sDomainType;
    
    // 岗位id集合
    private List<String> sStationIds;
    
    // 部门直接领导
    private String sLeaderId;

	/**
     * 获取对象信息
     */
    @Override
    public String obtainObjectMessage() {
        // If every field is null, no append runs and the method returns an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        // Each helper call returns a flag that is fed into the next call. The calls must keep this
        // order and assign the result back each time; otherwise the following append receives a
        // stale flag.
        boolean isFirstFlag = true;
        if(sId != null) {
            // Labels are fetched from ConfigManager by message key on every call, so the written
            // text follows that lookup, not the field names.
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_ORGANIZATION_ID"), sId);
        }
        if(sName != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_ORGANIZATION_NAME"), sName);
        }
        if(sParentId != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_PARENT_NODE_ID"), sParentId);
        }
        if(sCode != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_NUMBER"), sCode);
        }
        if(sIcon != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTIONDEFAULT_ICON"), sIcon);
        }
        if(iType != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_ORGANIZATION_TYPE"), iType);
        }
        if(sDescription != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTIONAL_DESCRIPTION_ORGANIZATIONAL_DESCRIPTION"), sDescription);
        }
        if(sExtendInfo != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("ORGSTRUCTUREVO_100"), sExtendInfo);
        }
        if(sDomainType != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_DOMAIN_INFORMATION"), sDomainType);
        }
        // Only a null list is skipped; an empty station list still reaches appendList.
        if(sStationIds != null) {
            isFirstFlag = OperationUtil.appendList(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_POSITION_ID_COLLECTION"), sStationIds);
        }
        if(sLeaderId != null) {
            // As the last append, its returned flag is not stored because no later call reads it.
            // A field appended after this one would need the assignment here restored.
            OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_DEPARTMENT_LEADER_ID"), sLeaderId);
        }
        return stringBuilder.toString();
    }
    
    public String getSId() {
        return sId;
    }

    public String getSName() {
        return sName;
    }

    public String getSParentId() {
        return sParentId;
    }

    public String getSCode() {
        return sCode;
    }

    public String getSIcon() {
        return sIcon;
    }

    public Integer getIType() {
        return iType;
    }

    public String getSDescription() {
        return sDescription;
    }

    public String getSExtendInfo() {
        return sExtendInfo;
    }

    public String getSDomainType() {
        return sDomainType;
    }

    /**
     * Returns the stored list itself, as the setter keeps the caller's reference, so changes
     * through either side alter this node's equality and hash.
     */
    public List<String> getSStationIds() {
        return sStationIds;
    }

    public String getSLeaderId() {
        return sLeaderId;
    }

    public void setSId(String sId) {
        this.sId = sId;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public void setSParentId(String sParentId) {
        this.sParentId = sParentId;
    }

    public void setSCode(String sCode) {
        this.sCode = sCode;
    }

    public void setSIcon(String sIcon) {
        this.sIcon = sIcon;
    }

    public void setIType(Integer iType) {
        this.iType = iType;
    }

    public void setSDescription(String sDescription) {
        this.sDescription = sDescription;
    }

    public void setSExtendInfo(String sExtendInfo) {
        this.sExtendInfo = sExtendInfo;
    }

    public void setSDomainType(String sDomainType) {
        this.sDomainType = sDomainType;
    }

    public void setSStationIds(List<String> sStationIds) {
        this.sStationIds = sStationIds;
    }

    public void setSLeaderId(String sLeaderId) {
        this.sLeaderId = sLeaderId;
    }

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof OrgStructureVo)) return false;
		OrgStructureVo other = (OrgStructureVo) o;
		if (!other.canEqual(this)) return false;
		Object this$sId = this.getSId(), other$sId = other.getSId();
		if (this$sId == null ? other$sId != null : !this$sId.equals(other$sId)) return false;
		Object this$sName = this.getSName(), other$sName = other.getSName();
		if (this$sName == null ? other$sName != null : !this$sName.equals(other$sName)) return false;
		Object this$sParentId = this.getSParentId(), other$sParentId = other.getSParentId();
		if (this$sParentId == null ? other$sParentId != null : !this$sParentId.equals(other$sParentId)) return false;
		Object this$sCode = this.getSCode(), other$sCode = other.getSCode();
		if (this$sCode == null ? other$sCode != null : !this$sCode.equals(other$sCode)) return false;
		Object this$sIcon = this.getSIcon(), other$sIcon = other.getSIcon();
		if (this$sIcon == null ? other$sIcon != null : !this$sIcon.equals(other$sIcon)) return false;
		Object this$iType = this.getIType(), other$iType = other.getIType();
		// Integer.equals compares values, so two separately boxed types with the same number
		// match.
		if (this$iType == null ? other$iType != null : !this$iType.equals(other$iType)) return false;
		Object this$sDescription = this.getSDescription(), other$sDescription = other.getSDescription();
		if (this$sDescription == null ? other$sDescription != null : !this$sDescription.equals(other$sDescription))
			return false;
		Object this$sExtendInfo = this.getSExtendInfo(), other$sExtendInfo = other.getSExtendInfo();
		if (this$sExtendInfo == null ? other$sExtendInfo != null : !this$sExtendInfo.equals(other$sExtendInfo))
			return false;
		Object this$sDomainType = this.getSDomainType(), other$sDomainType = other.getSDomainType();
		if (this$sDomainType == null ? other$sDomainType != null : !this$sDomainType.equals(other$sDomainType))
			return false;
		// Station ids compare in list order, so the same ids in another order make the nodes
		// unequal.
		Object this$sStationIds = this.getSStationIds(), other$sStationIds = other.getSStationIds();
		if (this$sStationIds == null ? other$sStationIds != null : !this$sStationIds.equals(other$sStationIds))
			return false;
		Object this$sLeaderId = this.getSLeaderId(), other$sLeaderId = other.getSLeaderId();
		if (this$sLeaderId == null ? other$sLeaderId != null : !this$sLeaderId.equals(other$sLeaderId)) return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof OrgStructureVo;
	}

	@Override
	public int hashCode() {
		// The fold follows equals' field order, and an Integer type hashes to its own value. With
		// sId null the first step gives 1*59+43 = 102. Each later field multiplies the running
		// value by 59 before adding its hash, wrapping on overflow.
		final int PRIME = 59;
		int result = 1;
		final Object $sId = this.getSId();
		result = result * PRIME + ($sId == null ? 43 : $sId.hashCode());
		final Object $sName = this.getSName();
		result = result * PRIME + ($sName == null ? 43 : $sName.hashCode());
		final Object $sParentId = this.getSParentId();
		result = result * PRIME + ($sParentId == null ? 43 : $sParentId.hashCode());
		final Object $sCode = this.getSCode();
		result = result * PRIME + ($sCode == null ? 43 : $sCode.hashCode());
		final Object $sIcon = this.getSIcon();
		result = result * PRIME + ($sIcon == null ? 43 : $sIcon.hashCode());
		final Object $iType = this.getIType();
		result = result * PRIME + ($iType == null ? 43 : $iType.hashCode());
		final Object $sDescription = this.getSDescription();
		result = result * PRIME + ($sDescription == null ? 43 : $sDescription.hashCode());
		final Object $sExtendInfo = this.getSExtendInfo();
		result = result * PRIME + ($sExtendInfo == null ? 43 : $sExtendInfo.hashCode());
		final Object $sDomainType = this.getSDomainType();
		result = result * PRIME + ($sDomainType == null ? 43 : $sDomainType.hashCode());
		final Object $sStationIds = this.getSStationIds();
		result = result * PRIME + ($sStationIds == null ? 43 : $sStationIds.hashCode());
		final Object $sLeaderId = this.getSLeaderId();
		result = result * PRIME + ($sLeaderId == null ? 43 : $sLeaderId.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Unlike obtainObjectMessage, this prints every field, nulls included, under fixed field
		// names rather than looked-up labels.
		return "OrgStructureVo(sId=" + this.getSId() + ", sName=" + this.getSName() + ", sParentId=" + this.getSParentId() + ", sCode=" + this.getSCode() + ", sIcon=" + this.getSIcon() + ", iType=" + this.getIType() + ", sDescription=" + this.getSDescription() + ", sExtendInfo=" + this.getSExtendInfo() + ", sDomainType=" + this.getSDomainType() + ", sStationIds=" + this.getSStationIds() + ", sLeaderId=" + this.getSLeaderId() + ")";
	}

}
