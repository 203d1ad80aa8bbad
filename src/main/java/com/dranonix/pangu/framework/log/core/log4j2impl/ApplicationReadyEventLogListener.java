/*
 * Runs once the Spring application is ready, and again each time log4j.json changes. At startup it
 * applies the current log configuration right away. It then registers itself with ConfigManager as
 * the change handler for log4j.json under the default config path, and also for any log4j.json
 * found by walking the conf directory under the working directory. On each call, handleMsg
 * re-reads the framework log config, applies the module loggers, reloads the Log4j 2 configuration
 * and applies the module loggers again.
 */
package com.dranonix.pangu.framework.log.core.log4j2impl;

import com.dranonix.pangu.framework.common.TdStringUtil;
import com.dranonix.pangu.framework.config.ConfigFileFactory;
import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.config.util.IHandleConfigChangeMsg;
import com.dranonix.pangu.framework.log.util.TdLogManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.config.Reconfigurable;
import org.apache.logging.log4j.status.StatusLogger;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.stereotype.Component;

/**
 * 初始化完成后调用
 */
@Component
public class ApplicationReadyEventLogListener implements IHandleConfigChangeMsg,
        ApplicationListener<ApplicationReadyEvent> {

    /**
     * 日志变更文件名称
     */
    private static final String LOG4J_JSON = "log4j.json";

    /**
     * onApplicationEvent 初始化后日志中心监听
     *
     * @param applicationReadyEvent 初始化后事件
     */
    @Override
    public void onApplicationEvent(ApplicationReadyEvent applicationReadyEvent) {
        // Applies the current config once at startup, before any change handler is registered.
        handleMsg(null);
        // 获取配置文件主目录
        String path = System.getProperty("user.dir") + File.separator + "/conf";
        ConfigManager.registerHandler(this,
                TdStringUtil.formateFilePath(ConfigFileFactory.getConfigFileDefaultPath() + LOG4J_JSON));
        File file = new File(path);
        // path 对应的目录不存在，返回
        if (!file.exists()) {
            return;
        }
        // 内部使用 Map 结构缓存下 config 目录下配置文件信息
        Map<String, File> fileMap = new HashMap<>();
        // 递归获取配置文件 key name : file
        readFile(file, fileMap);
        // 找到 logj4.json 将文件路径传递给注册为变更消息实例
        if (fileMap.get(LOG4J_JSON) != null) {
            ConfigManager.registerHandler(this, fileMap.get(LOG4J_JSON).getAbsolutePath());
        }
    }

    /**
     * Walks the tree depth-first and keys files by bare name, so if two log4j.json files sit in
     * different subdirectories, the one visited last wins. A directory whose listFiles returns
     * null is skipped.
     */
    public static void readFile(File file, Map<String, File> fileMap) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null) {
                return;
            }
            for (int i = 0; i < files.length; i++) {
                readFile(files[i], fileMap);
            }
        } else {
            fileMap.put(file.getName(), file);
        }
    }

    /**
     * 重写处理 log4j.json变更的配置信息 的方法
     *
     * @param msgContent 消息内容
     */
    @Override
    public void handleMsg(String msgContent) {
        StatusLogger.getLogger().debug("log4j.json changed");
        // 重新读取日志配置信息
        TdLogManager.reConfiguration();
        final LoggerContext context = (LoggerContext) LogManager.getContext(false);
        // The old configuration is captured before onChange so the reload starts from it. Module
        // loggers are applied before the reload and again after it, so the configuration that
        // onChange leaves in the context also carries the module loggers and the root level.
        final Configuration oldConfig = context.getConfiguration();
        // 重新设置配置信息
        TdLogManager.initConfiguration(context);

        // 变化内容 重新 加载 日志配置信息
        context.onChange((Reconfigurable) oldConfig);

        // 重新加载后再次初始化配置信息
        TdLogManager.initConfiguration(context);
    }
}
