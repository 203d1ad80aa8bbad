/*
 * Watches one configuration file and reacts to the create and change events that its file-listener
 * base class passes in; setFileObj must be called before any event arrives. When an event's path
 * equals the watched file's path, it reloads the ConfigFile's data and then notifies
 * ConfigManager, tagging a creation "add" and a modification "edit". Any exception from reloading
 * or notifying is logged and not rethrown.
 */
package com.dranonix.pangu.framework.config.impl;

import com.dranonix.pangu.framework.config.ConfigFile;
import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.config.vo.ConfigFileChangeVo;

import java.io.File;

import org.apache.logging.log4j.status.StatusLogger;

/**
 * 配置文件监听类
 */
public class ConfigFileListener extends DefaultFileListener {
    /**
     * 当前文件对象
     */
    private ConfigFile fileObj;

    @Override
    public void onFileCreate(File file) {
        // Paths are compared as getPath strings, so the same file given in another relative or
        // absolute form does not match and the event is ignored.
        if (file.getPath().equals(fileObj.getFileObject().getPath())) {
            try {
                StatusLogger.getLogger().info("CONFIG-INF-0001 {} file loaded", file.getPath());

                // 重新加载数据
                fileObj.reloadConfigInfo();

                // 通知配置信息变化
                ConfigManager.onMessage(new ConfigFileChangeVo(file.getPath(), "add"));
            } catch (Exception e) {
                StatusLogger.getLogger().error("CONFIG-ERR-0000  {} file read error", file.getPath(), e);
            }
        }
    }

    @Override
    public void onFileChange(File file) {
        if (file.getPath().equals(fileObj.getFileObject().getPath())) {
            try {
                StatusLogger.getLogger().info("CONFIG-INF-0000 {} file is changed", file.getPath());

                // 重新加载数据
                fileObj.reloadConfigInfo();

                // 通知配置信息变化
                ConfigManager.onMessage(new ConfigFileChangeVo(file.getPath(), "edit"));
            } catch (Exception e) {
                StatusLogger.getLogger().error("CONFIG-ERR-0000 {} file read error", file.getPath(), e);
            }
        }
    }

    public ConfigFile getFileObj() {
        return fileObj;
    }

    public void setFileObj(ConfigFile fileObj) {
        this.fileObj = fileObj;
    }
}
