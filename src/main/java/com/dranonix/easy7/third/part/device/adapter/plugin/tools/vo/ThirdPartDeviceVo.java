/*
 * Carries one device record plus paging options for a query in a mutable, Serializable bean that
 * also implements OperationInterface. Every field has a plain getter and setter with no
 * validation, so any value, including null, can be stored. equals and hashCode compare every
 * field, paging fields included, and toString dumps them all. obtainObjectMessage builds a
 * separate label:value summary that uses the Swagger descriptions as labels, formats dates, and
 * adds page number and size only when paging is switched on.
 */
package com.dranonix.easy7.third.part.device.adapter.plugin.tools.vo;

import com.dranonix.pangu.framework.common.OperationInterface;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 功能描述:设备信息VO类
 *
 */
@ApiModel(description = "设备信息VO类")
public class ThirdPartDeviceVo implements OperationInterface, Serializable {

    /**
     * Fixed so the serialized form stays compatible across recompiles; changing it makes
     * previously serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -8025873411135648785L;

    @ApiModelProperty(value = "PK,TAB_DEVICE表S_DEVICE_ID",required =true)
    private String sId;

    @ApiModelProperty("父ID")
    private String parentId;

    @ApiModelProperty("设备序列号")
    private String sSerialNumber;

    @ApiModelProperty("TAB_DEVICE_TYPE表PK")
    private Integer iDeviceType;

    /**
     * Held alongside the single iDeviceType. equals, hashCode and toString include it, but
     * obtainObjectMessage leaves it out.
     */
    @ApiModelProperty("TAB_DEVICE_TYPE表PK")
    private List<Integer> iDeviceTypes;

    @ApiModelProperty("原厂商设备型号")
    private String sOriginalDeviceModel;

    @ApiModelProperty("Easy7定义的设备型号（优先使用原厂商型号）")
    private String sProductDeviceModel;

    @ApiModelProperty("适配协议版本号")
    private String sProtocolVersion;

    @ApiModelProperty("ip")
    private String sIp;

    @ApiModelProperty("端口")
    private Integer iPort;

    @ApiModelProperty("token")
    private String sToken;

    /**
     * The 0/1 meaning given in the annotation is not enforced anywhere here; any Integer, or null,
     * is accepted.
     */
    @ApiModelProperty("0:直接对接设备，1:对接设备服务")
    private Integer iJointType;

    @ApiModelProperty("设备是否被使用")
    private Boolean iUsedFlag;

    @ApiModelProperty("设备配置")
    private String sDeviceConfig;

    @ApiModelProperty("设备扩展字段")
    private String sExtendInfo;

    @ApiModelProperty("逻辑删标识")
    private Boolean iDelFlg;

    @ApiModelProperty("创建用户")
    private String sCreateUser;

    @ApiModelProperty("最后一次更新用户")
    private String sUpdateUser;

    @ApiModelProperty("创建时间")
    private Date dtCreateTime;

    @ApiModelProperty("最后一次更新时间")
    private Date dtUpdateTime;

    @ApiModelProperty("条数")
    private Integer pageSize;

    @ApiModelProperty("页数")
    private Integer pageNum;

    /**
     * Primitive, so it defaults to false and is never null, unlike the Boolean flags above. It
     * alone decides whether obtainObjectMessage prints pageNum and pageSize.
     */
    @ApiModelProperty("是否分页")
    private boolean isPage;


