/*
 * Lists roles with their permissions by copying the query fields into a RoleListDto and sending it
 * to the IRoleController Feign client. The client's result is returned unchanged.
 */
package com.dranonix.pangu.framework.server.service.role.impl;

import com.dranonix.pangu.framework.authapi.service.IRoleController;
import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.sdk.api.vo.RoleAuthListDto;
import com.dranonix.pangu.framework.sdk.api.vo.RoleListDto;
import com.dranonix.pangu.framework.server.common.DictionaryConstant;
import com.dranonix.pangu.framework.server.service.role.RoleService;
import com.dranonix.pangu.framework.server.service.version.AbstractVersionAdapter;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.stereotype.Service;

/**
 * 与版本相关的service
 */
@Service
@TdClassLog
public class RoleService8_3_1_0Impl extends AbstractVersionAdapter implements RoleService {

    /**
     * 查询所有的角色权限 （版本自适应）
     *
     * @param param
     * @return
     */
    @Override
    public RestApiResultVo showAllRoles(RoleAuthListDto param) {
        // Role ID, current page, page size, role name and excluded role type IDs are copied one by
        // one. param must be non-null, or getRoleId throws NullPointerException.
        RoleListDto roleListDto = new RoleListDto();
        roleListDto.setRoleId(param.getRoleId());
        roleListDto.setCurrentPage(param.getCurrentPage());
        roleListDto.setPageSize(param.getPageSize());
        roleListDto.setRoleName(param.getRoleName());
        roleListDto.setExcludeRoleTypeIds(param.getExcludeRoleTypeIds());
        // sysFlg is not taken from the caller but fixed to DictionaryConstant.PROPERTY_BY_ID.
        roleListDto.setSysFlg(DictionaryConstant.PROPERTY_BY_ID);
        // The client is fetched from FeignService on each call instead of being injected as a
        // field.
        IRoleController service = FeignService.getService(IRoleController.class);
        return service.getRoleAuthList(roleListDto);
    }

}
