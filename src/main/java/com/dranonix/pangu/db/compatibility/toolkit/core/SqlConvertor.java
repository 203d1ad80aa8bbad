/*
 * Rewrites a SQL string for the configured target database. The static block reads the database
 * type, version and parse timeout from the version properties file; initDataBase and initTimeOut
 * can fill these values later if the file left them unset. handler checks the cache first.
 * Otherwise it preprocesses the text, parses it with JSqlParser, lets the normalizer for the
 * database type visit the statement, prints it back and caches the outcome. An exception during
 * conversion returns the caller's original input.
 */
package com.dranonix.pangu.db.compatibility.toolkit.core;

import com.dranonix.pangu.db.compatibility.toolkit.cache.LienCache;
import com.dranonix.pangu.db.compatibility.toolkit.common.Contant;
import com.dranonix.pangu.db.compatibility.toolkit.common.DataBaseContext;
import com.dranonix.pangu.db.compatibility.toolkit.parser.SqlSyntaxNormalizer;
import com.dranonix.pangu.db.compatibility.toolkit.util.ConfigUtil;
import com.dranonix.pangu.db.compatibility.toolkit.vo.DataBaseVo;
import com.dranonix.pangu.db.compatibility.toolkit.vo.SqlCacheVo;

import java.io.StringReader;
import java.util.ResourceBundle;
import java.util.concurrent.TimeoutException;

import net.sf.jsqlparser.JSQLParserException;
import net.sf.jsqlparser.parser.CCJSqlParser;
import net.sf.jsqlparser.parser.CCJSqlParserManager;
import net.sf.jsqlparser.parser.CCJSqlParserUtil;
import net.sf.jsqlparser.parser.feature.Feature;
import net.sf.jsqlparser.parser.feature.FeatureConfiguration;
import net.sf.jsqlparser.statement.Statement;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description sql转换 核心类
 */
public class SqlConvertor {

    private static final Logger log = LoggerFactory.getLogger(SqlConvertor.class);

    /**
     * Stays null unless the properties file has non-empty dataBaseType and dataBaseVersion, or
     * initDataBase supplies a value. While it is null, handler returns every SQL string untouched.
     */
    private static DataBaseVo dataBaseVo = null;

    /**
     * After the static block this holds either the configured value or the "1000" default, never
     * null.
     */
    private static String timeOut = null;

    static {

        ResourceBundle resourceBundle = ConfigUtil.getResourceBundle(Contant.DB_VERSION_CONFIG_NAME);

        if (null != resourceBundle) {

            if (resourceBundle.containsKey(Contant.DB_VERSION_CONFIG_DATA_BASE_TYPE_NAME)
                    && resourceBundle.containsKey(Contant.DB_VERSION_CONFIG_DATA_BASE_VERSION_NAME)) {

                String dataBaseType = resourceBundle.getString(Contant.DB_VERSION_CONFIG_DATA_BASE_TYPE_NAME);

                String dataBaseVersion = resourceBundle.getString(Contant.DB_VERSION_CONFIG_DATA_BASE_VERSION_NAME);

                if (StringUtils.isNotEmpty(dataBaseType) && StringUtils.isNotEmpty(dataBaseVersion)) {

                    dataBaseVo = new DataBaseVo(dataBaseType, dataBaseVersion);
                }
            }

            // A missing key, an empty value and a missing file all fall back to DEFAULT_TIME_OUT.
            if(resourceBundle.containsKey(Contant.DB_VERSION_CONFIG_TIME_OUT)) {

                String confTimeOut = resourceBundle.getString(Contant.DB_VERSION_CONFIG_TIME_OUT);

                if(StringUtils.isNotEmpty(confTimeOut)) {

                    timeOut = confTimeOut;
                } else {

                    timeOut = Contant.DEFAULT_TIME_OUT;
                }
            } else {

                timeOut = Contant.DEFAULT_TIME_OUT;
            }
        } else {

            timeOut = Contant.DEFAULT_TIME_OUT;
        }
    }


