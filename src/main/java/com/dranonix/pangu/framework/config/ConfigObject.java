/*
 * Common state for ConfigFile and ConfigFileInterior: an id, the owning module's id, a type code
 * and the loaded Properties.
 */
package com.dranonix.pangu.framework.config;

import com.dranonix.pangu.framework.config.vo.ModuleObjectId;

import java.io.Serializable;
import java.util.Properties;

/**
 * 配置信息定义类
 */
public abstract class ConfigObject implements Serializable {
    private String                   id;
    private ModuleObjectId           pluginId;
    /**
     * Stays null until a subclass loads it, so containsKey and getProperty throw
     * NullPointerException before loading.
     */
    protected Properties configInfo = null;
    protected int                    type;

    public Properties getProperties() {
        return configInfo;
    }

    public boolean containsKey(Object key) {
        return configInfo.containsKey(key);
    }

    public Object getProperty(String name) {
        return configInfo.get(name);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ModuleObjectId getPluginId() {
        return pluginId;
    }

    public void setPluginId(ModuleObjectId pluginId) {
        this.pluginId = pluginId;
    }
}
