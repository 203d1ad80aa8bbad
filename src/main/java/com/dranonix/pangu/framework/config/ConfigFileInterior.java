/*
 * Holds configuration parsed from a stream rather than a watched file; loadConfigForExecuteJar
 * uses it for resources it finds. The constructor sets the id to the given name. loadConfigInfo
 * must then be called to fill the inherited Properties, with the parser chosen by the name's
 * extension.
 */
package com.dranonix.pangu.framework.config;

import com.dranonix.pangu.framework.common.TdFileReaderUtil;
import com.dranonix.pangu.framework.config.util.ConfigModuleException;

import java.io.InputStream;
import java.util.Properties;

/**
 * 配置文件定义类
 */
public class ConfigFileInterior extends ConfigObject {

    private String fileName;

    public void loadConfigInfo(InputStream inputStream) {
        configInfo = readFile(inputStream);
    }

    public ConfigFileInterior(String name) {
        fileName = name;
        this.setId(name);
    }

    private Properties readFile(InputStream inputStream) {
        // E.g. "app.settings.json" is parsed as JSON; anything but the four supported extensions
        // throws ConfigModuleException.
        String type = fileName.substring(fileName.lastIndexOf(".") + 1);
        Properties fileReader;
        switch (type) {
        case "properties":
            fileReader = TdFileReaderUtil.readPropertyFile(inputStream);
            break;
        case "xml":
            fileReader = TdFileReaderUtil.readXmlFile(inputStream);
            break;
        case "json":
            fileReader = TdFileReaderUtil.readJsonFile(inputStream);
            break;
        case "ini":
            fileReader = TdFileReaderUtil.readIniFile(inputStream);
            break;
        default:
            throw new ConfigModuleException("Unsupported configFile type");
        }
        return fileReader;
    }
}
