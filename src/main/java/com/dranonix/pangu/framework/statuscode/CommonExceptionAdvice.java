/*
 * Turns exceptions that escape Spring MVC controllers into RestApiResultVo bodies, each carrying a
 * StatusCodeEnum code, and most handlers log the exception through TdLog under a fixed tag first.
 * Spring picks the handler whose declared exception type is nearest to the thrown one, so the
 * Exception handler at the end only gets what no more specific handler matches. Request-format and
 * validation problems map to 400, and routing problems to 404, 405 or 415. Database, business and
 * other failures carry no @ResponseStatus, so no HTTP status is set here.
 */
package com.dranonix.pangu.framework.statuscode;

import com.dranonix.pangu.framework.common.exception.BusinessException;
import com.dranonix.pangu.framework.log.util.TdLog;
import com.dranonix.pangu.framework.statuscode.enums.StatusCodeEnum;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.sql.SQLException;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.ConstraintViolationException;
import javax.validation.ValidationException;

import org.springframework.dao.DataAccessException;
import org.springframework.http.HttpStatus;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.validation.BindException;
import org.springframework.validation.BindingResult;
import org.springframework.validation.FieldError;
import org.springframework.web.HttpMediaTypeNotSupportedException;
import org.springframework.web.HttpRequestMethodNotSupportedException;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.MissingServletRequestParameterException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestControllerAdvice;
import org.springframework.web.servlet.NoHandlerFoundException;

@RestControllerAdvice
public class CommonExceptionAdvice {

    @ResponseStatus(HttpStatus.BAD_REQUEST)
    @ExceptionHandler(value = org.springframework.web.bind.MissingServletRequestParameterException.class)
    public RestApiResultVo handleMissingServletRequestParameterException(MissingServletRequestParameterException e) {
        TdLog.error("COMMON-EXCEPTION-0002", e);
        RestApiResultVo resultVo = new RestApiResultVo<>();
        resultVo.setStatusCode(StatusCodeEnum.API_COMMON_ERR_MISSING_REQUEST_PARAM.getStatusCode());
        return resultVo;
    }

    @ResponseStatus(HttpStatus.BAD_REQUEST)
    @ExceptionHandler(value = org.springframework.http.converter.HttpMessageNotReadableException.class)
    public RestApiResultVo handleHttpMessageNotReadableException(HttpMessageNotReadableException e) {
        TdLog.error("COMMON-EXCEPTION-0001", e);
        RestApiResultVo resultVo = new RestApiResultVo<>();
        resultVo.setStatusCode(StatusCodeEnum.API_COMMON_ERR_NOT_READABLE_REQUEST_PARAM.getStatusCode());
        return resultVo;
    }

    @ResponseStatus(HttpStatus.BAD_REQUEST)
    @ExceptionHandler(value = org.springframework.web.bind.MethodArgumentNotValidException.class)
    public RestApiResultVo handleMethodArgumentNotValidException(MethodArgumentNotValidException e) {
        TdLog.error("COMMON-EXCEPTION-0003", e);
        BindingResult result = e.getBindingResult();
        // Only the first field error is reported; when the binding result holds only object-level
        // errors this is null and the result goes back with no status code or message set.
        FieldError error = result.getFieldError();
        RestApiResultVo resultVo = new RestApiResultVo();
        if (error != null) {
            String field = error.getField();
            String code = error.getDefaultMessage();
            // The field name is joined to its message, so a field "age" with message "must be
            // greater than 0" appends "age:must be greater than 0" to the current status message.
            String message = String.format("%s:%s", field, code);
            resultVo.setStatusCode(StatusCodeEnum.API_COMMON_ERR_NOT_VALID_REQUEST_PARAM.getStatusCode());
            resultVo.setStatusMessage(resultVo.getStatusMessage() + message);
        }
        return resultVo;
    }

    @ResponseStatus(HttpStatus.BAD_REQUEST)
    @ExceptionHandler(value = org.springframework.validation.BindException.class)
    public RestApiResultVo handleBindException(BindException e) {
        TdLog.error("COMMON-EXCEPTION-0004", e);
        RestApiResultVo resultVo = new RestApiResultVo<>();
        // Each level is null-checked, so a missing binding result or field error yields an empty
        // result rather than an exception inside the handler.
        if (e != null) {
            BindingResult result = e.getBindingResult();
            if (result != null) {
                FieldError error = result.getFieldError();
                if (error != null) {
                    String field = error.getField();
                    String code = error.getDefaultMessage();
                    String message = String.format("%s:%s", field, code);
                    resultVo.setStatusCode(StatusCodeEnum.API_COMMON_ERR_BIND_REQUEST_PARAM.getStatusCode());
                    resultVo.setStatusMessage(resultVo.getStatusMessage() + message);
                }
            }
        }

        return resultVo;
    }

