package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * 组织ID
 */
@Data
public class OrgId {
    /**
     * 组织ID
     */
    private String id;
}
