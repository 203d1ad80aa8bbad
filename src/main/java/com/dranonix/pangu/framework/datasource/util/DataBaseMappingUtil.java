/*
 * Builds SQL text for entity classes by reading JPA annotations through reflection, and also
 * provides string helpers for paging, counting, multi-language result joins and sorting SQL into
 * read and write kinds. The two buildSql overloads and builSqlByIds/buildSqlById dispatch on an
 * operation to one statement builder each, and the getPropertyValues overloads dispatch on the
 * same operation to the collector that fills that statement's placeholders. The columns I_DEL_FLG,
 * DT_CREATE_TIME, S_CREATE_USER, DT_UPDATE_TIME and S_UPDATE_USER turn on logical deletion and
 * audit defaults, and a default user comes from CommonConstant.current_user_id. Getters are found
 * by name as get plus the capitalized field name, and a field without one is silently skipped.
 */
package com.dranonix.pangu.framework.datasource.util;

import com.alibaba.druid.sql.ast.SQLStatement;
import com.alibaba.druid.sql.ast.statement.SQLSelect;
import com.alibaba.druid.sql.ast.statement.SQLSelectQueryBlock;
import com.alibaba.druid.sql.ast.statement.SQLSelectStatement;
import com.alibaba.druid.sql.dialect.mysql.parser.MySqlStatementParser;
import com.dranonix.pangu.framework.common.CommonConstant;
import com.dranonix.pangu.framework.datasource.DataBaseType;
import com.dranonix.pangu.framework.datasource.DataSourceConfig;
import com.dranonix.pangu.framework.datasource.databaseoperation.DataSourceOperations;
import com.dranonix.pangu.framework.datasource.databaseoperation.JdbcOperationType;
import com.dranonix.pangu.framework.datasource.page.PageInfo;
import com.dranonix.pangu.framework.datasource.vo.BuildBatchSaveSql;
import com.dranonix.pangu.framework.datasource.vo.BuildSqlResult;
import com.dranonix.pangu.framework.datasource.vo.LanguageCondtions;
import com.dranonix.pangu.framework.datasource.vo.LanguageMulti;
import com.dranonix.pangu.framework.datasource.vo.OrderConditions;
import com.dranonix.pangu.framework.log.util.Assert;
import com.dranonix.pangu.framework.log.util.TdLog;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Table;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang.StringUtils;
import org.jetbrains.annotations.NotNull;

/**
 * Static helper that turns JPA-annotated entity classes into SQL text and, in separate methods,
 * into the matching parameter arrays. Each SQL builder pairs with a value collector, and both walk
 * getDeclaredFields with the same skip rules. Placeholder i lines up with value i only while those
 * rules stay identical on both sides.
 */
public final class DataBaseMappingUtil {

    /**
     * Word position of the table name in creatCacheName when the statement is neither UPDATE nor
     * CREATE ... EXISTS. In "INSERT INTO t_user VALUES ..." or "DELETE FROM t_user ..." the third
     * word, at index 2, is the table.
     */
    private static final int DDLINDEX = 2;
    /**
     * Word position of the table name in creatCacheName for "CREATE TABLE IF NOT EXISTS name ...",
     * where "EXISTS" is at index 4 and the name at index 5.
     */
    private static final int CREATINDEX = 5;
    /**
     * Most keywords carry a space on each side so they can be appended directly one after another.
     * Where a keyword is compared with a single token, the code trims it first.
     */
    private static final String SELECT = " SELECT ";
    private static final String FROM = " FROM ";
    private static final String SELECT_COUNT = "SELECT COUNT(*) FROM ";
    private static final String TEMP_TABLE = " TEMP";
    private static final String ORDER_BY = " ORDER BY ";
    /**
     * Matched as a whole first word by checkSqlSelect, so a query written "(SELECT ..." with no
     * space still counts as a read.
     */
    private static final String LEFTBARCKETSELECT = "(SELECT";
    private static final String SHOW = " SHOW ";
    private static final String DESC = " DESC ";
    private static final String ALTER = " ALTER ";
    private static final String UPDATE = " UPDATE ";
    /**
     * Has no surrounding spaces because creatCacheName compares it with an upper-cased,
     * space-split word.
     */
    private static final String UPDATEIGNITE = "UPDATE";
    private static final String DELETE = " DELETE ";
    private static final String INSERT_INTO = " INSERT INTO ";
    private static final String WHERE = " WHERE ";
    private static final String SQLPLACEHOLDERVALUE = " = ? ";
    private static final String SQLPLACEHOLDER = " ? ";
    private static final String SQLPLACEHOLDERPOINT = " , ? ";
    private static final String AND = " AND ";
    private static final String OR = " OR ";
    private static final String IN = " IN ";
    private static final String SET = " SET ";
    private static final String VALUES = " VALUES ";
    private static final String LEFTBARCKET = " ( ";
    private static final String RIGHTBARCKET = " ) ";
    private static final String COMMA = " , ";
    /**
     * Oracle paging wraps the query twice. The inner level caps ROWNUM at the last wanted row and
     * the outer level drops rows up to the first one, because ROWNUM cannot be filtered with a
     * lower bound directly.
     */
    private static final String PAGEPREFIX = "SELECT * FROM ( SELECT TEMP.*, ROWNUM ROW_ID FROM ( ";
    /**
     * Worked example for pageNum 3 and pageSize 10: "SELECT * FROM ( SELECT TEMP.*, ROWNUM ROW_ID
     * FROM ( q ) TEMP WHERE ROWNUM <= 30 ) WHERE ROW_ID > 20". This returns rows 21 to 30, and
     * every result row carries an extra ROW_ID column.
     */
    private static final String PAGECENTRE = " ) TEMP WHERE ROWNUM <= ";
    private static final String PAGESUFFIX = " ) WHERE ROW_ID > ";
    /**
     * Used in MySQL's offset-then-count form, " LIMIT offset , count". Both buildPageSql and
     * ignitePage follow it with the start row and the page size.
     */
    private static final String LIMIT = " LIMIT ";
    private static final String CREATE = "CREATE";
    private static final String EXISTS = "EXISTS";
    /**
     * Logical deletion: 1 marks a deleted row, 0 a live one. Tables with an I_DEL_FLG column are
     * filtered with EFFECTIVE, and logical deletes write DEL_FLAG.
     */
    private static final String DEL_FLAG = " I_DEL_FLG = 1 ";
    private static final String EFFECTIVE = " I_DEL_FLG = 0 ";
    private static final String I_DEL_FLG = "I_DEL_FLG";
    private static final String DT_CREATE_TIME = "DT_CREATE_TIME";
    private static final String DT_UPDATE_TIME = "DT_UPDATE_TIME";
    private static final String S_CREATE_USER = "S_CREATE_USER";
    private static final String S_UPDATE_USER = "S_UPDATE_USER";
    private static final String SERIALUID = "serialVersionUID";

    // language
    private static final String TAB_LANGUAGE_MULTI = " LEFT JOIN TAB_LANGUAGE_MULTI ";
    /**
     * A counter is appended to it, so the joins are aliased LANGUAGE_MULTI0, LANGUAGE_MULTI1 and
     * so on, and each translated column gets its own join.
     */
    private static final String ALIAS_LANGUAGE_MULTI = "LANGUAGE_MULTI";
    private static final String ON = " ON ";
    /**
     * Joins each language row to a column of the wrapped custom query, which is always aliased
     * TEMP by PAGECENTRE_CUSTOM.
     */
    private static final String LANGUAGE_COL = ".S_ID = TEMP.";
    /**
     * Followed by a quoted, escaped language literal, so each join keeps only the rows for the
     * requested language.
     */
    private static final String S_LANGUAGE = ".S_LANGUAGE = ";
    /**
     * Closes the derived table holding the caller's SQL. Its alias TEMP is what LANGUAGE_COL and
     * the rewritten select list refer to.
     */
    private static final String PAGECENTRE_CUSTOM = " ) TEMP ";


    /**
     * Private so the class can't be instantiated, since it has only static members.
     */
    private DataBaseMappingUtil() {
    }

    /**
     * 根据 对象 创建 表面字段 通过 Table 注解 name 关键字 来定义
     * @param clazz class对象
     * @return 返回 表名
     */
    public static String getTableName(Class clazz) {

        // Gives "" when the class has no @Table or the name is empty, after logging an error. Some
        // callers check for "" and stop, while buildSaveSql and the update builders append it
        // without checking.
        Annotation[] annotations = clazz.getAnnotations();
        String tableName = "";
        for (Annotation annotation : annotations) {
            if (annotation instanceof Table) {
                tableName = ((Table) annotation).name();
            }
        }

        if (StringUtils.isEmpty(tableName)) {
            TdLog.error("CORE-ERR-0001", " getTableName tabName is null, entity is error " + clazz.getName());
        }
        return tableName;
    }

    /**
     * 转义 SQL 字符串常量中的反斜杠与单引号
     * @param value 原始值
     * @return 转义后的值
     */
    private static String escapeSqlLiteral(String value) {
        // Doubles each backslash and each single quote so the value can sit inside '...' as a
        // literal. Example: O'Ra\x becomes O''Ra\\x.
        return StringUtils.replace(StringUtils.replace(value, "\\", "\\\\"), "'", "''");
    }

    /**
     * 根据自定义sql 构建 多语言sql
     *
     * 原SQL：sql
     * 多语言表关联关系：languageCondtionsList
     * 自定义的ColumnAlias别名
     * 多语言：language
     *
     * @param pageSql
     * @param languageCondtionsList
     * @param language
     * @return sql
     */
    public static String sqlCustomeChange(String pageSql, List<LanguageCondtions> languageCondtionsList, String language) {
        // i numbers the join aliases in list order, starting at 0.
        int i = 0;
        // Keys are case-insensitive so an alias matches its select item however either is cased. A
        // repeated alias still adds its own join, but only its last join alias is kept here and
        // used in the select list.
        Map<String, LanguageMulti> languageMultiMap = new TreeMap<String, LanguageMulti>(String.CASE_INSENSITIVE_ORDER);
        StringBuffer joinSql = new StringBuffer();
        // One join per condition. For alias S_NAME and language en the loop appends " LEFT JOIN
        // TAB_LANGUAGE_MULTI LANGUAGE_MULTI0 ON LANGUAGE_MULTI0.S_ID = TEMP.S_NAME AND
        // LANGUAGE_MULTI0.S_LANGUAGE = 'en'". An empty list adds no joins, but the select list is
        // still rewritten with TEMP prefixes.
        for (LanguageCondtions languageCondtions : languageCondtionsList) {
            joinSql.append(TAB_LANGUAGE_MULTI);
            String LANGUAGE_MULTI = DataBaseMappingUtil.ALIAS_LANGUAGE_MULTI + i++;
            joinSql.append(LANGUAGE_MULTI);
            joinSql.append(DataBaseMappingUtil.ON).append(LANGUAGE_MULTI);
            LanguageMulti languageMulti = new LanguageMulti();
            languageMulti.setLanguageMultiTablesName(LANGUAGE_MULTI);
            joinSql.append(DataBaseMappingUtil.LANGUAGE_COL);
            joinSql.append(languageCondtions.getColumnAlias());
            languageMulti.setColumnAlias(languageCondtions.getColumnAlias());
            languageMultiMap.put(languageCondtions.getColumnAlias(), languageMulti);
            joinSql.append(DataBaseMappingUtil.AND);
            // The language is inlined as a quoted literal rather than bound, hence the escaping.
            joinSql.append(LANGUAGE_MULTI).append(DataBaseMappingUtil.S_LANGUAGE + "'" + escapeSqlLiteral(language) + "'");
        }
        // Must run after the loop, since it needs the complete alias map.
        String selectResult = DataBaseMappingUtil.resultLanguageChange(pageSql, languageMultiMap);
        // Final shape: " SELECT <rewritten list> FROM ( <pageSql> ) TEMP <joins>". The caller's
        // SQL runs unchanged as a derived table, and only the outer select list and the joins are
        // added.
        StringBuffer sql = new StringBuffer();
        sql.append(DataBaseMappingUtil.SELECT);
        sql.append(selectResult);
        sql.append(DataBaseMappingUtil.FROM).append(DataBaseMappingUtil.LEFTBARCKET);
        sql.append(pageSql);
        sql.append(DataBaseMappingUtil.PAGECENTRE_CUSTOM);
        sql.append(joinSql);
        return sql.toString();
    }

