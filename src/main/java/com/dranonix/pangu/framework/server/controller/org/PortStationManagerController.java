/*
 * Exposes HTTP endpoints under /PortStationManager. They look up dictionary values by a tag and
 * add, update, list and delete port-station records. Every handler passes its request data
 * unchanged to the injected PortStationManagerService and returns that service's RestApiResultVo
 * as is. Each handler carries TDRequiresAllPermissions and an SdkApiLimit with its own key, all
 * set to permitsPerSecond 1 and timeout 1000. defaultContainer separately publishes a service map
 * through VersionConstant.
 */
package com.dranonix.pangu.framework.server.controller.org;

import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.sdk.api.vo.AddPortStationVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryPortStationVo;
import com.dranonix.pangu.framework.server.common.VersionConstant;
import com.dranonix.pangu.framework.server.controller.BaseController;
import com.dranonix.pangu.framework.server.service.org.PortStationManagerService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 卡口和哨位信息管理
 * 控制器
 */
@RestController
@RequestMapping("/PortStationManager")
public class PortStationManagerController extends BaseController<PortStationManagerService> {
    /**
     * The handlers below call this injected instance directly and never read the map that
     * defaultContainer builds.
     */
    @Autowired
    private PortStationManagerService portStationManagerService;


    /**
     * 根据人员标签sTag获取人员指位信息
     * @param sTag 人员标签
     */
    @GetMapping("/getDictValuesByTag/{sTag}")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getDictValuesByTag_zhiwei", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryDictValuesByTagList(@PathVariable("sTag") String sTag) {
        // sTag is taken from the single path segment after the mapping and passed on without
        // checks; the SdkApiLimit key here differs from the path name.
        return portStationManagerService.queryDictValuesByTagList(sTag);
    }

    @PostMapping("/addPortStation")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addPortStation", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo addPortStation(@RequestBody AddPortStationVo addPortStationVo) {
        // Add and update share AddPortStationVo as their body, and the controller does not tell
        // them apart; only the service method that is called differs.
        return portStationManagerService.addPortStation(addPortStationVo);
    }

    @PostMapping("/updatePortStation")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "updatePortStation", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo updatePortStation(@RequestBody AddPortStationVo addPortStationVo) {
        return portStationManagerService.updatePortStation(addPortStationVo);
    }

    @PostMapping("/queryPortStationList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryPortStationList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryPortStationList(@RequestBody QueryPortStationVo queryPortStationVo) {
        // The query criteria arrive as a POST JSON body rather than as URL parameters.
        return portStationManagerService.queryPortStationList(queryPortStationVo);
    }

    @PostMapping("/deletePortStation")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deletePortStation", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo deletePortStation(@RequestBody List<String> ids) {
        // Bulk delete takes a JSON array of id strings. Nothing here checks its size, so an empty
        // array still reaches the service.
        return portStationManagerService.deletePortStation(ids);
    }

    @GetMapping("/deletePortStationById")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deletePortStationById", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo deletePortStationById(@RequestParam("id") String id) {
        // Single delete is a GET with an id query parameter, which @RequestParam makes required,
        // so Spring rejects a request without id before this method runs.
        return portStationManagerService.deletePortStationById(id);
    }


    @Override
    protected Map<String, PortStationManagerService> defaultContainer() {
        // Fetches the PortStationManagerService map from the version adapter context and stores it
        // in VersionConstant's shared slot, which each call overwrites.
        VersionConstant.setPortStationManagerService(getVersionAdapterApplicationContext().getService(PortStationManagerService.class));
        // Returns what is read back from VersionConstant rather than the local lookup result, so
        // the caller gets whatever that shared slot holds at this moment.
        return VersionConstant.getPortStationManagerService();
    }
}