    @ResponseStatus(HttpStatus.BAD_REQUEST)
    @ExceptionHandler(value = javax.validation.ConstraintViolationException.class)
    public RestApiResultVo handleServiceException(ConstraintViolationException e) {
        TdLog.error("COMMON-EXCEPTION-0005", e);
        Set<ConstraintViolation<?>> violations = e.getConstraintViolations();
        // Only one violation is reported, and since Set order is not defined it may be any of
        // them; an empty set would make next() throw NoSuchElementException.
        ConstraintViolation<?> violation = violations.iterator().next();

        String message = violation.getMessage();
        RestApiResultVo resultVo = new RestApiResultVo<>();
        resultVo.setStatusCode(StatusCodeEnum.API_COMMON_ERR_NOT_VALID_PARAM.getStatusCode());
        resultVo.setStatusMessage(resultVo.getStatusMessage() + message);

        return resultVo;
    }

    /**
     * ConstraintViolationException extends ValidationException, so that subtype goes to the nearer
     * handler above and only other ValidationExceptions reach this one.
     */
    @ResponseStatus(HttpStatus.BAD_REQUEST)
    @ExceptionHandler(value = javax.validation.ValidationException.class)
    public RestApiResultVo handleValidationException(ValidationException e) {
        TdLog.error("COMMON-EXCEPTION-0006", e);
        RestApiResultVo resultVo = new RestApiResultVo<>();
        resultVo.setStatusCode(StatusCodeEnum.API_COMMON_ERR_NOT_VALID_PARAM.getStatusCode());
        resultVo.setStatusMessage(resultVo.getStatusMessage());
        return resultVo;
    }

    @ResponseStatus(HttpStatus.NOT_FOUND)
    @ExceptionHandler(value = NoHandlerFoundException.class)
    public RestApiResultVo noHandlerFoundException(NoHandlerFoundException e) {
        TdLog.error("COMMON-EXCEPTION-0007", e);
        RestApiResultVo resultVo = new RestApiResultVo<>();
        resultVo.setStatusCode(StatusCodeEnum.API_COMMON_ERR_NO_HANDLER_FOUND.getStatusCode());
        return resultVo;
    }

    @ResponseStatus(HttpStatus.METHOD_NOT_ALLOWED)
    @ExceptionHandler(value = HttpRequestMethodNotSupportedException.class)
    public RestApiResultVo handleHttpRequestMethodNotSupportedException(HttpRequestMethodNotSupportedException e) {
        TdLog.error("COMMON-EXCEPTION-0008", e);
        RestApiResultVo resultVo = new RestApiResultVo<>();
        resultVo.setStatusCode(StatusCodeEnum.API_COMMON_ERR_METHOD_NOT_SUPPORTED.getStatusCode());
        // The rejected HTTP method is appended, so a DELETE on a GET-only path adds " : DELETE" to
        // the message.
        resultVo.setStatusMessage(resultVo.getStatusMessage() + " : " + e.getMethod());
        return resultVo;
    }

    @ResponseStatus(HttpStatus.UNSUPPORTED_MEDIA_TYPE)
    @ExceptionHandler(value = HttpMediaTypeNotSupportedException.class)
    public RestApiResultVo handleHttpMediaTypeNotSupportedException(HttpMediaTypeNotSupportedException e) {
        TdLog.error("COMMON-EXCEPTION-0009", e);
        RestApiResultVo resultVo = new RestApiResultVo<>();
        resultVo.setStatusCode(StatusCodeEnum.API_COMMON_ERR_MEDIA_TYPE_NOT_SUPPORTED.getStatusCode());
        return resultVo;
    }


    /**
     * Catches an SQLException thrown as-is by a controller; it logs under the same tag as the
     * SQLException branch of the generic handler below.
     */
    @ExceptionHandler(value = java.sql.SQLException.class)
    public RestApiResultVo handleException(SQLException e) {
        TdLog.error("COMMON-EXCEPTION-0010", e);
        RestApiResultVo resultVo = new RestApiResultVo<>();
        resultVo.setStatusCode(StatusCodeEnum.API_COMMON_ERR_DB_SQL_EXCEPTION.getStatusCode());
        return resultVo;
    }

    /**
     * Nothing is logged here; the exception's own code and message become the response, built by
     * errorMessage.
     */
    @ExceptionHandler(value = com.dranonix.pangu.framework.common.exception.BusinessException.class)
    public RestApiResultVo<Void> businessException(BusinessException e, Throwable throwable) {
        return RestApiResultVo.errorMessage(e.getCode(), e.getMessage());
    }
    @ExceptionHandler(value = Exception.class)
    public RestApiResultVo handleException(Exception e) {
        RestApiResultVo resultVo = new RestApiResultVo<>();
        // DataAccessException is tested first; the SQLException branch only matters for exceptions
        // that did not reach the dedicated handler, and everything else becomes a generic server
        // error.
        if (e instanceof DataAccessException) {
            TdLog.error("COMMON-EXCEPTION-0011", e);
            resultVo.setStatusCode(StatusCodeEnum.API_COMMON_ERR_DB_ACCESS_EXCEPTION.getStatusCode());
        } else if (e instanceof SQLException) {
            TdLog.error("COMMON-EXCEPTION-0010", e);
            resultVo.setStatusCode(StatusCodeEnum.API_COMMON_ERR_DB_SQL_EXCEPTION.getStatusCode());
        } else {
            TdLog.error("COMMON-EXCEPTION-0012", e);
            resultVo.setStatusCode(StatusCodeEnum.API_COMMON_ERR_SERVER_ERROR.getStatusCode());
        }
        return resultVo;
    }

}
