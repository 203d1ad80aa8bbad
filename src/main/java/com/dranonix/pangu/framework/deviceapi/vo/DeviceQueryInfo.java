/*
 * Holds the filter and paging values of a device query and turns them, through
 * obtainObjectMessage, into one text message built by OperationUtil from the values
 * ConfigManager.getMessage returns for fixed keys. The three reference fields are added to the
 * message only when they are non-null. The page size, page number and paging flag are always
 * added, and they default to 0, 0 and false when never set. equals and hashCode compare and
 * combine all six fields through the getters. canEqual keeps equality symmetric if subclasses
 * exist.
 */
package com.dranonix.pangu.framework.deviceapi.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.config.ConfigManager;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * Device information interface parameter object, used for device query
 * </p>
 */
@ApiModel(description = "Device information interface parameter object, used for device query")
public class DeviceQueryInfo implements OperationInterface {
    @ApiModelProperty(value = "Device type collection")
    private List<Integer> deviceTypeList; //Device type collection

    @ApiModelProperty(value = "name")
    private String sName;         //name

    @ApiModelProperty(value = "id collection")
    private List<String> sId;           //id collection

    @ApiModelProperty(value = "Number of items per page")
    private int pageSize;           //Number of items per page
    @ApiModelProperty(value = "which page")
    private int pageNum;            //which page
    @ApiModelProperty(value = "Whether to paginate")
    private boolean isPage;           //Whether to paginate

    /**
     * Each OperationUtil call gets the current first-entry flag and returns the flag for the next
     * call, so the calls must stay chained in this order. When every reference field is null, the
     * message still holds the three paging entries.
     */
    @Override
    public String obtainObjectMessage() {
        StringBuilder stringBuilder = new StringBuilder();
        boolean isFirstFlag = true;
        // A null list is skipped entirely, but an empty list is still passed to appendList.
        if (deviceTypeList != null) {
            isFirstFlag = OperationUtil.appendList(stringBuilder, isFirstFlag, ConfigManager.getMessage("DEVICE_TYPE_COLLECTION"), deviceTypeList);
        }
        if (sName != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("NAME"), sName);
        }
        if (sId != null) {
            isFirstFlag = OperationUtil.appendList(stringBuilder, isFirstFlag, ConfigManager.getMessage("IDS_COLLECTION"), sId);
        }

        // The primitive paging fields cannot be null, so they are appended without a check, and an
        // unset size or page shows as 0.
        isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("NUMBER_OF_ITEMS_PER_PAGE"), pageSize);
        isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("WHICH_PAGE"), pageNum);
        // The flag returned here is dropped because no append follows it. An append added after
        // this line would need this flag carried into it.
        OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("WHETHER_TO_PAGINATE"), isPage);

        return stringBuilder.toString();
    }

    public List<Integer> getDeviceTypeList() {
        return deviceTypeList;
    }

    public String getSName() {
        return sName;
    }

    public List<String> getSId() {
        return sId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    /**
     * Because the field is named isPage, this getter and setPage form the JavaBeans property page,
     * not isPage.
     */
    public boolean isPage() {
        return isPage;
    }

    public void setDeviceTypeList(final List<Integer> deviceTypeList) {
        this.deviceTypeList = deviceTypeList;
    }

    public void setSName(final String sName) {
        this.sName = sName;
    }

    public void setSId(final List<String> sId) {
        this.sId = sId;
    }

    public void setPageSize(final int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNum(final int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPage(final boolean page) {
        isPage = page;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DeviceQueryInfo)) return false;
        final DeviceQueryInfo other = (DeviceQueryInfo) o;
        // The other object's canEqual is asked, so a subclass that narrows canEqual makes equality
        // fail in both directions.
        if (!other.canEqual(this)) return false;
        final Object thisDeviceTypeList = this.getDeviceTypeList();
        final Object otherDeviceTypeList = other.getDeviceTypeList();
        // Lists are compared with List.equals, so the same types or ids in a different order make
        // two queries unequal.
        if (thisDeviceTypeList == null ? otherDeviceTypeList != null : !thisDeviceTypeList.equals(otherDeviceTypeList))
            return false;
        final Object thisSName = this.getSName();
        final Object otherSName = other.getSName();
        if (thisSName == null ? otherSName != null : !thisSName.equals(otherSName)) return false;
        final Object thisSId = this.getSId();
        final Object otherSId = other.getSId();
        if (thisSId == null ? otherSId != null : !thisSId.equals(otherSId)) return false;
        if (this.getPageSize() != other.getPageSize()) return false;
        if (this.getPageNum() != other.getPageNum()) return false;
        if (this.isPage() != other.isPage()) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof DeviceQueryInfo;
    }

    @Override
    public int hashCode() {
        // Starting from 1, each field multiplies the running value by 59 and adds its own hash. A
        // null reference adds 43, and the flag adds 79 for true or 97 for false. With three null
        // references the value goes 1, 102, 6061, 357642 before the paging fields, and int
        // overflow simply wraps.
        final int PRIME = 59;
        int result = 1;
        final Object deviceTypeList = this.getDeviceTypeList();
        result = result * PRIME + (deviceTypeList == null ? 43 : deviceTypeList.hashCode());
        final Object sName = this.getSName();
        result = result * PRIME + (sName == null ? 43 : sName.hashCode());
        final Object sId = this.getSId();
        result = result * PRIME + (sId == null ? 43 : sId.hashCode());
        result = result * PRIME + this.getPageSize();
        result = result * PRIME + this.getPageNum();
        result = result * PRIME + (this.isPage() ? 79 : 97);
        return result;
    }

    @Override
    public String toString() {
        return "DeviceQueryInfo(deviceTypeList=" + this.getDeviceTypeList() + ", sName=" + this.getSName() + ", sId=" + this.getSId() + ", pageSize=" + this.getPageSize() + ", pageNum=" + this.getPageNum() + ", isPage=" + this.isPage() + ")";
    }
}
