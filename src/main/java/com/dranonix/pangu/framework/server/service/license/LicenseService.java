/*
 * Declares the license operations the server exposes: checking modules, listing registration and
 * license data, submitting an empowerment code or a register file, and reading the hardware serial
 * number, each answered as a RestApiResultVo.
 */
package com.dranonix.pangu.framework.server.service.license;

import com.dranonix.pangu.framework.sdk.api.vo.RegisterCodeEmpowerVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.web.multipart.MultipartFile;

/**
 * @FileNameService: LicenseService
 */
public interface LicenseService {

    RestApiResultVo checkModule();

    RestApiResultVo listRegisterInfo();

    RestApiResultVo queryAllLicenseList();

    RestApiResultVo registerCodeEmpower(RegisterCodeEmpowerVo registerCodeEmpowerVo);

    RestApiResultVo uploadRegisterFile(MultipartFile file);

    RestApiResultVo hardwareSerialNumber();
}
