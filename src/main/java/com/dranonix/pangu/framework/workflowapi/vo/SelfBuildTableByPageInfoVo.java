package com.dranonix.pangu.framework.workflowapi.vo;

import lombok.Data;

/**
 * @description 自建表信息查询 VO
 */
@Data
public class SelfBuildTableByPageInfoVo {

    /**
     * 表名称
     */
    private String tableName;

    /**
     * 查询字符串
     */
    private String paramString;

    /**
     * 页码
     */
    private int pageNum;

    /**
     * 每页条数
     */
    private int pageSize;

    /**
     * 视图
     */
    private String vision;
}
