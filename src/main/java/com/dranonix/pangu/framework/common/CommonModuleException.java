/*
 * Defines the framework's unchecked exception, which writes the common-module error message to the
 * Log4j status logger, with itself as the throwable, as soon as any of its four constructors runs.
 */
package com.dranonix.pangu.framework.common;

import org.apache.logging.log4j.status.StatusLogger;

/**
 * Exception基类
 *
 */
public class CommonModuleException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    /**
     * Logging happens at construction, so an instance created but never thrown still produces an
     * entry.
     */
    public CommonModuleException() {
        StatusLogger.getLogger().error(CommonConstant.COMMON_MODULE_EXCEPTION, this);
    }

    public CommonModuleException(String message) {
        super(message);
        StatusLogger.getLogger().error(CommonConstant.COMMON_MODULE_EXCEPTION, this);
    }

    public CommonModuleException(String message, Throwable cause) {
        super(message, cause);
        StatusLogger.getLogger().error(CommonConstant.COMMON_MODULE_EXCEPTION, this);
    }

    public CommonModuleException(Throwable cause) {
        super(cause);
        StatusLogger.getLogger().error(CommonConstant.COMMON_MODULE_EXCEPTION, this);
    }
}
