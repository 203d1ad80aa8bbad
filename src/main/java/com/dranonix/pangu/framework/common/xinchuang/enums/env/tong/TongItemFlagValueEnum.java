/*
 * Defines one flag value, the string "1", read through getFlagValue; its description is stored but
 * has no getter.
 */
package com.dranonix.pangu.framework.common.xinchuang.enums.env.tong;

public enum TongItemFlagValueEnum {

    XIN_CHUANG_VALUE("1","convert tong"),
    ;

    TongItemFlagValueEnum(String flagValue, String flagValueDesc) {
        this.flagValue = flagValue;
        this.flagValueDesc = flagValueDesc;
    }

    private String flagValue;

    private String flagValueDesc;

    public String getFlagValue() {
        return flagValue;
    }
}
