/*
 * Extends RoleAuthTypeVo with a list of role type ids to exclude, keeping every inherited field.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import com.dranonix.pangu.framework.authapi.vo.RoleAuthTypeVo;
import lombok.Data;

import java.util.List;

@Data
public class RoleListDto extends RoleAuthTypeVo{
    private List<Integer> excludeRoleTypeIds;

    public List<Integer> getExcludeRoleTypeIds() {
        return excludeRoleTypeIds;
    }

    /**
     * The list is stored by reference, not copied.
     */
    public void setExcludeRoleTypeIds(List<Integer> excludeRoleTypeIds) {
        this.excludeRoleTypeIds = excludeRoleTypeIds;
    }
}
