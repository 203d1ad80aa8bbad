/*
 * Reads an INI configuration file, at the path fixed by the constructor, into Properties by
 * passing an open stream to TdFileReaderUtil; errors are logged, not thrown.
 */
package com.dranonix.pangu.framework.config.impl;

import com.dranonix.pangu.framework.common.TdFileReaderUtil;
import com.dranonix.pangu.framework.config.ConfigFileReader;

import java.io.FileInputStream;
import java.util.Properties;

import org.apache.logging.log4j.status.StatusLogger;

/**
 * ini文件读取实现类
 */
public class IniFileReader extends ConfigFileReader
{
    public IniFileReader(String path) {
        this.filePath = path;
    }

    @Override
    public Properties readFile() {
        // Starts empty so that a missing, unreadable or unparsable file still yields an empty
        // Properties.
        Properties mProps = new Properties();

        try (FileInputStream fileInputStream = new FileInputStream(filePath)) {
            mProps = TdFileReaderUtil.readIniFile(fileInputStream);
        } catch (Exception e) {
            StatusLogger.getLogger().error("CONFIG-ERR-0000", filePath);
        }

        return mProps;
    }

}
