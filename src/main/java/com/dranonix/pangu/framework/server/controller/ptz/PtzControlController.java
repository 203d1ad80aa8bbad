/*
 * Accepts PTZ control requests at POST /ptzControl, passing the caller's token header and the
 * PtzControlRequestVo body to the injected PtzControlService and returning its result unchanged.
 * defaultContainer registers a PtzControlService from the version adapter context in
 * VersionConstant and returns it, following the same pattern as the patrol controller.
 */
package com.dranonix.pangu.framework.server.controller.ptz;

import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.vo.PtzControlRequestVo;
import com.dranonix.pangu.framework.server.common.VersionConstant;
import com.dranonix.pangu.framework.server.controller.BaseController;
import com.dranonix.pangu.framework.server.service.device.PtzControlService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class PtzControlController extends BaseController<PtzControlService>{
	
    @Autowired
    private PtzControlService ptzControlService;
    
    @TDRequiresAllPermissions
    @PostMapping("/ptzControl")
	public RestApiResultVo ptzControl(@RequestHeader("token")String token,@RequestBody PtzControlRequestVo ptzControlRequestVo){
		// @RequestHeader is required by default, so a request without a token header is rejected
		// before the service runs; unlike the patrol endpoints, no SdkApiLimit applies and the
		// path sits at the root.
		return this.ptzControlService.ptzControl(token, ptzControlRequestVo);
	}

	@Override
	protected Map<String, PtzControlService> defaultContainer() {
		VersionConstant.setPtzControlService(getVersionAdapterApplicationContext().getService(PtzControlService.class));
		return VersionConstant.getPtzControlService();
	}
}
