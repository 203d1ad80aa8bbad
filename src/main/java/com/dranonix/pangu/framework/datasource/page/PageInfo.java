package com.dranonix.pangu.framework.datasource.page;

import java.util.List;

import lombok.Data;

/**
 * 分页查询结果
 */
@Data
public class PageInfo<T> {

    /** 当前页 */
    private int pageNum;

    /** 每页条数 */
    private int pageSize;

    /** 总条数 */
    private int total;

    /** 当前页数据 */
    private List<T> resultlist;
}
