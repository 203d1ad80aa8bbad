/*
 * Pairs a device id and a numeric device type with four strings, which the field comments describe
 * as the add, edit and search components and the device operation, plus the name of the device
 * type. It is a plain mutable holder: setters store values as given, and no field is required or
 * checked against another. equals, hashCode and toString take all seven fields through the getters
 * in declaration order. canEqual lets subclasses keep equality symmetric.
 */
package com.dranonix.pangu.framework.deviceapi.vo;

/**
 * 设备操作的类
 */

public class DeviceRemixOperationVo {
    private String sId;
    /**
     * Boxed type code, so null means unset, and equals treats null and 0 as different.
     */
    private Integer iDeviceType;
    //添加设备组件
    private String sAddComponents;
    //编辑设备组件
    private String sEditComponents;
    //设备操作
    private String sOperation;
    //设备搜索组件
    private String sSearchComponents;
    //设备类型的名称
    private String sDeviceTypeName;

    public String getSId() {
        return this.sId;
    }

    public Integer getIDeviceType() {
        return this.iDeviceType;
    }

    public String getSAddComponents() {
        return this.sAddComponents;
    }

    public String getSEditComponents() {
        return this.sEditComponents;
    }

    public String getSOperation() {
        return this.sOperation;
    }

    public String getSSearchComponents() {
        return this.sSearchComponents;
    }

    public String getSDeviceTypeName() {
        return this.sDeviceTypeName;
    }

    public void setSId(final String sId) {
        this.sId = sId;
    }

    public void setIDeviceType(final Integer iDeviceType) {
        this.iDeviceType = iDeviceType;
    }

    /**
     * The component strings are stored without any parsing or format check, so any structure they
     * carry is left to the code that reads them.
     */
    public void setSAddComponents(final String sAddComponents) {
        this.sAddComponents = sAddComponents;
    }

    public void setSEditComponents(final String sEditComponents) {
        this.sEditComponents = sEditComponents;
    }

    public void setSOperation(final String sOperation) {
        this.sOperation = sOperation;
    }

    public void setSSearchComponents(final String sSearchComponents) {
        this.sSearchComponents = sSearchComponents;
    }

    public void setSDeviceTypeName(final String sDeviceTypeName) {
        this.sDeviceTypeName = sDeviceTypeName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DeviceRemixOperationVo)) return false;
        final DeviceRemixOperationVo other = (DeviceRemixOperationVo) o;
        // Calling other.canEqual(this) rather than this.canEqual(other) makes a subclass that
        // narrows canEqual refuse equality in both directions.
        if (!other.canEqual(this)) return false;
        final Object this$sId = this.getSId();
        final Object other$sId = other.getSId();
        if (this$sId == null ? other$sId != null : !this$sId.equals(other$sId)) return false;
        final Object this$iDeviceType = this.getIDeviceType();
        final Object other$iDeviceType = other.getIDeviceType();
        // Integer type codes compare by value through equals, so 5 matches 5 even across distinct
        // boxed instances.
        if (this$iDeviceType == null ? other$iDeviceType != null : !this$iDeviceType.equals(other$iDeviceType))
            return false;
        final Object this$sAddComponents = this.getSAddComponents();
        final Object other$sAddComponents = other.getSAddComponents();
        if (this$sAddComponents == null ? other$sAddComponents != null : !this$sAddComponents.equals(other$sAddComponents))
            return false;
        final Object this$sEditComponents = this.getSEditComponents();
        final Object other$sEditComponents = other.getSEditComponents();
        if (this$sEditComponents == null ? other$sEditComponents != null : !this$sEditComponents.equals(other$sEditComponents))
            return false;
        final Object this$sOperation = this.getSOperation();
        final Object other$sOperation = other.getSOperation();
        if (this$sOperation == null ? other$sOperation != null : !this$sOperation.equals(other$sOperation))
            return false;
        final Object this$sSearchComponents = this.getSSearchComponents();
        final Object other$sSearchComponents = other.getSSearchComponents();
        if (this$sSearchComponents == null ? other$sSearchComponents != null : !this$sSearchComponents.equals(other$sSearchComponents))
            return false;
        final Object this$sDeviceTypeName = this.getSDeviceTypeName();
        final Object other$sDeviceTypeName = other.getSDeviceTypeName();
        // The type name counts toward equality, so two objects with the same id and type still
        // differ when only the name differs.
        if (this$sDeviceTypeName == null ? other$sDeviceTypeName != null : !this$sDeviceTypeName.equals(other$sDeviceTypeName))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof DeviceRemixOperationVo;
    }

    @Override
    public int hashCode() {
        // Each field multiplies the running value by 59 and adds its hash, or 43 when null. With
        // every field null, the first five steps give 102, 6061, 357642, 21100921 and 1244954382.
        // The sixth step overflows int and wraps to 437864549, and the last gives 64204658.
        final int PRIME = 59;
        int result = 1;
        final Object $sId = this.getSId();
        result = result * PRIME + ($sId == null ? 43 : $sId.hashCode());
        final Object $iDeviceType = this.getIDeviceType();
        result = result * PRIME + ($iDeviceType == null ? 43 : $iDeviceType.hashCode());
        final Object $sAddComponents = this.getSAddComponents();
        result = result * PRIME + ($sAddComponents == null ? 43 : $sAddComponents.hashCode());
        final Object $sEditComponents = this.getSEditComponents();
        result = result * PRIME + ($sEditComponents == null ? 43 : $sEditComponents.hashCode());
        final Object $sOperation = this.getSOperation();
        result = result * PRIME + ($sOperation == null ? 43 : $sOperation.hashCode());
        final Object $sSearchComponents = this.getSSearchComponents();
        result = result * PRIME + ($sSearchComponents == null ? 43 : $sSearchComponents.hashCode());
        final Object $sDeviceTypeName = this.getSDeviceTypeName();
        result = result * PRIME + ($sDeviceTypeName == null ? 43 : $sDeviceTypeName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The output lists the fields in declaration order, with each component string printed in
        // full and a null field shown as null.
        return "DeviceRemixOperationVo(sId=" + this.getSId() + ", iDeviceType=" + this.getIDeviceType() + ", sAddComponents=" + this.getSAddComponents() + ", sEditComponents=" + this.getSEditComponents() + ", sOperation=" + this.getSOperation() + ", sSearchComponents=" + this.getSSearchComponents() + ", sDeviceTypeName=" + this.getSDeviceTypeName() + ")";
    }
}
