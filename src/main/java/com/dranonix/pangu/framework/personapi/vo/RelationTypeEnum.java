/*
 * Kinds of data that can be linked to a person, each carrying a fixed int code.
 */
package com.dranonix.pangu.framework.personapi.vo;

/**
 * <p>
 * 人员关联的数据类型
 * </p>
 */
public enum RelationTypeEnum {
    /**
     * Codes start at 1, so each differs from its zero-based ordinal().
     */
    VEHICLE(1), ACCESS_CARD(2), ACCESS_PERMISSION_GROUP(3);
    
    private final int code;
    
    private RelationTypeEnum(int code) {
        this.code = code;
    }
    
    public int getCode() {
        return code;
    }
}
