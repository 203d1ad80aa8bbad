/*
 * Implements the license operations by forwarding each call to a remote client and returning that
 * client's RestApiResultVo unchanged. Only checkModule builds its own request: it asks about seven
 * fixed modules, each tagged with the system type id from getSysId() in the version adapter base.
 * Uploaded register files go through the file-upload client, and every other call goes through the
 * license client, which is injected lazily.
 */
package com.dranonix.pangu.framework.server.service.license.impl;

import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.sdk.api.remote.FileUploadRemote;
import com.dranonix.pangu.framework.sdk.api.remote.fixed.LicenseRemote;
import com.dranonix.pangu.framework.sdk.api.vo.LicenseVo;
import com.dranonix.pangu.framework.sdk.api.vo.RegisterCodeEmpowerVo;
import com.dranonix.pangu.framework.server.service.license.LicenseService;
import com.dranonix.pangu.framework.server.service.version.AbstractVersionAdapter;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
@TdClassLog
public class LicenseService8_3_1_0Impl  extends AbstractVersionAdapter implements LicenseService {

    @Autowired
    @Lazy
    private LicenseRemote licenseRemote;

    @Autowired
    private FileUploadRemote fileUploadRemote;

    @Override
    public RestApiResultVo checkModule() {

        LicenseVo licenseCar = new LicenseVo();
        // getSysId() is called once per entry; all seven entries carry the same system type id and
        // differ only in their module id.
        licenseCar.setSystemTypeId(getSysId());
        licenseCar.setModuleId("1010020033"); //车辆管理
        LicenseVo licenseGen = new LicenseVo();
        licenseGen.setSystemTypeId(getSysId());
        licenseGen.setModuleId("1010020003"); //基础平台
        LicenseVo licensePer = new LicenseVo();
        licensePer.setSystemTypeId(getSysId());
        licensePer.setModuleId("1010020032"); //人员管理
        LicenseVo licenseOrg = new LicenseVo();
        licenseOrg.setSystemTypeId(getSysId());
        licenseOrg.setModuleId("1010020058"); //组织机构
        LicenseVo licenseDev = new LicenseVo();
        licenseDev.setSystemTypeId(getSysId());
        licenseDev.setModuleId("1010020001"); //设备管理
        LicenseVo licensePoints = new LicenseVo();
        licensePoints.setSystemTypeId(getSysId());
        licensePoints.setModuleId("1010020048"); //电子地图
        LicenseVo licenseZt = new LicenseVo();
        licenseZt.setSystemTypeId(getSysId());
        licenseZt.setModuleId("1010020103"); //撞头

        // The seven entries are sent together as a single list under the map key "checkInfoList",
        // in the order of the add calls below.
        Map<String, List<LicenseVo>> map = new HashMap<>();
        List<LicenseVo> list = new ArrayList<>();

        list.add(licenseCar);
        list.add(licenseGen);
        list.add(licensePer);
        list.add(licenseOrg);
        list.add(licenseDev);
        list.add(licensePoints);
        list.add(licenseZt);
        map.put("checkInfoList", list);
        // The remote check result is returned as it is, with no inspection or mapping here.
        return licenseRemote.checkModule(map);
    }

    @Override
    public RestApiResultVo listRegisterInfo() {
        return licenseRemote.listRegisterInfo();
    }

    @Override
    public RestApiResultVo queryAllLicenseList() {
        return licenseRemote.queryAllLicenseList();
    }

    @Override
    public RestApiResultVo registerCodeEmpower(RegisterCodeEmpowerVo registerCodeEmpowerVo) {
        return licenseRemote.registerCodeEmpower(registerCodeEmpowerVo);
    }

    /**
     * Unlike the other methods, the register file is handed to the file-upload client, not the
     * license client.
     */
    @Override
    public RestApiResultVo uploadRegisterFile(MultipartFile file) {
        return fileUploadRemote.uploadRegisterFile(file);
    }

    @Override
    public RestApiResultVo hardwareSerialNumber() {
        return licenseRemote.hardwareSerialNumber();
    }
}
