/*
 * Answers operation-log queries by forwarding them either to the log-manager controller obtained
 * through FeignService or to the lazily injected LogRemote client. queryOperationLogList passes
 * its OperationLogVo straight through. queryLogList validates a QueryLogVo, normalises its page
 * size and copies its filters into a new OperationLogVo before making the same controller query.
 * The type and resource-type lookups are scoped by the log system id read from the "LogKey"
 * property, and the level lookup takes no arguments.
 */
package com.dranonix.pangu.framework.server.service.log.impl;

import com.dranonix.pangu.framework.feignutil.util.FeignService;
import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.logmanagerapi.service.ILogManagerController;
import com.dranonix.pangu.framework.logmanagerapi.vo.OperationLogVo;
import com.dranonix.pangu.framework.sdk.api.remote.fixed.LogRemote;
import com.dranonix.pangu.framework.sdk.api.vo.QueryLogVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryOperationTypeVo;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.log.LogService;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.server.service.version.AbstractVersionAdapter;
import com.dranonix.pangu.framework.server.util.PageUtils;
import com.dranonix.pangu.framework.server.util.PropertiesUtils;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

/**
 * @FileNameService: LogServiceImpl8_3_1_0
 */
@TdClassLog
@Service
public class LogServiceImpl8_3_1_0 extends AbstractVersionAdapter implements LogService {

    /**
     * The qualifier selects the log validator by bean name among the ValidationService beans.
     */
    @Autowired
    @Qualifier("logValidationImpl")
    private ValidationService validationService;

    @Autowired
    @Lazy
    private LogRemote logRemote;

    @Override
    public RestApiResultVo queryOperationLogList(OperationLogVo operationLogVo) {

        // If FeignService yields no controller, the fixed error code "API-COMMON-FEIGH-FAILED" is
        // returned instead of calling it.
        ILogManagerController iLogManagerService = FeignService.getService(ILogManagerController.class);
        if (null == iLogManagerService) {
            return RestApiResultVo.error("API-COMMON-FEIGH-FAILED");
        }
        return iLogManagerService.queryOperationLog(operationLogVo);
    }

    @Override
    public RestApiResultVo queryLogList(QueryLogVo queryLogVo) {

        // A non-null result means the query failed the QUERY_LOG checks, and it is returned as the
        // response before any remote call.
        RestApiResultVo restApiResultVo = validationService.validation(queryLogVo, ValidationEnum.QUERY_LOG);
        if (null != restApiResultVo) {
            return restApiResultVo;
        }
        // The page size is rewritten on the input object itself, so the caller's QueryLogVo also
        // holds the adjusted value afterwards, and that value is what gets copied below.
        queryLogVo.setPageSize(PageUtils.pageSizeUtils(queryLogVo.getPageSize()));

        ILogManagerController iLogManagerService = FeignService.getService(ILogManagerController.class);
        // Filters are copied field by field into a fresh object, so a QueryLogVo field not copied
        // here never reaches the controller.
        OperationLogVo operationLogVo = new OperationLogVo();
        operationLogVo.setPageSize(queryLogVo.getPageSize());
        operationLogVo.setPageNum(queryLogVo.getPageNum());
        // The isPage flag maps onto the page setter of the controller's query object.
        operationLogVo.setPage(queryLogVo.getIsPage());

        operationLogVo.setsOperationTypeIds(queryLogVo.getSOperationTypeIds());
        operationLogVo.setsOperationLevelIds(queryLogVo.getSOperationLevelIds());

        operationLogVo.setsOperationDescribe(queryLogVo.getSOperationDescribe());
        operationLogVo.setStartTime(queryLogVo.getStartTime());
        operationLogVo.setEndTime(queryLogVo.getEndTime());
        operationLogVo.setsLogSysId(queryLogVo.getSLogSysId());
        operationLogVo.setsOperationDevIds(queryLogVo.getSOperationDevIds());
        operationLogVo.setsOperationUserIds(queryLogVo.getSOperationUserIds());
        return iLogManagerService.queryOperationLog(operationLogVo);

    }

    @Override
    public RestApiResultVo queryAllOperationTypeList() {
        QueryOperationTypeVo queryOperationTypeVo = new QueryOperationTypeVo();
        // The "LogKey" property value is sent as the log system id of the type query.
        queryOperationTypeVo.setSLogSysId(PropertiesUtils.getValue("LogKey"));
        return logRemote.queryAllOperationTypeList(queryOperationTypeVo);
    }

    @Override
    public RestApiResultVo queryAllOperationLevelList() {
        return logRemote.queryAllOperationLevelList();
    }

    @Override
    public RestApiResultVo queryAllResTypeByLogSysIdList() {
        // The same "LogKey" value is passed directly as the argument rather than wrapped in a
        // query object.
        return logRemote.queryAllResTypeByLogSysIdList(PropertiesUtils.getValue("LogKey"));
    }
}
