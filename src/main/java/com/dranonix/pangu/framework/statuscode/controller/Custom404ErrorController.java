/*
 * Answers every request forwarded to /error with the no-handler-found status code, whatever the
 * actual error was. getErrorPath returns the same constant used in the mapping, so the path
 * reported to Spring Boot and the mapped path stay the same.
 */
package com.dranonix.pangu.framework.statuscode.controller;

import com.dranonix.pangu.framework.statuscode.enums.StatusCodeEnum;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.boot.web.servlet.error.ErrorController;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("")
@RestController
public class Custom404ErrorController implements ErrorController {
    private static final String ERROR_PATH = "/error";

    @RequestMapping(value = ERROR_PATH)
    public RestApiResultVo<Map<String, Object>> error404(HttpServletRequest request) {
        // Only the body carries the error code; no HTTP status is set by this method.
        return RestApiResultVo.error(StatusCodeEnum.API_COMMON_ERR_NO_HANDLER_FOUND);
    }

    public String getErrorPath() {
        return ERROR_PATH;
    }
}