    /**
     * Builds a comma-separated run of label:value pairs in a fixed order that differs from the
     * field order, using each field's annotation text as its label. The dates are conditional, the
     * paging pairs depend on isPage, and iDeviceTypes is never written. The result always ends
     * with the isPage pair or the paging pairs, never with a trailing comma.
     */
    public String obtainObjectMessage() {
        StringBuffer stringBuffer = new StringBuffer();
        // A null String, Integer or Boolean prints as the text null, because StringBuffer.append
        // writes null values that way. Only the two Date fields are skipped when null.
        stringBuffer.append("PK,TAB_DEVICE表S_DEVICE_ID").append(":").append(this.sId).append(",");
        stringBuffer.append("逻辑删标识").append(":").append(this.iDelFlg).append(",");
        stringBuffer.append("TAB_DEVICE_TYPE表PK").append(":").append(this.iDeviceType).append(",");
        stringBuffer.append("端口").append(":").append(this.iPort).append(",");
        stringBuffer.append("最后一次更新用户").append(":").append(this.sUpdateUser).append(",");
        stringBuffer.append("适配协议版本号").append(":").append(this.sProtocolVersion).append(",");
        // The date is formatted only when present, because SimpleDateFormat.format would throw a
        // NullPointerException on null. An absent date drops its whole pair instead of printing
        // null.
        if (this.dtUpdateTime != null) {
            // A new formatter per call avoids sharing a SimpleDateFormat, which is not
            // thread-safe. It uses the JVM default time zone, so the same Date can render
            // differently on differently configured hosts.
            stringBuffer.append("最后一次更新时间").append(":").append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(this.dtUpdateTime)).append(",");
        }
        stringBuffer.append("token").append(":").append(this.sToken).append(",");
        stringBuffer.append("父ID").append(":").append(this.parentId).append(",");
        stringBuffer.append("0:直接对接设备，1:对接设备服务").append(":").append(this.iJointType).append(",");
        stringBuffer.append("创建用户").append(":").append(this.sCreateUser).append(",");
        stringBuffer.append("Easy7定义的设备型号（优先使用原厂商型号）").append(":").append(this.sProductDeviceModel).append(",");
        stringBuffer.append("ip").append(":").append(this.sIp).append(",");
        stringBuffer.append("原厂商设备型号").append(":").append(this.sOriginalDeviceModel).append(",");
        stringBuffer.append("设备扩展字段").append(":").append(this.sExtendInfo).append(",");
        stringBuffer.append("设备序列号").append(":").append(this.sSerialNumber).append(",");
        stringBuffer.append("设备是否被使用").append(":").append(this.iUsedFlag).append(",");
        stringBuffer.append("设备配置").append(":").append(this.sDeviceConfig).append(",");
        if (this.dtCreateTime != null) {
            stringBuffer.append("创建时间").append(":").append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(this.dtCreateTime)).append(",");
        }
        // This is the only pair written without a trailing comma; the paging pairs below carry
        // their own leading commas. For example, isPage true with pageNum 2 and pageSize 10 ends
        // with 是否分页:true,页数:2,条数:10, while isPage false ends with 是否分页:false.
        stringBuffer.append("是否分页").append(":").append(this.isPage);
        if (this.isPage) {
            stringBuffer.append(",页数").append(":").append(this.pageNum).append(",条数").append(":").append(this.pageSize);
        }
        return stringBuffer.toString();
    }

    /**
     * Under the JavaBeans rule in Introspector.decapitalize, getSId names the property SId, not
     * sId, because its first two letters are upper case. Every getter and setter here follows the
     * same prefix-letter pattern, so tools that go by bean properties see those capitalised names.
     */
    public String getSId() {
        return this.sId;
    }

    public String getParentId() {
        return this.parentId;
    }

    public String getSSerialNumber() {
        return this.sSerialNumber;
    }

    public Integer getIDeviceType() {
        return this.iDeviceType;
    }

    /**
     * Returns the stored list itself, and setIDeviceTypes stores the caller's reference. Changes
     * made through either side alter this object's equals and hashCode results.
     */
    public List<Integer> getIDeviceTypes() {
        return this.iDeviceTypes;
    }

    public String getSOriginalDeviceModel() {
        return this.sOriginalDeviceModel;
    }

    public String getSProductDeviceModel() {
        return this.sProductDeviceModel;
    }

    public String getSProtocolVersion() {
        return this.sProtocolVersion;
    }

    public String getSIp() {
        return this.sIp;
    }

    public Integer getIPort() {
        return this.iPort;
    }

    public String getSToken() {
        return this.sToken;
    }

    public Integer getIJointType() {
        return this.iJointType;
    }

    public Boolean getIUsedFlag() {
        return this.iUsedFlag;
    }

    public String getSDeviceConfig() {
        return this.sDeviceConfig;
    }

    public String getSExtendInfo() {
        return this.sExtendInfo;
    }

    public Boolean getIDelFlg() {
        return this.iDelFlg;
    }

    public String getSCreateUser() {
        return this.sCreateUser;
    }

    public String getSUpdateUser() {
        return this.sUpdateUser;
    }

    /**
     * Returns the stored Date object itself, so calling setTime on the result changes this VO,
     * including its hash. The same holds for dtUpdateTime.
     */
    public Date getDtCreateTime() {
        return this.dtCreateTime;
    }

    public Date getDtUpdateTime() {
        return this.dtUpdateTime;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    public Integer getPageNum() {
        return this.pageNum;
    }

    /**
     * Because the getter is isPage and the setter is setPage, bean tools expose this flag as the
     * property page, not isPage.
     */
    public boolean isPage() {
        return this.isPage;
    }

    public void setSId(String sId) {
        this.sId = sId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setSSerialNumber(String sSerialNumber) {
        this.sSerialNumber = sSerialNumber;
    }

    public void setIDeviceType(Integer iDeviceType) {
        this.iDeviceType = iDeviceType;
    }

    public void setIDeviceTypes(List<Integer> iDeviceTypes) {
        this.iDeviceTypes = iDeviceTypes;
    }

    public void setSOriginalDeviceModel(String sOriginalDeviceModel) {
        this.sOriginalDeviceModel = sOriginalDeviceModel;
    }

    public void setSProductDeviceModel(String sProductDeviceModel) {
        this.sProductDeviceModel = sProductDeviceModel;
    }

    public void setSProtocolVersion(String sProtocolVersion) {
        this.sProtocolVersion = sProtocolVersion;
    }

    public void setSIp(String sIp) {
        this.sIp = sIp;
    }

    public void setIPort(Integer iPort) {
        this.iPort = iPort;
    }

    public void setSToken(String sToken) {
        this.sToken = sToken;
    }

    public void setIJointType(Integer iJointType) {
        this.iJointType = iJointType;
    }

    public void setIUsedFlag(Boolean iUsedFlag) {
        this.iUsedFlag = iUsedFlag;
    }

    public void setSDeviceConfig(String sDeviceConfig) {
        this.sDeviceConfig = sDeviceConfig;
    }

    public void setSExtendInfo(String sExtendInfo) {
        this.sExtendInfo = sExtendInfo;
    }

    public void setIDelFlg(Boolean iDelFlg) {
        this.iDelFlg = iDelFlg;
    }

    public void setSCreateUser(String sCreateUser) {
        this.sCreateUser = sCreateUser;
    }

    public void setSUpdateUser(String sUpdateUser) {
        this.sUpdateUser = sUpdateUser;
    }

    public void setDtCreateTime(Date dtCreateTime) {
        this.dtCreateTime = dtCreateTime;
    }

    public void setDtUpdateTime(Date dtUpdateTime) {
        this.dtUpdateTime = dtUpdateTime;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPage(boolean isPage) {
        this.isPage = isPage;
    }

    /**
     * Compares all 23 instance fields, paging fields included. Two VOs describing the same device
     * but carrying different page requests are therefore unequal. Each field uses its own equals,
     * and null matches only null.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ThirdPartDeviceVo)) return false;
        final ThirdPartDeviceVo other = (ThirdPartDeviceVo) o;
        // Asking the other object's canEqual keeps the relation symmetric when a subclass narrows
        // canEqual.
        if (!other.canEqual(this)) return false;
        final Object this$sId = this.getSId();
        final Object other$sId = other.getSId();
        if (this$sId == null ? other$sId != null : !this$sId.equals(other$sId)) return false;
        final Object this$parentId = this.getParentId();
        final Object other$parentId = other.getParentId();
        if (this$parentId == null ? other$parentId != null : !this$parentId.equals(other$parentId)) return false;
        final Object this$sSerialNumber = this.getSSerialNumber();
        final Object other$sSerialNumber = other.getSSerialNumber();
        if (this$sSerialNumber == null ? other$sSerialNumber != null : !this$sSerialNumber.equals(other$sSerialNumber))
            return false;
        final Object this$iDeviceType = this.getIDeviceType();
        final Object other$iDeviceType = other.getIDeviceType();
        if (this$iDeviceType == null ? other$iDeviceType != null : !this$iDeviceType.equals(other$iDeviceType))
            return false;
        final Object this$iDeviceTypes = this.getIDeviceTypes();
        final Object other$iDeviceTypes = other.getIDeviceTypes();
        // List.equals is order-sensitive, so [1, 2] and [2, 1] make two otherwise identical VOs
        // unequal.
        if (this$iDeviceTypes == null ? other$iDeviceTypes != null : !this$iDeviceTypes.equals(other$iDeviceTypes))
            return false;
        final Object this$sOriginalDeviceModel = this.getSOriginalDeviceModel();
        final Object other$sOriginalDeviceModel = other.getSOriginalDeviceModel();
        if (this$sOriginalDeviceModel == null ? other$sOriginalDeviceModel != null : !this$sOriginalDeviceModel.equals(other$sOriginalDeviceModel))
            return false;
        final Object this$sProductDeviceModel = this.getSProductDeviceModel();
        final Object other$sProductDeviceModel = other.getSProductDeviceModel();
        if (this$sProductDeviceModel == null ? other$sProductDeviceModel != null : !this$sProductDeviceModel.equals(other$sProductDeviceModel))
            return false;
        final Object this$sProtocolVersion = this.getSProtocolVersion();
        final Object other$sProtocolVersion = other.getSProtocolVersion();
        if (this$sProtocolVersion == null ? other$sProtocolVersion != null : !this$sProtocolVersion.equals(other$sProtocolVersion))
            return false;
        final Object this$sIp = this.getSIp();
        final Object other$sIp = other.getSIp();
        if (this$sIp == null ? other$sIp != null : !this$sIp.equals(other$sIp)) return false;
        final Object this$iPort = this.getIPort();
        final Object other$iPort = other.getIPort();
        if (this$iPort == null ? other$iPort != null : !this$iPort.equals(other$iPort)) return false;
        final Object this$sToken = this.getSToken();
        final Object other$sToken = other.getSToken();
        if (this$sToken == null ? other$sToken != null : !this$sToken.equals(other$sToken)) return false;
        final Object this$iJointType = this.getIJointType();
        final Object other$iJointType = other.getIJointType();
        if (this$iJointType == null ? other$iJointType != null : !this$iJointType.equals(other$iJointType))
            return false;
        final Object this$iUsedFlag = this.getIUsedFlag();
        final Object other$iUsedFlag = other.getIUsedFlag();
        if (this$iUsedFlag == null ? other$iUsedFlag != null : !this$iUsedFlag.equals(other$iUsedFlag)) return false;
        final Object this$sDeviceConfig = this.getSDeviceConfig();
        final Object other$sDeviceConfig = other.getSDeviceConfig();
        if (this$sDeviceConfig == null ? other$sDeviceConfig != null : !this$sDeviceConfig.equals(other$sDeviceConfig))
            return false;
        final Object this$sExtendInfo = this.getSExtendInfo();
        final Object other$sExtendInfo = other.getSExtendInfo();
        if (this$sExtendInfo == null ? other$sExtendInfo != null : !this$sExtendInfo.equals(other$sExtendInfo))
            return false;
        final Object this$iDelFlg = this.getIDelFlg();
        final Object other$iDelFlg = other.getIDelFlg();
        if (this$iDelFlg == null ? other$iDelFlg != null : !this$iDelFlg.equals(other$iDelFlg)) return false;
        final Object this$sCreateUser = this.getSCreateUser();
        final Object other$sCreateUser = other.getSCreateUser();
        if (this$sCreateUser == null ? other$sCreateUser != null : !this$sCreateUser.equals(other$sCreateUser))
            return false;
        final Object this$sUpdateUser = this.getSUpdateUser();
        final Object other$sUpdateUser = other.getSUpdateUser();
        if (this$sUpdateUser == null ? other$sUpdateUser != null : !this$sUpdateUser.equals(other$sUpdateUser))
            return false;
        final Object this$dtCreateTime = this.getDtCreateTime();
        final Object other$dtCreateTime = other.getDtCreateTime();
        if (this$dtCreateTime == null ? other$dtCreateTime != null : !this$dtCreateTime.equals(other$dtCreateTime))
            return false;
        final Object this$dtUpdateTime = this.getDtUpdateTime();
        final Object other$dtUpdateTime = other.getDtUpdateTime();
        if (this$dtUpdateTime == null ? other$dtUpdateTime != null : !this$dtUpdateTime.equals(other$dtUpdateTime))
            return false;
        final Object this$pageSize = this.getPageSize();
        final Object other$pageSize = other.getPageSize();
        if (this$pageSize == null ? other$pageSize != null : !this$pageSize.equals(other$pageSize)) return false;
        final Object this$pageNum = this.getPageNum();
        final Object other$pageNum = other.getPageNum();
        if (this$pageNum == null ? other$pageNum != null : !this$pageNum.equals(other$pageNum)) return false;
        // Compared directly because the field is primitive and can never be null.
        if (this.isPage() != other.isPage()) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ThirdPartDeviceVo;
    }

    /**
     * Folds each field's hash as result*59+hash, starting from 1, with 43 standing for null. The
     * fields are the same ones equals compares, so equal objects get equal hashes. Since every
     * field is mutable, changing one while the object is a HashMap key or sits in a HashSet leaves
     * it in the wrong bucket.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $sId = this.getSId();
        result = result * PRIME + ($sId == null ? 43 : $sId.hashCode());
        final Object $parentId = this.getParentId();
        result = result * PRIME + ($parentId == null ? 43 : $parentId.hashCode());
        final Object $sSerialNumber = this.getSSerialNumber();
        result = result * PRIME + ($sSerialNumber == null ? 43 : $sSerialNumber.hashCode());
        final Object $iDeviceType = this.getIDeviceType();
        result = result * PRIME + ($iDeviceType == null ? 43 : $iDeviceType.hashCode());
        final Object $iDeviceTypes = this.getIDeviceTypes();
        result = result * PRIME + ($iDeviceTypes == null ? 43 : $iDeviceTypes.hashCode());
        final Object $sOriginalDeviceModel = this.getSOriginalDeviceModel();
        result = result * PRIME + ($sOriginalDeviceModel == null ? 43 : $sOriginalDeviceModel.hashCode());
        final Object $sProductDeviceModel = this.getSProductDeviceModel();
        result = result * PRIME + ($sProductDeviceModel == null ? 43 : $sProductDeviceModel.hashCode());
        final Object $sProtocolVersion = this.getSProtocolVersion();
        result = result * PRIME + ($sProtocolVersion == null ? 43 : $sProtocolVersion.hashCode());
        final Object $sIp = this.getSIp();
        result = result * PRIME + ($sIp == null ? 43 : $sIp.hashCode());
        final Object $iPort = this.getIPort();
        result = result * PRIME + ($iPort == null ? 43 : $iPort.hashCode());
        final Object $sToken = this.getSToken();
        result = result * PRIME + ($sToken == null ? 43 : $sToken.hashCode());
        final Object $iJointType = this.getIJointType();
        result = result * PRIME + ($iJointType == null ? 43 : $iJointType.hashCode());
        final Object $iUsedFlag = this.getIUsedFlag();
        result = result * PRIME + ($iUsedFlag == null ? 43 : $iUsedFlag.hashCode());
        final Object $sDeviceConfig = this.getSDeviceConfig();
        result = result * PRIME + ($sDeviceConfig == null ? 43 : $sDeviceConfig.hashCode());
        final Object $sExtendInfo = this.getSExtendInfo();
        result = result * PRIME + ($sExtendInfo == null ? 43 : $sExtendInfo.hashCode());
        final Object $iDelFlg = this.getIDelFlg();
        result = result * PRIME + ($iDelFlg == null ? 43 : $iDelFlg.hashCode());
        final Object $sCreateUser = this.getSCreateUser();
        result = result * PRIME + ($sCreateUser == null ? 43 : $sCreateUser.hashCode());
        final Object $sUpdateUser = this.getSUpdateUser();
        result = result * PRIME + ($sUpdateUser == null ? 43 : $sUpdateUser.hashCode());
        final Object $dtCreateTime = this.getDtCreateTime();
        result = result * PRIME + ($dtCreateTime == null ? 43 : $dtCreateTime.hashCode());
        final Object $dtUpdateTime = this.getDtUpdateTime();
        result = result * PRIME + ($dtUpdateTime == null ? 43 : $dtUpdateTime.hashCode());
        final Object $pageSize = this.getPageSize();
        result = result * PRIME + ($pageSize == null ? 43 : $pageSize.hashCode());
        final Object $pageNum = this.getPageNum();
        result = result * PRIME + ($pageNum == null ? 43 : $pageNum.hashCode());
        // The flag adds 79 when true and 97 when false, so two VOs that differ only in isPage end
        // up with hashes 18 apart.
        result = result * PRIME + (this.isPage() ? 79 : 97);
        return result;
    }

    /**
     * Lists every field in declaration order, including sToken and iDeviceTypes. Dates appear in
     * Date.toString form rather than the yyyy-MM-dd HH:mm:ss format used by obtainObjectMessage.
     */
    public String toString() {
        return "ThirdPartDeviceVo(sId=" + this.getSId() + ", parentId=" + this.getParentId() + ", sSerialNumber=" + this.getSSerialNumber() + ", iDeviceType=" + this.getIDeviceType() + ", iDeviceTypes=" + this.getIDeviceTypes() + ", sOriginalDeviceModel=" + this.getSOriginalDeviceModel() + ", sProductDeviceModel=" + this.getSProductDeviceModel() + ", sProtocolVersion=" + this.getSProtocolVersion() + ", sIp=" + this.getSIp() + ", iPort=" + this.getIPort() + ", sToken=" + this.getSToken() + ", iJointType=" + this.getIJointType() + ", iUsedFlag=" + this.getIUsedFlag() + ", sDeviceConfig=" + this.getSDeviceConfig() + ", sExtendInfo=" + this.getSExtendInfo() + ", iDelFlg=" + this.getIDelFlg() + ", sCreateUser=" + this.getSCreateUser() + ", sUpdateUser=" + this.getSUpdateUser() + ", dtCreateTime=" + this.getDtCreateTime() + ", dtUpdateTime=" + this.getDtUpdateTime() + ", pageSize=" + this.getPageSize() + ", pageNum=" + this.getPageNum() + ", isPage=" + this.isPage() + ")";
    }

}
