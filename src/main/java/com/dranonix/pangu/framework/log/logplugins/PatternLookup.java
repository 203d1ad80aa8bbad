/*
 * Answers every ${pattern:...} lookup with one fixed layout pattern, ignoring both key and event.
 */
package com.dranonix.pangu.framework.log.logplugins;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.config.plugins.Plugin;
import org.apache.logging.log4j.core.lookup.StrLookup;

/**
 * @Description: 创建日志输出格式
 */

@Plugin(name = "pattern", category = "Lookup")
public class PatternLookup implements StrLookup{

    @Override
    public String lookup(String key) {
        return lookup(null, key);
    }

    @Override
    public String lookup(LogEvent event, String key) {
        // Date, level left-aligned in five characters, thread name in brackets, message, line
        // separator.
        return "%d %-5p [%t] %m%n";
    }
}
