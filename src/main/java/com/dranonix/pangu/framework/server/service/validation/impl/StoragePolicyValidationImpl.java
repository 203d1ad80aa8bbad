/*
 * Checks a storage policy before it is added. The time value must lie in a fixed range, and the
 * time status must be one of two allowed strings. Checks run in order: the first one that fails
 * returns its error result, and null means both passed.
 */
package com.dranonix.pangu.framework.server.service.validation.impl;

import com.dranonix.pangu.framework.sdk.api.vo.AddStoragePolicy;
import com.dranonix.pangu.framework.server.service.validation.AbstractValidation;
import com.dranonix.pangu.framework.server.service.validation.ValidationService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class StoragePolicyValidationImpl extends AbstractValidation implements ValidationService {

    @Override
    protected <T> RestApiResultVo<Object> validationAdd(T t) {
        AddStoragePolicy addStoragePolicy = (AddStoragePolicy) t;
        // The time value must lie in 1..365 inclusive, so 0 and 366 are rejected.
        if (addStoragePolicy.getITimeValue() <1 || addStoragePolicy.getITimeValue() > 365){
            // The range is checked first, so a policy that is wrong in both fields reports only
            // the time error.
            return RestApiResultVo.error("API-STORAGEPOLICY-TIME-ERROR");
        }
        List<String> allowedTimeStatuses = new ArrayList<>();
        allowedTimeStatuses.add("1");
        allowedTimeStatuses.add("0");
        // contains compares with equals, so only the strings "1" and "0" pass.
        if (!allowedTimeStatuses.contains(addStoragePolicy.getITimeStatus())){
            return RestApiResultVo.error("API-STORAGEPOLICY-STATUS-ERROR");
        }
        return null;
    }

}
