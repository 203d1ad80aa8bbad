/*
 * Serves the role authorization list at /role/queryRoleAuthList by forwarding the request body to
 * the injected RoleService, behind TDRequiresAllPermissions and an SdkApiLimit keyed
 * queryRoleAuthList. defaultContainer refreshes VersionConstant's RoleService map from the version
 * adapter context and returns it to the base class.
 */
package com.dranonix.pangu.framework.server.controller;

import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.sdk.api.vo.RoleAuthListDto;
import com.dranonix.pangu.framework.server.common.VersionConstant;
import com.dranonix.pangu.framework.server.service.role.RoleService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The type Role controller.
 *
 */
@RestController
@RequestMapping("/role")
public class RoleController extends BaseController<RoleService> {

    @Autowired
    private RoleService roleService;

    @PostMapping("/queryRoleAuthList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryRoleAuthList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getRoleAuthList(@RequestBody RoleAuthListDto param) {
        // The whole RoleAuthListDto goes to showAllRoles as received; no filtering or validation
        // happens in the controller.
        return roleService.showAllRoles(param);
    }

    @Override
    protected Map<String, RoleService> defaultContainer() {
        // Overwrites the shared VersionConstant entry on every call, then reads it back so the
        // caller gets the fresh map.
        VersionConstant.setRoleService(getVersionAdapterApplicationContext().getService(RoleService.class));
        return VersionConstant.getRoleService();
    }
}