    /**
     * 根据自定义SQL构建多语言sql
     *
     * 原SQL：sql
     * 多语言表关联关系：languageCondtionsList
     * 自定义的ColumnAlias别名
     * 多语言：language
     * 排序条件 ：orderConditions
     *
     * @param pageSql
     * @param languageCondtionsList
     * @param language
     * @param orderConditions
     * @return
     */
    public static String sqlCustomeChange(String pageSql, List<LanguageCondtions> languageCondtionsList, String language, List<OrderConditions> orderConditions) {
        // Same wrapping as the three-argument overload, followed by an optional ORDER BY on the
        // wrapped result.
        int i = 0;
        Map<String, LanguageMulti> languageMultiMap = new TreeMap<String, LanguageMulti>(String.CASE_INSENSITIVE_ORDER);
        StringBuffer joinSql = new StringBuffer();
        for (LanguageCondtions languageCondtions : languageCondtionsList) {
            joinSql.append(TAB_LANGUAGE_MULTI);
            String LANGUAGE_MULTI = DataBaseMappingUtil.ALIAS_LANGUAGE_MULTI + i++;
            joinSql.append(LANGUAGE_MULTI);
            joinSql.append(DataBaseMappingUtil.ON).append(LANGUAGE_MULTI);
            LanguageMulti languageMulti = new LanguageMulti();
            languageMulti.setLanguageMultiTablesName(LANGUAGE_MULTI);
            joinSql.append(DataBaseMappingUtil.LANGUAGE_COL);
            joinSql.append(languageCondtions.getColumnAlias());
            languageMulti.setColumnAlias(languageCondtions.getColumnAlias());
            languageMultiMap.put(languageCondtions.getColumnAlias(), languageMulti);
            joinSql.append(DataBaseMappingUtil.AND);
            joinSql.append(LANGUAGE_MULTI).append(DataBaseMappingUtil.S_LANGUAGE + "'" + escapeSqlLiteral(language) + "'");
        }
        String selectResult = DataBaseMappingUtil.resultLanguageChange(pageSql, languageMultiMap);
        StringBuffer sql = new StringBuffer();
        sql.append(DataBaseMappingUtil.SELECT);
        sql.append(selectResult);
        sql.append(DataBaseMappingUtil.FROM).append(DataBaseMappingUtil.LEFTBARCKET);
        sql.append(pageSql);
        sql.append(DataBaseMappingUtil.PAGECENTRE_CUSTOM);
        sql.append(joinSql);

        // Each order alias is trimmed and prefixed with TEMP, then the aliases are joined by
        // commas with no direction added. Example: [" a ", "b"] gives " ORDER BY TEMP.a,TEMP.b". A
        // null or empty list adds no ORDER BY at all.
        if (null != orderConditions && orderConditions.size() > 0) {
            sql.append(DataBaseMappingUtil.ORDER_BY);
            int j = 0;
            for (OrderConditions conditions : orderConditions) {
                sql.append("TEMP.");
                sql.append(conditions.getOrdercolumnAlias().trim());
                if (j < orderConditions.size() - 1) {
                    sql.append(",");
                }
                j++;
            }
        }
        return sql.toString();
    }

    /**
     * 替换sql返回结果 把需要转换的字段替换为 多语言表字段
     * @param sql               原始SQL
     * @param languageMultiMap  多语言表
     * @return                  替换后结果
     */
    private static String resultLanguageChange(String sql, Map<String, LanguageMulti> languageMultiMap) {
        // Rewrites the items between SELECT and FROM in their original order. Each output name
        // becomes either TEMP.<name> or an IF/ISNULL expression when the name is a registered
        // translation alias.
        StringBuffer selectResult = new StringBuffer();

        String[] selectItems = sqlResultSplit(sql);
        for (int i = 0; i < selectItems.length; i++) {
            String col = selectItems[i].trim();
            // Splitting on commas cuts function calls apart. The opening piece, e.g. "IFNULL(a"
            // from "IFNULL(a, b) x", is dropped. The closing piece keeps only what follows the
            // last ")", here "x". So "a, IFNULL(b, c) d" yields "TEMP.a,TEMP.d".
            if (col.lastIndexOf("(") != -1 && col.lastIndexOf(")") == -1) {
                continue;
            }
            if (col.lastIndexOf(")") != -1) {
                col = col.substring((col.lastIndexOf(")") + 1), col.length());
            }
            // The output name is the last word. Without a space it is the part after the last dot,
            // so "t.S_NAME" gives "S_NAME".
            Integer start = col.lastIndexOf(" ");
            // If the item has neither a space nor a dot, lastIndexOf gives -1, so start becomes 0
            // and the whole item is the name. Example: "S_CODE" stays "S_CODE".
            if (start == -1) {
                start = col.lastIndexOf(".") + 1;
            }
            String unprefixedName = null;
            // With a space, the name starts at that space and is trimmed. Example: "t.S_NAME name"
            // yields "name", so the alias is what gets looked up and selected from TEMP.
            String outputName = col.substring(start, col.length()).trim();
            // A dot can still be present when the last word is itself qualified. In that case only
            // the part after the dot names the TEMP column.
            int dotIndex = outputName.lastIndexOf(".");
            if (dotIndex != -1) {
                unprefixedName = outputName.substring(dotIndex + 1, outputName.length());
            } else {
                unprefixedName = outputName;
            }
            // The lookup uses the name before a table prefix is stripped, while the plain TEMP
            // column uses it after.
            LanguageMulti languageMulti = languageMultiMap.get(outputName);
            if (null != languageMulti) {
                selectResult.append(languageColumn(languageMulti));
            } else {
                selectResult.append("TEMP." + unprefixedName);
            }
            if (i < selectItems.length - 1) {
                selectResult.append(",");
            }
        }
        return selectResult.toString();
    }

    /**
     * 返回使用条件语句架构的标准化多语言结果
     * @param languageMulti 多语言表字段
     * @return     标准结果
     */
    private static String languageColumn(LanguageMulti languageMulti) {
        // MySQL IF/ISNULL picks the translated S_TEXT when a row for the language joined,
        // otherwise the original TEMP value. The result keeps the column alias. Example:
        // IF(ISNULL(LANGUAGE_MULTI0.S_TEXT),TEMP.S_NAME,LANGUAGE_MULTI0.S_TEXT)S_NAME.
        return "IF(ISNULL(" + languageMulti.getLanguageMultiTablesName() + ".S_TEXT),"
                + "TEMP." + languageMulti.getColumnAlias()
                + "," + languageMulti.getLanguageMultiTablesName() + ".S_TEXT)"
                + languageMulti.getColumnAlias();
    }

    /**
     * 有效解析SQL DQL语句 去除SQL DQL语句 SELECT,FROM 之间字段内容
     * 返回SQL 是有效的DQL语句
     * @param sql   SQL DQL语句
     * @return  SELECT,FROM 之间字段
     */
    private static String[] sqlResultSplit(String sql) {
        // Takes the text between the first SELECT and the first FROM in the upper-cased SQL. The
        // select list therefore must not contain either word, not even inside an identifier.
        Integer start = sql.toUpperCase().indexOf("SELECT") + "SELECT".length();
        // Both indexes come from the upper-cased text, so keyword case doesn't matter. If FROM is
        // missing, end is -1 and substring throws StringIndexOutOfBoundsException.
        Integer end = sql.toUpperCase().indexOf("FROM");
        String result = sql.substring(start, end);
        return result.split(",");
    }

    /**
     * 获取对象（类）与数据库字段相对应的所有字段名，通过 Column 来表示数据库字段，数据库字段名称 需要根据 Column 的name 获取
     * @param clazz class对象
     * @return 返回 class对象（类）与数据库字段相对应的所有字段名
     */
    public static String[] getClassColumnName(Class clazz) {
        // Reads only fields declared on clazz, not inherited ones. A field carrying both @Column
        // and @JoinColumn adds two names, and a field with neither adds none.
        Field[] fields = clazz.getDeclaredFields();
        List<String> columnNames = new ArrayList<String>();
        for (Field field : fields) {
            Annotation[] annotations = field.getAnnotations();
            for (Annotation annotation : annotations) {
                if (annotation instanceof Column) {
                    columnNames.add(((Column) annotation).name());
                }
                if (annotation instanceof JoinColumn) {
                    columnNames.add(((JoinColumn) annotation).name());
                }
            }
        }
        String[] names = new String[columnNames.size()];
        names = columnNames.toArray(names);
        return names;
    }

    /**
     * 获取对象（类，表）中主键 通过 Id 来标签获取主键 Column(name=""),name即为主键字段名称
     * @param clazz class对象
     * @return 返回 对象（类，表）中的主键
     */
    public static String getPrimary(Class clazz) {
        // The break leaves only the annotation loop, so the field loop goes on. With several @Id
        // fields, the column of the last one that has @Column is returned. The result is "" for a
        // null class or when no @Id field has @Column.
        String primary = "";
        if (null == clazz) {
            return primary;
        }
        Field[] fields = clazz.getDeclaredFields();
        for (Field field : fields) {
            Annotation[] annotations = field.getAnnotations();
            for (Annotation annotation : annotations) {
                if (annotation instanceof Id) {
                    Column column = field.getAnnotation(Column.class);
                    if (null != column) {
                        primary = column.name();
                        break;
                    } else {
                        TdLog.error("CORE-ERR-0001", " Column is null " + clazz.getName());
                    }
                }
            }
        }
        TdLog.info("CORE-INF-0004", primary);
        return primary;
    }

    /**
     * 获取对象（类，表）中主键 通过 Id 来标签获取主键 Column(name=""),name即为主键字段名称
     * @param clazz class对象
     * @return 返回 对象（类，表）中的主键
     */
    public static List<String> getPrimaryKeys(Class clazz) {
        // Collects the @Column name of each @Id field in field order. An @Id field without @Column
        // is logged and left out, and a null class gives an empty list.
        List<String> primaryKeys = new ArrayList<String>();
        if (null == clazz) {
            return primaryKeys;
        }
        Field[] fields = clazz.getDeclaredFields();
        for (Field field : fields) {
            Annotation[] annotations = field.getAnnotations();
            for (Annotation annotation : annotations) {
                if (annotation instanceof Id) {
                    Column column = field.getAnnotation(Column.class);
                    if (null != column) {
                        primaryKeys.add(column.name());
                        break;
                    } else {
                        TdLog.error("CORE-ERR-0001", " Column is null " + clazz.getName());
                    }
                }
            }
        }
        TdLog.info("CORE-INF-0004", primaryKeys);
        return primaryKeys;
    }


