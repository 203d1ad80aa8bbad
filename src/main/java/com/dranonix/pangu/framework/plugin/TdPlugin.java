/*
 * Abstract pf4j plugin base that passes the plugin wrapper to pf4j's Plugin.
 */
package com.dranonix.pangu.framework.plugin;

import org.pf4j.Plugin;
import org.pf4j.PluginWrapper;

/**
 * 插件基类，所有插件都需要继承这个类（pf4j插件）
 */
public abstract class TdPlugin extends Plugin {

    public TdPlugin(PluginWrapper wrapper) {
        super(wrapper);
    }
}
