/*
 * Supplies the single key string "xin_chuang_flag_key" through getFlagKey; its description is
 * stored but nothing here reads it.
 */
package com.dranonix.pangu.framework.common.xinchuang.enums.memory;

public enum XinChuangFlagKeyEnum {

    XIN_CHUANG_FLAG_KEY("xin_chuang_flag_key","xinchuang key in the cache"),
    ;

    XinChuangFlagKeyEnum(String flagKey, String flagKeyDesc) {
        this.flagKey = flagKey;
        this.flagKeyDesc = flagKeyDesc;
    }

    private String flagKey;

   private String flagKeyDesc;

    public String getFlagKey() {
        return flagKey;
    }
}
