/*
 * Reads a Java properties file, at the path fixed by the constructor, into Properties via
 * TdFileReaderUtil, logging errors instead of throwing them; Jackson skips the handler and
 * hibernateLazyInitializer properties when mapping this object.
 */
package com.dranonix.pangu.framework.config.impl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dranonix.pangu.framework.common.TdFileReaderUtil;
import com.dranonix.pangu.framework.config.ConfigFileReader;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import org.apache.logging.log4j.status.StatusLogger;

/**
 * properties文件读取实现类
 */
@JsonIgnoreProperties(value = {"handler", "hibernateLazyInitializer"})
public class PropertyFileReader extends ConfigFileReader
{
    public PropertyFileReader(String path){
        this.filePath = path;
    }

    @Override
    public Properties readFile()
    {
        Properties mProps = new Properties();

        // Try-with-resources closes the stream whether or not parsing succeeds; any exception
        // leaves the empty default in place.
        try (InputStream inputStream = new FileInputStream(filePath)) {
            mProps = TdFileReaderUtil.readPropertyFile(inputStream);
        } catch (Exception e) {
            StatusLogger.getLogger().error("CONFIG-ERR-0000", filePath);
        }

        return mProps;
    }
}
