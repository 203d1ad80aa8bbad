/*
 * Serves organization-structure endpoints under /OrgStructure, delegating every call to
 * OrgStructureService and returning its RestApiResultVo without change. Create, update, list and
 * tree queries take JSON bodies. Single lookups and single deletes use GET with a required orgId
 * parameter, and the station, structure-data and leader lists take no input. Each endpoint has
 * TDRequiresAllPermissions and an SdkApiLimit with its own key, 1.0 permits per second and a 1000
 * timeout. defaultContainer fetches the versioned service map and keeps it in VersionConstant.
 */
package com.dranonix.pangu.framework.server.controller.org;

import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.orgapi.vo.OrgQueryVo;
import com.dranonix.pangu.framework.orgapi.vo.OrgStructureVo;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.server.common.VersionConstant;
import com.dranonix.pangu.framework.server.controller.BaseController;
import com.dranonix.pangu.framework.server.service.org.OrgStructureService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 
 * @ClassName OrgStructureController
 * 
 */
@RestController
@RequestMapping("/OrgStructure")
public class OrgStructureController extends BaseController<OrgStructureService> {
    @Autowired
    private OrgStructureService orgStructureService;

    @PostMapping("/addOrgStructure")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addOrgStructure", permitsPerSecond = 1.0d, timeout = 1000L)
    public RestApiResultVo addOrgStructure(@RequestBody OrgStructureVo orgStructureVo) {
        return orgStructureService.addOrgStructure(orgStructureVo);
    }

    /**
     * The list and tree endpoints both take an OrgQueryVo body, and the service decides which of
     * its fields each one uses.
     */
    @PostMapping("/queryOrgStructureList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryOrgStructureList", permitsPerSecond = 1.0d, timeout = 1000L)
    public RestApiResultVo queryOrgStructureList(@RequestBody OrgQueryVo orgQueryVo) {
        return orgStructureService.queryOrgStructureList(orgQueryVo);
    }

    /**
     * orgId is a required query parameter passed on as a String with no check in this layer.
     */
    @GetMapping("/queryOrgStructureInfo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryOrgStructureInfo", permitsPerSecond = 1.0d, timeout = 1000L)
    public RestApiResultVo queryOrgStructureInfo(@RequestParam("orgId") String orgId) {
        return orgStructureService.queryOrgStructureInfo(orgId);
    }

    /**
     * The path queryOrgStructureTreeList reaches the method findOrgStructureTree.
     */
    @PostMapping("/queryOrgStructureTreeList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryOrgStructureTreeList", permitsPerSecond = 1.0d, timeout = 1000L)
    public RestApiResultVo findOrgStructureTree(@RequestBody OrgQueryVo queryVo) {
        return orgStructureService.findOrgStructureTree(queryVo);
    }

    /**
     * Bulk delete binds the JSON array to List<String>, so ids reach the service as strings, for
     * example ["10","11"]; the single-id variant below takes orgId as a query parameter instead.
     */
    @PostMapping("/deleteOrgStructure")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteOrgStructure", permitsPerSecond = 1.0d, timeout = 1000L)
    public RestApiResultVo deleteOrgStructure(@RequestBody List<String> orgIds) {
        return orgStructureService.deleteOrgStructure(orgIds);
    }

    @GetMapping("/deleteOrgStructureById")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteOrgStructureById", permitsPerSecond = 1.0d, timeout = 1000L)
    public RestApiResultVo deleteOrgStructureById(@RequestParam("orgId") String orgId) {
        return orgStructureService.deleteOrgStructureById(orgId);
    }

    /**
     * Update binds the same OrgStructureVo body type as addOrgStructure, and the service decides
     * how the two differ.
     */
    @PostMapping("/updateOrgStructure")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "updateOrgStructure", permitsPerSecond = 1.0d, timeout = 1000L)
    public RestApiResultVo updateOrgStructure(@RequestBody OrgStructureVo orgStructureVo) {
        return orgStructureService.updateOrgStructure(orgStructureVo);
    }

    @GetMapping("/queryStationList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryStationList", permitsPerSecond = 1.0d, timeout = 1000L)
    public RestApiResultVo queryStationList() {
        return orgStructureService.queryStationList();
    }

    @GetMapping("/queryStructureDataList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryStructureDataList", permitsPerSecond = 1.0d, timeout = 1000L)
    public RestApiResultVo queryStructureDataList() {
        return orgStructureService.queryStructureDataList();
    }

    /**
     * Mapped to POST although it takes no body or parameters, unlike the station and
     * structure-data lists above, which are mapped to GET.
     */
    @PostMapping("/queryLeaderDataList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryLeaderDataList", permitsPerSecond = 1.0d, timeout = 1000L)
    public RestApiResultVo queryLeaderDataList() {
        return orgStructureService.queryLeaderDataList();
    }

	@Override
	protected Map<String, OrgStructureService> defaultContainer() {
		// Replaces the shared VersionConstant entry with the map fetched by type, then returns the
		// value read back from it.
		VersionConstant.setOrgStructureService(getVersionAdapterApplicationContext().getService(OrgStructureService.class));
		return VersionConstant.getOrgStructureService();
	}
}
