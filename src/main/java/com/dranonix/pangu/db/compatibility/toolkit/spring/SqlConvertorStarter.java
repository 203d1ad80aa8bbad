/*
 * Static entry points that set up the SQL convertor's database settings, its cache and optionally
 * a timeout, skipping each step whose argument is null or empty.
 */
package com.dranonix.pangu.db.compatibility.toolkit.spring;

import com.dranonix.pangu.db.compatibility.toolkit.cache.LienCache;
import com.dranonix.pangu.db.compatibility.toolkit.cache.vo.CacheConfig;
import com.dranonix.pangu.db.compatibility.toolkit.core.SqlConvertor;
import com.dranonix.pangu.db.compatibility.toolkit.vo.DataBaseVo;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SqlConvertorStarter {

    private static final Logger log = LoggerFactory.getLogger(SqlConvertorStarter.class);

    /**
     * A null argument skips that step, so a caller can set up only the database or only the cache.
     */
    public static void start(DataBaseVo dataBaseVo, CacheConfig cacheConfig) {
        log.info("Lien SqlConvertor start ");
        // Exceptions are logged, not rethrown, so startup continues; if database setup throws,
        // cache setup is never attempted.
        try {
            if (null != dataBaseVo) {
                SqlConvertor.initDataBase(dataBaseVo);
            }
            if (null != cacheConfig) {
                LienCache.initLienCache(cacheConfig);
            }
        } catch (Exception e) {
            log.error("SqlConvertorStarter", e);
        }

    }

    /**
     * Same as the two-argument start, then passes the timeout string unchanged to
     * SqlConvertor.initTimeOut.
     */
    public static void start(DataBaseVo dataBaseVo, CacheConfig cacheConfig, String timeOut) {
        log.info("Lien SqlConvertor start ");
        try {
            if (null != dataBaseVo) {
                SqlConvertor.initDataBase(dataBaseVo);
            }
            if (null != cacheConfig) {
                LienCache.initLienCache(cacheConfig);
            }
            // isNotEmpty rejects null and empty strings, but a blank string such as a single space
            // still reaches initTimeOut.
            if (StringUtils.isNotEmpty(timeOut)){
                SqlConvertor.initTimeOut(timeOut);
            }
        } catch (Exception e) {
            log.error("SqlConvertorStarter", e);
        }
    }
}
