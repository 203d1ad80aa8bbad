/*
 * Serves batch camera record operations on VideoProgramVo objects under /recCenterStorage: batch
 * add, batch update, a filtered list query and a batch delete. Each handler passes its bound input
 * straight to RecCenterStorageService in one call and returns the resulting RestApiResultVo. The
 * same permission annotation and a per-handler SdkApiLimit key with permitsPerSecond = 1 guard
 * every endpoint. defaultContainer stores the service map in VersionConstant before returning it.
 */
package com.dranonix.pangu.framework.server.controller.rec;

import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.sdk.api.vo.QueryVideoProgramVo;
import com.dranonix.pangu.framework.sdk.api.vo.VideoProgramVo;
import com.dranonix.pangu.framework.server.common.VersionConstant;
import com.dranonix.pangu.framework.server.controller.BaseController;
import com.dranonix.pangu.framework.server.service.recCenterStorage.RecCenterStorageService;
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
@RequestMapping(value = "/recCenterStorage")
public class RecCenterStorageController extends BaseController<RecCenterStorageService> {
	@Autowired
	private RecCenterStorageService recCenterStorageService;



    /**
     * The body is a JSON array of VideoProgramVo, and the entire batch goes to the service as one
     * list.
     */
    @PostMapping("/addBatchCameraRecInfo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addBatchCameraRecInfo", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo addBatchCameraRecInfo(@RequestBody List<VideoProgramVo> videoProgramVos ) {
		return  recCenterStorageService.addBatchCameraRecInfo(videoProgramVos);
	}


	@PostMapping("/updateBatchCameraRecInfo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "updateBatchCameraRecInfo", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo updateBatchCameraRecInfo(@RequestBody List<VideoProgramVo> videoProgramVos ) {
		return  recCenterStorageService.updateBatchCameraRecInfo(videoProgramVos);
	}

	/**
	 * The query filters arrive as a QueryVideoProgramVo in the JSON body, which is why this lookup
	 * is a POST.
	 */
	@PostMapping("/queryCenterStorageInfoList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryCenterStorageInfoList", permitsPerSecond = 1, timeout = 1000)
	public RestApiResultVo queryCenterStorageInfoList(@RequestBody QueryVideoProgramVo queryVideoProgramVo) {
		return  recCenterStorageService.queryCenterStorageInfoList(queryVideoProgramVo);
	}


	/**
	 * The method works on a list, but the query parameter is the singular cameraId. Both
	 * ?cameraId=c1&cameraId=c2 and ?cameraId=c1,c2 bind to a two-element list.
	 */
	@GetMapping("/deleteBatchCameraRecInfo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteBatchCameraRecInfo", permitsPerSecond = 1, timeout = 1000)
	public  RestApiResultVo deleteBatchCameraRecInfo(@RequestParam("cameraId") List<String> cameraIds) {
		return  recCenterStorageService.deleteBatchCameraRecInfo(cameraIds);
	}


	@Override
    protected Map<String, RecCenterStorageService> defaultContainer()
    {
		// The map is stored through VersionConstant's static setter and then read back from there,
		// so callers get the shared copy.
		VersionConstant.setRecCenterStorageService(getVersionAdapterApplicationContext().getService(RecCenterStorageService.class));
        return VersionConstant.getRecCenterStorageService();
    }
}
