/*
 * Provides organization create, update, delete and lookup endpoints under /OrgManager, each
 * handing its argument straight to OrgManagerProjectService and returning the service's
 * RestApiResultVo. Writes and list queries use POST with JSON bodies, while single-organization
 * lookups and deletions use GET with an orgId query parameter. Several paths differ from the Java
 * method they reach, such as queryOrgList to findOrgList and queryOrgInfo to findOrgById. Each
 * endpoint has TDRequiresAllPermissions and an SdkApiLimit keyed by its path, at 1.0 permits per
 * second with a 1000 timeout. defaultContainer publishes the versioned service map through
 * VersionConstant.
 */
package com.dranonix.pangu.framework.server.controller.org;

import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.orgapi.vo.OrgInfoVo;
import com.dranonix.pangu.framework.orgapi.vo.OrgQueryVo;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.sdk.api.vo.OrgFindAllVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryTreeVo;
import com.dranonix.pangu.framework.server.common.VersionConstant;
import com.dranonix.pangu.framework.server.controller.BaseController;
import com.dranonix.pangu.framework.server.service.org.OrgManagerProjectService;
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
 * @ClassName OrgManagerProjectController
 * 
 */
@RestController
@RequestMapping("/OrgManager")
public class OrgManagerProjectController extends BaseController<OrgManagerProjectService> {
    @Autowired
    private OrgManagerProjectService orgManagerProjectService;

    /**
     * addOrg and updateOrg bind the same OrgInfoVo body type, so telling a create from an update
     * is left to the two service methods.
     */
    @PostMapping("/addOrg")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addOrg", permitsPerSecond = 1.0d, timeout = 1000L)
    public RestApiResultVo addOrg(@RequestBody OrgInfoVo orgInfoVo) {
        return orgManagerProjectService.addOrg(orgInfoVo);
    }

    @PostMapping("/updateOrg")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "updateOrg", permitsPerSecond = 1.0d, timeout = 1000L)
    public RestApiResultVo updateOrg(@RequestBody OrgInfoVo orgInfoVo) {
        return orgManagerProjectService.updateOrg(orgInfoVo);
    }

    /**
     * The body is a JSON array bound as List<Object>, so ids arrive as whatever JSON types the
     * client sent; for example, [12, "a7"] yields an Integer and a String.
     */
    @PostMapping("/deleteOrg")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteOrg", permitsPerSecond = 1.0d, timeout = 1000L)
    public RestApiResultVo deleteOrg(@RequestBody List<Object> orgIds) {
        return orgManagerProjectService.deleteOrg(orgIds);
    }

    @PostMapping("/queryOrgList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryOrgList", permitsPerSecond = 1.0d, timeout = 1000L)
    public RestApiResultVo findOrgList(@RequestBody OrgQueryVo qrgQueryVo) {
        return orgManagerProjectService.findOrgList(qrgQueryVo);
    }

    /**
     * orgId is a required query parameter bound as a String and passed on with no format check
     * here.
     */
    @GetMapping("/queryOrgInfo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryOrgInfo", permitsPerSecond = 1.0d, timeout = 1000L)
    public RestApiResultVo findOrgInfo(@RequestParam("orgId") String orgId) {
        return orgManagerProjectService.findOrgById(orgId);
    }

    @PostMapping("/queryOrgManagerList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryOrgManagerList", permitsPerSecond = 1.0d, timeout = 1000L)
    public RestApiResultVo findOrgManagerList(@RequestBody OrgFindAllVo orgFindAllVo) {
        return orgManagerProjectService.findOrgManagerList(orgFindAllVo);
    }

    /**
     * Deletes one organization through a GET with a required orgId parameter; Spring rejects a
     * request without it before the service is called.
     */
    @GetMapping("/deleteOrgById")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteOrgById", permitsPerSecond = 1.0d, timeout = 1000L)
    public RestApiResultVo deleteOrgById(@RequestParam("orgId") String orgId) {
        return orgManagerProjectService.deleteOrgById(orgId);
    }

    @GetMapping("/queryOrgTypeList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryOrgTypeList", permitsPerSecond = 1.0d, timeout = 1000L)
    public RestApiResultVo queryOrgTypeList() {
        return orgManagerProjectService.queryOrgTypeList();
    }

    @PostMapping("/queryTreeList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryTreeList", permitsPerSecond = 1.0d, timeout = 1000L)
    public RestApiResultVo queryTreeList(@RequestBody QueryTreeVo queryTargetVo) {
        return orgManagerProjectService.queryTreeList(queryTargetVo);
    }

	@Override
	protected Map<String, OrgManagerProjectService> defaultContainer() {
		// Looks up the service map by type, stores it in the shared VersionConstant slot and
		// returns the value read back from it.
		VersionConstant.setOrgManagerProjectService(getVersionAdapterApplicationContext().getService(OrgManagerProjectService.class));
		return VersionConstant.getOrgManagerProjectService();
	}
}
