/*
 * Holds a port station's descriptive fields plus paging inputs, with accessors generated by Lombok
 * @Data.
 */
package com.dranonix.pangu.framework.orgapi.vo;

import lombok.Data;

@Data
public class PortStationVo {

    private String sId;

    private String sName;

    private String sStationType;

    private String sPosition;

    private String sCode;

    private String sDescription;

    /**
     * Boxed, so these stay null when unset, while needPage defaults to false.
     */
    private Integer pageSize;

    private Integer currentPage;

    /**
     * 是否需要分页
     */
    private boolean needPage;

}
