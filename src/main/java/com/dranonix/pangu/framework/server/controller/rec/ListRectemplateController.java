/*
 * Maps template operations typed by RecTemplateVo onto ListRectemplateService under the
 * /recTemplate prefix, returning each service RestApiResultVo unchanged. Single add, batch add,
 * update, single delete, list and batch delete all carry the same permission annotation and an
 * SdkApiLimit keyed by the handler name with permitsPerSecond = 1. Like the other controllers
 * here, it hands its service map to VersionConstant through defaultContainer.
 */
package com.dranonix.pangu.framework.server.controller.rec;

import com.dranonix.easy7.rec.rectemplateapi.vo.RecTemplateVo;
import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.server.common.VersionConstant;
import com.dranonix.pangu.framework.server.controller.BaseController;
import com.dranonix.pangu.framework.server.service.listRectemplate.ListRectemplateService;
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

@RestController
@RequestMapping(value = "/recTemplate")
public class ListRectemplateController extends BaseController<ListRectemplateService> {
	/**
	 * The endpoints delegate through this injected field, not through the map that
	 * defaultContainer builds.
	 */
	@Autowired
	private ListRectemplateService listRectemplateService;

    @PostMapping("/addTemplate")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addTemplate", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo addTemplate(@RequestBody RecTemplateVo recTemplateVo ) {
		return  listRectemplateService.addTemplate(recTemplateVo); 
	}

	/**
	 * Takes a JSON array of RecTemplateVo and passes the whole list in one call, whereas
	 * addTemplate takes a single object.
	 */
	@PostMapping("/addBatchRecTemplate")
	@TDRequiresAllPermissions
	@SdkApiLimit(key = "addBatchRecTemplate", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo addBatchRecTemplate(@RequestBody List<RecTemplateVo> recTemplateVo ) {
		return  listRectemplateService.addBatchRecTemplate(recTemplateVo);
	}

    @PostMapping("/updateRecTemplate")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "updateRecTemplate", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo updateRecTemplate(@RequestBody RecTemplateVo recTemplateVo ) {
		return  listRectemplateService.updateRecTemplate(recTemplateVo); 
	}
    
    /**
     * The query parameter is named templateId while the Java parameter is id. Callers must send
     * the annotation's name, e.g. /recTemplate/deleteRecTemplate?templateId=abc.
     */
    @GetMapping("/deleteRecTemplate")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteRecTemplate", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo deleteRecTemplate(@RequestParam("templateId") String id) {
		return listRectemplateService.deleteRecTemplate(id);
	}

    /**
     * Unlike the extract template list, this list query is mapped as GET and takes no input.
     */
    @GetMapping("/queryRectemplateList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryRectemplateList", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo queryRectemplateList() {
    	
		return listRectemplateService.queryRectemplateList();
	}
    
    /**
     * Spring binds templateIds from repeated parameters or a comma-separated value, so
     * ?templateIds=a,b gives a two-element list. The parameter is required.
     */
    @GetMapping("/deleteRecTemplateList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteRecTemplateList", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo deleteRecTemplateList(@RequestParam("templateIds") List<String> templateIds) {
		return listRectemplateService.deleteRecTemplateList(templateIds);
	}


	@Override
    protected Map<String, ListRectemplateService> defaultContainer()
    {
		// VersionConstant is set first and then read back, so the returned map is the copy stored
		// there for shared use.
		VersionConstant.setListRectemplateService(getVersionAdapterApplicationContext().getService(ListRectemplateService.class));
        return VersionConstant.getListRectemplateService();
    }
}
