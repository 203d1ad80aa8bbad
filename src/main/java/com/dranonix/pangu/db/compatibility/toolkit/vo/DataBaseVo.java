/*
 * Holds a database type and version pair. Lombok @Data adds accessors, equals, hashCode and
 * toString, and the only constructor needs both values.
 */
package com.dranonix.pangu.db.compatibility.toolkit.vo;

import lombok.Data;

@Data
public class DataBaseVo {
    
    private String dataBaseType;

    private String dataBaseVersion;

    public DataBaseVo(String dataBaseType, String dataBaseVersion) {
        this.dataBaseType = dataBaseType;
        this.dataBaseVersion = dataBaseVersion;
    }
}
