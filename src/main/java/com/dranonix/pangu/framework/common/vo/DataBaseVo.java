package com.dranonix.pangu.framework.common.vo;

/**
 * Database type and version (query of the platform's database info); the same data as the SQL
 * toolkit's DataBaseVo.
 */
public class DataBaseVo extends com.dranonix.pangu.db.compatibility.toolkit.vo.DataBaseVo {

    public DataBaseVo(String dataBaseType, String dataBaseVersion) {
        super(dataBaseType, dataBaseVersion);
    }
}
