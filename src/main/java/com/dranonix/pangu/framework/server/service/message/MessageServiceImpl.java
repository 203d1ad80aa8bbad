/*
 * Normalizes a REST result in place, setting its message and, for non-negative counts, its code
 * and success flag, then returns the same object.
 */
package com.dranonix.pangu.framework.server.service.message;

import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.stereotype.Service;

@Service
public class MessageServiceImpl implements MessageService {


    @Override
    public RestApiResultVo IFStatusMessage(RestApiResultVo restApiResultVo) {
        if ("0".equals(restApiResultVo.getStatusCode())) {
            restApiResultVo.setStatusMessage("success");
        }
        // Any count of zero or more overwrites the status code with the common OK code and marks
        // the result successful.
        if (restApiResultVo.getCount() >= 0) {
            restApiResultVo.setStatusMessage("success");
            restApiResultVo.setStatusCode("API-COMMON-INF-OK");
            restApiResultVo.setSuccess();
        }
        return restApiResultVo;
    }
}
