/*
 * Resolves ${logSet:key} lookups by passing the key, and the log event when one is given, to
 * TdLogManager's configuration getters.
 */
package com.dranonix.pangu.framework.log.logplugins;

import com.dranonix.pangu.framework.log.util.TdLogManager;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.config.plugins.Plugin;
import org.apache.logging.log4j.core.lookup.StrLookup;

/**
 * @Description: 日志配置获取入口
 */


@Plugin(name = "logSet", category = "Lookup")
public class LogSetLookup implements StrLookup {

    @Override
    public String lookup(String key) {
        return TdLogManager.get(key);
    }

    @Override
    public final String lookup(LogEvent event, String key) {
        // Declared final, so subclasses cannot change how event-aware lookups are routed.
        return TdLogManager.get(event, key);
    }
}