    /**
     * 根据对象字段名获取 对象字段对应的数据库字段名
     * @param clazz      class对象
     * @param fielsName  对象字段名
     * @return 返回 对象字段对应的数据库字段名
     */
    public static String getColumnByFieldName(Class clazz, String fielsName) {
        // getDeclaredField sees only fields declared on clazz itself. A missing field or a field
        // without @Column yields "", and callers read "" as not mapped.
        TdLog.info("DATASOURCE-INF-0004", clazz, fielsName);
        String column = "";
        if (StringUtils.isEmpty(fielsName)) {
            return column;
        }
        try {
            Field field = clazz.getDeclaredField(fielsName);
            column = getColumnNameByFileName(field);
        } catch (NoSuchFieldException e) {
            TdLog.warn("DATASOURCE-INF-0005", fielsName, " is not exist");
            return column;
        }
        TdLog.info("CORE-INF-0004", column);
        return column;
    }

    /**
     * 根据class 对象 字段名 获取 对象 数据库字段对应的 字段值
     * @param clazz
     * @param ColumName
     * @return
     */
    public static String getColumnByColumName(Class clazz, String ColumName) {
        // The stored column name is upper-cased, but ColumName is compared as given, so callers
        // must pass it in upper case. Example: @Column(name = "i_del_flg") matches "I_DEL_FLG".
        // The builders call it with I_DEL_FLG to decide whether a table uses logical deletion.
        String column = "";
        if (StringUtils.isEmpty(ColumName)) {
            return column;
        }
        Field[] fields = clazz.getDeclaredFields();
        for (Field field : fields) {
            Annotation[] annotations = field.getAnnotations();
            for (Annotation annotation : annotations) {
                if (annotation instanceof Column) {
                    Column tempColumn = field.getAnnotation(Column.class);
                    if (tempColumn != null) {
                        column = tempColumn.name().toUpperCase();
                        if (ColumName.equals(column)) {
                            TdLog.info("CORE-INF-0004", column);
                            return column;
                        } else {
                            column = "";
                        }
                    }
                }
            }
        }
        TdLog.info("CORE-INF-0004", column);
        return column;
    }

    /**
     * 获取对象（类，表）中主键的字段名称
     * @param clazz class对象
     * @return 返回 对象（类，表）中主键的字段名称
     */
    public static String getPrimaryPropery(Class clazz) {
        // Returns the Java field name, not the column name. The update builders and collectors use
        // it to leave the key field out of the SET list. If several fields carry @Id, the last one
        // wins.
        String fieidName = "";
        if (null == clazz) {
            return fieidName;
        }
        Field[] fields = clazz.getDeclaredFields();
        for (Field field : fields) {
            Annotation[] annotations = field.getAnnotations();
            for (Annotation annotation : annotations) {
                if (annotation instanceof Id) {
                    fieidName = field.getName();
                    break;
                }
            }
        }
        return fieidName;
    }

    /**
     * 获取对象（类，表）中主键 的字段值 通过java 反射调用 主键对应的 get 方法 来获取主键 字段的值
     * @param entity  对象 class
     * @param <T>
     * @return  返回  对象（类，表）中主键 的字段值
     */
    public static <T> String getPrimaryValue(T entity) {
        // Calls the public getter of each @Id field, e.g. getId() for field id, and returns the
        // first non-null value as a string. A getter that can't be found or that throws is logged
        // and skipped. The result is null when no key value is found, and both update builders
        // then return null.
        String primaryValue = null;
        Field[] fields = entity.getClass().getDeclaredFields();
        for (Field field : fields) {
            String name = field.getName();
            Annotation[] annotations = field.getAnnotations();
            for (Annotation annotation : annotations) {
                Object val = null;
                if (annotation instanceof Id) {
                    try {
                        String mythodName = creatGetMethodName(name);
                        Method m = entity.getClass().getMethod(mythodName);
                        val = m.invoke(entity);
                    } catch (Exception e) {
                        TdLog.error("DATASOURCE-WAR-0001", e);
                        continue;
                    }
                    if (null != val) {
                        primaryValue = val.toString();
                        break;
                    }
                }
            }
            if (StringUtils.isNotEmpty(primaryValue)) {
                return primaryValue;
            }
        }
        return primaryValue;
    }

    /**
     * 根据 对象 key 获取 key所对应的数据库字段
     * @param fileName key 对象
     * @return 数据库字段值
     */
    public static String getColumnNameByFileName(Field fileName) {
        // Returns "" for a null field or a field without @Column, so callers never need to handle
        // null.
        String columValue = "";
        if (null == fileName) {
            return columValue;
        }
        Column column = fileName.getAnnotation(Column.class);
        if (null == column) {
            return columValue;
        }
        columValue = column.name();
        return columValue;
    }

    /**
     * 构建 保存SQL 根据对象 通过反射去获取 对象中 的属性名，属性值，创建 原始 保存 SQL
     *
     * @param entity 保存实体
     * @param <T>
     * @return
     */
    public static <T> String buildSaveSql(T entity) {
        // Plain insert: a column is written for each @Column field that has a public getter,
        // including null values. Example with three such fields: " INSERT INTO T ( A , B , C )
        // VALUES ( ? , ? , ? ) ". getPropertyValues pairs it with getAllPropertyValues in the
        // INSERT branch.
        if (null == entity) {
            return null;
        }
        StringBuffer sql = new StringBuffer();
        String tabName = getTableName(entity.getClass());
        List<Object> paramValues = new ArrayList<Object>();
        sql.append(INSERT_INTO);
        sql.append(tabName.toUpperCase());
        sql.append(LEFTBARCKET);
        Field[] fields = entity.getClass().getDeclaredFields();
        for (Field field : fields) {
            String name = field.getName();
            if (SERIALUID.equals(name)) {
                continue;
            }
            Column column = field.getAnnotation(Column.class);
            if (null == column) {
                TdLog.error("CORE-ERR-0001", " Column is null " + entity.getClass().getName());
                continue;
            }
            Object value = null;
            try {
                String mythodName = creatGetMethodName(name);
                value = getProperytyValueByMethodName(mythodName, entity);
            } catch (Exception e) {
                continue;
            }
            // paramValues only counts the columns written so far, so the next one gets a leading
            // comma. The values themselves are not returned.
            if (paramValues.size() != 0) {
                sql.append(COMMA);
            }
            sql.append(column.name().toUpperCase());
            paramValues.add(value);
        }
        sql.append(RIGHTBARCKET);
        sql.append(VALUES);
        sql.append(LEFTBARCKET);
        // The first placeholder has no comma and each further column adds " , ? ", so the
        // placeholder count equals the number of columns written.
        if (Assert.isTrue(paramValues.size() > 0)) {
            sql.append(SQLPLACEHOLDER);
        }
        for (int i = 1; i < paramValues.size(); i++) {
            sql.append(SQLPLACEHOLDERPOINT);
        }
        sql.append(RIGHTBARCKET);
        return sql.toString();
    }

    /**
     * 构建 删除 查询 SQL 方法，构建查询参数 根据改对象的 约束 条件来构建，即 只要 对象有某个属性值 且不为空，
     * 即为条件之一来构建 查询 SQL 原始 SQL 是不包括 逻辑删除的 逻辑删除 需要单独构建
     * @param entity
     * @param sql
     * @param <T>
     * @return
     * @param delFlg
     */
    public static <T> String buildDeleteOrselectSql(T entity, StringBuffer sql, String delFlg) {
        // The caller passes sql already holding its leading verb, such as " SELECT * FROM " or "
        // DELETE FROM ", and this method appends the table and conditions. With no table name it
        // returns just the prefix.
        String tabName = getTableName(entity.getClass());
        if (StringUtils.isEmpty(tabName)) {
            return sql.toString();
        }
        List<Object> paramValues = new ArrayList<Object>();
        sql.append(tabName.toUpperCase());
        // With a non-empty delFlg, the live-row filter is written as a constant. delFlg goes into
        // paramValues only so later conditions start with AND instead of a second WHERE; it is not
        // a bound value. Example: " WHERE I_DEL_FLG = 0 AND S_NAME = ? ".
        if (StringUtils.isNotEmpty(delFlg)) {
            sql.append(WHERE);
            if (Assert.isTrue(StringUtils.isNotEmpty(delFlg))) {
                sql.append(EFFECTIVE);
            }
            paramValues.add(delFlg);
        }
        Field[] fields = entity.getClass().getDeclaredFields();
        for (Field field : fields) {
            String name = field.getName();
            if (SERIALUID.equals(name)) {
                continue;
            }
            Column column = field.getAnnotation(Column.class);
            if (null == column) {
                TdLog.error("CORE-ERR-0001", " Column is null " + entity.getClass().getName());
                continue;
            }
            String coiumnName = column.name().toUpperCase();
            // The deletion flag never becomes an equality condition, because its only condition is
            // the constant live-row filter.
            if (I_DEL_FLG.equals(coiumnName)) {
                continue;
            }
            Object value = null;
            try {
                String mythodName = creatGetMethodName(name);
                value = getProperytyValueByMethodName(mythodName, entity);
            } catch (Exception e) {
                continue;
            }
            // Blank strings count as null and add no condition.
            if (value == null || column == null || StringUtils.isEmpty(value.toString().trim())) {
                continue;
            }
            // Example with delFlg empty and values name="a", age=3: " WHERE S_NAME = ? AND AGE = ?
            // ". The first real condition opens WHERE and the later ones join with AND.
            // getPropertyValuesIsNotNull applies the same skips, so it yields ["a", 3] in the same
            // order.
            if (paramValues.size() != 0) {
                sql.append(AND);
            } else {
                sql.append(WHERE);
            }
            sql.append(column.name().toUpperCase());
            sql.append(SQLPLACEHOLDERVALUE);
            paramValues.add(value);
        }
        return sql.toString();
    }

    /**
     * 构建 根据对象属性查询 的SQL语句，通过指定关键 字
     * 去构建 查询 sql
     * @param fieldname  关键字 （class对象属性名）
     * @return  通过某个属性key 的值来 查询对应的 计录值
     */
    public static String buildSqlByProperty(Class clazz, String fieldname) {
        // Returns null when the field name is empty, the class has no table, or the field has no
        // @Column. Otherwise the SQL has exactly one placeholder, for the property value.
        if (Assert.isTrue(StringUtils.isEmpty(fieldname))) {
            return null;
        }
        String tabName = getTableName(clazz);
        if (Assert.isTrue(StringUtils.isEmpty(tabName))) {
            return null;
        }
        String columnName = getColumnByFieldName(clazz, fieldname);
        if (Assert.isTrue(StringUtils.isEmpty(columnName))) {
            return null;
        }

        String delFlg = getColumnByColumName(clazz, I_DEL_FLG);

        StringBuilder sql = new StringBuilder();
        sql.append(SELECT).append("*");
        sql.append(FROM);
        sql.append(tabName.toUpperCase());
        sql.append(WHERE);
        sql.append(columnName.toUpperCase());
        sql.append(SQLPLACEHOLDERVALUE);

        // Example: " SELECT * FROM T_USER WHERE S_NAME = ?  AND I_DEL_FLG = 0 ". The live-row
        // filter is added only when the entity declares I_DEL_FLG.
        if (StringUtils.isNotEmpty(delFlg)) {
            sql.append(AND).append(EFFECTIVE);
        }
        return sql.toString();
    }

