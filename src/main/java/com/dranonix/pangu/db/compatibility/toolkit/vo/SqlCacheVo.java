/*
 * Records one SQL text before and after conversion, together with the target database type and
 * version. Lombok @Data supplies accessors, equals, hashCode and toString over every field,
 * including the changed flag.
 */
package com.dranonix.pangu.db.compatibility.toolkit.vo;

import lombok.Data;

@Data
public class SqlCacheVo {

    private String originalSql;

    private String convertedSql;

    /**
     * Starts false under both constructors, so only a setter call marks the entry as changed.
     */
    private boolean changed = false;

    private String dataBaseType;

    private String dataBaseVersion;

    public SqlCacheVo(String originalSql, String convertedSql, String dataBaseType, String dataBaseVersion) {
        this.originalSql = originalSql;
        this.convertedSql = convertedSql;
        this.dataBaseType = dataBaseType;
        this.dataBaseVersion = dataBaseVersion;
    }

    /**
     * Leaves convertedSql null until the generated setter assigns it.
     */
    public SqlCacheVo(String originalSql, String dataBaseType, String dataBaseVersion) {
        this.originalSql = originalSql;
        this.dataBaseType = dataBaseType;
        this.dataBaseVersion = dataBaseVersion;
    }
}
