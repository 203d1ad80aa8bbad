/*
 * Subclasses build a PO from themselves and fill themselves from one.
 */
package com.dranonix.easy7.car.vo.base;

public abstract class BaseVo<PO> {

    /**
     * 将VO转成PO
     */
    public abstract PO convertToPO();

    /**
     * 将PO转成VO
     */
    public abstract void convertToVO(PO po);
}
