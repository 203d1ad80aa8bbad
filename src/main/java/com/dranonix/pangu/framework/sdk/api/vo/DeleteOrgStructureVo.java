/*
 * Request body that lists the IDs of the areas to delete in one call.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

@Data
public class DeleteOrgStructureVo {

    // 区域ID列表
    private List<String> orgIds;
}
