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
        AddStoragePolicy addTimePassBackVo = (AddStoragePolicy) t;
        // The time value must lie in 1..365 inclusive, so 0 and 366 are rejected.
        if (addTimePassBackVo.getITimeValue() <1 || addTimePassBackVo.getITimeValue() > 365){
            return RestApiResultVo.error("API-STORAGEPOLICY-TIME-ERROR");
        }
        List<String> idList = new ArrayList<>();
        idList.add("1");
        idList.add("0");
        // contains compares with equals, so only the strings "1" and "0" pass.
        if (!idList.contains(addTimePassBackVo.getITimeStatus())){
            return RestApiResultVo.error("API-STORAGEPOLICY-STATUS-ERROR");
        }
        return null;
    }

}
