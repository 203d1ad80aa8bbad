/*
 * Resolves a Log4j2 ${folder:key} lookup to the current date, formatted with the key as a
 * SimpleDateFormat pattern, so log paths can contain a per-day folder.
 */
package com.dranonix.pangu.framework.log.logplugins;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.config.plugins.Plugin;
import org.apache.logging.log4j.core.lookup.StrLookup;

/**
 * @Description: 日志开启每天 创建一个文件夹
 */


@Plugin(name = "folder", category = "Lookup")
public class FolderLookup implements StrLookup{

    @Override
    public String lookup(String key) {
        return lookup(null, key);
    }

    @Override
    public String lookup(LogEvent event, String key) {
        SimpleDateFormat simpleDateFormat = null;
        String path = null;
        // A null or empty key skips formatting and falls back to yyyy-MM-dd, while an invalid
        // pattern makes the SimpleDateFormat constructor throw IllegalArgumentException.
        if(StringUtils.isNotEmpty(key)){
            simpleDateFormat=new SimpleDateFormat(key);
            path = simpleDateFormat.format(new Date());
        }
        return path != null ? path :new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
