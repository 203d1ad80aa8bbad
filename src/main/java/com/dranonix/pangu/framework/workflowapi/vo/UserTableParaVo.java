/*
 * Holds one entry of the userTableParaVos list: a table name, filter string, field list and join
 * options, with accessors generated by Lombok's @Data.
 */
package com.dranonix.pangu.framework.workflowapi.vo;

import lombok.Data;

/**
 *
*    "userTableParaVos": [
*      {
*        "tableName":"table1tableName",
*        "whereString":"table1tableNameWhereString"
*      },
*      {
*        "tableName":"table2tableName",
*        "whereString":"table2tableNameWhereString"
*      }
*    ]
 *
 */
/*
 * 数据关联信息类型表
 * */
@Data
public class UserTableParaVo {

    private String tableName;

    private String whereString;

    private String fieldsStr;

    /**
     * The join flags are boxed Booleans, so an unset flag is null rather than false.
     */
    private Boolean leftJoin;

    private Boolean innerJoin;

    private Boolean rightJoin;

    private Boolean outJoin;

    private String joinStr;

    private String vision;
}
