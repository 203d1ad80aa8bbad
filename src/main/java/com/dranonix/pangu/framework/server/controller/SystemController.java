/*
 * Answers version and health checks under /system; unlike the other controllers here, neither
 * route carries TDRequiresAllPermissions or SdkApiLimit. version asks the base class for the
 * current SystemInfoService via getService. defaultContainer supplies that service map from the
 * version adapter context through VersionConstant.
 */
package com.dranonix.pangu.framework.server.controller;

import com.dranonix.pangu.framework.server.common.VersionConstant;
import com.dranonix.pangu.framework.server.service.SystemInfoService;
import com.dranonix.pangu.framework.server.service.dict.DictService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.Map;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The type System controller.
 *
 */
@RestController
@RequestMapping("/system")
public class SystemController extends BaseController<SystemInfoService> {

    /**
     * Version rest api result vo.
     *
     * @return  the rest api result vo
     */
    @GetMapping("/version")
    public RestApiResultVo version() {
        // There is no injected field in this class, so the service comes from the base class
        // lookup that defaultContainer feeds.
        return getService().currentVersion();
    }

    /**
     * 返回自身健康状态
     *
     * @return 200 Rest api result vo
     */
    @GetMapping("/health")
    public RestApiResultVo health() {
       // Returns success without calling any service, so a reply only shows that the web layer
       // itself is answering.
       return RestApiResultVo.success();
    }

    @Override
    protected Map<String, SystemInfoService> defaultContainer() {
        VersionConstant.setSystemInfoService(getVersionAdapterApplicationContext().getService(SystemInfoService.class));
        return VersionConstant.getSystemInfoService();
    }

    private DictService getDictService() {
        if (VersionConstant.getDictService() == null) {
            VersionConstant.setDictService(getVersionAdapterApplicationContext().getService(DictService.class));
        }
        return getService(VersionConstant.getDictService());
    }
}
