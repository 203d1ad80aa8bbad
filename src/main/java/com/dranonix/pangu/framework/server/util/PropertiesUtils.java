/*
 * Reads one properties file once, while the class initializes, into a static Properties object and
 * answers key lookups from it. If loading throws, the error is logged and lookups see only what
 * was read before the failure, possibly nothing, so missing keys return null.
 */
package com.dranonix.pangu.framework.server.util;

import com.dranonix.pangu.framework.log.util.TdClassLog;
import com.dranonix.pangu.framework.log.util.TdLog;

import java.io.FileInputStream;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Properties读取工具类
 */


@TdClassLog
public class PropertiesUtils {

	private static final Logger log = LoggerFactory.getLogger(PropertiesUtils.class);
	private static final Properties prop = getProperties();

    /**加载Properties文件*/
    public static Properties getProperties(){
        Properties prop = new Properties();
        try {
            // The path is relative and resolves against the process working directory;
            // try-with-resources closes the stream even when load fails.
            try (FileInputStream file = new FileInputStream("conf/sdk/dict/dictKeyFile.properties")) {
                prop.load(file);
            }
        } catch (Exception e) {
            TdLog.error("class PropertiesUtils method getProperties has exception "+e.getMessage());
        }
        return prop;
    }

    public static String getValue(String key){
        return prop.getProperty(key);
    }

}
