package com.dranonix.pangu.framework.common.exception;

import lombok.Getter;

/**
 * A business error with a status code (API-...). CommonExceptionAdvice answers it with that code
 * and the exception's message; without a message the text of the code is looked up.
 */
@Getter
public class BusinessException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final String code;

    public BusinessException(String code) {
        super((String) null);
        this.code = code;
    }

    public BusinessException(String code, String message) {
        super(message);
        this.code = code;
    }

    public BusinessException(String code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
