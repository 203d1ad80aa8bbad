/*
 * Turns a FeignException thrown from any controller into a RestApiResultVo by copying statusCode
 * and statusMessage from the remote JSON body. When that body cannot be read, it falls back to a
 * generic server-error result.
 */
package com.dranonix.pangu.framework.server.exception;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.FeignException;

import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * custom unified exception handler
 *
 */
@RestControllerAdvice
public class GlobalExceptionHandler {
    /**
     * 处理FeignException.
     *
     * @param ex FeignException
     * @return restfulapi result vo
     */
    @ExceptionHandler(FeignException.class)
    public RestApiResultVo handleFeignException(FeignException ex) {
        RestApiResultVo res = new RestApiResultVo();
        try {
            // contentUTF8 decodes the downstream response body; text that is not valid JSON throws
            // here and lands in the catch.
            JSONObject jsonObject = JSONObject.parseObject(ex.contentUTF8());
            // String.valueOf turns a missing key into the text "null"; for example, the body
            // {"statusCode":"E1"} yields the message "null" rather than an exception.
            String code = String.valueOf(jsonObject.getString("statusCode"));
            String msg = String.valueOf(jsonObject.getString("statusMessage"));
            res.setStatusCode(code);
            res.setStatusMessage(msg);
            return res;
        } catch (Exception e) {
            TdLog.error("HANDLE FEIGN EXCEPTION:{}", e.toString());
            // Only the parse failure is logged; the Feign status and body are not carried into
            // this result.
            return RestApiResultVo.error("API-COMMON-ERR-SERVER-ERROR");
        }
    }
}
