/*
 * Validates operation-log list requests and log query requests. It dispatches on the operation
 * enum to a per-operation check. Each check requires both a start time and an end time, and
 * requires that the start is not later than the end. A check returns an error result on the first
 * failure, or null when the request passes.
 */
package com.dranonix.pangu.framework.server.service.validation.impl;

import com.dranonix.pangu.framework.logmanagerapi.vo.OperationLogVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryLogVo;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.validation.AbstractValidation;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 日志接口校验
 */
@Service
public class LogValidationImpl extends AbstractValidation implements ValidationService {

    /**
     * This override exists so that QUERY_LOG can be routed to queryLog; ADD through LIST go to the
     * inherited methods. Any enum value not listed throws UnsupportedOperationException.
     */
    @Override
    public <T> RestApiResultVo validation(T t, ValidationEnum v) {
        switch(v) {
            case ADD:
                return validationAdd(t);
            case UPDATE:
                return validationUpdate(t);
            case DELETE:
                return validationDelete(t);
            case INFO:
                return validationInfo(t);
            case LIST:
                return validationList(t);
            case QUERY_LOG:
                return queryLog(t);
            default:
                throw new UnsupportedOperationException("operation error");
        }
    }

    @Override
    protected   <T> RestApiResultVo validationList(T t) {
        OperationLogVo operationLogVo = (OperationLogVo)t;
        //开始结束时间必传
        if (StringUtils.isEmpty(operationLogVo.getEndTime())) {
            return RestApiResultVo.error("API-COMMON-ERR-TIME-NULL");
        }
        if (StringUtils.isEmpty(operationLogVo.getStartTime())) {
            return RestApiResultVo.error("API-COMMON-ERR-TIME-NULL");
        }
        //开始时间不能晚于结束时间
        if (operationLogVo.getStartTime().getTime() > operationLogVo.getEndTime().getTime()) {
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        return null;
    }

    /**
     * 日志查询
     * @param t
     * @param <T>
     * @return
     */
    protected  <T> RestApiResultVo queryLog(T t) {
        // Callers must pass a QueryLogVo for QUERY_LOG; passing an OperationLogVo fails the cast.
        QueryLogVo queryLogVo = (QueryLogVo)t;
        //开始结束时间必传
        if (StringUtils.isEmpty(queryLogVo.getEndTime())) {
            return RestApiResultVo.error("API-COMMON-ERR-TIME-NULL");
        }
        if (StringUtils.isEmpty(queryLogVo.getStartTime())) {
            return RestApiResultVo.error("API-COMMON-ERR-TIME-NULL");
        }
        //开始时间不能晚于结束时间
        if (queryLogVo.getStartTime().getTime() > queryLogVo.getEndTime().getTime()) {
            // The same start-after-end case returns API-TIME-ERROR here but API-COMMON-ERR-PARAM
            // in validationList, so clients see different codes for each path.
            return RestApiResultVo.error("API-TIME-ERROR");
        }
        return null;
    }

}
