/*
 * Declares the role-permission listing operation, which takes a RoleAuthListDto query and returns
 * a RestApiResultVo.
 */
package com.dranonix.pangu.framework.server.service.role;

import com.dranonix.pangu.framework.sdk.api.vo.RoleAuthListDto;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

public interface RoleService {

    /**
     * 查询所有的角色权限 （版本自适应）
     *
     * @param param
     * @return
     */
    RestApiResultVo showAllRoles(RoleAuthListDto param);

}
