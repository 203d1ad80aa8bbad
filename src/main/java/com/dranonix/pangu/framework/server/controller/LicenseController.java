/*
 * Exposes one POST endpoint, /test/license, that checks permissions but has no rate limit and
 * returns the injected LicenseService's module check result.
 */
package com.dranonix.pangu.framework.server.controller;

import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.server.common.VersionConstant;
import com.dranonix.pangu.framework.server.service.license.LicenseService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/test")
public class LicenseController extends BaseController<LicenseService> {

    @Autowired
    private LicenseService licenseService;

    @PostMapping("/license")
    @TDRequiresAllPermissions
    public RestApiResultVo licenseTest() {

        return licenseService.checkModule();
    }

    /**
     * Loads the versioned LicenseService map into VersionConstant and returns it for
     * BaseController.getService(); the endpoint above uses the injected bean instead.
     */
    @Override
    protected Map<String, LicenseService> defaultContainer() {
        VersionConstant.setLicenseService(getVersionAdapterApplicationContext().getService(LicenseService.class));
        return VersionConstant.getLicenseService();
    }
}
