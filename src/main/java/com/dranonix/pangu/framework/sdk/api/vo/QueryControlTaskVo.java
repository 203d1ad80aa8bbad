/*
 * Lombok @Data bean holding query parameters for control tasks, including list-valued fields;
 * every field is a reference type and can be null.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

@Data
public class QueryControlTaskVo {

    private String crossCaption;
    private String libCaption;
    private List<String> faceCrossCodeS;
    private List<String> faceLibrarySIdS;
    private String controlType;
    private String controlStatus;
    private Integer pageNum;
    private Integer pageSize;
    /**
     * This is a boxed Boolean, so Lombok names its getter getNeedPage, not isNeedPage.
     */
    private Boolean needPage;
}