    /**
     * 构建原生 更新 SQL，构建 经过根据对象 update 属性的值 为约束条件来构建
     * 构建的 SQL 不带逻辑删除 它是在 物理删除基础之上的
     * @param entity
     * @return
     */
    public static <T> String biulUpdateSql(T entity) {
        // Sparse update that returns null without a key column or a non-empty key value. Null
        // fields are left out of SET and the key value is bound last in WHERE. getPropertyValues
        // pairs it with getPropertyEffectiveAfterPrimaryKey, which fills audit values and appends
        // the key value.
        if (null == entity) {
            return null;
        }
        // Two lookups are needed: primary is the column used in WHERE, and primaryFieldName is the
        // Java field excluded from SET.
        String primary = getPrimary(entity.getClass());
        String primaryFieldName = getPrimaryPropery(entity.getClass());
        if (StringUtils.isEmpty(primary)) {
            TdLog.info("DATASOURCE-INF-0001", primary);
            return null;
        }
        String primaryValue = getPrimaryValue(entity);
        if (StringUtils.isEmpty(primaryValue)) {
            TdLog.info("DATASOURCE-INF-0001", primaryValue);
            return null;
        }
        StringBuffer sql = new StringBuffer();
        String tabName = getTableName(entity.getClass());
        List<Object> paramValues = new ArrayList<Object>();
        sql.append(UPDATE);
        sql.append(tabName.toUpperCase());
        sql.append(SET);
        Field[] fields = entity.getClass().getDeclaredFields();
        for (Field field : fields) {
            String name = field.getName();
            // The key is excluded by field name, which is also how the matching collector excludes
            // it.
            if (SERIALUID.equals(name) || (name.equals(primaryFieldName))) {
                continue;
            }
            Column column = field.getAnnotation(Column.class);
            if (null == column) {
                TdLog.error("CORE-ERR-0001", " Column is null " + entity.getClass().getName());
                continue;
            }
            String columnName = column.name().toUpperCase();
            // The audit columns always get a placeholder, whatever the field holds. The field name
            // is added only so later columns get a leading comma; the collector supplies the real
            // value or a default.
            if (DT_UPDATE_TIME.equals(columnName)) {
                if (paramValues.size() != 0) {
                    sql.append(COMMA);
                }
                sql.append(columnName);
                sql.append(SQLPLACEHOLDERVALUE);
                paramValues.add(name);
                continue;
            } else if (S_UPDATE_USER.equals(columnName)) {
                if (paramValues.size() != 0) {
                    sql.append(COMMA);
                }
                sql.append(columnName);
                sql.append(SQLPLACEHOLDERVALUE);
                paramValues.add(name);
                continue;
            }
            Object value = null;
            try {
                String mythodName = creatGetMethodName(name);
                value = getProperytyValueByMethodName(mythodName, entity);
            } catch (Exception e) {
                continue;
            }
            // Null fields are left unchanged in the row.
            if (null == value) {
                continue;
            }
            if (paramValues.size() != 0) {
                sql.append(COMMA);
            }
            sql.append(columnName);
            sql.append(SQLPLACEHOLDERVALUE);
            paramValues.add(value);
        }
        // The key condition always comes last, so its placeholder matches the key value that the
        // collector appends last.
        sql.append(WHERE);
        sql.append(primary.toUpperCase());
        sql.append(SQLPLACEHOLDERVALUE);
        return sql.toString();
    }

    /**
     * 构建 保存SQL 根据对象 通过反射去获取 对象中 的属性名，属性值，创建 保存 SQL
     * 其中 主要是在建默认值，当对象的属性字段为 空的时候 插入默认值
     * ，目前 有 创建时间 和创建人 DT_CREATE_TIME ，S_CREATE_USER
     * 删除标志 I_DEL_FLG 字段 默认 设置0
     * update 字段 有  DT_UPDATE_TIME,S_UPDATE_USER
     * @param entity 保存实体
     * @param <T>
     * @return
     */
    public static <T> BuildSqlResult buildSaveSqlWithDefaultValue(T entity) {
        // Returns the SQL and its values together, so no separate collector has to match it. A
        // null non-audit field is left out entirely. A null audit field gets a default: the
        // current time or the value of CommonConstant.current_user_id. Example: id="1", name=null,
        // DT_CREATE_TIME=null gives "( S_ID , DT_CREATE_TIME ) VALUES ( ? , ? )" with ["1", now].
        if (null == entity) {
            return null;
        }
        StringBuffer sql = new StringBuffer();
        String tabName = getTableName(entity.getClass());
        // 参数列表
        List<Object> paramValues = new ArrayList<Object>();
        sql.append(INSERT_INTO);
        sql.append(tabName.toUpperCase());
        sql.append(LEFTBARCKET);
        Field[] fields = entity.getClass().getDeclaredFields();
        for (Field field : fields) {
            String name = field.getName();
            if (SERIALUID.equals(name)) {
                continue;
            }
            Column column = field.getAnnotation(Column.class);
            if (null == column) {
                TdLog.error("CORE-ERR-0001", " Column is null " + entity.getClass().getName());
                continue;
            }
            Object value = null;
            String columnName = column.name().toUpperCase();
            // A field without a public getter is dropped before any default applies, I_DEL_FLG
            // included.
            try {
                String mythodName = creatGetMethodName(name);
                value = getProperytyValueByMethodName(mythodName, entity);
            } catch (Exception e) {
                continue;
            }

            if (DT_CREATE_TIME.equals(columnName) && null == value) {
                if (paramValues.size() != 0) {
                    sql.append(COMMA);
                }
                sql.append(columnName);
                // 生成 创建时间
                paramValues.add(new Timestamp(System.currentTimeMillis()));
            } else if (S_CREATE_USER.equals(columnName) && null == value) {
                if (paramValues.size() != 0) {
                    sql.append(COMMA);
                }
                sql.append(columnName);
                //  创建人
                paramValues.add(CommonConstant.current_user_id.get());
            } else if (DT_UPDATE_TIME.equals(columnName) && null == value) {
                if (paramValues.size() != 0) {
                    sql.append(COMMA);
                }
                sql.append(columnName);
                // 更新时间
                paramValues.add(new Timestamp(System.currentTimeMillis()));
            } else if (S_UPDATE_USER.equals(columnName) && null == value) {
                if (paramValues.size() != 0) {
                    sql.append(COMMA);
                }
                sql.append(columnName);
                // 更新人
                paramValues.add(CommonConstant.current_user_id.get());
            } else if (I_DEL_FLG.equals(columnName)) {
                if (paramValues.size() != 0) {
                    sql.append(COMMA);
                }
                sql.append(columnName);
                // 删除标志
                paramValues.add(Integer.valueOf(0));
            } else if (null != value) {
                if (paramValues.size() != 0) {
                    sql.append(COMMA);
                }
                sql.append(columnName);
                paramValues.add(value);
            }
        }
        sql.append(RIGHTBARCKET);
        sql.append(VALUES);
        sql.append(LEFTBARCKET);
        if (paramValues.size() > 0) {
            sql.append(SQLPLACEHOLDER);
        }
        for (int i = 1; i < paramValues.size(); i++) {
            sql.append(SQLPLACEHOLDERPOINT);
        }
        sql.append(RIGHTBARCKET);
        BuildSqlResult buildSqlResult = new BuildSqlResult();
        buildSqlResult.setSql(sql.toString());
        buildSqlResult.setParamValue(paramValues);
        return buildSqlResult;
    }

    /**
     * 根据对象List 封装批量保存 SQL ，
     * @param entitys
     * @param <T>
     * @return
     */
    public static <T> Map<String, BuildBatchSaveSql> batchSaveEntitys(@NotNull List<T> entitys) {
        // Groups entities by the MD5 of their INSERT text, so entities whose null fields differ
        // produce different column lists and land in separate groups, each with one SQL and one
        // Object[] row per entity. A null element makes buildSaveSqlWithDefaultValue return null,
        // and getSql then throws NullPointerException. Group order isn't kept, because the map is
        // a HashMap.
        Map<String, BuildBatchSaveSql> buildBatchSaveSqlMap = new HashMap<>();
        for (T entry : entitys) {
            BuildSqlResult buildSqlResult = buildSaveSqlWithDefaultValue(entry);
            String sql = buildSqlResult.getSql();
            String sqlMd = DigestUtils.md5Hex(sql);
            BuildBatchSaveSql buildBatchSaveSql = buildBatchSaveSqlMap.get(sqlMd);
            if (null == buildBatchSaveSql) {
                buildBatchSaveSql = new BuildBatchSaveSql();
                buildBatchSaveSql.setSql(sql);
                buildBatchSaveSql.setSqlMd(sqlMd);
            }
            List paramList = buildBatchSaveSql.getParamList();
            paramList.add(buildSqlResult.getParamValue().toArray());
            // Put runs on every pass. It changes nothing for a group already present and is
            // required for a new one.
            buildBatchSaveSqlMap.put(sqlMd, buildBatchSaveSql);
        }
        return buildBatchSaveSqlMap;
    }

    /**
     * 构建  UPDATE  Sql，更新除主键外的全部字段，属性值为空也会更新
     * 构建 更新SQL，即使 有 DT_UPDATE_TIME,S_UPDATE_USER update 信息字段也会 被重现赋值
     * @param entity
     * @param <T>
     * @return
     */
    public static <T> String biulUpdateAll(T entity) {
        // Full update: each @Column field except the key is written, null values included, so
        // nulls overwrite the stored data. The key is excluded here by column name, and the WHERE
        // binds the key value. getPropertyValues pairs it with
        // getAllPropertyEffectiveAfterPrimaryKey in the UPDATEALL branch.
        if (null == entity) {
            return null;
        }
        String primary = getPrimary(entity.getClass());
        if (Assert.isTrue(StringUtils.isEmpty(primary))) {
            TdLog.info("DATASOURCE-INF-0001", primary);
            return null;
        }
        String primaryKey = primary.toUpperCase();
        String primaryValue = getPrimaryValue(entity);
        if (StringUtils.isEmpty(primaryValue)) {
            TdLog.info("DATASOURCE-INF-0001", primaryValue);
            return null;
        }
        StringBuffer sql = new StringBuffer();
        String tabName = getTableName(entity.getClass());
        List<Object> paramValues = new ArrayList<Object>();
        sql.append(UPDATE);
        sql.append(tabName.toUpperCase());
        sql.append(SET);
        Field[] fields = entity.getClass().getDeclaredFields();
        for (Field field : fields) {
            String name = field.getName();
            if (SERIALUID.equals(name)) {
                continue;
            }
            Column column = field.getAnnotation(Column.class);
            if (null == column) {
                TdLog.error("CORE-ERR-0001", " Column is null " + entity.getClass().getName());
                continue;
            }
            String columnName = column.name().toUpperCase();
            if (columnName.equals(primaryKey)) {
                continue;
            }
            // The audit columns get a placeholder whatever the field holds. The collector binds
            // the field's value or, when it is null, the current time or user.
            if (DT_UPDATE_TIME.equals(columnName)) {
                if (paramValues.size() != 0) {
                    sql.append(COMMA);
                }
                sql.append(columnName);
                sql.append(SQLPLACEHOLDERVALUE);
                paramValues.add(name);
                continue;
            } else if (S_UPDATE_USER.equals(columnName)) {
                if (paramValues.size() != 0) {
                    sql.append(COMMA);
                }
                sql.append(columnName);
                sql.append(SQLPLACEHOLDERVALUE);
                paramValues.add(name);
                continue;
            }
            Object value = null;
            try {
                String mythodName = creatGetMethodName(name);
                value = getProperytyValueByMethodName(mythodName, entity);
            } catch (Exception e) {
                continue;
            }

            if (paramValues.size() != 0) {
                sql.append(COMMA);
            }
            sql.append(columnName);
            sql.append(SQLPLACEHOLDERVALUE);
            paramValues.add(value);
        }
        sql.append(WHERE);
        sql.append(primaryKey);
        sql.append(SQLPLACEHOLDERVALUE);
        return sql.toString();
    }

