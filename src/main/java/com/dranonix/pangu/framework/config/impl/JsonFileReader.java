/*
 * Reads the JSON file at the constructor's path as UTF-8 text, parses it with fastjson and
 * flattens the resulting object into Properties through TdFileReaderUtil. Any failure is logged
 * and yields an empty Properties.
 */
package com.dranonix.pangu.framework.config.impl;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.common.TdFileReaderUtil;
import com.dranonix.pangu.framework.config.ConfigFileReader;

import java.io.File;
import java.util.Properties;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.status.StatusLogger;

/**
 * json 文件读取
 */
public class JsonFileReader extends ConfigFileReader{
    public JsonFileReader(String path){
        filePath = path;
    }

    @Override
    public Properties readFile() {

        Properties result = new Properties();

        try {
            String input = FileUtils.readFileToString(new File(filePath), "UTF-8");
            // The cast needs a top-level JSON object; a top-level array fails here and falls
            // through to the empty result.
            JSONObject jsonObject = (JSONObject) JSONObject.parse(input);
            result = TdFileReaderUtil.jsonObjectToProperties(jsonObject);
        }
        catch(Exception e){
            StatusLogger.getLogger().error("CONFIG-ERR-0000", filePath);
        }

        return result;
    }
}
