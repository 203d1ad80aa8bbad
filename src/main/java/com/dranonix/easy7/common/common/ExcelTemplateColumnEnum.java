/*
 * Maps Excel export columns to the field id string each constant carries, and finds a constant
 * from its id by scanning values() in declaration order.
 */
package com.dranonix.easy7.common.common;

/**
 * 过车报警导出 excel 列定义.
 *
 */
public enum ExcelTemplateColumnEnum {


    /**
     * 车牌号.
     */
    PLATE_NO("plateNo"),
    /**
     * 车牌颜色.
     */
    PLATE_COLOR_NAME("plateColorName"),
    /**
     * 卡口名称.
     */
    TOLLGATE_NAME("tollgateName"),
    /**
     * 过车时间.
     */
    PASSTIME("passTime"),
    /**
     * 车辆类型.
     */
    VEHICLE_CLASS_NAME("vehicleClassName"),
    /**
     * 车身颜色.
     */
    VEHICLE_COLOR_NAME("vehicleColorName"),
    /**
     * 车速.
     */
    SPEED("speed"),
    VEHICLEURL1("vehicleUrl1"),
    VEHICLEURL2("vehicleUrl2"),
    VEHICLEURL3("vehicleUrl3"),
    ILLEGALNAME("illegalName"),
    TASKNAME("taskName"),
    VEHICLEBRAND("vehicleBrandName"),
    DIRECTION("vehicleDirectionName"),
    PLATECLASS("plateClassName"),
    LANENAME("laneName"),
    PLATEIMAGE("plateImage"),
    MAINIMAGE("mainImage"),
    SUBIMAGE("subImage"),
    /**
     * Shares the id "vehicleBrandName" with VEHICLEBRAND, so getEnumByColumnId never returns this
     * constant; PLATE_CLASS_NAME is likewise hidden behind PLATECLASS.
     */
    VEHICLE_BRAND_NAME("vehicleBrandName"),
    PLATE_CLASS_NAME("plateClassName");

    /**
     * 字段Id.
     */
    private String columnId;

    ExcelTemplateColumnEnum(String columnId) {
        this.columnId = columnId;
    }

    public String getColumnId() {
        return this.columnId;
    }

    public static ExcelTemplateColumnEnum getEnumByColumnId(String columnId) {
        for (ExcelTemplateColumnEnum excelTemplateColumnEnum : ExcelTemplateColumnEnum.values()) {
            // Matching is exact and case-sensitive, and the first constant in declaration order
            // wins.
            if (excelTemplateColumnEnum.getColumnId().equals(columnId)) {
                return excelTemplateColumnEnum;
            }
        }
        // Reached when no id equals the argument, including a null argument, since equals(null) is
        // false; callers must handle a null result.
        return null;
    }
}
