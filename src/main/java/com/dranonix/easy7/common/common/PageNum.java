/*
 * Carries a page number and page size; the no-argument constructor keeps the defaults of 1 and 20,
 * and Lombok's @Data supplies accessors, equals and hashCode.
 */
package com.dranonix.easy7.common.common;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 分页对象.
 *
 */
@Data
public class PageNum {

    public PageNum(int currentPage, int pageSize) {
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }

    public PageNum() { }

    @ApiModelProperty(value = "当前页码,不传默认1", required = false)
    private int currentPage = 1;

    @ApiModelProperty(value = "分页大小，不传默认20", required = false)
    private int pageSize = 20;
}
