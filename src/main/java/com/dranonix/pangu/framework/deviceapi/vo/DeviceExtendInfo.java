/*
 * Holds one extended-property record of a device as a mutable bean with a getter and a setter per
 * field and no logic of its own. Value equality covers all 22 fields. equals compares them in
 * declaration order, treats two nulls as a match, and stops at the first difference. hashCode
 * folds the same 22 fields into one int, so equal objects always hash alike. canEqual lets a
 * subclass refuse equality with a plain instance, and toString prints every field for logs.
 */
package com.dranonix.pangu.framework.deviceapi.vo;

import java.util.Date;

/**
 * 设备扩展字段查询vo
 */
public class DeviceExtendInfo {

    /**
     * 主键ID，UUID，唯一，没有与实际业务含义的字段
     */
    private String sId;

    /**
     * 设备类型，1解码器，2报警输入，3报警输出，4通道，5刻录机，6平台服务器，7人脸识别服务器，8人脸识别一代机，9设备接入单元，10流媒体服务器
     */
    private Integer iDeviceType;

    /**
     * 所属设备ID，t_device_infos主键
     */
    private String sDeviceId;

    /**
     * 属性目录，用于UI分组显示
     */
    private String sCaption;

    /**
     * 扩展类型，0:ini配置, 1:json内容
     */
    private String sExtendType;

    /**
     * 扩展属性的值，在sExtendType=0时，表示设备ini配置查询时的Section参数；
     * 在sExtendType=1时，表示json内容的获取字段，用于load到界面上，
     * 格式为{"id":"属性名称", "name": "属性标题", "dataType": "属性数据类型", "valueType": "值类型", "remark": "属性说明","len":"属性最大长度","max":"最大整数","min":"最小整数","defalt":"默认值", "options": [{"name":"选项名称, "value": "选项值"}...]}
     */
    private String sExtendValue;

    /**
     * 属性数据类型 1整形 2浮点型 3布尔型 4枚举 5字符串 6IP 7端口 8颜色 9RA9宫格区域码 10RA16宫格区域码
     */
    private String iPropertyType;

    /**
     * 序列号，用于用于和sCaption组合显示排序
     */
    private Integer iOrder;

    /**
     * 记录创建时间
     */
    private Date dtCreateTime;

    /**
     * 该记录创建用户的UserName或学工号
     */
    private String sCreateUser;

    /**
     * 属性标签
     */
    private String sPropertyLabel;

    /**
     * 扩展属性的键，在sExtendType=0时，表示设备ini配置查询时的Item参数；
     * 在sExtendType=1时，作为"id"传入（见sExtendValue）
     */
    private String sParam;

    /**
     *父键
     */
    private String sParentId;

    /**
     *属性为空时，表达式
     */
    private String empty;


    /**
     *属性正则表达式
     */
    private String reg;

    /**
     *请求设备需要的参数
     */
    private Object requestParam;

    /**
     *请求类型
     */
    private String requestType;

    /**
     *默认值
     */
    private String defaultValue;

    /**
     *code
     */
    private String sCode;

    /**
     *code对应 value 值
     */
    private String sValue;

    /**
     *最小值
     */
    private Integer min;

    /**
     *最大值
     */
    private Integer max;

    /**
     * Getters return each field exactly as stored. No field has an initializer, so anything never
     * set reads back as null, including the boxed Integer fields, which throw a
     * NullPointerException if unboxed into an int.
     */
    public String getSId() {
        return sId;
    }

    public Integer getIDeviceType() {
        return iDeviceType;
    }

    public String getSDeviceId() {
        return sDeviceId;
    }

    public String getSCaption() {
        return sCaption;
    }

    /**
     * sExtendType is a String, so its codes are compared as text; this class never interprets it
     * or the sExtendValue whose meaning depends on it.
     */
    public String getSExtendType() {
        return sExtendType;
    }

    public String getSExtendValue() {
        return sExtendValue;
    }

    /**
     * The property type is held as a String rather than a number, so callers compare these codes
     * as text.
     */
    public String getIPropertyType() {
        return iPropertyType;
    }

    public Integer getIOrder() {
        return iOrder;
    }

    /**
     * Returns the stored Date object itself rather than a copy, so a caller that mutates it
     * changes this record and its hashCode.
     */
    public Date getDtCreateTime() {
        return dtCreateTime;
    }

    public String getSCreateUser() {
        return sCreateUser;
    }

    public String getSPropertyLabel() {
        return sPropertyLabel;
    }

    public String getSParam() {
        return sParam;
    }

    public String getSParentId() {
        return sParentId;
    }

    public String getEmpty() {
        return empty;
    }

    public String getReg() {
        return reg;
    }

    /**
     * Typed as Object, so whatever a caller stored comes back unchanged and the caller must cast
     * it.
     */
    public Object getRequestParam() {
        return requestParam;
    }

