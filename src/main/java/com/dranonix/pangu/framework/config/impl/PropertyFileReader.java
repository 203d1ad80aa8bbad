/*
 * Loads a properties-format file at the constructor's path through
 * TdFileReaderUtil.readPropertyFile, and on any exception logs and returns an empty Properties.
 * The Jackson annotation makes Jackson skip properties named hibernateLazyInitializer and handler
 * when it serializes or deserializes a reader.
 */
package com.dranonix.pangu.framework.config.impl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dranonix.pangu.framework.common.TdFileReaderUtil;
import com.dranonix.pangu.framework.config.ConfigFileReader;

import java.io.FileInputStream;
import java.util.Properties;

import org.apache.logging.log4j.status.StatusLogger;

/**
 * Property 属性类型文件读取器
 *
 */
@JsonIgnoreProperties({"hibernateLazyInitializer","handler"})
public class PropertyFileReader extends ConfigFileReader {

    public PropertyFileReader(String path){
        filePath = path;
    }

    @Override
    public Properties readFile() {
        // 设置默认值
        Properties properties = new Properties();

        try {
            properties = TdFileReaderUtil.readPropertyFile(new FileInputStream(filePath));
        } catch (Exception e) {
            StatusLogger.getLogger().error("CONFIG-ERR-0000", filePath);
        }
        return properties;
    }

}
