/*
 * Carries an organization's attributes for add and update requests. It extends the common tree
 * node type and adds the Swagger-documented fields below. obtainObjectMessage builds a readable
 * operation description from the non-null fields. It does this by passing one StringBuilder and a
 * first-entry flag through successive OperationUtil calls, with each label looked up through
 * ConfigManager. The other members are plain accessors plus value-based equals, hashCode and
 * toString over the fields declared here, in declaration order. The setters write fields directly
 * with no locking, so an instance shared across threads needs outside coordination.
 */
package com.dranonix.pangu.framework.orgapi.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.common.vo.OrgTreeVo;
import com.dranonix.pangu.framework.config.ConfigManager;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * Implementing OperationInterface obliges this type to supply obtainObjectMessage. Extending
 * OrgTreeVo brings in inherited state, but none of the methods written here read it: equals,
 * hashCode, toString and the message use only the getters of this class.
 */
@ApiModel(value = "Organization information, used to add and update organization information")
public class OrgInfoVo extends OrgTreeVo implements OperationInterface {

    /**
     * sOrgId and id carry the same description and, in obtainObjectMessage, the same label key.
     * When both are set, the message holds two entries under one label, while equals and hashCode
     * still treat them as independent fields.
     */
    @ApiModelProperty(value = "Organization ID", required = true)
    private String sOrgId;

    @ApiModelProperty(value = "Organization ID", required = true)
    private String id;
    @ApiModelProperty(value = "name of association", required = true)
    private String sName;

    @ApiModelProperty(value = "Parent node id", required = true)
    private String sParentId;

    @ApiModelProperty(value = "Parent node name", required = false)
    private String sParentName;

    @ApiModelProperty(value = "Parent node number", required = false)
    private String sParentCode;

    @ApiModelProperty(value = "parent node path", required = false)
    private String sPath;

    @ApiModelProperty(value = "Organization number", required = true)
    private String sCode;

    /**
     * orgType and iType share a description and a label key, so setting both yields two type
     * entries in the message with the same label. Both are boxed, so null means "not supplied" and
     * suppresses the entry.
     */
    @ApiModelProperty(value = "Organization type", required = true)
    private Integer orgType;

    @ApiModelProperty(value = "Organization type", required = true)
    private Integer iType;

    /**
     * sTypeName and orgTypeName pair up the same way as orgType and iType: same label key,
     * separate fields in equals and hashCode.
     */
    @ApiModelProperty(value = "Organization type name", required = false)
    private String sTypeName;

    @ApiModelProperty(value = "Organization type name", required = false)
    private String orgTypeName;

    @ApiModelProperty(value = "Organization serial number", required = true)
    private Integer iOrder;

    @ApiModelProperty(value = "organizational level", required = true)
    private Integer iLevel;

    @ApiModelProperty(value = "Organization icon path", required = true)
    private String sIcon;

    @ApiModelProperty(value = "Organization description", required = false)
    private String sDescription;

    @ApiModelProperty(value = "parameter", required = false)
    private String sParam;

    @ApiModelProperty(value = "Extended group ID", required = false)
    private String sGroupFlg;

    @ApiModelProperty(value = "extended information value", required = false)
    private String sExtendInfo;

    @ApiModelProperty(value = "Whether to delete the flag", required = false)
    private Integer iDelFlg;

    @ApiModelProperty(value = "Platform domain type", required = false)
    private String sDomainType;

    /**
     * Both Date fields go through appendDateProp rather than appendProp in the message, so their
     * text there comes from that helper. In toString they are concatenated directly, which uses
     * Date's own toString.
     */
    @ApiModelProperty(value = "add time", required = false)
    private Date dtAddTime;

    @ApiModelProperty(value = "Update time", required = false)
    private Date dtUpdateTime;

    /**
     * Primitive, so it defaults to false and can never be null. Because of that it is always sent
     * to OperationUtil, is compared with != in equals, and hashes to 79 or 97. Its accessors are
     * isPrivate and setPrivate, not getIsPrivate.
     */
    @ApiModelProperty(value = "Is it a private platform?", required = false)
    private boolean isPrivate;

    @ApiModelProperty(value = "Extended Information", required = false)
    private String dbExtendInfo;

    /**
     * This field and the four after it (oldCode, syncDevice, jGOrgLevel, sPathCn) take part in
     * equals, hashCode and toString, but obtainObjectMessage never reads them. Setting only these
     * fields therefore leaves the message with just the isPrivate entry.
     */
    @ApiModelProperty(value = "node collection", required = false)
    private String sParentNameAll;

