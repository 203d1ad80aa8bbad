/*
 * Maps license-server requests under licenseserver to LicenseService, one service method per
 * endpoint, and returns the service's RestApiResultVo as is. The three GET endpoints take no
 * input. registerCodeEmpower takes a JSON body, and uploadRegisterFile takes a multipart file
 * part. Each endpoint has TDRequiresAllPermissions and an SdkApiLimit keyed by its own path name,
 * at 1.0 permits per second with a 1000 timeout. defaultContainer publishes the versioned
 * LicenseService map through VersionConstant.
 */
package com.dranonix.pangu.framework.server.controller.license;

import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.sdk.api.vo.RegisterCodeEmpowerVo;
import com.dranonix.pangu.framework.server.common.VersionConstant;
import com.dranonix.pangu.framework.server.controller.BaseController;
import com.dranonix.pangu.framework.server.service.license.LicenseService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * 
 * @ClassName LicenseserverController
 * 
 */
@RestController
@RequestMapping("licenseserver")
public class LicenseserverController extends BaseController<LicenseService> {
    @Autowired
    private LicenseService licenseService;

    /**
     * Takes no parameters and reads no token header, so the whole result comes from the service.
     */
    @GetMapping("/hardwareSerialNumber")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "hardwareSerialNumber", permitsPerSecond = 1.0d, timeout = 1000L)
    public RestApiResultVo hardwareSerialNumber() {
        return licenseService.hardwareSerialNumber();
    }

    @GetMapping("/listRegisterInfo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "listRegisterInfo", permitsPerSecond = 1.0d, timeout = 1000L)
    public RestApiResultVo listRegisterInfo() {
        return licenseService.listRegisterInfo();
    }

    @GetMapping("/queryAllLicenseList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryAllLicenseList", permitsPerSecond = 1.0d, timeout = 1000L)
    public RestApiResultVo queryAllLicenseList() {
        return licenseService.queryAllLicenseList();
    }

    /**
     * The RegisterCodeEmpowerVo body is bound from JSON and handed over without any check in this
     * layer.
     */
    @PostMapping("/registerCodeEmpower")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "registerCodeEmpower", permitsPerSecond = 1.0d, timeout = 1000L)
    public RestApiResultVo registerCodeEmpower(@RequestBody RegisterCodeEmpowerVo registerCodeEmpowerVo) {
        return licenseService.registerCodeEmpower(registerCodeEmpowerVo);
    }

    /**
     * Binds the multipart part named file through RequestPart, so the client must send the upload
     * under that part name; the Java parameter name plays no part in binding.
     */
    @PostMapping("uploadRegisterFile")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "uploadRegisterFile", permitsPerSecond = 1.0d, timeout = 1000L)
    public RestApiResultVo uploadRegisterFile(@RequestPart("file") MultipartFile uploadRegisterFile) {
        return licenseService.uploadRegisterFile(uploadRegisterFile);
    }

	@Override
	protected Map<String, LicenseService> defaultContainer() {
		// Stores the service map found by type in the shared VersionConstant holder, then returns
		// the value read back from it.
		VersionConstant.setLicenseService(getVersionAdapterApplicationContext().getService(LicenseService.class));
		return VersionConstant.getLicenseService();
	}
}
