/*
 * Exposes extract template and extract strategy operations over HTTP under the /extract prefix.
 * Each handler turns one JSON body or query parameter into a single call on the injected
 * ExtractService and returns that service's RestApiResultVo as is. Every handler carries the same
 * permission annotation and an SdkApiLimit keyed by its own name with permitsPerSecond = 1 and
 * timeout = 1000, so each endpoint has its own limiter key. The controller itself does no
 * validation or mapping. defaultContainer is the one method with a side effect beyond delegation:
 * it publishes the service map into VersionConstant.
 */
package com.dranonix.pangu.framework.server.controller.rec;

import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.sdk.api.vo.ExtractTempalteVo;
import com.dranonix.pangu.framework.sdk.api.vo.ExtractVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryExtraStrategyInfoVo;
import com.dranonix.pangu.framework.server.common.VersionConstant;
import com.dranonix.pangu.framework.server.controller.BaseController;
import com.dranonix.pangu.framework.server.service.extract.ExtractService;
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
 * 抽帧控制类
 *
 */
@RestController
@RequestMapping(value = "/extract")
public class ExtractController extends BaseController<ExtractService>{
	/**
	 * The handlers call this injected instance directly, not the map that defaultContainer
	 * returns.
	 */
	@Autowired
	private ExtractService extractService;

    /**
     * 新增抽帧模板
     * @param extractTempalteVo ExtractTempalteVo
     * @return RestApiResultVo
     */
    @PostMapping("/addExtractTempalte")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addExtractTempalte", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo addExtractTempalte(@RequestBody ExtractTempalteVo extractTempalteVo ) {
		// The whole JSON body binds to one ExtractTempalteVo. For example, a POST to
		// /extract/addExtractTempalte lands here, and the result object the service builds goes
		// back to the caller without change.
		return  extractService.addExtractTempalte(extractTempalteVo); 
	}
    
    /**
     * 修改抽帧模板
     * @param extractTempalteVo ExtractTempalteVo
     * @return RestApiResultVo
     */
    @PostMapping("/updateExtractTempalte")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "updateExtractTempalte", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo updateExtractTempalte(@RequestBody ExtractTempalteVo extractTempalteVo ) {
		return  extractService.updateExtractTempalte(extractTempalteVo); 
	}
    
    /**
     * 抽帧模板列表查询
     * @return RestApiResultVo
     */
    @PostMapping("/queryExtractTempalteList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryExtractTempalteList", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo queryExtractTempalteList() {
    	
		// This is mapped as POST but declares no @RequestBody, so any payload sent with it is not
		// bound.
		return  extractService.queryExtractTempalteList(); 
	}
    
    /**
     * 删除抽帧模板
     * @param templateId String
     * @return RestApiResultVo
     */
    @GetMapping("/deleteExtractTempalteById")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteExtractTempalteById", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo deleteExtractTempalteById(@RequestParam("templateId") String templateId ) {
		// templateId is a required query parameter, e.g. GET
		// /extract/deleteExtractTempalteById?templateId=abc. Without it, Spring rejects the
		// request before this method runs.
		return  extractService.deleteExtractTempalteById(templateId); 
	}
    
    /**
     * 新增抽帧策略
     * @param extractVos List<ExtractVo>
     * @return RestApiResultVo
     */
    @PostMapping("/addExtraStrategyInfo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addExtraStrategyInfo", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo addExtraStrategyInfo(@RequestBody List<ExtractVo> extractVos ) {
		// The body must be a JSON array. Each element binds to one ExtractVo and the whole list
		// goes to the service in one call, so an empty array arrives as an empty list.
		return  extractService.addExtraStrategyInfo(extractVos); 
	}
    
    /**
     * 删除抽帧策略
     * @param extractVos List<ExtractVo>
     * @return RestApiResultVo
     */
    @PostMapping("/deleteExtraStrategyInfo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteExtraStrategyInfo", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo deleteExtraStrategyInfo(@RequestBody List<ExtractVo> extractVos ) {
		return  extractService.deleteExtraStrategyInfo(extractVos); 
	}
    /**
     * The filter object comes from the JSON body, so this lookup is a POST. The bound object's
     * toString is printed to standard output before the service call.
     */
    @PostMapping("/queryExtraStrategyInfoList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryExtraStrategyInfoList", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo queryExtraStrategyInfoList(@RequestBody QueryExtraStrategyInfoVo queryExtraStrategyInfoVo ) {
	    System.out.println(queryExtraStrategyInfoVo);
		return  extractService.queryExtraStrategyInfoList(queryExtraStrategyInfoVo); 
	}
	@Override
    protected Map<String, ExtractService> defaultContainer()
    {
        // The map is fetched from the version adapter context and stored through VersionConstant's
        // static setter. The return value is then read back from VersionConstant, so the setter
        // must run first, and the caller receives the shared copy that VersionConstant holds.
        VersionConstant.setExtractService(getVersionAdapterApplicationContext().getService(ExtractService.class));
        return VersionConstant.getExtractService();
    }

}
