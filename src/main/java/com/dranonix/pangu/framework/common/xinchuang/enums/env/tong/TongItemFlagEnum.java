/*
 * Defines three item flag names, each constant holding a string equal to its own name, and maps a
 * flag string back to its constant by linear search.
 */
package com.dranonix.pangu.framework.common.xinchuang.enums.env.tong;

public enum TongItemFlagEnum {

    XIN_CHUANG_THS_FLAG("XIN_CHUANG_THS_FLAG"),
    XIN_CHUANG_RDS_FLAG("XIN_CHUANG_RDS_FLAG"),
    XIN_CHUANG_TWEB_FLAG("XIN_CHUANG_TWEB_FLAG"),
    ;

    TongItemFlagEnum(String itemFlag) {
        this.itemFlag = itemFlag;
    }

    private String itemFlag;

    public String getItemFlag() {
        return itemFlag;
    }

    public  static TongItemFlagEnum getEnumByItemFlag(String itemFlag){
        for(TongItemFlagEnum itemEnum:TongItemFlagEnum.values()){
            if(itemEnum.getItemFlag().equals(itemFlag)){
                return itemEnum;
            }
        }
        // No constant matched, including when the argument is null, because equals never matches
        // null, so callers must check for null.
        return null;
    }
}
