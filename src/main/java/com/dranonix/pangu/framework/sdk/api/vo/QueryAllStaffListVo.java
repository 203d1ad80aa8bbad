package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * 查询系统中所有人员参数
 */
@Data
public class QueryAllStaffListVo {
    /*
    * Page           分页查询参数
         CurrentPage          当前页码
     2.	PageSize             页记录数
     3.	NeedPage             是否需要分页返回, true：需要，false：不需要
    * */
    private Integer currentPage;
    private Integer pageSize;
    /**
     * Boxed Boolean stays null when unset, and Lombok names its getter getNeedPage(), not
     * isNeedPage().
     */
    private Boolean needPage;
    /**
     * 4.	RecursiveQuery      是否递归查询
     5.	StructureID         结构ID
     * */
    private Boolean recursiveQuery;
    private String structureId;
}
