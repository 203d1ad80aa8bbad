/*
 * Unchecked exception for the configuration module that writes an error entry, with a fixed code
 * text and its own stack trace, to the Log4j status logger as soon as it is constructed. Every
 * constructor logs, so an instance is reported even if it is later caught or never thrown.
 */
package com.dranonix.pangu.framework.config.util;

import org.apache.logging.log4j.status.StatusLogger;

/**
 * 配置模块全局异常
 *
 */
public class ConfigModuleException extends RuntimeException {

    private static final long serialVersionUID = -6606432057059780143L;

    public ConfigModuleException() {
        StatusLogger.getLogger().error("CONFIG-ERR-0004 Configuration information module business was abnormal", this);
    }

    public ConfigModuleException(String message) {
        super(message);
        StatusLogger.getLogger().error("CONFIG-ERR-0004 Configuration information module business was abnormal", this);
    }

    public ConfigModuleException(String message, Throwable cause) {
        super(message, cause);
        StatusLogger.getLogger().error("CONFIG-ERR-0004 Configuration information module business was abnormal", this);
    }

    public ConfigModuleException(Throwable cause) {
        super(cause);
        StatusLogger.getLogger().error("CONFIG-ERR-0004 Configuration information module business was abnormal", this);
    }
}
