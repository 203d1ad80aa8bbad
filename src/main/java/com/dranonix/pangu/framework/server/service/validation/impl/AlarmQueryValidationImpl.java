/*
 * Validates alarm queries. Only SERVER_ALARM_QUERY is accepted and any other operation throws, so
 * validation never reaches the inherited hooks. The page number and page size must both be present
 * and at least 1.
 */
package com.dranonix.pangu.framework.server.service.validation.impl;

import com.dranonix.pangu.framework.alarmapi.vo.AlarmInfoVo;
import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.validation.AbstractValidation;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.stereotype.Service;

@Service
public class AlarmQueryValidationImpl extends AbstractValidation implements ValidationService {
    @Override
    public <T> RestApiResultVo validation(T t, ValidationEnum v) {
        switch (v) {
            case SERVER_ALARM_QUERY:
                return validationAlarmQuery(t);
            default:
                throw new UnsupportedOperationException("operation error");
        }
    }

    /**
     * 告警查询参数判断
     * @param t 参数
     * @param <T> 参数类型
     * @return RestApiResultVo
     */
    private <T> RestApiResultVo validationAlarmQuery(T t) {
        AlarmInfoVo vo=(AlarmInfoVo)t;
        // Nulls are checked first, so the comparisons below never unbox a null.
        if(vo.getPageNum() ==null || vo.getPageSize()==null){
            return RestApiResultVo.error("API-CURRENCY-ERR-PAGE-NULL");
        }
        if(vo.getPageSize()<1||vo.getPageNum()<1){
            return RestApiResultVo.error("API-COMMON-PAGE-RANGE-ERROR");
        }
        return null;
    }
}
