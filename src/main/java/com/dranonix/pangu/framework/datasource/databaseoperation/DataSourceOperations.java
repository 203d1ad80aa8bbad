package com.dranonix.pangu.framework.datasource.databaseoperation;

import com.dranonix.pangu.framework.datasource.DataBaseType;

import lombok.Data;

/**
 * 
 * <p>
 * Title: DataSourceOperations
 * </p>
 * <p>
 * Description: 当前sql操作类型及数据库类型
 * </p>
 */
@Data
public class DataSourceOperations {

    /** 操作类型 */
    private JdbcOperationType.Operation operation;

    /** 数据库类型 */
    private DataBaseType.DataBase databaseType;
}
