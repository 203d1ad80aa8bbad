/*
 * Declares the log queries offered to callers: operation-log searches by a direct or a simplified
 * query object, plus lookups of operation types, levels and resource types.
 */
package com.dranonix.pangu.framework.server.service.log;

import com.dranonix.pangu.framework.logmanagerapi.vo.OperationLogVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryLogVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

/**
 * @FileNameService: LogService
 */
public interface LogService {

    RestApiResultVo queryOperationLogList(OperationLogVo operationLogVo);

    RestApiResultVo queryLogList(QueryLogVo queryLogVo);

    RestApiResultVo queryAllOperationTypeList();

    RestApiResultVo queryAllOperationLevelList();

    RestApiResultVo queryAllResTypeByLogSysIdList();
}
