package com.dranonix.easy7.common.util;

/**
 * Each constant has its own case in BuildExtendConditionUtil.buildCondition.
 */
public enum ExtendRulerType {
    EQUAL, // 等于
    UNEQUAL, // 不等于
    LIKE, // 包含
    ISNULL, //为空
    NOTNULL, // 不为空
    IN, // in
    GREATTHAN, // 大于
    GREATEQUALTHAN, // 大于等于
    LESSTHAN, // 小于
    LESSEQUALTHAN // 小于等于
}