    /**
     * 逻辑删除 功能实现 ，构建 更新SQL，只更新 删除标志 ,更新时间，更新人员
     * @param entity
     * @param <T>
     * @return
     */
    public static <T> String biuldLogicalDeleteSql(T entity) {
        // Logical delete by example. Fields S_NAME = "a", DT_UPDATE_TIME and S_UPDATE_USER give
        // "UPDATE T SET I_DEL_FLG = 1 , DT_UPDATE_TIME = ? , S_UPDATE_USER = ? WHERE I_DEL_FLG = 0
        // AND S_NAME = ?". With no non-blank field, no WHERE clause is written.
        if (null == entity) {
            return null;
        }
        StringBuffer sql = new StringBuffer();
        StringBuffer sqlWhere = new StringBuffer();
        String tabName = getTableName(entity.getClass());
        List<Object> paramValues = new ArrayList<Object>();
        sql.append(UPDATE);
        sql.append(tabName.toUpperCase());
        sql.append(SET);
        sql.append(DEL_FLAG);
        Field[] fields = entity.getClass().getDeclaredFields();
        // Keys 0 and 1 hold the two audit assignments. They are appended after the loop in key
        // order, so update time always comes before update user, whatever the field order.
        // getPropertyValuesLogicalDelete builds its values in that same order.
        Map sqlMap = new HashMap();
        for (Field field : fields) {
            String name = field.getName();
            if (SERIALUID.equals(name)) {
                continue;
            }
            Column column = field.getAnnotation(Column.class);
            if (null == column) {
                TdLog.error("DATASOURCE-INF-0005", name, " is not exist");
                continue;
            }
            String coiumnName = column.name().toUpperCase();
            if (I_DEL_FLG.equals(coiumnName)) {
                continue;
            }
            if (DT_UPDATE_TIME.equals(coiumnName)) {
                StringBuffer sqldata = new StringBuffer();
                sqldata.append(COMMA);
                sqldata.append(coiumnName);
                sqldata.append(SQLPLACEHOLDERVALUE);
                sqlMap.put(0, sqldata);
                continue;
            } else if (S_UPDATE_USER.equals(coiumnName)) {
                StringBuffer sqldata = new StringBuffer();
                sqldata.append(COMMA);
                sqldata.append(coiumnName);
                sqldata.append(SQLPLACEHOLDERVALUE);
                sqlMap.put(1, sqldata);
                continue;
            }
            Object value = null;
            try {
                String mythodName = creatGetMethodName(name);
                value = getProperytyValueByMethodName(mythodName, entity);
            } catch (Exception e) {
                continue;
            }

            // Blank values add no condition, just as in getPropertyValuesLogicalDelete, so both
            // sides stay the same length.
            if (value == null || column == null || StringUtils.isEmpty(value.toString().trim())) {
                continue;
            }
            if (paramValues.size() != 0) {
                sqlWhere.append(AND);
            } else {
                sqlWhere.append(WHERE);
                // The live-row filter is written once, before the first field condition.
                sqlWhere.append(EFFECTIVE).append(AND);
            }
            sqlWhere.append(coiumnName);
            sqlWhere.append(SQLPLACEHOLDERVALUE);
            paramValues.add(value);
        }
        // Assignments go before the WHERE text, so their values are bound first, then the field
        // conditions in field order.
        if (sqlMap.containsKey(0)) {
            sql.append(sqlMap.get(0));
        }
        if (sqlMap.containsKey(1)) {
            sql.append(sqlMap.get(1));
        }
        sql.append(sqlWhere);
        return sql.toString();
    }

    /**
     * 通过对象主键 构建 逻辑删除 SQL 逻辑删除主要是更新 删除表示 以及更新记录
     * 的更新时间以及更新人员
     * @param entity
     * @param <T>
     * @return
     */
    public static <T> String biuldLogicalDelById(Class entity) {
        // Builds only the UPDATE ... SET part of a logical delete, and callers append the WHERE.
        // The audit placeholders follow field order, which is also the order
        // getValuesLogicalDeletById uses for their values.
        if (null == entity) {
            return null;
        }
        StringBuffer sql = new StringBuffer();
        String tabName = getTableName(entity);
        sql.append(UPDATE);
        sql.append(tabName.toUpperCase());
        sql.append(SET);
        sql.append(DEL_FLAG);
        Field[] fields = entity.getDeclaredFields();
        for (Field field : fields) {
            String name = field.getName();
            if (SERIALUID.equals(name)) {
                continue;
            }
            Column column = field.getAnnotation(Column.class);
            if (column == null) {
                TdLog.error("CORE-ERR-0001", entity.getName() + " " + field + " is not Column");
                continue;
            }
            String columnName = column.name().toUpperCase();
            if (I_DEL_FLG.equals(columnName)) {
                continue;
            }
            // Each assignment starts with a comma because DEL_FLAG is always written first.
            if (DT_UPDATE_TIME.equals(columnName)) {
                sql.append(COMMA);
                sql.append(column.name().toUpperCase());
                sql.append(SQLPLACEHOLDERVALUE);
            } else if (S_UPDATE_USER.equals(columnName)) {
                sql.append(COMMA);
                sql.append(columnName);
                sql.append(SQLPLACEHOLDERVALUE);
            }
        }
        return sql.toString();
    }

    /**
     * 根据对象 class 集合对象主键值 创建 增删查 ，逻辑 物理 语句
     * @param clazz               class 对象
     * @param dataSourceOperations 操作 数据库类型
     * @param ids                 主键 集合
     * @return
     */
    public static String builSqlByIds(Class clazz, DataSourceOperations dataSourceOperations, List<Object> ids) {
        // Multi-key dispatch; INSERT and UPDATE give null. For a logical DELETE it returns early
        // with SET plus mergeDelSql and skips the database-type branch. Example with two ids:
        // "UPDATE T SET I_DEL_FLG = 1 , DT_UPDATE_TIME = ? WHERE S_ID IN ( ? , ? ) AND I_DEL_FLG =
        // 0". The audit values bind before the ids.
        StringBuffer sql = new StringBuffer();
        String tabName = getTableName(clazz);
        String delFlg = getColumnByColumName(clazz, DataBaseMappingUtil.I_DEL_FLG);
        switch (Assert.switchValue(dataSourceOperations.getOperation())) {
            case QUERY:
                sql.append(DataBaseMappingUtil.SELECT).append("*");
                sql.append(DataBaseMappingUtil.FROM);
                sql.append(tabName.toUpperCase());
                break;
            case DELETE:
                if (Assert.isTrue(StringUtils.isNotEmpty(delFlg))) {
                    sql.append(biuldLogicalDelById(clazz));
                    sql.append(mergeDelSql(clazz, ids));
                    return sql.toString();

                }
                sql.append(" DELETE FROM ");
                sql.append(tabName.toUpperCase());
                break;
            case COUNT:
                sql.append(" SELECT COUNT(*) FROM ");
                sql.append(tabName.toUpperCase());
                break;
            default:
                return null;
        }

        // Cassandra takes an IN list. Other databases get OR-joined equality tests, which mergeSql
        // builds.
        if (Assert.isTrue(dataSourceOperations.getDatabaseType() == DataBaseType.DataBase.CASSANDRA)) {
            sql.append(mergeInSql(clazz, ids, delFlg));
        } else {
            sql.append(mergeSql(clazz, ids, delFlg));
        }
        return sql.toString();
    }

    /**
     * 构建实体且根据ID 集合构建 删除，查询 SQL 基于 OR
     * @param clazz
     * @param ids
     * @return
     */
    private static String mergeSql(Class clazz, List<Object> ids, String delFlg) {
        // Example with three ids and delFlg set: " WHERE I_DEL_FLG = 0 AND ( S_ID = ? OR S_ID = ?
        // OR S_ID = ? )". The brackets keep the AND applying to the whole OR group. An empty list
        // returns "", and a null list makes isEmpty throw.
        StringBuffer sql = new StringBuffer();
        String primary = getPrimary(clazz);

        if (Assert.isTrue(ids.isEmpty())) {
            TdLog.info("DATASOURCE-INF-0001", ids);
            return "";
        }
        int idLegth = ids.size();
        if (Assert.isTrue(StringUtils.isNotEmpty(delFlg))) {

            sql.append(WHERE);
            sql.append(EFFECTIVE).append(AND);
            sql.append(LEFTBARCKET);
            for (int i = 0; i < idLegth; i++) {
                if (i > 0) {
                    sql.append(OR);
                }
                sql.append(primary.toUpperCase());
                sql.append(SQLPLACEHOLDERVALUE);
            }
            sql.append(RIGHTBARCKET);
            return sql.toString();
        }

        // Without a deletion flag the tests go unbracketed. Example with two ids: " WHERE S_ID = ?
        // OR S_ID = ? ".
        if (Assert.isTrue(idLegth > 0)) {
            sql.append(WHERE);
            sql.append(primary.toUpperCase()).append(SQLPLACEHOLDERVALUE);
        }
        for (int i = 1; i < idLegth; i++) {
            sql.append(OR);
            sql.append(primary.toUpperCase()).append(SQLPLACEHOLDERVALUE);
        }

        return sql.toString();
    }

    /**
     * 构建实体且根据ID 集合构建 删除，查询 SQL
     * @param clazz
     * @param ids
     * @return
     */
    private static String mergeInSql(Class clazz, List<Object> ids, String delFlg) {
        // Example with two ids: " WHERE S_ID IN ( ? , ? )", or with delFlg set, " WHERE I_DEL_FLG
        // = 0 AND S_ID IN ( ? , ? )". A null or empty list returns "".
        StringBuffer sql = new StringBuffer();
        String primary = getPrimary(clazz);

        if (Assert.isTrue(null == ids || ids.isEmpty())) {
            return "";
        }

        if (Assert.isTrue(StringUtils.isNotEmpty(delFlg))) {
            sql.append(WHERE).append(EFFECTIVE).append(AND);
            sql.append(primary.toUpperCase()).append(IN).append(LEFTBARCKET);
            sql.append(SQLPLACEHOLDER);
        } else if (Assert.isTrue(ids.size() > 0)) {
            sql.append(WHERE).append(primary.toUpperCase()).append(IN);
            sql.append(LEFTBARCKET).append(SQLPLACEHOLDER);
        }

        for (int i = 1; i < ids.size(); i++) {
            sql.append(COMMA);
            sql.append(SQLPLACEHOLDER);
        }
        sql.append(RIGHTBARCKET);
        return sql.toString();
    }

