/*
 * Checks pan-tilt-zoom control requests through a one-argument overload that fails only on a null
 * object.
 */
package com.dranonix.pangu.framework.server.service.validation.impl;

import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.validation.AbstractValidation;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.stereotype.Service;

/**
 * 描述:
 * 云台控制校验实现类
 */
@Service
public class PtzValidationImpl extends AbstractValidation implements ValidationService {

    @Override
    public <T> RestApiResultVo validation(T t, ValidationEnum v) {
        return null;
    }

    /**
     * Returns API-COMMON-ERR-PARAM for null, and null (meaning pass) for any other object,
     * whatever its type.
     */
    public RestApiResultVo validation(Object obj){
        if(null == obj){
            return RestApiResultVo.error("API-COMMON-ERR-PARAM");
        }
        return null;
    }
}
