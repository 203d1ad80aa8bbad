/*
 * Holds device query criteria as a plain mutable object whose setters store arguments as given:
 * organisation ids, device types, paging, a recursion flag, ip, caption, extension properties and
 * a single device type. The paging values are boxed Integers, so an unset page size or number
 * stays null rather than 0. equals and hashCode treat that null as different from 0. equals,
 * hashCode and toString cover all ten fields through the getters, and canEqual keeps equality
 * symmetric for subclasses.
 */
package com.dranonix.pangu.framework.deviceapi.vo;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class DeviceQueryWithoutAuth {

    private List<String> orgIds;

    /**
     * This list and the single iDeviceType below are separate fields, and nothing here ties one to
     * the other.
     */
    private List<Integer> iDeviceTypes;

    /**
     * Boxed so that an absent value stays null, which means code that unboxes it to int must
     * handle null first.
     */
    private Integer pageSize;

    private Integer pageNum;

    /**
     * The two flags are primitives, so they default to false when never set and cannot be null.
     */
    private boolean isNeedPage;

    private boolean recursiveQuery;

    private String ip;

    private String caption;

    @ApiModelProperty(value = "设备扩展信息")
    private List<DevicePropertyVo> extendInfo;

    @ApiModelProperty(value = "设备类型标示")
    private Integer iDeviceType;

    public List<String> getOrgIds() {
        return this.orgIds;
    }

    public List<Integer> getIDeviceTypes() {
        return this.iDeviceTypes;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    public Integer getPageNum() {
        return this.pageNum;
    }

    /**
     * Together with setNeedPage, this getter forms the JavaBeans property needPage, not
     * isNeedPage.
     */
    public boolean isNeedPage() {
        return this.isNeedPage;
    }

    public boolean isRecursiveQuery() {
        return this.recursiveQuery;
    }

    public String getIp() {
        return this.ip;
    }

    public String getCaption() {
        return this.caption;
    }

    public List<DevicePropertyVo> getExtendInfo() {
        return this.extendInfo;
    }

    public Integer getIDeviceType() {
        return this.iDeviceType;
    }

    public void setOrgIds(final List<String> orgIds) {
        this.orgIds = orgIds;
    }

    public void setIDeviceTypes(final List<Integer> iDeviceTypes) {
        this.iDeviceTypes = iDeviceTypes;
    }

    public void setPageSize(final Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNum(final Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setNeedPage(final boolean isNeedPage) {
        this.isNeedPage = isNeedPage;
    }

    public void setRecursiveQuery(final boolean recursiveQuery) {
        this.recursiveQuery = recursiveQuery;
    }

    public void setIp(final String ip) {
        this.ip = ip;
    }

    public void setCaption(final String caption) {
        this.caption = caption;
    }

    public void setExtendInfo(final List<DevicePropertyVo> extendInfo) {
        this.extendInfo = extendInfo;
    }

    public void setIDeviceType(final Integer iDeviceType) {
        this.iDeviceType = iDeviceType;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DeviceQueryWithoutAuth)) return false;
        final DeviceQueryWithoutAuth other = (DeviceQueryWithoutAuth) o;
        if (!other.canEqual(this)) return false;
        final Object this$orgIds = this.getOrgIds();
        final Object other$orgIds = other.getOrgIds();
        if (this$orgIds == null ? other$orgIds != null : !this$orgIds.equals(other$orgIds)) return false;
        final Object this$iDeviceTypes = this.getIDeviceTypes();
        final Object other$iDeviceTypes = other.getIDeviceTypes();
        if (this$iDeviceTypes == null ? other$iDeviceTypes != null : !this$iDeviceTypes.equals(other$iDeviceTypes))
            return false;
        final Object this$pageSize = this.getPageSize();
        final Object other$pageSize = other.getPageSize();
        // Boxed paging values are compared with equals, so two separate Integer objects holding 10
        // match, while null matches only null.
        if (this$pageSize == null ? other$pageSize != null : !this$pageSize.equals(other$pageSize)) return false;
        final Object this$pageNum = this.getPageNum();
        final Object other$pageNum = other.getPageNum();
        if (this$pageNum == null ? other$pageNum != null : !this$pageNum.equals(other$pageNum)) return false;
        // The primitive flags are compared directly with !=, so they have no null case.
        if (this.isNeedPage() != other.isNeedPage()) return false;
        if (this.isRecursiveQuery() != other.isRecursiveQuery()) return false;
        final Object this$ip = this.getIp();
        final Object other$ip = other.getIp();
        if (this$ip == null ? other$ip != null : !this$ip.equals(other$ip)) return false;
        final Object this$caption = this.getCaption();
        final Object other$caption = other.getCaption();
        if (this$caption == null ? other$caption != null : !this$caption.equals(other$caption)) return false;
        final Object this$extendInfo = this.getExtendInfo();
        final Object other$extendInfo = other.getExtendInfo();
        if (this$extendInfo == null ? other$extendInfo != null : !this$extendInfo.equals(other$extendInfo))
            return false;
        final Object this$iDeviceType = this.getIDeviceType();
        final Object other$iDeviceType = other.getIDeviceType();
        if (this$iDeviceType == null ? other$iDeviceType != null : !this$iDeviceType.equals(other$iDeviceType))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof DeviceQueryWithoutAuth;
    }

    @Override
    public int hashCode() {
        // Each field multiplies the running value by 59 and adds its hash, 43 when null, or 79 for
        // true and 97 for false. With orgIds null, the value after the first field is 1 × 59 + 43
        // = 102.
        final int PRIME = 59;
        int result = 1;
        final Object $orgIds = this.getOrgIds();
        result = result * PRIME + ($orgIds == null ? 43 : $orgIds.hashCode());
        final Object $iDeviceTypes = this.getIDeviceTypes();
        result = result * PRIME + ($iDeviceTypes == null ? 43 : $iDeviceTypes.hashCode());
        final Object $pageSize = this.getPageSize();
        result = result * PRIME + ($pageSize == null ? 43 : $pageSize.hashCode());
        final Object $pageNum = this.getPageNum();
        result = result * PRIME + ($pageNum == null ? 43 : $pageNum.hashCode());
        // Each flag adds 79 or 97 at its own step, so flipping either flag changes the hash at
        // that step.
        result = result * PRIME + (this.isNeedPage() ? 79 : 97);
        result = result * PRIME + (this.isRecursiveQuery() ? 79 : 97);
        final Object $ip = this.getIp();
        result = result * PRIME + ($ip == null ? 43 : $ip.hashCode());
        final Object $caption = this.getCaption();
        result = result * PRIME + ($caption == null ? 43 : $caption.hashCode());
        final Object $extendInfo = this.getExtendInfo();
        result = result * PRIME + ($extendInfo == null ? 43 : $extendInfo.hashCode());
        final Object $iDeviceType = this.getIDeviceType();
        result = result * PRIME + ($iDeviceType == null ? 43 : $iDeviceType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Every field, ip and caption included, is printed as stored, and any null field appears
        // as the text null.
        return "DeviceQueryWithoutAuth(orgIds=" + this.getOrgIds() + ", iDeviceTypes=" + this.getIDeviceTypes() + ", pageSize=" + this.getPageSize() + ", pageNum=" + this.getPageNum() + ", isNeedPage=" + this.isNeedPage() + ", recursiveQuery=" + this.isRecursiveQuery() + ", ip=" + this.getIp() + ", caption=" + this.getCaption() + ", extendInfo=" + this.getExtendInfo() + ", iDeviceType=" + this.getIDeviceType() + ")";
    }
}