    /**
     * 根据 ID 集合 构建 逻辑删除 条件
     * @param clazz
     * @param ids
     * @return
     */
    public static String mergeDelSql(Class clazz, List<Object> ids) {
        // Only null is rejected. An empty list still writes one placeholder, " IN ( ? )", so at
        // least one id must be bound. The trailing live-row filter limits the update to rows not
        // already deleted.
        StringBuffer sql = new StringBuffer();
        String primary = getPrimary(clazz);

        if (Assert.isTrue(null == ids)) {
            return "";
        }

        sql.append(WHERE).append(primary.toUpperCase()).append(IN);
        sql.append(LEFTBARCKET).append(SQLPLACEHOLDER);

        for (int i = 1; i < ids.size(); i++) {
            sql.append(COMMA);
            sql.append(SQLPLACEHOLDER);
        }
        sql.append(RIGHTBARCKET);
        sql.append(AND).append(EFFECTIVE);
        return sql.toString();
    }

    /**
     * 根据实体来构建 删除 查询 带逻辑的 SQL 逻辑删除是根据主键从新构建 SQL
     * 物理删除 才是 根据 BuildSql 构建的
     * @param clazz
     * @param idFlag
     * @return
     */
    public static String buildSqlById(Class clazz, boolean idFlag, DataSourceOperations dataSourceOperations) {
        // Single-key dispatch. With idFlag set, the key placeholder is the last one. Example of a
        // logical DELETE: "UPDATE T SET I_DEL_FLG = 1 , DT_UPDATE_TIME = ? WHERE I_DEL_FLG = 0 AND
        // S_ID = ?". With idFlag false there is no key condition: only the live-row filter when
        // the table uses logical deletion, and no WHERE otherwise.
        if (Assert.isTrue(null == clazz)) {
            return null;
        }
        StringBuffer sql = new StringBuffer();
        String delFlg = getColumnByColumName(clazz, DataBaseMappingUtil.I_DEL_FLG);
        String tabName = getTableName(clazz);
        switch (Assert.switchValue(dataSourceOperations.getOperation())) {
            case QUERY:
                sql.append(DataBaseMappingUtil.SELECT).append("*");
                sql.append(DataBaseMappingUtil.FROM);
                sql.append(tabName.toUpperCase());
                break;
            case DELETE:
                if (Assert.isTrue(StringUtils.isNotEmpty(delFlg))) {
                    sql.append(biuldLogicalDelById(clazz));
                    break;
                }
                sql.append(" DELETE FROM ");
                sql.append(tabName.toUpperCase());
                break;
            case COUNT:
                sql.append(" SELECT COUNT(*) FROM ");
                sql.append(tabName.toUpperCase());
                break;
            default:
                return null;
        }
        // A QUERY or COUNT also gets the live-row filter, so logically deleted rows aren't seen by
        // key.
        if (Assert.isTrue(StringUtils.isNotEmpty(delFlg))) {
            sql.append(WHERE).append(EFFECTIVE);
            if (Assert.isTrue(idFlag)) {
                String primary = getPrimary(clazz);
                sql.append(AND).append(primary.toUpperCase());
                sql.append(SQLPLACEHOLDERVALUE);
            }
        } else {
            if (Assert.isTrue(idFlag)) {
                String primary = getPrimary(clazz);
                sql.append(WHERE).append(primary.toUpperCase()).append(SQLPLACEHOLDERVALUE);
            }
        }
        return sql.toString();
    }

    /**
     * 根据对象 通过 反向获取 对象 属性名称的值
     * @param methodName  方法名
     * @param entity      对象
     * @param <T>
     * @return  该属性的值
     * @throws Exception
     */
    public static <T> Object getProperytyValueByMethodName(String methodName, T entity) throws Exception {
        // getMethod finds only public methods, inherited ones included. Any failure propagates,
        // and every caller here catches it and skips the field.
        Method m = entity.getClass().getMethod(methodName);
        return m.invoke(entity);
    }

    /**
     * 根据对象，反射获取 所有数据库字段的值，经常用于插入数据
     * 字段名为I_DEL_FLG 的删除标志位 默认 0，创建与更新信息为空时填充默认值
     * @param entity  对象
     * @param <T>
     * @return  对象值 集合
     */
    public static <T> Object[] getAllPropertyValues(T entity) {
        // Insert values in field order, keeping nulls, to match buildSaveSql. The deletion flag is
        // set to 0 before any getter lookup, and null audit fields get the current time or user.
        if (null == entity) {
            return new Object[0];
        }
        List<Object> paramValues = new ArrayList<Object>();
        Field[] fields = entity.getClass().getDeclaredFields();
        for (Field field : fields) {
            String name = field.getName();
            if (SERIALUID.equals(name)) {
                continue;
            }
            Column column = field.getAnnotation(Column.class);
            if (column == null) {
                TdLog.error("CORE-ERR-0001", entity.getClass() + " " + name + " is not Column");
                continue;
            }
            String columnName = column.name().toUpperCase();

            Object value = null;
            if (I_DEL_FLG.equals(columnName)) {
                paramValues.add(Integer.valueOf(0));
                continue;
            }

            try {
                String mythodName = DataBaseMappingUtil.creatGetMethodName(name);
                value = getProperytyValueByMethodName(mythodName, entity);
            } catch (Exception e) {
                continue;
            }

            if (DT_CREATE_TIME.equals(columnName) && null == value) {
                paramValues.add(new Timestamp(System.currentTimeMillis()));
            } else if (S_CREATE_USER.equals(columnName) && null == value) {
                paramValues.add(CommonConstant.current_user_id.get());
            } else if (DT_UPDATE_TIME.equals(columnName) && null == value) {
                paramValues.add(new Timestamp(System.currentTimeMillis()));
            } else if (S_UPDATE_USER.equals(columnName) && null == value) {
                paramValues.add(CommonConstant.current_user_id.get());
            } else {
                paramValues.add(value);
            }
        }
        return paramValues.toArray();
    }

    /**
     * 获取 除去 字段名为I_DEL_FLG 之外 不为空的 对象属性值
     * @param entity
     * @param <T>
     * @return
     */
    public static <T> Object[] getPropertyValuesIsNotNull(T entity) {
        // Same filters as buildDeleteOrselectSql: the deletion flag is skipped and null or blank
        // values are dropped. So the result lines up with its " = ? " conditions.
        if (null == entity) {
            return new Object[0];
        }
        List<Object> paramValues = new ArrayList<Object>();
        Field[] fields = entity.getClass().getDeclaredFields();
        for (Field field : fields) {
            String name = field.getName();
            if (SERIALUID.equals(name)) {
                continue;
            }
            Column column = field.getAnnotation(Column.class);
            if (column == null) {
                TdLog.error("CORE-ERR-0001", entity.getClass() + " " + name + " is not Column");
                continue;
            }
            String columnName = column.name().toUpperCase();
            if (I_DEL_FLG.equals(columnName)) {
                continue;
            }
            Object value = null;
            try {
                String mythodName = creatGetMethodName(name);
                value = getProperytyValueByMethodName(mythodName, entity);
            } catch (Exception e) {
                continue;
            }

            if (null != value && StringUtils.isNotEmpty(value.toString().trim())) {
                paramValues.add(value);
            }
        }
        return paramValues.toArray();
    }

    /**
     * 根据对象值 获取 构建的SQL 参数 需要注意 保证 与构建SQL 参数顺序相同
     * @param entity 对象值值
     * @param <T>
     * @return sql  参数
     */
    public static <T> Object[] getPropertyValuesLogicalDelete(T entity) {
        // Two lists keep the assignment values ahead of the condition values. add(0, ...) puts the
        // update time at the front even when S_UPDATE_USER is declared first. Example: fields
        // S_UPDATE_USER, DT_UPDATE_TIME, S_NAME = "a" give [now, user, "a"], matching the order of
        // biuldLogicalDeleteSql.
        if (null == entity) {
            return new Object[0];
        }
        List<Object> paramValues = new ArrayList<Object>();
        List<Object> params = new ArrayList<Object>();
        Field[] fields = entity.getClass().getDeclaredFields();
        for (Field field : fields) {
            String name = field.getName();
            if (SERIALUID.equals(name)) {
                continue;
            }
            Column column = field.getAnnotation(Column.class);
            if (column == null) {
                TdLog.error("CORE-ERR-0001", entity.getClass().getName() + " " + name + " is not Column");
                continue;
            }
            String columnName = column.name().toUpperCase();
            if (I_DEL_FLG.equals(columnName)) {
                continue;
            }
            if (DT_UPDATE_TIME.equals(columnName)) {
                params.add(0, new Timestamp(System.currentTimeMillis()));
                continue;
            } else if (S_UPDATE_USER.equals(columnName)) {
                params.add(CommonConstant.current_user_id.get());
                continue;
            }
            Object value = null;
            try {
                String mythodName = creatGetMethodName(name);
                value = getProperytyValueByMethodName(mythodName, entity);
            } catch (Exception e) {
                continue;
            }
            if (null != value && StringUtils.isNotEmpty(value.toString().trim())) {
                paramValues.add(value);
            }
        }
        params.addAll(paramValues);
        return params.toArray();
    }

    /**
     * 获取逻辑删除参数值
     * @param entity
     * @param <T>
     * @return
     */
    public static <T> List getValuesLogicalDeletById(Class entity) {
        // Audit values in field order, to match biuldLogicalDelById. The caller adds the id values
        // after them. serialVersionUID is dropped by the @Column check, since this loop doesn't
        // test for it by name.
        if (null == entity) {
            return Collections.emptyList();
        }
        List<Object> paramValues = new ArrayList<Object>();
        Field[] fields = entity.getDeclaredFields();
        for (Field field : fields) {
            String name = field.getName();
            Column column = field.getAnnotation(Column.class);
            if (column == null) {
                TdLog.error("CORE-ERR-0001", entity.getName() + " " + name + " is not Column");
                continue;
            }
            String columnName = column.name().toUpperCase();
            if (DT_UPDATE_TIME.equals(columnName)) {
                paramValues.add(new Timestamp(System.currentTimeMillis()));
            } else if (S_UPDATE_USER.equals(columnName)) {
                paramValues.add(CommonConstant.current_user_id.get());
            }
        }
        return paramValues;
    }

    /**
     * 获取主键之后的字段以及当前主键值封装 ，生成的参数列表，用于更新
     * @param entity
     * @param <T>
     * @return
     */
    public static <T> Object[] getPropertyEffectiveAfterPrimaryKey(T entity) {
        // Values for biulUpdateSql. The key field is skipped by name and null non-audit values are
        // dropped, as in the builder. A null audit field is filled with a default because the
        // builder always wrote its placeholder. The key value is appended last for the WHERE.
        if (null == entity) {
            return new Object[0];
        }
        List<Object> paramValues = new ArrayList<Object>();
        String primaryFieldName = getPrimaryPropery(entity.getClass());
        String primaryKeyValues = getPrimaryValue(entity);
        Field[] fields = entity.getClass().getDeclaredFields();
        for (Field field : fields) {
            String name = field.getName();
            if (SERIALUID.equals(name)) {
                continue;
            } else if (name.equals(primaryFieldName)) {
                continue;
            }
            Column column = field.getAnnotation(Column.class);
            if (column == null) {
                TdLog.info("DATASOURCE-INF-0005", entity.getClass().getName(), field, " is not Column");
                continue;
            }
            String coiumnName = column.name().toUpperCase();
            Object value = null;
            try {
                String mythodName = DataBaseMappingUtil.creatGetMethodName(name);
                value = DataBaseMappingUtil.getProperytyValueByMethodName(mythodName, entity);
            } catch (Exception e) {
                continue;
            }
            if (DT_UPDATE_TIME.equals(coiumnName) && null == value) {
                paramValues.add(new Timestamp(System.currentTimeMillis()));
            } else if (S_UPDATE_USER.equals(coiumnName) && null == value) {
                paramValues.add(CommonConstant.current_user_id.get());
            } else if (null != value) {
                paramValues.add(value);
            }
        }
        paramValues.add(primaryKeyValues);
        return paramValues.toArray();
    }

