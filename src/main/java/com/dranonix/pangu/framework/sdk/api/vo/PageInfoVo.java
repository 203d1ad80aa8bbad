package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * 分页查询参数基类
 */
@Data
public class PageInfoVo {
    /**
     * 页码
     */
    private Integer pageNum;
    /**
     * 每页条数
     */
    private Integer pageSize;
    /**
     * 是否分页. Boxed, so Lombok generates getIsPage and setIsPage; unset means no paging.
     */
    private Boolean isPage = false;
}
