package com.dranonix.pangu.framework.alarmapi.vo;

/**
 * 扩展字段查询规则
 */
public enum ExtendRulerType {
    /**
     * Declaration order fixes ordinal(); reordering constants changes any stored ordinals.
     */
    EQUAL,   //等于
    UNEQUAL, //不等于
    LIKE, //模糊查询
    ISNULL,//字段为空
    NOTNULL, //字段不为空
    IN,//字段包含
    GREATTHAN, //大于
    GREATEQUALTHAN,//大于等于
    LESSTHAN, //小于
    LESSEQUALTHAN; //小于等于
}