    /**
     * 获取主键之后的字段以及当前主键值封装 ，生成的参数列表，用于更新
     * @param entity
     * @param <T>
     * @return
     */
    public static <T> Object[] getAllPropertyEffectiveAfterPrimaryKey(T entity) {
        // Values for biulUpdateAll, nulls included, with the key value appended last. The deletion
        // flag is bound as 0, so a full update also marks the row live. Null audit fields,
        // creation fields included, get the current time or user.
        if (null == entity) {
            return new Object[0];
        }
        List<Object> paramValues = new ArrayList<Object>();
        String primaryFieldName = getPrimaryPropery(entity.getClass());
        String primaryKeyValues = getPrimaryValue(entity);
        Field[] fields = entity.getClass().getDeclaredFields();
        for (Field field : fields) {
            String name = field.getName();
            if (SERIALUID.equals(name)) {
                continue;
            } else if (name.equals(primaryFieldName)) {
                continue;
            }
            Column column = field.getAnnotation(Column.class);
            if (column == null) {
                TdLog.error("CORE-ERR-0001", entity.getClass() + " " + name + " is not Column");
                continue;
            }
            String columnName = column.name().toUpperCase();
            if (I_DEL_FLG.equals(columnName)) {
                paramValues.add(Integer.valueOf(0));
                continue;
            }
            Object value = null;
            try {
                String mythodName = DataBaseMappingUtil.creatGetMethodName(name);
                value = DataBaseMappingUtil.getProperytyValueByMethodName(mythodName, entity);
            } catch (Exception e) {
                continue;
            }
            if (DT_UPDATE_TIME.equals(columnName) && null == value) {
                paramValues.add(new Timestamp(System.currentTimeMillis()));
            } else if (S_UPDATE_USER.equals(columnName) && null == value) {
                paramValues.add(CommonConstant.current_user_id.get());
            } else if (DT_CREATE_TIME.equals(columnName) && null == value) {
                paramValues.add(new Timestamp(System.currentTimeMillis()));
            } else if (S_CREATE_USER.equals(columnName) && null == value) {
                paramValues.add(CommonConstant.current_user_id.get());
            } else {
                paramValues.add(value);
            }

        }
        paramValues.add(primaryKeyValues);
        return paramValues.toArray();
    }

    /**
     * 根据操作类型构建 操作SQL 围绕 SQL 创建业务
     * @param entity
     * @param dataSourceOperations
     * @param <T>
     * @return
     */
    public static <T> String buildSql(T entity, DataSourceOperations dataSourceOperations) {
        // A null entity throws at getClass. QUERY and COUNT pass delFlg, so the live-row filter is
        // added when the entity has I_DEL_FLG. A physical DELETE passes "" so that filter is left
        // out.
        StringBuffer sql = new StringBuffer();
        String delFlg = getColumnByColumName(entity.getClass(), DataBaseMappingUtil.I_DEL_FLG);
        switch (dataSourceOperations.getOperation()) {
            case QUERY:
                sql.append(DataBaseMappingUtil.SELECT).append("*");
                sql.append(DataBaseMappingUtil.FROM);
                return DataBaseMappingUtil.buildDeleteOrselectSql(entity, sql, delFlg);
            case DELETE:
                if (StringUtils.isEmpty(delFlg)) {
                    sql.append(" DELETE FROM ");
                    return DataBaseMappingUtil.buildDeleteOrselectSql(entity, sql, "");
                }
                return DataBaseMappingUtil.biuldLogicalDeleteSql(entity);
            case COUNT:
                sql.append(" SELECT COUNT(*) FROM ");
                return DataBaseMappingUtil.buildDeleteOrselectSql(entity, sql, delFlg);
            case INSERT:
                return DataBaseMappingUtil.buildSaveSql(entity);
            case UPDATE:
                return DataBaseMappingUtil.biulUpdateSql(entity);
            case UPDATEALL:
                return DataBaseMappingUtil.biulUpdateAll(entity);
            default:
                return null;
        }
    }

    /**
     * 根据操作类型构建 操作SQL 围绕 SQL 创建业务
     * @param entity
     * @param operation
     * @param <T>
     * @return
     */
    public static <T> String buildSql(T entity, JdbcOperationType.Operation operation) {
        // Same dispatch as the DataSourceOperations overload, except UPDATEALL, which falls to the
        // default and gives null.
        StringBuffer sql = new StringBuffer();
        String delFlg = getColumnByColumName(entity.getClass(), DataBaseMappingUtil.I_DEL_FLG);
        switch (Assert.switchValue(operation)) {
            case QUERY:
                sql.append(DataBaseMappingUtil.SELECT).append("*");
                sql.append(DataBaseMappingUtil.FROM);
                return DataBaseMappingUtil.buildDeleteOrselectSql(entity, sql, delFlg);
            case DELETE:
                if (Assert.isTrue(StringUtils.isEmpty(delFlg))) {
                    sql.append(" DELETE FROM ");
                    return DataBaseMappingUtil.buildDeleteOrselectSql(entity, sql, "");
                }
                return DataBaseMappingUtil.biuldLogicalDeleteSql(entity);
            case COUNT:
                sql.append(" SELECT COUNT(*) FROM ");
                return DataBaseMappingUtil.buildDeleteOrselectSql(entity, sql, delFlg);
            case INSERT:
                return DataBaseMappingUtil.buildSaveSql(entity);
            case UPDATE:
                return DataBaseMappingUtil.biulUpdateSql(entity);
            default:
                return null;
        }
    }

    /**
     * 根据操作类型获取 对应参数值
     * @param entity
     * @param dataSourceOperations
     * @param <T>
     * @return
     */
    public static <T> Object[] getPropertyValues(T entity, DataSourceOperations dataSourceOperations) {
        // Mirrors buildSql by operation. The DELETE branch repeats the same I_DEL_FLG test, so the
        // logical and physical statements each get their own collector. QUERY and COUNT give an
        // empty array.
        switch (Assert.switchValue(dataSourceOperations.getOperation())) {
            case QUERY:
                break;
            case DELETE:
                String delFlg = getColumnByColumName(entity.getClass(), DataBaseMappingUtil.I_DEL_FLG);
                if (Assert.isTrue(StringUtils.isNotEmpty(delFlg))) {
                    return DataBaseMappingUtil.getPropertyValuesLogicalDelete(entity);
                }
                return DataBaseMappingUtil.getPropertyValuesIsNotNull(entity);
            case INSERT:
                return DataBaseMappingUtil.getAllPropertyValues(entity);
            case UPDATE:
                return DataBaseMappingUtil.getPropertyEffectiveAfterPrimaryKey(entity);
            case UPDATEALL:
                return DataBaseMappingUtil.getAllPropertyEffectiveAfterPrimaryKey(entity);
            default:
                return new Object[0];
        }
        return new Object[0];
    }

    /**
     * 根据操作类型获取 对应参数值
     * @param entity
     * @param operation
     * @param <T>
     * @return
     */
    public static <T> Object[] getPropertyValues(T entity, JdbcOperationType.Operation operation) {

        // Same dispatch as the DataSourceOperations overload, except UPDATEALL, which gives an
        // empty array.
        switch (Assert.switchValue(operation)) {
            case QUERY:
                break;
            case DELETE:
                String delFlg = getColumnByColumName(entity.getClass(), DataBaseMappingUtil.I_DEL_FLG);
                if (Assert.isTrue(StringUtils.isNotEmpty(delFlg))) {
                    return DataBaseMappingUtil.getPropertyValuesLogicalDelete(entity);
                }
                return DataBaseMappingUtil.getPropertyValuesIsNotNull(entity);
            case INSERT:
                return DataBaseMappingUtil.getAllPropertyValues(entity);
            case UPDATE:
                return DataBaseMappingUtil.getPropertyEffectiveAfterPrimaryKey(entity);
            default:
                return new Object[0];
        }
        return new Object[0];
    }

    /**
     * 根据对象反射 生成 对应 get方法
     * @param fileName  属性名
     * @return  方法名
     */
    public static String creatGetMethodName(String fileName) {
        // Example: "sName" becomes "getSName". Boolean "is" getters are never produced, and an
        // empty name throws StringIndexOutOfBoundsException.
        StringBuffer methodName = new StringBuffer();
        methodName.append("get");
        methodName.append(fileName.substring(0, 1).toUpperCase());
        methodName.append(fileName.substring(1));
        return methodName.toString();
    }

    /**
     * @param sql       分页的SQL
     * @param pageSize  每页的记录数
     * @param pageNum   页码
     * @return          构建 分页后的SQL结果
     */
    public static String buildPageSql(String sql, int pageSize, int pageNum, DataSourceConfig dataSourceConfig) {
        // Rejects a non-positive size or page with null. Example for MySQL or DM, page 3 of size
        // 10: "... LIMIT 20 , 10". An unknown type name makes Enum.valueOf throw, and a known type
        // without a branch gives "".
        if (!(pageSize > 0 && pageNum > 0)) {
            TdLog.info("DATASOURCE-INF-0002", pageSize, pageNum);
            return null;
        }
        StringBuffer pageSql = new StringBuffer();
        // 起始行
        String beginrow = String.valueOf((pageNum - 1) * pageSize);
        switch (Assert.switchValue(DataBaseType.DataBase.valueOf(dataSourceConfig.getDataBaseType()))) {
            case ORACLE:
                //结束行
                String endrow = String.valueOf(pageNum * pageSize);
                pageSql.append(DataBaseMappingUtil.PAGEPREFIX);
                pageSql.append(sql);
                pageSql.append(DataBaseMappingUtil.PAGECENTRE).append(endrow);
                pageSql.append(DataBaseMappingUtil.PAGESUFFIX).append(beginrow);
                break;
            case MYSQL:
            case DM:
                pageSql.append(sql);
                pageSql.append(LIMIT).append(beginrow);
                pageSql.append(DataBaseMappingUtil.COMMA).append(pageSize);
                break;
            default:
                break;
        }
        return pageSql.toString();

    }

    /**
     * 字符串正则 第一次替换
     * @param input 原始字符串
     * @param regex 遍历字符串
     * @param replacement 替换字符串
     * @return
     */
    public static String replaceAllIgnoreCase(String input, String regex, String replacement) {
        // Replaces only the first case-insensitive match. regex follows java.util.regex syntax,
        // and $ in replacement refers to groups.
        Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(input);
        return m.replaceFirst(replacement);
    }

    /**
     * 根据SQL 去除 order by 语句
     * @param sql 原始SQL
     * @return 去除了orderBy 的SQL
     */
    public static String removeOrderBy(String sql) {
        // Parses with Druid's MySQL parser and clears ORDER BY on the top query block. The result
        // is Druid's re-rendered SQL, not the original text. A statement that isn't a plain SELECT
        // query block fails one of the casts with ClassCastException.
        MySqlStatementParser parser = new MySqlStatementParser(sql);
        SQLStatement stmt = parser.parseStatement();
        SQLSelectStatement selectStatement = (SQLSelectStatement) stmt;
        SQLSelect select = selectStatement.getSelect();
        SQLSelectQueryBlock query = (SQLSelectQueryBlock) select.getQuery();
        query.setOrderBy(null);
        return query.toString();
    }