    /**
     * sql兼容处理
     *
     * @param sql sql语句
     * @return
     */
    public static String handler(String sql) {

        Long startTime = System.currentTimeMillis();

        // Null or empty input is returned as is, before any thread context is set.
        if (StringUtils.isEmpty(sql)) {

            return sql;
        }

        if (null == dataBaseVo) {

            log.warn("数据库兼容服务数据库信息未配置 sql无法转换！！！");

            return sql;
        }

        // Set so code running on this thread during conversion can read the target database
        // through DataBaseContext. The finally block removes it, so a pooled thread does not keep
        // it for its next task.
        DataBaseContext.setDataBase(dataBaseVo);

        // Kept so the catch block can return the untouched input even after preprocessing has
        // rewritten sql.
        String originalSql = sql;

        try {

            // A null cached value counts as a miss. On a hit, an entry not marked changed returns
            // the input itself, and a changed entry returns its stored converted SQL.
            if(LienCache.isEnableCache() && LienCache.isContain(sql)
                    && null != LienCache.get(sql)) {

                SqlCacheVo sqlCacheVo = (SqlCacheVo)LienCache.get(sql);

                log.warn("Sql转换 使用缓存处理 用时:{} 毫秒", System.currentTimeMillis() - startTime);

                if (!sqlCacheVo.isChanged()) {

                    return sql;
                } else {

                    return sqlCacheVo.getConvertedSql();
                }
            } else {

                // From here sql may differ from the input. This rewritten text is what gets
                // parsed, cached, and returned when no normalizer or statement is found.
                sql = preprocessing(sql);

                // The type is upper-cased to match the registry keys. If no normalizer is
                // registered for it, parsing is skipped and sql is returned.
                SqlSyntaxNormalizer sqlSyntaxNormalizer = SqlSyntaxNormalizerFactory.loadSqlSyntaxNormalizer(dataBaseVo.getDataBaseType()
                        .toUpperCase());

                if (null != sqlSyntaxNormalizer) {

                    Statement stmt = null;

                    try {

                        // Parses with the configured timeout and permissive options, so
                        // square-bracket quoting, unsupported statements and backslash escapes are
                        // accepted instead of failing.
                        stmt = CCJSqlParserUtil.parseStatement(new CCJSqlParser(sql)
                                .withConfiguration(new FeatureConfiguration()
                                        .setValue(Feature.timeOut, timeOut)
                                        .setValue(Feature.allowSquareBracketQuotation, true)
                                        .setValue(Feature.allowUnsupportedStatements, true)
                                        .setValue(Feature.allowBackslashEscapeCharacter, true)));

                    } catch (JSQLParserException e) {

                        //判断是否超时
                        if(e.getCause() instanceof TimeoutException) {

                            log.error("sql转换超时 转换时间:{} sql:{} 数据库类型:{}", System.currentTimeMillis() - startTime, sql, dataBaseVo.getDataBaseType(), e);

                            // A timed-out SQL is cached with no converted text even when caching
                            // is disabled, unlike the success path. Later calls then hit the cache
                            // instead of parsing again, and this call returns sql unconverted.
                            SqlCacheVo sqlCacheVo = new SqlCacheVo(sql, null, dataBaseVo.getDataBaseType(), dataBaseVo.getDataBaseVersion());

                            LienCache.put(sql, sqlCacheVo);

                            return sql;
                        } else {

                            // Any other parse error retries with a plain CCJSqlParserManager,
                            // which uses none of the feature settings above. If that also throws,
                            // the outer catch returns the original input.
                            CCJSqlParserManager parserManager = new CCJSqlParserManager();

                            stmt = parserManager.parse(new StringReader(sql));
                        }
                    }

                    if (null != stmt) {

                        // The normalizer visits the statement and rewrites it in place. changed()
                        // then reports whether it altered anything.
                        stmt.accept(sqlSyntaxNormalizer);

                        String convertSql = stmt.toString();

                        // Two adjacent double quotes become two single quotes, and every backtick
                        // is dropped, so `user` is printed as user.
                        convertSql = convertSql.replace("\"\"", "''").replace("`", "");

                        if (LienCache.isEnableCache()) {

                            // Changed results are cached with the converted text and the changed
                            // flag. Unchanged ones are stored without converted text, so a later
                            // hit returns the input.
                            if (sqlSyntaxNormalizer.changed()) {

                                SqlCacheVo sqlCacheVo = new SqlCacheVo(sql, convertSql, dataBaseVo.getDataBaseType(), dataBaseVo.getDataBaseVersion());

                                sqlCacheVo.setChanged(sqlSyntaxNormalizer.changed());

                                LienCache.put(sql, sqlCacheVo);
                            } else {

                                SqlCacheVo sqlCacheVo = new SqlCacheVo(sql, dataBaseVo.getDataBaseType(), dataBaseVo.getDataBaseVersion());

                                LienCache.put(sql, sqlCacheVo);
                            }
                        }

                        log.warn("Sql转换用时:{} 毫秒", System.currentTimeMillis() - startTime);

                        return convertSql;
                    }
                }
            }
        } catch (Exception e) {

            // Restores the input so that any exception, including one from preprocessing or
            // normalizing, yields the SQL the caller passed in.
            sql = originalSql;

            log.error("sql转换异常 sql:{} 数据库类型:{}", sql, dataBaseVo.getDataBaseType(), e);
        } finally {

            DataBaseContext.remove();
        }

        log.warn("Sql转换用时:{} 毫秒", System.currentTimeMillis() - startTime);

        return sql;
    }

    /**
     * 初始化数据库信息
     *
     * @param dataBase 数据库参数
     */
    public static void initDataBase(DataBaseVo dataBase) {

        // Fills dataBaseVo only when it is still null; a value already set, from the file or an
        // earlier call, is kept.
        if(null == dataBaseVo) {

            dataBaseVo = dataBase;
        }

        if (null == dataBaseVo) {

            dataBaseVo = dataBase;
        }
    }

    /**
     * 添加sql转换解析超时参数
     *
     * @param confTimeOut
     */
    public static void initTimeOut(String confTimeOut) {

        // Fills timeOut while it is empty or still the default; a configured value is never replaced.
        if ((StringUtils.isEmpty(timeOut) || Contant.DEFAULT_TIME_OUT.equals(timeOut))
                && StringUtils.isNotEmpty(confTimeOut)) {

            timeOut = confTimeOut;
        }
    }


    /**
     * Applies textual rewrites before parsing, only when the type is exactly "DM" (case-sensitive,
     * unlike the upper-cased normalizer lookup). For example, "a || b" becomes "a  OR  b", \'
     * becomes '', and STRAIGHT_JOIN becomes INNER JOIN.
     */
    private static String preprocessing(String sql) {

        if (StringUtils.isEmpty(sql)) {

            return sql;
        }

        if (null != dataBaseVo && StringUtils.isNotEmpty(dataBaseVo.getDataBaseType())) {

            if (dataBaseVo.getDataBaseType().equals("DM")) {

                sql = sql.replace("||", " OR ")
                        .replace("\\'", "''")
                        .replace("STRAIGHT_JOIN", "INNER JOIN");
            }
        }

        return sql;
    }
}
