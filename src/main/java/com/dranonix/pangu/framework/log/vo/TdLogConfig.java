/*
 * Mutable bean for the logging settings returned by TdLogManager.getLogConfig: the output path,
 * file size and log as plain strings, plus nested thread, console and logger-module
 * configurations.
 */
package com.dranonix.pangu.framework.log.vo;

/**
 * @Description: 日志配置
 */

public class TdLogConfig {
    private String path;
    /**
     * Held as text rather than a byte count; no parsing or validation happens here.
     */
    private String fileSize;
    private String log;
    private TdThreadLogConfig threadConfig;
    private TdConsoleLogConfig console;
    /**
     * Every field starts null until it is set, and the getters return the same nested objects
     * rather than copies.
     */
    private TdLoggersConfig loggers;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public TdThreadLogConfig getThreadConfig() {
        return threadConfig;
    }

    public void setThreadConfig(TdThreadLogConfig threadConfig) {
        this.threadConfig = threadConfig;
    }

    public TdConsoleLogConfig getConsole() {
        return console;
    }

    public void setConsole(TdConsoleLogConfig console) {
        this.console = console;
    }

    public TdLoggersConfig getLoggers() {
        return loggers;
    }

    public void setLoggers(TdLoggersConfig loggers) {
        this.loggers = loggers;
    }
}
