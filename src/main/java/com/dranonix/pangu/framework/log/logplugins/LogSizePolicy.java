/*
 * Log4j2 rollover trigger that fires once the rolling file grows past a byte limit. createPolicy
 * builds it, preferring the fileSize value from TdLogManager over the configured size attribute.
 * The appender then calls initialize to hand over its RollingFileManager, which isTriggeringEvent
 * reads, so that call must come before any event is checked.
 */
package com.dranonix.pangu.framework.log.logplugins;

import com.dranonix.pangu.framework.log.util.TdLogManager;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.appender.rolling.AbstractTriggeringPolicy;
import org.apache.logging.log4j.core.appender.rolling.FileSize;
import org.apache.logging.log4j.core.appender.rolling.RollingFileManager;
import org.apache.logging.log4j.core.config.plugins.Plugin;
import org.apache.logging.log4j.core.config.plugins.PluginAttribute;
import org.apache.logging.log4j.core.config.plugins.PluginFactory;

/**
 * @Description: 日志大小触发器，日志配置中默认写入为50MB
 */

@Plugin(name = "LogSizePolicy", category = "Core", printObject = true)
public class LogSizePolicy extends AbstractTriggeringPolicy {
    /**
     * Default limit: 50 × 1024 × 1024 = 52428800 bytes.
     */
    private static final long MAX_FILE_SIZE = 52428800;
    private static final String FILE_SIZE_STRING = "fileSize";
    private final long maxFileSize;

    private RollingFileManager manager;

    protected LogSizePolicy() {
        maxFileSize = MAX_FILE_SIZE;
    }

    protected LogSizePolicy(final long size) {
        this.maxFileSize = size;
    }

    public long getMaxFileSize() {
        return maxFileSize;
    }

    @Override
    public void initialize(final RollingFileManager aManager) {
        manager = aManager;
    }

    @Override
    public boolean isTriggeringEvent(final LogEvent event) {
        // The comparison is strictly greater, so a file of exactly maxFileSize bytes does not roll
        // yet.
        final boolean triggered = manager.getFileSize() > maxFileSize;
        if (triggered) {
            // Refreshes the pattern processor's time so date patterns in the rolled file name
            // reflect the current time.
            manager.getPatternProcessor().updateTime();
        }
        return triggered;
    }

    @Override
    public String toString() {
        return "SizeBasedTriggeringPolicy(size=" + maxFileSize + ')';
    }

    /**
     * Create the triggering policy.
     *
     * @param size The size of the file that will trigger a rollover.
     * @return A LogSizePolicy.
     */
    @PluginFactory
    public static LogSizePolicy createPolicy(@PluginAttribute("size") final String size) {
        String fileSize = TdLogManager.get(FILE_SIZE_STRING) == null ? size : TdLogManager.get(FILE_SIZE_STRING);
        // With neither value set the default applies, and FileSize.parse also returns it for an
        // unparseable string; for example "20 MB" gives 20971520 bytes.
        final long maxSize = fileSize == null ? MAX_FILE_SIZE : FileSize.parse(fileSize, MAX_FILE_SIZE);
        return new LogSizePolicy(maxSize);
    }
}
