/*
 * Maps storage policy operations under /storagePolicy: issuing a new policy, querying config info
 * lists and updating config entries in bulk. Each handler forwards its JSON body straight to the
 * injected StoragePolicyService and returns that result. Each one is guarded by
 * TDRequiresAllPermissions and its own SdkApiLimit key. defaultContainer fills VersionConstant's
 * StoragePolicyService map from the version adapter context and returns it.
 */
package com.dranonix.pangu.framework.server.controller;

import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.sdk.api.vo.AddStoragePolicy;
import com.dranonix.pangu.framework.sdk.api.vo.QueryConfigInfosVo;
import com.dranonix.pangu.framework.sdk.api.vo.UpdateConfigInfoVo;
import com.dranonix.pangu.framework.server.common.VersionConstant;
import com.dranonix.pangu.framework.server.service.storagePolicy.StoragePolicyService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The class mapping has no leading slash, and Spring still resolves it as /storagePolicy.
 */
@RestController
@RequestMapping("storagePolicy")
public class StoragePolicyController extends BaseController<StoragePolicyService> {

    @Autowired
    private StoragePolicyService storagePolicyService;

    /**
     * 策略下发
     *
     * @param addStoragePolicy 策略下发对象
     * @return RestApiResultVo
     */
    @PostMapping("/addStoragePolicy")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addStoragePolicy", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo addStoragePolicy(@RequestBody AddStoragePolicy addStoragePolicy) {
        return storagePolicyService.addStoragePolicy(addStoragePolicy);
    }

    @PostMapping("/queryConfigInfosList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryConfigInfosList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryConfigInfosList(@RequestBody QueryConfigInfosVo queryAllStaffListVo) {
        // Receives a QueryConfigInfosVo body and passes it unchanged to queryConfigInfosList.
        return storagePolicyService.queryConfigInfosList(queryAllStaffListVo);
    }

    @PostMapping("/updateConfigInfo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "updateConfigInfo", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo updateConfigInfo(@RequestBody List<UpdateConfigInfoVo> updateConfigInfoVos) {
        // The body is a JSON array in which each element binds to one UpdateConfigInfoVo. The
        // whole list goes to the service in a single call, so an empty array reaches it as an
        // empty list.
        return storagePolicyService.updateConfigInfo(updateConfigInfoVos);
    }

    @Override
    protected Map<String, StoragePolicyService> defaultContainer() {
        VersionConstant.setStoragePolicyService(getVersionAdapterApplicationContext().getService(StoragePolicyService.class));
        return VersionConstant.getStoragePolicyService();
    }
}
