package com.dranonix.easy7.common.vo;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Excel模板列
 */
@NoArgsConstructor
@Data
public class ExcelTemplateColumn {
    /**
     * 列id
     */
    private String columnId;
    /**
     * 列名
     */
    private String columnName;
    /**
     * 列名索引
     */
    private Integer index;
    /**
     * 列数据
     */
    private String columnData;
}
