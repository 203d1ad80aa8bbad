/*
 * Plain data holder with Lombok-generated accessors for an organization's type details and its
 * extended properties.
 */
package com.dranonix.pangu.framework.orgapi.vo;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * 组织类型信息
 *
 * @package com.dranonix.pangu.framework.orgapi.vo
 */
@Data
public class OrgTypeInfoVo {
    private String orgId;

    private Integer orgType;

    private String orgTypeName;

    private Integer count;

    private String sPageName;

    /**
     * Starts as an empty list, not null.
     */
    private List<OrgPropertyVo> orgPropertys = new ArrayList<>();
}
