/*
 * Reads an XML configuration file, at the path fixed by the constructor, into Properties through
 * TdFileReaderUtil.readXmlFile, logging failures instead of throwing.
 */
package com.dranonix.pangu.framework.config.impl;

import com.dranonix.pangu.framework.common.TdFileReaderUtil;
import com.dranonix.pangu.framework.config.ConfigFileReader;

import java.io.FileInputStream;
import java.util.Properties;

import org.apache.logging.log4j.status.StatusLogger;

/**
 * xml文件读取实现类
 */
public class XmlFileReader extends ConfigFileReader
{
    public XmlFileReader(String path) {
        this.filePath = path;
    }

    @Override
    public Properties readFile() {
        Properties mProps = new Properties();

        try (FileInputStream fileInputStream = new FileInputStream(filePath)) {
            mProps = TdFileReaderUtil.readXmlFile(fileInputStream);
        } catch (Exception e) {
            // Logs through Log4j's internal StatusLogger with the file path as a parameter, so the
            // caller then gets the empty Properties created above.
            StatusLogger.getLogger().error("CONFIG-ERR-0000", filePath);
        }

        return mProps;
    }
}
