/*
 * Stop, start and uninstall callbacks, each passed a string-keyed map of timed-task classes.
 */
package com.dranonix.pangu.framework.plugin.listener;

import java.util.Map;

public interface TdPluginTimedTasklistener {
    void onStop(Map<String, Class<?>> timedtasksMap);
    void onStart(Map<String, Class<?>> timedtasksMap);
    void onUninstall(Map<String, Class<?>> timedtasksMap);
}
