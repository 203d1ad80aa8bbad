/*
 * Base for format-specific readers; readFile returns the parsed Properties that ConfigFile stores.
 */
package com.dranonix.pangu.framework.config;

import java.io.Serializable;
import java.util.Properties;

/**
 * 配置文件读取类
 */
public abstract class ConfigFileReader implements Serializable{
    protected String filePath = null;

    public abstract Properties readFile();
}
