/*
 * Offers two time checks that return null when valid or an API-TIME-ERROR result: strings only
 * need to be present, while longs must not have start after end.
 */
package com.dranonix.pangu.framework.server.service.validation.rule;

import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.stereotype.Service;

@Service
public class ValidationTime {

    public RestApiResultVo validation(String startTime, String endTime) {
        if(null != startTime && null != endTime){
            return null;
        }

        return RestApiResultVo.error("API-TIME-ERROR");
    }

    /**
     * Equal values pass, and a null argument throws NullPointerException when unboxed.
     */
    public RestApiResultVo validation(Long startTime, Long endTime) {
        if(startTime > endTime){
            return RestApiResultVo.error("API-TIME-ERROR");
        }
        return null;
    }

}
