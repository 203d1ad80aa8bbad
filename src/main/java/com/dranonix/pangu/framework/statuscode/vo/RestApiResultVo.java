/*
 * Builds API answers through static factories that all end in of, which creates an empty instance
 * and passes the code and optional message to setCode. The success overloads chain:
 * success(content, count) calls success(content), which calls success(), and each step adds one
 * field. Instance setters such as setSuccess reuse setCode on an existing object, replacing code
 * and message but leaving content and count as they were. checkSuccess reads only statusCode.
 */
package com.dranonix.pangu.framework.statuscode.vo;

import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.statuscode.enums.StatusCodeEnum;

import java.io.Serializable;

import lombok.Data;

/**
 * The answer of every API: a status code (API-...-ERR/INF...), its message in the request language, the content and a
 * count. The message of a code comes from the i18n texts through ConfigManager.
 */
@Data
public class RestApiResultVo<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private String statusCode;

    private String statusMessage = "";

    private T content;

    /**
     * Defaults to 0; among the factories, only success(content, count) sets it.
     */
    private int count;

    public static <T> RestApiResultVo<T> success() {
        return of(StatusCodeEnum.API_COMMON_INF_OK.getStatusCode(), null);
    }

    public static <T> RestApiResultVo<T> success(T content) {
        RestApiResultVo<T> resultVo = success();
        resultVo.setContent(content);
        return resultVo;
    }

    /**
     * count is stored as given and is not derived from the content, so a caller passing a list
     * must supply its size.
     */
    public static <T> RestApiResultVo<T> success(T content, int count) {
        RestApiResultVo<T> resultVo = success(content);
        resultVo.setCount(count);
        return resultVo;
    }

    public static <T> RestApiResultVo<T> error(String statusCode) {
        return of(statusCode, null);
    }

    /**
     * A null statusMessage falls back to the code's text from ConfigManager, but an empty string
     * is kept, because only null triggers the lookup.
     */
    public static <T> RestApiResultVo<T> error(String statusCode, String statusMessage) {
        return of(statusCode, statusMessage);
    }

    /** The status code with a content (e.g. the answer of a device); the message is the code's text. */
    public static <T> RestApiResultVo<T> error(String statusCode, T content) {
        RestApiResultVo<T> resultVo = of(statusCode, null);
        resultVo.setContent(content);
        return resultVo;
    }

    public static <T> RestApiResultVo<T> error(StatusCodeEnum statusCode) {
        return of(statusCode.getStatusCode(), null);
    }

    public static <T> RestApiResultVo<T> error(StatusCodeEnum statusCode, String statusMessage) {
        return of(statusCode.getStatusCode(), statusMessage);
    }

    public static <T> RestApiResultVo<T> errorMessage(String statusCode, String statusMessage) {
        return of(statusCode, statusMessage);
    }

    public static <T> RestApiResultVo<T> paramError() {
        return of(StatusCodeEnum.API_COMMON_ERR_PARAM.getStatusCode(), null);
    }

    /** True when the status code is API-COMMON-INF-OK. */
    public boolean checkSuccess() {
        // The constant is on the left, so a null statusCode yields false instead of throwing.
        return StatusCodeEnum.API_COMMON_INF_OK.getStatusCode().equals(statusCode);
    }

    public void setSuccess() {
        setCode(StatusCodeEnum.API_COMMON_INF_OK.getStatusCode(), null);
    }

    public void setErrorParam() {
        setCode(StatusCodeEnum.API_COMMON_ERR_PARAM.getStatusCode(), null);
    }

    public void setErrorDbException() {
        setCode(StatusCodeEnum.API_COMMON_ERR_DB_EXCEPTION.getStatusCode(), null);
    }

    private static <T> RestApiResultVo<T> of(String statusCode, String statusMessage) {
        RestApiResultVo<T> resultVo = new RestApiResultVo<>();
        resultVo.setCode(statusCode, statusMessage);
        return resultVo;
    }

    private void setCode(String code, String message) {
        this.statusCode = code;
        // For example, error(code) passes null and gets ConfigManager.getMessage(code), while
        // errorMessage(code, "x") keeps "x".
        this.statusMessage = message != null ? message : ConfigManager.getMessage(code);
    }
}