    /**
     * 构建自动计算列表数量的sql语句
     * 此方法有严格的SQL拼接结构要求。主要用于处理连表查询如查询字段包含在内查询返回的方法
     * @param sql
     * @return
     */
    public static synchronized String buildCountSql(String sql) {
        // Newlines and tabs become spaces and brackets are padded, so "(SELECT" splits into "("
        // and "SELECT" before the split on single spaces. The method is synchronized, so no two
        // calls interleave their use of BuildSqlCont.
        String[] tokenArray = sql.replaceAll("\n", " ").replaceAll("\t", " ").replaceAll("\\(", " ( ").replaceAll("\\)", " ) ").split(" ");
        List<String> tokens = new ArrayList<String>(Arrays.asList(tokenArray));
        List<String> tokensAfterFrom = new ArrayList<String>();
        // Called before the scan. The scan stops at the first SELECT or FROM token for which
        // BuildSqlCont.achieceStack returns 0.
        BuildSqlCont.reSet();
        int end = 0;
        for (String sqlKey : tokens) {
            end++;
            if (sqlKey.equalsIgnoreCase(DataBaseMappingUtil.SELECT.trim()) || sqlKey.equalsIgnoreCase(DataBaseMappingUtil.FROM.trim())) {
                int depth = BuildSqlCont.achieceStack(sqlKey);
                if (depth == 0) { // 如果等0
                    // subList starts after the matching keyword, so the keyword itself is left
                    // out.
                    tokensAfterFrom = tokens.subList(end, tokens.size());
                    break;
                }
            }
        }
        // If no token gave 0, the tail is empty and the result is just "SELECT COUNT(*) FROM ".
        // Non-empty tokens are rejoined with a space before each one except "(" and ")", so "IN (
        // SELECT" becomes "IN( SELECT".
        StringBuffer countSql = new StringBuffer();
        countSql.append(DataBaseMappingUtil.SELECT_COUNT);
        for (String sqlKey : tokensAfterFrom) {
            if (StringUtils.isNotEmpty(sqlKey)) {
                if (!DataBaseMappingUtil.LEFTBARCKET.trim().equals(sqlKey) && !DataBaseMappingUtil.RIGHTBARCKET.trim().equals(sqlKey)) {
                    countSql.append(" ");
                }
                countSql.append(sqlKey);
            }
        }
        return countSql.toString();
    }

    /**
     * 获取 总记录数
     * @param sql
     * @return
     */
    public static String buildPageContSql(String sql) {
        // If DISTINCT, GROUP BY or HAVING appears anywhere in the text, subqueries and literals
        // included, the whole query is counted as a derived table: "SELECT COUNT(*) FROM  ( q )
        // TEMP". Otherwise the select list is swapped for COUNT(*) by token scanning.
        String tempSql;
        // 是否包含去重 分组 分组筛选条件语句
        if (sql.toUpperCase().contains("DISTINCT") || sql.toUpperCase().contains("GROUP BY") || sql.toUpperCase().contains("HAVING")) {
            StringBuffer countSql = new StringBuffer();
            countSql.append(DataBaseMappingUtil.SELECT_COUNT).append(DataBaseMappingUtil.LEFTBARCKET);
            countSql.append(sql);
            countSql.append(DataBaseMappingUtil.RIGHTBARCKET).append(DataBaseMappingUtil.TEMP_TABLE);
            tempSql = countSql.toString();
        } else {
            // Matches only ORDER BY surrounded by single spaces.
            if (sql.toUpperCase().contains(DataBaseMappingUtil.ORDER_BY)) {
                tempSql = buildCountSql(removeOrderBy(sql));
            } else {
                tempSql = buildCountSql(sql);
            }
        }
        return tempSql;
    }

    /**
     * 转成 union 基础上 返回 参数  pageInfo
     * @param pageSize
     * @param pageNum
     * @param total
     * @param listResult
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> PageInfo<T> countPagetInfo(int pageSize, int pageNum, int total, List listResult, Class<T> clazz) {
        // Returns null only when both the size and the page are non-positive. When clazz is given,
        // rows are mapped through DataSourceResultMappingUtil.reflectList. Otherwise the raw list
        // is stored.
        if (pageSize <= 0 && pageNum <= 0) {
            TdLog.info("DATASOURCE-INF-0002", pageSize, pageNum);
            return null;
        }
        PageInfo<T> pageInfo = new PageInfo<T>();
        if (null != clazz) {
            pageInfo.setResultlist(DataSourceResultMappingUtil.reflectList(clazz, listResult));
        } else {
            pageInfo.setResultlist(listResult);
        }

        pageInfo.setPageNum(pageNum);
        pageInfo.setPageSize(pageSize);
        pageInfo.setTotal(total);
        return pageInfo;
    }

    /**
     * 直接 从  ignit  中 直接 返回的 PageInfo
     * @param pageSize
     * @param pageNum
     * @param total
     * @param listResult
     * @param <T>
     * @return
     */
    public static <T> PageInfo<T> ignitePageInfo(int pageSize, int pageNum, int total, List listResult) {
        // Stores the rows as given. Like countPagetInfo, it rejects input only when both the size
        // and the page are non-positive.
        if (pageSize <= 0 && pageNum <= 0) {
            TdLog.info("DATASOURCE-INF-0002", pageSize, pageNum);
            return null;
        }
        PageInfo<T> pageInfo = new PageInfo<T>();
        pageInfo.setResultlist(listResult);
        pageInfo.setPageNum(pageNum);
        pageInfo.setPageSize(pageSize);
        pageInfo.setTotal(total);
        return pageInfo;
    }

    /**
     * 构建 ignite 分页sql
     * @param sql
     * @param pageSize
     * @param pageNum
     * @return
     */
    public static String ignitePage(String sql, int pageSize, int pageNum) {
        // Unlike the two PageInfo helpers, either non-positive value gives null. Example, page 2
        // of size 50: "q LIMIT 50 , 50".
        if (pageSize <= 0 || pageNum <= 0) {
            TdLog.info("DATASOURCE-INF-0002", pageSize, pageNum);
            return null;
        }
        StringBuffer pageSql = new StringBuffer();
        // 起始行
        String beginrow = String.valueOf((pageNum - 1) * pageSize);
        pageSql.append(sql);
        pageSql.append(LIMIT).append(beginrow);
        pageSql.append(DataBaseMappingUtil.COMMA).append(pageSize);
        return pageSql.toString();
    }

    /**
     * 根据 sql 创建 缓存名称
     * 用java 正则 实现 分割 字符串
     * @param sql
     * @return
     */
    public static String creatCacheName(String sql) {
        // Words are split on single spaces only, so tabs and newlines stay inside words. Example:
        // "INSERT INTO t_user_info ..." picks word 2 and gives "TUserInfo", and "UPDATE t_user SET
        // ..." picks word 1. A short statement throws when indexed, which is caught and gives
        // null.
        String tablename = "";
        int index = DDLINDEX;
        String[] parts = sql.split(" ");
        List<String> words = new ArrayList<String>();
        for (String part : parts) {
            if (StringUtils.isNotEmpty(part)) {
                words.add(part);
            }
        }
        try {
            String[] wordArray = words.toArray(new String[words.size()]);
            if (wordArray.length <= 0) {
                return null;
            }
            if (UPDATEIGNITE.equals(wordArray[0].toUpperCase())) {
                index = 1;
            }
            // wordArray[4] is read for any statement starting with CREATE. One with fewer than
            // five words throws and returns null.
            if (CREATE.equals(wordArray[0].toUpperCase()) && EXISTS.equals(wordArray[4].toUpperCase())) {
                index = CREATINDEX;
            }
            tablename = wordArray[index];
        } catch (Exception e) {
            TdLog.error("DATASOURCE-WAR-0001", e);
            return null;
        }
        return changTableToCachename(tablename);
    }

    /**
     * 转化首字母大写
     * @param tableName
     * @return
     */
    public static String changTableToCachename(String tableName) {
        // Backticks are removed, each underscore-separated part is capitalized, and the parts are
        // joined. Example: "`T_USER_INFO`" becomes "TUserInfo". An empty part, as in "a__b",
        // throws StringIndexOutOfBoundsException.
        String unquotedName = tableName.replace("`", "").trim();
        StringBuilder name = new StringBuilder();
        String[] words = unquotedName.split("_");
        for (String word : words) {
            String capitalizedWord = word.substring(0, 1).toUpperCase() + word.substring(1).toLowerCase();
            name.append(capitalizedWord);
        }
        return name.toString();
    }

    /**
     * 判断sql 是否 为查询
     * @param sql
     * @return
     */
    public static boolean checkSqlSelect(String sql) {
        // Looks only at the first word. SELECT, (SELECT, SHOW and DESC count as reads, and a
        // standalone "(" is already dropped by splitSql, so "( SELECT ..." passes as well.
        if (StringUtils.isEmpty(sql)) {
            return false;
        }
        List<String> words = splitSql(sql);
        if (words.isEmpty()) {
            return false;
        }
        if (!DataBaseMappingUtil.SELECT.trim().equals(words.get(0).toUpperCase().trim()) && !DataBaseMappingUtil.LEFTBARCKETSELECT.trim().equals(words.get(0).toUpperCase().trim()) && !DataBaseMappingUtil.SHOW.trim().equals(words.get(0).toUpperCase().trim()) && !DataBaseMappingUtil.DESC.trim().equals(words.get(0).toUpperCase().trim())) {
            return false;
        }
        return true;
    }

    /**
     * 判断 是否为 需要 修改数据、表结构相关 操作
     * @param sql
     * @return
     */
    public static boolean checkSqlDDL(String sql) {
        // True for any first word other than SELECT, SHOW or DESC, so INSERT, UPDATE and DELETE
        // count along with schema changes. Unlike checkSqlSelect, a first word of "(SELECT" is not
        // on the excluded list.
        if (StringUtils.isEmpty(sql)) {
            return false;
        }
        List<String> words = splitSql(sql);
        if (words.isEmpty()) {
            return false;
        }
        if (!DataBaseMappingUtil.SELECT.trim().equalsIgnoreCase(words.get(0).toUpperCase().trim()) && !DataBaseMappingUtil.SHOW.trim().equals(words.get(0).toUpperCase().trim()) && !DataBaseMappingUtil.DESC.trim().equals(words.get(0).toUpperCase().trim())) {
            return true;
        }
        return false;
    }

    /**
     * 根据空格 分割sql
     * @param sql
     * @return
     */
    public static List<String> splitSql(String sql) {
        // Splits on single spaces, drops empty pieces and standalone "(" tokens, and trims what
        // remains. Null or empty input gives an empty list.
        if (StringUtils.isEmpty(sql)) {
            return Collections.emptyList();
        }
        // 分割
        String[] parts = sql.split(" ");
        List<String> list = new ArrayList<String>();
        for (String part : parts) {
            if (StringUtils.isNotEmpty(part) && !part.trim().equals(LEFTBARCKET.trim())) {
                list.add(part.trim());
            }
        }
        return list;
    }


}
