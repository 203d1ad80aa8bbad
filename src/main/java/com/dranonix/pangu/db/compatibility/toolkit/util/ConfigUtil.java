/*
 * Loads a properties file into a ResourceBundle from a folder named toolkit, found by a
 * depth-first search under the conf directory of the working directory. getResourceBundle builds
 * that base path and asks the recursive helper for the first matching directory. It then resolves
 * the given relative name against that directory and reads the file. An empty name, no toolkit
 * folder, a missing file or a read error each yield null instead of an exception, so callers must
 * check for null.
 */
package com.dranonix.pangu.db.compatibility.toolkit.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ConfigUtil {

    private static final Logger log = LoggerFactory.getLogger(ConfigUtil.class);

    private ConfigUtil() {
        // Throwing keeps the class static-only even if the private constructor is reached through
        // reflection.
        throw new UnsupportedOperationException();
    }

    public static ResourceBundle getResourceBundle(String url) {
        if (StringUtils.isNotEmpty(url)) {
            String basePath = System.getProperty("user.dir") + File.separator + "conf";
            // With working directory /app, the search starts at /app/conf and may return a nested
            // path such as /app/conf/a/toolkit.
            String baseConfigFilePath = getConfigFilePath(new File(basePath), "toolkit");
            if (StringUtils.isEmpty(baseConfigFilePath)) {
                return null;
            }
            String proFilePath = baseConfigFilePath + File.separator + url;
            File configFile = new File(proFilePath);
            if (!configFile.exists()) {
                return null;
            }
            // 读取配置文件内容
            try (BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(proFilePath))) {
                // The bundle reads all entries in its constructor, so closing the stream
                // afterwards through try-with-resources is harmless.
                return new PropertyResourceBundle(bufferedInputStream);
            } catch (Exception e) {
                log.error("数据库类型通过配置文件初始化异常", e);
                return null;
            }
        }
        return null;
    }

    private static String getConfigFilePath(File file, String folderName) {
        if (null == file || !file.exists()) {
            return null;
        } else if (null == file.listFiles() || file.listFiles().length == 0) {
            return null;
        } else if (file.isDirectory()) {
            if (file.getName().equals(folderName)) {
                return file.getPath();
            } else {
                File[] files = file.listFiles();
                // Children are visited in listFiles order, which is not guaranteed; if several
                // toolkit folders exist, whichever is reached first wins.
                for (File f : files) {
                    String path = getConfigFilePath(f, folderName);
                    if (!StringUtils.isEmpty(path)) return path;
                }
                return null;
            }
        } else {
            return null;
        }
    }
}
