/*
 * Lombok @Data bean holding query parameters, with generated accessors, equals, hashCode and
 * toString.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class QueryAttGroupVo {
    private String sCaption;
    private Integer pageSize;
    private Integer pageNum;
    private Boolean isPage;
}
