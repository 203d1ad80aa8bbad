/*
 * Carries a device id, a name, a single device type, a list of types and an authStr string as a
 * plain mutable value object whose setters store arguments as given. equals, hashCode and toString
 * all use the same five fields through the getters. Two instances with equal fields therefore act
 * as the same key in hash-based collections, as long as neither is changed after insertion.
 */
package com.dranonix.pangu.framework.deviceapi.vo;

import java.util.List;

public class DeviceQueryRemixVo {
    private String sId;
    private String sName;
    /**
     * deviceType and deviceTypeList are independent. Nothing here requires the single value to
     * appear in the list or either one to be set.
     */
    private Integer deviceType;
    private List<Integer> deviceTypeList;
    private String authStr;

    public String getSId() {
        return this.sId;
    }

    public String getSName() {
        return this.sName;
    }

    public Integer getDeviceType() {
        return this.deviceType;
    }

    public List<Integer> getDeviceTypeList() {
        return this.deviceTypeList;
    }

    public String getAuthStr() {
        return this.authStr;
    }

    public void setSId(final String sId) {
        this.sId = sId;
    }

    public void setSName(final String sName) {
        this.sName = sName;
    }

    public void setDeviceType(final Integer deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceTypeList(final List<Integer> deviceTypeList) {
        this.deviceTypeList = deviceTypeList;
    }

    public void setAuthStr(final String authStr) {
        this.authStr = authStr;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DeviceQueryRemixVo)) return false;
        final DeviceQueryRemixVo other = (DeviceQueryRemixVo) o;
        // The other object's canEqual is asked, so equality stays symmetric if a subclass narrows
        // what it accepts.
        if (!other.canEqual(this)) return false;
        final Object this$sId = this.getSId();
        final Object other$sId = other.getSId();
        if (this$sId == null ? other$sId != null : !this$sId.equals(other$sId)) return false;
        final Object this$sName = this.getSName();
        final Object other$sName = other.getSName();
        if (this$sName == null ? other$sName != null : !this$sName.equals(other$sName)) return false;
        final Object this$deviceType = this.getDeviceType();
        final Object other$deviceType = other.getDeviceType();
        if (this$deviceType == null ? other$deviceType != null : !this$deviceType.equals(other$deviceType))
            return false;
        final Object this$deviceTypeList = this.getDeviceTypeList();
        final Object other$deviceTypeList = other.getDeviceTypeList();
        // The type lists are compared with List.equals, which depends on element order as well as
        // content.
        if (this$deviceTypeList == null ? other$deviceTypeList != null : !this$deviceTypeList.equals(other$deviceTypeList))
            return false;
        final Object this$authStr = this.getAuthStr();
        final Object other$authStr = other.getAuthStr();
        if (this$authStr == null ? other$authStr != null : !this$authStr.equals(other$authStr)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof DeviceQueryRemixVo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Each field multiplies the running value by 59 and adds its hash, or 43 when the field is
        // null. A fully empty instance therefore goes through 102, 6061, 357642 and 21100921 and
        // ends at 1244954382.
        int result = 1;
        final Object $sId = this.getSId();
        result = result * PRIME + ($sId == null ? 43 : $sId.hashCode());
        final Object $sName = this.getSName();
        result = result * PRIME + ($sName == null ? 43 : $sName.hashCode());
        final Object $deviceType = this.getDeviceType();
        result = result * PRIME + ($deviceType == null ? 43 : $deviceType.hashCode());
        final Object $deviceTypeList = this.getDeviceTypeList();
        result = result * PRIME + ($deviceTypeList == null ? 43 : $deviceTypeList.hashCode());
        final Object $authStr = this.getAuthStr();
        result = result * PRIME + ($authStr == null ? 43 : $authStr.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Every field, authStr included, appears in the returned text in declaration order, and a
        // null field prints as null.
        return "DeviceQueryRemixVo(sId=" + this.getSId() + ", sName=" + this.getSName() + ", deviceType=" + this.getDeviceType() + ", deviceTypeList=" + this.getDeviceTypeList() + ", authStr=" + this.getAuthStr() + ")";
    }
}