    public String getRequestType() {
        return requestType;
    }

    /**
     * defaultValue is text even where min and max bound an integer property; nothing here parses
     * it or checks it against them.
     */
    public String getDefaultValue() {
        return defaultValue;
    }

    public String getSCode() {
        return sCode;
    }

    public String getSValue() {
        return sValue;
    }

    /**
     * min and max are independent fields; nothing here checks that min is not above max.
     */
    public Integer getMin() {
        return min;
    }

    public Integer getMax() {
        return max;
    }

    /**
     * Setters assign the argument with no validation or trimming. Passing null clears the field,
     * and no setter checks one field against another, such as sExtendType against sExtendValue.
     */
    public void setSId(final String sId) {
        this.sId = sId;
    }

    public void setIDeviceType(final Integer iDeviceType) {
        this.iDeviceType = iDeviceType;
    }

    public void setSDeviceId(final String sDeviceId) {
        this.sDeviceId = sDeviceId;
    }

    public void setSCaption(final String sCaption) {
        this.sCaption = sCaption;
    }

    public void setSExtendType(final String sExtendType) {
        this.sExtendType = sExtendType;
    }

    public void setSExtendValue(final String sExtendValue) {
        this.sExtendValue = sExtendValue;
    }

    public void setIPropertyType(final String iPropertyType) {
        this.iPropertyType = iPropertyType;
    }

    public void setIOrder(final Integer iOrder) {
        this.iOrder = iOrder;
    }

    /**
     * Keeps the caller's Date reference, so later changes the caller makes to that Date show up
     * here too.
     */
    public void setDtCreateTime(final Date dtCreateTime) {
        this.dtCreateTime = dtCreateTime;
    }

    public void setSCreateUser(final String sCreateUser) {
        this.sCreateUser = sCreateUser;
    }

    public void setSPropertyLabel(final String sPropertyLabel) {
        this.sPropertyLabel = sPropertyLabel;
    }

    public void setSParam(final String sParam) {
        this.sParam = sParam;
    }

    public void setSParentId(final String sParentId) {
        this.sParentId = sParentId;
    }

    public void setEmpty(final String empty) {
        this.empty = empty;
    }

    public void setReg(final String reg) {
        this.reg = reg;
    }

    /**
     * Accepts any object; that object's own equals, hashCode and toString later decide how this
     * record compares, hashes and prints.
     */
    public void setRequestParam(final Object requestParam) {
        this.requestParam = requestParam;
    }

    public void setRequestType(final String requestType) {
        this.requestType = requestType;
    }

