/*
 * Handles manual pass-back tasks under /recManualPassBack: creating a task, querying a list and
 * deleting one by id. Each handler binds its input, makes one call on RecManualPassBackService and
 * returns the RestApiResultVo unchanged. Every endpoint has the permission annotation and its own
 * SdkApiLimit key.
 */
package com.dranonix.pangu.framework.server.controller.rec;

import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.sdk.api.vo.AddPassBackTaskVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryDeviceOrgTreeVo;
import com.dranonix.pangu.framework.server.common.VersionConstant;
import com.dranonix.pangu.framework.server.controller.BaseController;
import com.dranonix.pangu.framework.server.service.recManualPassBack.RecManualPassBackService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 手动回传控制器
 */
@RestController
@RequestMapping(value = "/recManualPassBack")
public class RecManualPassBackController extends BaseController<RecManualPassBackService>{
	@Autowired
	private RecManualPassBackService recManualPassBackService;

    /**
     * Binds a single AddPassBackTaskVo from the JSON body.
     */
    @PostMapping("/addPassBackTask")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addPassBackTask", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo addPassBackTask(@RequestBody AddPassBackTaskVo addPassBackTaskVos) {
		return  recManualPassBackService.addPassBackTask(addPassBackTaskVos);
	}
    
    
    /**
     * Clients call /recManualPassBack/queryPassBackTaskList, but the body binds to
     * QueryDeviceOrgTreeVo and goes to queryDeviceOrgTreeList. The bound object is printed to
     * standard output first.
     */
    @PostMapping("/queryPassBackTaskList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryPassBackTaskList", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo queryDeviceOrgTreeList(@RequestBody QueryDeviceOrgTreeVo queryDeviceOrgTreeVo) {
	    System.out.println(queryDeviceOrgTreeVo);
		return  recManualPassBackService.queryDeviceOrgTreeList(queryDeviceOrgTreeVo);
	}
   
    /**
     * sId is a required query parameter, e.g. ?sId=abc, and is passed to the service as is.
     */
    @GetMapping("/deletePassBackTask")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deletePassBackTask", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo deletePassBackTask(@RequestParam("sId") String sId) {
		return  recManualPassBackService.deletePassBackTask(sId);
		
	}
	
    @Override
    protected Map<String, RecManualPassBackService> defaultContainer()
    {
        // The service map is published to VersionConstant and then read back, so VersionConstant
        // holds the same map this method returns.
        VersionConstant.setRecManualPassBackService(getVersionAdapterApplicationContext().getService(RecManualPassBackService.class));
        return VersionConstant.getRecManualPassBackService();
    }

}
