package com.dranonix.easy7.attendance.coreapi.utils;

/**
 * Comparison kinds that AttExtendConditionUtil.buildCondition turns into query conditions.
 */
public enum AttExtendRulerType {
    /**
     * 相等
     */
    EQUAL,
    /**
     * 不等于
     */
    UNEQUAL,
    /**
     * Like
     */
    LIKE,
    /**
     * 是空
     */
    ISNULL,
    /**
     * 非空
     */
    NOTNULL,
    /**
     * in
     */
    IN,
    /**
     * 大于
     */
    GREATTHAN,
    /**
     * 大于等于
     */
    GREATEQUALTHAN,
    /**
     * 小于
     */
    LESSTHAN,
    /**
     * 小于等于
     */
    LESSEQUALTHAN;
}
