/*
 * Maps a source data type name to the DM type that replaces it; the only entry, SIGNED, maps to
 * NUMERIC(38,0).
 */
package com.dranonix.pangu.db.compatibility.toolkit.normalizer.DM.v8.enums;

/**
 * 数据类型转换
 */
public enum DataTypeEnum {

    SIGNED("SIGNED","NUMERIC(38,0)");

    private String mysqlDataType;

    private String dmDataType;

    DataTypeEnum(String mysqlDataType, String dmDataType) {
        this.mysqlDataType = mysqlDataType;
        this.dmDataType = dmDataType;
    }

    public String getMysqlDataType() {
        return mysqlDataType;
    }

    public String getDmDataType() {
        return dmDataType;
    }

    /**
     * Scans the entries with case-sensitive equals: "SIGNED" returns SIGNED, while "signed", an
     * unknown name or null returns null.
     */
    public static DataTypeEnum getTypeByCode(String mysqlDataType) {
        if(mysqlDataType == null) {
            return null;
        }
        for (DataTypeEnum enums : DataTypeEnum.values()) {
            if(enums.getMysqlDataType().equals(mysqlDataType)) {
                return enums;
            }
        }
        return null;
    }
}
