/*
 * A minimal validator that checks nothing about a bean's fields. The enum-based entry always
 * returns null, while the one-argument overload returns API-COMMON-ERR-PARAM only when the bean is
 * null.
 */
package com.dranonix.pangu.framework.server.service.validation.impl;

import com.dranonix.pangu.framework.server.common.ValidationEnum;
import com.dranonix.pangu.framework.server.service.validation.AbstractValidation;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

public class GeneralValidationImpl extends AbstractValidation implements ValidationService {

    @Override
    public <T> RestApiResultVo validation(T requestVo, ValidationEnum validationEnum) {
        return null;
    }

    public RestApiResultVo validation(Object bean) {
        // Any non-null bean passes, whatever its fields hold.
        return null == bean ? RestApiResultVo.error("API-COMMON-ERR-PARAM") : null;
    }

}
