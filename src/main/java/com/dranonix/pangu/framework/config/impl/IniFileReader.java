/*
 * Reads the INI file at the path given to the constructor into Properties through
 * TdFileReaderUtil.readIniFile. If opening or parsing throws, the error is logged and the empty
 * Properties created before the attempt is returned.
 */
package com.dranonix.pangu.framework.config.impl;

import com.dranonix.pangu.framework.common.TdFileReaderUtil;
import com.dranonix.pangu.framework.config.ConfigFileReader;

import java.io.FileInputStream;
import java.util.Properties;

import org.apache.logging.log4j.status.StatusLogger;

/**
 * ini 文件工具类
 *
 */
public class IniFileReader extends ConfigFileReader {

    public IniFileReader(String path) {
        filePath = path;
    }

    @Override
    public Properties readFile() {
        // 设置默认值
        Properties properties = new Properties();

        try {
            properties = TdFileReaderUtil.readIniFile(new FileInputStream(filePath));
        } catch (Exception e) {
            StatusLogger.getLogger().error("CONFIG-ERR-0000", filePath);
        }
        return properties;
    }
}
