/*
 * Represents one configuration file on disk. The constructor takes the id from the file name, a
 * ConfigFileReader parses the file into the inherited Properties, and a FileAlterationListener is
 * registered for the file's folder and extension. Reader and listener must be set before
 * loadConfigInfo, which both loads and registers, while reloadConfigInfo only re-reads.
 */
package com.dranonix.pangu.framework.config;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.dranonix.pangu.framework.common.FileAlterationManager;

import java.io.File;

import org.apache.commons.io.monitor.FileAlterationListener;

/**
 * 配置文件定义类
 */
public class ConfigFile extends ConfigObject {

    private String           filePath;
    private File             fileObject;
    private ConfigFileReader reader;
    private FileAlterationListener listener;

    /**
     * Splits filePath at the last platform separator. On '/' systems "/etc/app/db.properties"
     * gives folder "/etc/app/" with its trailing separator kept, name "db.properties" and type
     * ".properties" with its dot. A path with no separator gives an empty folder, and a name with
     * no dot gives an empty type.
     */
    public void loadConfigInfo() {
        configInfo = reader.readFile();
        String path = null;
        if ("\\".equals(File.separator)) {
            path = filePath.substring(0, filePath.lastIndexOf("\\") + 1);
        } else {
            path = filePath.substring(0, filePath.lastIndexOf("/") + 1);
        }
        String name = filePath.substring(path.length());
        String type = name.lastIndexOf(".") >= 0 ? name.substring(name.lastIndexOf(".")) : "";
        FileAlterationManager.addListener(path, type, listener);
    }

    /**
     * Re-reads through the same reader without registering the listener again.
     */
    public void reloadConfigInfo() {
        configInfo = reader.readFile();
    }
    
    public ConfigFile(String path) {
        //ConfigFile默认为文件
        this.type = 0;
        filePath = path;
        fileObject = new File(path);
        this.setId(fileObject.getName());
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public ConfigFileReader getReader() {
        return reader;
    }

    public void setReader(ConfigFileReader reader) {
        this.reader = reader;
    }

    @JsonIgnore
    public FileAlterationListener getListener() {
        return listener;
    }

    public void setListener(
            FileAlterationListener listener) {
        this.listener = listener;
    }

    public File getFileObject() {
        return fileObject;
    }

    public void setFileObject(File fileObject) {
        this.fileObject = fileObject;
    }

    
}