    public void setDefaultValue(final String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setSCode(final String sCode) {
        this.sCode = sCode;
    }

    public void setSValue(final String sValue) {
        this.sValue = sValue;
    }

    public void setMin(final Integer min) {
        this.min = min;
    }

    public void setMax(final Integer max) {
        this.max = max;
    }

    /**
     * Two records are equal only when every one of the 22 fields matches, with two nulls counting
     * as a match; sId gets no special weight over the other fields.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference short-circuits to true without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here rather than throwing.
        if (!(o instanceof DeviceExtendInfo)) return false;
        final DeviceExtendInfo other = (DeviceExtendInfo) o;
        // Asks the other object whether it accepts this class. If a subclass overrides canEqual to
        // require its own type, both a.equals(b) and b.equals(a) come out false, which keeps
        // equality symmetric.
        if (!other.canEqual(this)) return false;
        // Values are read through the getters, so a subclass that overrides a getter changes what
        // equals compares.
        final Object this$sId = this.getSId();
        final Object other$sId = other.getSId();
        // This null-check pattern repeats for every field: if this side is null, the other must be
        // null too; otherwise the value's equals decides. For example, sId null against null
        // passes, while null against "a" returns false.
        if (this$sId == null ? other$sId != null : !this$sId.equals(other$sId)) return false;
        final Object this$iDeviceType = this.getIDeviceType();
        final Object other$iDeviceType = other.getIDeviceType();
        if (this$iDeviceType == null ? other$iDeviceType != null : !this$iDeviceType.equals(other$iDeviceType))
            return false;
        final Object this$sDeviceId = this.getSDeviceId();
        final Object other$sDeviceId = other.getSDeviceId();
        if (this$sDeviceId == null ? other$sDeviceId != null : !this$sDeviceId.equals(other$sDeviceId)) return false;
        final Object this$sCaption = this.getSCaption();
        final Object other$sCaption = other.getSCaption();
        if (this$sCaption == null ? other$sCaption != null : !this$sCaption.equals(other$sCaption)) return false;
        final Object this$sExtendType = this.getSExtendType();
        final Object other$sExtendType = other.getSExtendType();
        if (this$sExtendType == null ? other$sExtendType != null : !this$sExtendType.equals(other$sExtendType))
            return false;
        final Object this$sExtendValue = this.getSExtendValue();
        final Object other$sExtendValue = other.getSExtendValue();
        if (this$sExtendValue == null ? other$sExtendValue != null : !this$sExtendValue.equals(other$sExtendValue))
            return false;
        final Object this$iPropertyType = this.getIPropertyType();
        final Object other$iPropertyType = other.getIPropertyType();
        // These are compared as strings, so "1" and "01" count as different property types.
        if (this$iPropertyType == null ? other$iPropertyType != null : !this$iPropertyType.equals(other$iPropertyType))
            return false;
        final Object this$iOrder = this.getIOrder();
        final Object other$iOrder = other.getIOrder();
        if (this$iOrder == null ? other$iOrder != null : !this$iOrder.equals(other$iOrder)) return false;
        final Object this$dtCreateTime = this.getDtCreateTime();
        final Object other$dtCreateTime = other.getDtCreateTime();
        // Date.equals compares the millisecond instant, so two distinct Date objects holding the
        // same time match.
        if (this$dtCreateTime == null ? other$dtCreateTime != null : !this$dtCreateTime.equals(other$dtCreateTime))
            return false;
        final Object this$sCreateUser = this.getSCreateUser();
        final Object other$sCreateUser = other.getSCreateUser();
        if (this$sCreateUser == null ? other$sCreateUser != null : !this$sCreateUser.equals(other$sCreateUser))
            return false;
        final Object this$sPropertyLabel = this.getSPropertyLabel();
        final Object other$sPropertyLabel = other.getSPropertyLabel();
        if (this$sPropertyLabel == null ? other$sPropertyLabel != null : !this$sPropertyLabel.equals(other$sPropertyLabel))
            return false;
        final Object this$sParam = this.getSParam();
        final Object other$sParam = other.getSParam();
        if (this$sParam == null ? other$sParam != null : !this$sParam.equals(other$sParam)) return false;
        final Object this$sParentId = this.getSParentId();
        final Object other$sParentId = other.getSParentId();
        if (this$sParentId == null ? other$sParentId != null : !this$sParentId.equals(other$sParentId)) return false;
        final Object this$empty = this.getEmpty();
        final Object other$empty = other.getEmpty();
        if (this$empty == null ? other$empty != null : !this$empty.equals(other$empty)) return false;
        final Object this$reg = this.getReg();
        final Object other$reg = other.getReg();
        if (this$reg == null ? other$reg != null : !this$reg.equals(other$reg)) return false;
        final Object this$requestParam = this.getRequestParam();
        final Object other$requestParam = other.getRequestParam();
        // Equality of requestParam is whatever the stored object's class defines; two arrays with
        // the same contents would differ, because arrays compare by reference.
        if (this$requestParam == null ? other$requestParam != null : !this$requestParam.equals(other$requestParam))
            return false;
        final Object this$requestType = this.getRequestType();
        final Object other$requestType = other.getRequestType();
        if (this$requestType == null ? other$requestType != null : !this$requestType.equals(other$requestType))
            return false;
        final Object this$defaultValue = this.getDefaultValue();
        final Object other$defaultValue = other.getDefaultValue();
        if (this$defaultValue == null ? other$defaultValue != null : !this$defaultValue.equals(other$defaultValue))
            return false;
        final Object this$sCode = this.getSCode();
        final Object other$sCode = other.getSCode();
        if (this$sCode == null ? other$sCode != null : !this$sCode.equals(other$sCode)) return false;
        final Object this$sValue = this.getSValue();
        final Object other$sValue = other.getSValue();
        if (this$sValue == null ? other$sValue != null : !this$sValue.equals(other$sValue)) return false;
        final Object this$min = this.getMin();
        final Object other$min = other.getMin();
        if (this$min == null ? other$min != null : !this$min.equals(other$min)) return false;
        final Object this$max = this.getMax();
        final Object other$max = other.getMax();
        if (this$max == null ? other$max != null : !this$max.equals(other$max)) return false;
        // Reached only after all 22 fields have matched.
        return true;
    }

    /**
     * This base version accepts any DeviceExtendInfo, including subclasses; equals calls it on the
     * other object, so a subclass can override it to tighten equality.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DeviceExtendInfo;
    }

    /**
     * Folds the same 22 fields that equals compares, in the same order, which keeps equal records
     * at equal hashes, as HashMap and HashSet require.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash; int overflow
        // wraps silently and does not affect correctness for hashing.
        final int PRIME = 59;
        int result = 1;
        final Object $sId = this.getSId();
        // A null field adds 43 instead of 0, so nulls still shift the result. For a fresh instance
        // with every field null, the first two steps give 1*59+43=102, then 102*59+43=6061.
        result = result * PRIME + ($sId == null ? 43 : $sId.hashCode());
        final Object $iDeviceType = this.getIDeviceType();
        result = result * PRIME + ($iDeviceType == null ? 43 : $iDeviceType.hashCode());
        final Object $sDeviceId = this.getSDeviceId();
        result = result * PRIME + ($sDeviceId == null ? 43 : $sDeviceId.hashCode());
        final Object $sCaption = this.getSCaption();
        result = result * PRIME + ($sCaption == null ? 43 : $sCaption.hashCode());
        final Object $sExtendType = this.getSExtendType();
        result = result * PRIME + ($sExtendType == null ? 43 : $sExtendType.hashCode());
        final Object $sExtendValue = this.getSExtendValue();
        result = result * PRIME + ($sExtendValue == null ? 43 : $sExtendValue.hashCode());
        final Object $iPropertyType = this.getIPropertyType();
        result = result * PRIME + ($iPropertyType == null ? 43 : $iPropertyType.hashCode());
        final Object $iOrder = this.getIOrder();
        result = result * PRIME + ($iOrder == null ? 43 : $iOrder.hashCode());
        final Object $dtCreateTime = this.getDtCreateTime();
        // A Date's hash follows its time value. Mutating a stored Date, or calling any setter,
        // while the record sits in a HashSet or serves as a HashMap key changes its hash and
        // strands it in the wrong bucket.
        result = result * PRIME + ($dtCreateTime == null ? 43 : $dtCreateTime.hashCode());
        final Object $sCreateUser = this.getSCreateUser();
        result = result * PRIME + ($sCreateUser == null ? 43 : $sCreateUser.hashCode());
        final Object $sPropertyLabel = this.getSPropertyLabel();
        result = result * PRIME + ($sPropertyLabel == null ? 43 : $sPropertyLabel.hashCode());
        final Object $sParam = this.getSParam();
        result = result * PRIME + ($sParam == null ? 43 : $sParam.hashCode());
        final Object $sParentId = this.getSParentId();
        result = result * PRIME + ($sParentId == null ? 43 : $sParentId.hashCode());
        final Object $empty = this.getEmpty();
        result = result * PRIME + ($empty == null ? 43 : $empty.hashCode());
        final Object $reg = this.getReg();
        result = result * PRIME + ($reg == null ? 43 : $reg.hashCode());
        final Object $requestParam = this.getRequestParam();
        // Delegates to the stored object's hashCode, matching how equals treats requestParam.
        result = result * PRIME + ($requestParam == null ? 43 : $requestParam.hashCode());
        final Object $requestType = this.getRequestType();
        result = result * PRIME + ($requestType == null ? 43 : $requestType.hashCode());
        final Object $defaultValue = this.getDefaultValue();
        result = result * PRIME + ($defaultValue == null ? 43 : $defaultValue.hashCode());
        final Object $sCode = this.getSCode();
        result = result * PRIME + ($sCode == null ? 43 : $sCode.hashCode());
        final Object $sValue = this.getSValue();
        result = result * PRIME + ($sValue == null ? 43 : $sValue.hashCode());
        final Object $min = this.getMin();
        result = result * PRIME + ($min == null ? 43 : $min.hashCode());
        final Object $max = this.getMax();
        // The last field's contribution ends the fold. Adding a field means adding it here, in
        // equals and in toString at the same position, so that all three stay in step.
        result = result * PRIME + ($max == null ? 43 : $max.hashCode());
        return result;
    }

    /**
     * Joins all 22 fields in declaration order, with nulls printed as "null". The Date and
     * requestParam each use their own toString, so an array stored in requestParam prints as a
     * type and hash rather than its contents.
     */
    public String toString() {
        return "DeviceExtendInfo(sId=" + this.getSId() + ", iDeviceType=" + this.getIDeviceType() + ", sDeviceId=" + this.getSDeviceId() + ", sCaption=" + this.getSCaption() + ", sExtendType=" + this.getSExtendType() + ", sExtendValue=" + this.getSExtendValue() + ", iPropertyType=" + this.getIPropertyType() + ", iOrder=" + this.getIOrder() + ", dtCreateTime=" + this.getDtCreateTime() + ", sCreateUser=" + this.getSCreateUser() + ", sPropertyLabel=" + this.getSPropertyLabel() + ", sParam=" + this.getSParam() + ", sParentId=" + this.getSParentId() + ", empty=" + this.getEmpty() + ", reg=" + this.getReg() + ", requestParam=" + this.getRequestParam() + ", requestType=" + this.getRequestType() + ", defaultValue=" + this.getDefaultValue() + ", sCode=" + this.getSCode() + ", sValue=" + this.getSValue() + ", min=" + this.getMin() + ", max=" + this.getMax() + ")";
    }
}
