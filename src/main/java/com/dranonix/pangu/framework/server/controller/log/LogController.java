/*
 * Routes log queries under /log to LogService and returns its RestApiResultVo unchanged. Two
 * endpoints take filter objects as JSON bodies, and the three list endpoints take no input and
 * return lists from the service. None of them reads a token header. Each has
 * TDRequiresAllPermissions plus an SdkApiLimit keyed to its path, at 1.0 permits per second with a
 * 1000 timeout. defaultContainer registers the versioned LogService map in VersionConstant.
 */
package com.dranonix.pangu.framework.server.controller.log;

import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.logmanagerapi.vo.OperationLogVo;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.sdk.api.vo.QueryLogVo;
import com.dranonix.pangu.framework.server.common.VersionConstant;
import com.dranonix.pangu.framework.server.controller.BaseController;
import com.dranonix.pangu.framework.server.service.log.LogService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 
 * @ClassName LogController
 * 
 */
@RestController
@RequestMapping("/log")
public class LogController extends BaseController<LogService> {
    @Autowired
    private LogService logService;

    /**
     * Marked Deprecated. The path queryOperationLog reaches queryOperationLogList, which takes an
     * OperationLogVo from the log manager API rather than the SDK QueryLogVo used by queryLogList.
     */
    @PostMapping("queryOperationLog")
	@Deprecated
	@TDRequiresAllPermissions
    @SdkApiLimit(key = "queryOperationLog", permitsPerSecond = 1.0d, timeout = 1000L)
    public RestApiResultVo queryOperationLogList(@RequestBody OperationLogVo operationLogVo) {
        return logService.queryOperationLogList(operationLogVo);
    }

    @PostMapping("queryLogList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryLogList", permitsPerSecond = 1.0d, timeout = 1000L)
    public RestApiResultVo queryLogList(@RequestBody QueryLogVo queryLogVo) {
        return logService.queryLogList(queryLogVo);
    }

    /**
     * Bound to POST although it reads no body, so a GET to this path is not matched; the level and
     * resource-type lists below are mapped to GET.
     */
    @PostMapping("queryAllOperationTypeList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryAllOperationTypeList", permitsPerSecond = 1.0d, timeout = 1000L)
    public RestApiResultVo queryAllOperationTypeList() {
        return logService.queryAllOperationTypeList();
    }

    @GetMapping("queryAllOperationLevelList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryAllOperationLevelList", permitsPerSecond = 1.0d, timeout = 1000L)
    public RestApiResultVo queryAllOperationLevelList() {
        return logService.queryAllOperationLevelList();
    }

    @GetMapping("queryAllResTypeByLogSysIdList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryAllResTypeByLogSysIdList", permitsPerSecond = 1.0d, timeout = 1000L)
    public RestApiResultVo queryAllResTypeByLogSysIdList() {
    	return logService.queryAllResTypeByLogSysIdList();
    }

	@Override
	protected Map<String, LogService> defaultContainer() {
		// Replaces the shared VersionConstant entry with the freshly fetched map before returning
		// the value read back from it.
		VersionConstant.setLogService(getVersionAdapterApplicationContext().getService(LogService.class));
		return VersionConstant.getLogService();
	}
}
