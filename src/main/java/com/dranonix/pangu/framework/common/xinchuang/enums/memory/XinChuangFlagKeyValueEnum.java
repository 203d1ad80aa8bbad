/*
 * Lists two marker values as strings, "0" for NOT_XIN_CHUANG and "1" for XIN_CHUANG, read through
 * getValue; descriptions have no getter.
 */
package com.dranonix.pangu.framework.common.xinchuang.enums.memory;

public enum XinChuangFlagKeyValueEnum {

    NOT_XIN_CHUANG("0","mark not xin chuang"),
    XIN_CHUANG("1","mark xin chuang"),
    ;

    XinChuangFlagKeyValueEnum(String value, String valueDesc) {
        this.value = value;
        this.valueDesc = valueDesc;
    }

    private String value;

    private String valueDesc;

    public String getValue() {
        return value;
    }
}