    @ApiModelProperty(value = "Original number", required = true)
    private String oldCode;
    /**
     * Primitive like isPrivate, so it defaults to false. It adds 79 when true and 97 when false to
     * the hash, and it is compared directly in equals.
     */
    @ApiModelProperty(value = "Whether the region synchronizes the national standard ID of the device", required = false)
    private boolean syncDevice;

    /**
     * Boxed Integer: null is a distinct value here. Two instances both holding null compare equal,
     * and null contributes 43 to the hash.
     */
    @ApiModelProperty(value = "JG7.9-8.0 level field", required = false)
    private Integer jGOrgLevel;
    @ApiModelProperty(value = "Chinese spath fields required for new organization import", required = false)
    private String sPathCn;


    @Override
    public String obtainObjectMessage() {
        // One builder is shared by every append call, and its final contents are the whole
        // message. A call is always made for isPrivate, so even an instance whose object fields
        // are all null still passes one entry to OperationUtil.
        StringBuilder stringBuilder = new StringBuilder();
        // Starts true, and each helper call returns the flag to use next. Reassigning it after
        // every call keeps the helper's idea of "first entry" in step with what is already in the
        // builder. Skipping an assignment would hand a stale value to the next call.
        boolean isFirstFlag = true;
        // Each field gets its own null guard, so the helper is never called with a null value for
        // these fields. An unset request property simply produces no entry. The calls run in field
        // declaration order.
        if (sOrgId != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_ORGANIZATION_ID"), sOrgId);
        }
        if (id != null) {
            // Same label key as the sOrgId entry just above, so an instance with both identifiers
            // set reports the organization ID twice.
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_ORGANIZATION_ID"), id);
        }
        if (sName != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_ORGANIZATION_NAME"), sName);
        }
        if (sParentId != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_PARENT_NODE_ID"), sParentId);
        }
        if (sParentName != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_PARENT_NODE_NAME"), sParentName);
        }
        if (sParentCode != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_PARENT_NODE_NUMBER"), sParentCode);
        }
        if (sPath != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_PARENT_NODE_PATH"), sPath);
        }
        if (sCode != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_ORGANIZATION_NUMBER"), sCode);
        }
        if (orgType != null) {
            // The Integer is passed as is; converting it to text is left to appendProp.
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_ORGANIZATION_TYPE"), orgType);
        }
        if (iType != null) {
            // Shares the type label with orgType above. With orgType = 2 and iType = 2, two
            // entries with identical labels and values are appended.
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_ORGANIZATION_TYPE"), iType);
        }
        if (sTypeName != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_ORGANIZATION_TYPE_NAME"), sTypeName);
        }
        if (orgTypeName != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_ORGANIZATION_TYPE_NAME"), orgTypeName);
        }
        if (iOrder != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_ORGANIZATION_SERIAL_NUMBER"), iOrder);
        }
        if (iLevel != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_ORGANIZATIONAL_LEVEL"), iLevel);
        }
        if (sIcon != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_ORGANIZATION_ICON_PATH"), sIcon);
        }
        if (sDescription != null) {
            // This key starts with FUNCTIONAL_ where its neighbours start with FUNCTION_. The
            // lookup uses the key exactly as written, so renaming it in the message resources
            // means changing it here too.
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage( "FUNCTIONAL_DESCRIPTION_ORGANIZATIONAL_DESCRIPTION"), sDescription);
        }
        if (sParam != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_PARAMETERS"), sParam);
        }
        if (sGroupFlg != null) {
            // ORGINFOVO_259, ORGINFOVO_268, ORGINFOVO_276 and ORGINFOVO_278 are keys passed as
            // given; the label shown is whatever ConfigManager returns for each.
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("ORGINFOVO_259"), sGroupFlg);
        }
        if (sExtendInfo != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_EXTENDED_INFORMATION_VALUE"), sExtendInfo);
        }
        if (iDelFlg != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_WHETHER_TO_DELETE_THE_FLAG"), iDelFlg);
        }
        if (sDomainType != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage( "ORGINFOVO_268"), sDomainType);
        }
        if (dtAddTime != null) {
            // Dates go through a separate helper, which keeps their formatting independent of the
            // String and Integer entries.
            isFirstFlag = OperationUtil.appendDateProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTION_ADD_TIME"), dtAddTime);
        }
        if (dtUpdateTime != null) {
            // The key has no underscore between DESCRIPTION and UPDATE, unlike the add-time key
            // above. It is looked up literally.
            isFirstFlag = OperationUtil.appendDateProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("FUNCTION_DESCRIPTIONUPDATE_TIME"), dtUpdateTime);
        }

        // No null guard, because a primitive boolean cannot be null. With the defaults this
        // appends false, so every message ends up with a private-platform entry.
        isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("ORGINFOVO_276"), isPrivate);

        if (dbExtendInfo != null) {
            // The returned flag is dropped because no append follows. Any property added after
            // this one needs this call's result assigned back to isFirstFlag first, or the new
            // entry would get an outdated flag.
            OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("ORGINFOVO_278"), dbExtendInfo);
        }

        // Returns the accumulated text. It is empty only if the helper calls wrote nothing into
        // the builder.
        return stringBuilder.toString();
    }

    /**
     * The accessors below are plain field reads and writes. equals, hashCode and toString call
     * these getters rather than reading the fields, so a subclass that overrides a getter changes
     * what those methods compare, hash and print.
     */
    public String getSOrgId() {
        return this.sOrgId;
    }

    public String getId() {
        return this.id;
    }

    public String getSName() {
        return this.sName;
    }

    public String getSParentId() {
        return this.sParentId;
    }

    public String getSParentName() {
        return this.sParentName;
    }

    public String getSParentCode() {
        return this.sParentCode;
    }

    public String getSPath() {
        return this.sPath;
    }

    public String getSCode() {
        return this.sCode;
    }

    public Integer getOrgType() {
        return this.orgType;
    }

    public Integer getIType() {
        return this.iType;
    }

    public String getSTypeName() {
        return this.sTypeName;
    }

    public String getOrgTypeName() {
        return this.orgTypeName;
    }

    public Integer getIOrder() {
        return this.iOrder;
    }

    public Integer getILevel() {
        return this.iLevel;
    }

    public String getSIcon() {
        return this.sIcon;
    }

    public String getSDescription() {
        return this.sDescription;
    }

    public String getSParam() {
        return this.sParam;
    }

    public String getSGroupFlg() {
        return this.sGroupFlg;
    }

    public String getSExtendInfo() {
        return this.sExtendInfo;
    }

    public Integer getIDelFlg() {
        return this.iDelFlg;
    }

    public String getSDomainType() {
        return this.sDomainType;
    }

    public Date getDtAddTime() {
        return this.dtAddTime;
    }

    public Date getDtUpdateTime() {
        return this.dtUpdateTime;
    }

    /**
     * The method and the field share the name isPrivate, which Java allows because fields and
     * methods have separate namespaces. Under the JavaBeans is-prefix rule, the property name is
     * private.
     */
    public boolean isPrivate() {
        return this.isPrivate;
    }

    public String getDbExtendInfo() {
        return this.dbExtendInfo;
    }

    public String getSParentNameAll() {
        return this.sParentNameAll;
    }

    public String getOldCode() {
        return this.oldCode;
    }

    /**
     * Unlike most getters here, this one and the next two read the field without this.; the result
     * is the same.
     */
    public boolean isSyncDevice() {
        return syncDevice;
    }

    public Integer getJGOrgLevel() {
        return jGOrgLevel;
    }

    public String getSPathCn() {
        return sPathCn;
    }

    /**
     * Setters store the argument without checks. Null is accepted for every object field and then
     * shows up as a skipped message entry, a 43 in hashCode and the text null in toString.
     */
    public void setSOrgId(final String sOrgId) {
        this.sOrgId = sOrgId;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setSName(final String sName) {
        this.sName = sName;
    }

    public void setSParentId(final String sParentId) {
        this.sParentId = sParentId;
    }

    public void setSParentName(final String sParentName) {
        this.sParentName = sParentName;
    }

    public void setSParentCode(final String sParentCode) {
        this.sParentCode = sParentCode;
    }

    public void setSPath(final String sPath) {
        this.sPath = sPath;
    }

    public void setSCode(final String sCode) {
        this.sCode = sCode;
    }

    public void setOrgType(final Integer orgType) {
        this.orgType = orgType;
    }

    public void setIType(final Integer iType) {
        this.iType = iType;
    }

    public void setSTypeName(final String sTypeName) {
        this.sTypeName = sTypeName;
    }

    public void setOrgTypeName(final String orgTypeName) {
        this.orgTypeName = orgTypeName;
    }

    public void setIOrder(final Integer iOrder) {
        this.iOrder = iOrder;
    }

    public void setILevel(final Integer iLevel) {
        this.iLevel = iLevel;
    }

    public void setSIcon(final String sIcon) {
        this.sIcon = sIcon;
    }

    public void setSDescription(final String sDescription) {
        this.sDescription = sDescription;
    }

    public void setSParam(final String sParam) {
        this.sParam = sParam;
    }

    public void setSGroupFlg(final String sGroupFlg) {
        this.sGroupFlg = sGroupFlg;
    }

    public void setSExtendInfo(final String sExtendInfo) {
        this.sExtendInfo = sExtendInfo;
    }

    public void setIDelFlg(final Integer iDelFlg) {
        this.iDelFlg = iDelFlg;
    }

    public void setSDomainType(final String sDomainType) {
        this.sDomainType = sDomainType;
    }

    public void setDtAddTime(final Date dtAddTime) {
        this.dtAddTime = dtAddTime;
    }

    public void setDtUpdateTime(final Date dtUpdateTime) {
        this.dtUpdateTime = dtUpdateTime;
    }

    /**
     * The parameter shadows the field, so this. is what makes the assignment reach the field
     * rather than the parameter.
     */
    public void setPrivate(final boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public void setDbExtendInfo(final String dbExtendInfo) {
        this.dbExtendInfo = dbExtendInfo;
    }

    public void setSParentNameAll(final String sParentNameAll) {
        this.sParentNameAll = sParentNameAll;
    }

    public void setOldCode(final String oldCode) {
        this.oldCode = oldCode;
    }

    public void setSyncDevice(final boolean syncDevice) {
        this.syncDevice = syncDevice;
    }

    public void setJGOrgLevel(final Integer jGOrgLevel) {
        this.jGOrgLevel = jGOrgLevel;
    }

    public void setSPathCn(final String sPathCn) {
        this.sPathCn = sPathCn;
    }

    /**
     * Compares the fields declared here one at a time in declaration order and returns false at
     * the first mismatch. Fields inherited from OrgTreeVo are not compared, so two instances
     * differing only in inherited state are equal.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: the same reference is equal without checking any field.
        if (o == this) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false here without a null
        // check.
        if (!(o instanceof OrgInfoVo)) {
            return false;
        }
        final OrgInfoVo other = (OrgInfoVo) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // accept only its own type thereby makes equals false in both directions, which keeps the
        // relation symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        final java.lang.Object this$sOrgId = this.getSOrgId();
        final java.lang.Object other$sOrgId = other.getSOrgId();
        // Null-safe field comparison: two nulls match, null against a value does not, and
        // otherwise the value's own equals decides. For example, sOrgId null on both sides passes,
        // null against "A1" fails.
        if (this$sOrgId == null ? other$sOrgId != null : !this$sOrgId.equals(other$sOrgId)) {
            return false;
        }
        final java.lang.Object this$id = this.getId();
        final java.lang.Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        final java.lang.Object this$sName = this.getSName();
        final java.lang.Object other$sName = other.getSName();
        if (this$sName == null ? other$sName != null : !this$sName.equals(other$sName)) {
            return false;
        }
        final java.lang.Object this$sParentId = this.getSParentId();
        final java.lang.Object other$sParentId = other.getSParentId();
        if (this$sParentId == null ? other$sParentId != null : !this$sParentId.equals(other$sParentId)) {
            return false;
        }
        final java.lang.Object this$sParentName = this.getSParentName();
        final java.lang.Object other$sParentName = other.getSParentName();
        if (this$sParentName == null ? other$sParentName != null : !this$sParentName.equals(other$sParentName)) {
            return false;
        }
        final java.lang.Object this$sParentCode = this.getSParentCode();
        final java.lang.Object other$sParentCode = other.getSParentCode();
        if (this$sParentCode == null ? other$sParentCode != null : !this$sParentCode.equals(other$sParentCode)) {
            return false;
        }
        final java.lang.Object this$sPath = this.getSPath();
        final java.lang.Object other$sPath = other.getSPath();
        if (this$sPath == null ? other$sPath != null : !this$sPath.equals(other$sPath)) {
            return false;
        }
        final java.lang.Object this$sCode = this.getSCode();
        final java.lang.Object other$sCode = other.getSCode();
        if (this$sCode == null ? other$sCode != null : !this$sCode.equals(other$sCode)) {
            return false;
        }
        final java.lang.Object this$orgType = this.getOrgType();
        final java.lang.Object other$orgType = other.getOrgType();
        if (this$orgType == null ? other$orgType != null : !this$orgType.equals(other$orgType)) {
            return false;
        }
        final java.lang.Object this$iType = this.getIType();
        final java.lang.Object other$iType = other.getIType();
        if (this$iType == null ? other$iType != null : !this$iType.equals(other$iType)) {
            return false;
        }
        final java.lang.Object this$sTypeName = this.getSTypeName();
        final java.lang.Object other$sTypeName = other.getSTypeName();
        if (this$sTypeName == null ? other$sTypeName != null : !this$sTypeName.equals(other$sTypeName)) {
            return false;
        }
        final java.lang.Object this$orgTypeName = this.getOrgTypeName();
        final java.lang.Object other$orgTypeName = other.getOrgTypeName();
        if (this$orgTypeName == null ? other$orgTypeName != null : !this$orgTypeName.equals(other$orgTypeName)) {
            return false;
        }
        final java.lang.Object this$iOrder = this.getIOrder();
        final java.lang.Object other$iOrder = other.getIOrder();
        if (this$iOrder == null ? other$iOrder != null : !this$iOrder.equals(other$iOrder)) {
            return false;
        }
        final java.lang.Object this$iLevel = this.getILevel();
        final java.lang.Object other$iLevel = other.getILevel();
        if (this$iLevel == null ? other$iLevel != null : !this$iLevel.equals(other$iLevel)) {
            return false;
        }
        final java.lang.Object this$sIcon = this.getSIcon();
        final java.lang.Object other$sIcon = other.getSIcon();
        if (this$sIcon == null ? other$sIcon != null : !this$sIcon.equals(other$sIcon)) {
            return false;
        }
        final java.lang.Object this$sDescription = this.getSDescription();
        final java.lang.Object other$sDescription = other.getSDescription();
        if (this$sDescription == null ? other$sDescription != null : !this$sDescription.equals(other$sDescription)) {
            return false;
        }
        final java.lang.Object this$sParam = this.getSParam();
        final java.lang.Object other$sParam = other.getSParam();
        if (this$sParam == null ? other$sParam != null : !this$sParam.equals(other$sParam)) {
            return false;
        }
        final java.lang.Object this$sGroupFlg = this.getSGroupFlg();
        final java.lang.Object other$sGroupFlg = other.getSGroupFlg();
        if (this$sGroupFlg == null ? other$sGroupFlg != null : !this$sGroupFlg.equals(other$sGroupFlg)) {
            return false;
        }
        final java.lang.Object this$sExtendInfo = this.getSExtendInfo();
        final java.lang.Object other$sExtendInfo = other.getSExtendInfo();
        if (this$sExtendInfo == null ? other$sExtendInfo != null : !this$sExtendInfo.equals(other$sExtendInfo)) {
            return false;
        }
        final java.lang.Object this$iDelFlg = this.getIDelFlg();
        final java.lang.Object other$iDelFlg = other.getIDelFlg();
        if (this$iDelFlg == null ? other$iDelFlg != null : !this$iDelFlg.equals(other$iDelFlg)) {
            return false;
        }
        final java.lang.Object this$sDomainType = this.getSDomainType();
        final java.lang.Object other$sDomainType = other.getSDomainType();
        if (this$sDomainType == null ? other$sDomainType != null : !this$sDomainType.equals(other$sDomainType)) {
            return false;
        }
        final java.lang.Object this$dtAddTime = this.getDtAddTime();
        final java.lang.Object other$dtAddTime = other.getDtAddTime();
        // Date.equals compares the millisecond instant, so two Date objects for the same moment
        // match even though they are different objects.
        if (this$dtAddTime == null ? other$dtAddTime != null : !this$dtAddTime.equals(other$dtAddTime)) {
            return false;
        }
        final java.lang.Object this$dtUpdateTime = this.getDtUpdateTime();
        final java.lang.Object other$dtUpdateTime = other.getDtUpdateTime();
        if (this$dtUpdateTime == null ? other$dtUpdateTime != null : !this$dtUpdateTime.equals(other$dtUpdateTime)) {
            return false;
        }
        // Primitive booleans are compared with != since they cannot be null.
        if (this.isPrivate() != other.isPrivate()) {
            return false;
        }
        final java.lang.Object this$dbExtendInfo = this.getDbExtendInfo();
        final java.lang.Object other$dbExtendInfo = other.getDbExtendInfo();
        if (this$dbExtendInfo == null ? other$dbExtendInfo != null : !this$dbExtendInfo.equals(other$dbExtendInfo)) {
            return false;
        }
        final java.lang.Object this$sParentNameAll = this.getSParentNameAll();
        final java.lang.Object other$sParentNameAll = other.getSParentNameAll();
        if (this$sParentNameAll == null ? other$sParentNameAll != null
                : !this$sParentNameAll.equals(other$sParentNameAll)) {
            return false;
        }
        final java.lang.Object this$oldCode = this.getOldCode();
        final java.lang.Object other$oldCode = other.getOldCode();
        if (this$oldCode == null ? other$oldCode != null : !this$oldCode.equals(other$oldCode)) {
            return false;
        }
        if (this.isSyncDevice() != other.isSyncDevice()) {
            return false;
        }
        final java.lang.Object this$jGOrgLevel = this.getJGOrgLevel();
        final java.lang.Object other$jGOrgLevel = other.getJGOrgLevel();
        if (this$jGOrgLevel == null ? other$jGOrgLevel != null : !this$jGOrgLevel.equals(other$jGOrgLevel)) {
            return false;
        }
        final java.lang.Object this$sPathCn = this.getSPathCn();
        final java.lang.Object other$sPathCn = other.getSPathCn();
        if (this$sPathCn == null ? other$sPathCn != null : !this$sPathCn.equals(other$sPathCn)) {
            return false;
        }
        // Reached only when every one of the compared fields matched.
        return true;
    }

    /**
     * Part of the equals contract above: returns true for any OrgInfoVo, including subclasses,
     * unless a subclass overrides it. It takes no part in hashCode.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof OrgInfoVo;
    }

    /**
     * Hashes the same fields equals compares, in the same order, so equal instances get equal
     * hashes. Each step multiplies the running value by 59 and adds the field's contribution.
     */
    @Override
    public int hashCode() {
        // Fixed multiplier. Changing it, or the 43, 79 and 97 constants below, changes every hash
        // but keeps hashCode consistent with equals.
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $sOrgId = this.getSOrgId();
        // A null field adds 43. With sOrgId and id both null, result goes 1*59+43 = 102, then
        // 102*59+43 = 6061.
        result = result * PRIME + ($sOrgId == null ? 43 : $sOrgId.hashCode());
        final java.lang.Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final java.lang.Object $sName = this.getSName();
        result = result * PRIME + ($sName == null ? 43 : $sName.hashCode());
        final java.lang.Object $sParentId = this.getSParentId();
        result = result * PRIME + ($sParentId == null ? 43 : $sParentId.hashCode());
        final java.lang.Object $sParentName = this.getSParentName();
        result = result * PRIME + ($sParentName == null ? 43 : $sParentName.hashCode());
        final java.lang.Object $sParentCode = this.getSParentCode();
        result = result * PRIME + ($sParentCode == null ? 43 : $sParentCode.hashCode());
        final java.lang.Object $sPath = this.getSPath();
        result = result * PRIME + ($sPath == null ? 43 : $sPath.hashCode());
        final java.lang.Object $sCode = this.getSCode();
        result = result * PRIME + ($sCode == null ? 43 : $sCode.hashCode());
        final java.lang.Object $orgType = this.getOrgType();
        result = result * PRIME + ($orgType == null ? 43 : $orgType.hashCode());
        final java.lang.Object $iType = this.getIType();
        result = result * PRIME + ($iType == null ? 43 : $iType.hashCode());
        final java.lang.Object $sTypeName = this.getSTypeName();
        result = result * PRIME + ($sTypeName == null ? 43 : $sTypeName.hashCode());
        final java.lang.Object $orgTypeName = this.getOrgTypeName();
        result = result * PRIME + ($orgTypeName == null ? 43 : $orgTypeName.hashCode());
        final java.lang.Object $iOrder = this.getIOrder();
        result = result * PRIME + ($iOrder == null ? 43 : $iOrder.hashCode());
        final java.lang.Object $iLevel = this.getILevel();
        result = result * PRIME + ($iLevel == null ? 43 : $iLevel.hashCode());
        final java.lang.Object $sIcon = this.getSIcon();
        result = result * PRIME + ($sIcon == null ? 43 : $sIcon.hashCode());
        final java.lang.Object $sDescription = this.getSDescription();
        result = result * PRIME + ($sDescription == null ? 43 : $sDescription.hashCode());
        final java.lang.Object $sParam = this.getSParam();
        result = result * PRIME + ($sParam == null ? 43 : $sParam.hashCode());
        final java.lang.Object $sGroupFlg = this.getSGroupFlg();
        result = result * PRIME + ($sGroupFlg == null ? 43 : $sGroupFlg.hashCode());
        final java.lang.Object $sExtendInfo = this.getSExtendInfo();
        result = result * PRIME + ($sExtendInfo == null ? 43 : $sExtendInfo.hashCode());
        final java.lang.Object $iDelFlg = this.getIDelFlg();
        result = result * PRIME + ($iDelFlg == null ? 43 : $iDelFlg.hashCode());
        final java.lang.Object $sDomainType = this.getSDomainType();
        result = result * PRIME + ($sDomainType == null ? 43 : $sDomainType.hashCode());
        final java.lang.Object $dtAddTime = this.getDtAddTime();
        result = result * PRIME + ($dtAddTime == null ? 43 : $dtAddTime.hashCode());
        final java.lang.Object $dtUpdateTime = this.getDtUpdateTime();
        result = result * PRIME + ($dtUpdateTime == null ? 43 : $dtUpdateTime.hashCode());
        // The booleans add 79 when true and 97 when false, so the two states give different
        // contributions.
        result = result * PRIME + (this.isPrivate() ? 79 : 97);
        final java.lang.Object $dbExtendInfo = this.getDbExtendInfo();
        result = result * PRIME + ($dbExtendInfo == null ? 43 : $dbExtendInfo.hashCode());
        final java.lang.Object $sParentNameAll = this.getSParentNameAll();
        result = result * PRIME + ($sParentNameAll == null ? 43 : $sParentNameAll.hashCode());
        final java.lang.Object $oldCode = this.getOldCode();
        result = result * PRIME + ($oldCode == null ? 43 : $oldCode.hashCode());
        result = result * PRIME + (this.isSyncDevice() ? 79 : 97);
        final java.lang.Object $jGOrgLevel = this.getJGOrgLevel();
        result = result * PRIME + ($jGOrgLevel == null ? 43 : $jGOrgLevel.hashCode());
        final java.lang.Object $sPathCn = this.getSPathCn();
        result = result * PRIME + ($sPathCn == null ? 43 : $sPathCn.hashCode());
        // int arithmetic wraps on overflow after a few dozen multiplications by 59. The value may
        // be negative, which is valid for a hash code.
        return result;
    }

    /**
     * Lists every field declared here, in declaration order, through its getter. Null values print
     * as null and dates use Date.toString, while inherited OrgTreeVo state is not included.
     */
    @Override
    public java.lang.String toString() {
        return "OrgInfoVo(sOrgId=" + this.getSOrgId() + ", id=" + this.getId() + ", sName=" + this.getSName() + ", sParentId=" + this.getSParentId() + ", sParentName=" + this.getSParentName() + ", sParentCode=" + this.getSParentCode() + ", sPath=" + this.getSPath() + ", sCode=" + this.getSCode() + ", orgType=" + this.getOrgType() + ", iType=" + this.getIType() + ", sTypeName=" + this.getSTypeName() + ", orgTypeName=" + this.getOrgTypeName() + ", iOrder=" + this.getIOrder() + ", iLevel=" + this.getILevel() + ", sIcon=" + this.getSIcon() + ", sDescription=" + this.getSDescription() + ", sParam=" + this.getSParam() + ", sGroupFlg=" + this.getSGroupFlg() + ", sExtendInfo=" + this.getSExtendInfo() + ", iDelFlg=" + this.getIDelFlg() + ", sDomainType=" + this.getSDomainType() + ", dtAddTime=" + this.getDtAddTime() + ", dtUpdateTime=" + this.getDtUpdateTime() + ", isPrivate=" + this.isPrivate() + ", dbExtendInfo=" + this.getDbExtendInfo() + ", sParentNameAll=" + this.getSParentNameAll() + ", oldCode=" + this.getOldCode() + ", syncDevice=" + this.isSyncDevice() + ", jGOrgLevel=" + this.getJGOrgLevel() + ", sPathCn=" + this.getSPathCn() + ")";
    }
}
