/*
 * Callback receiving a plugin id whenever that plugin's state changes.
 */
package com.dranonix.pangu.framework.plugin.listener;

public interface TdPluginStatelistener {
    void onChange(String pluginId);
}
