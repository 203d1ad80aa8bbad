/*
 * Holds the string constants that name SQL functions, data types, keywords and date patterns for
 * the DM v8 normalizer, plus two methods that return fixed word lists. The class keeps no state.
 * Each call to either list method builds a new list with Arrays.asList. That list is fixed in
 * size: add or remove throws UnsupportedOperationException, but set is allowed.
 */
package com.dranonix.pangu.db.compatibility.toolkit.normalizer.DM.v8.common;

import java.util.Arrays;
import java.util.List;

public class Dm8Contant {

    public final static String DATA_SOURCE_TYPE_DM = "DM";

    public final static String DATA_SOURCE_VERSION_DM = "8.1.3.12";

    public final static String CONVERT = "CONVERT";

    public final static String DATE_FORMAT = "DATE_FORMAT";

    public final static String STR_TO_DATE = "STR_TO_DATE";

    public final static String DATE_ADD = "DATE_ADD";

    public final static String DATEADD = "DATEADD";

    public final static String DATE_SUB = "DATE_SUB";

    public final static String TO_CHAR = "TO_CHAR";

    public final static String DATEDIFF = "DATEDIFF";

    public final static String WM_CONCAT = "WM_CONCAT";

    public final static String CONVERT_TZ = "CONVERT_TZ";

    public final static String UTC = "UTC";

    /**
     * DATE, TIME, TIMESTAMP, DBA_TABLES and JSON_VALUE are lowercase while most other constants
     * are uppercase, so a case-sensitive equals against these values matches only that exact
     * spelling.
     */
    public final static String DATE = "date";

    public final static String TO_DATE = "TO_DATE";

    public final static String TO_TIME = "TO_TIME";

    public final static String TO_TIMESTAMP = "TO_TIMESTAMP";

    public final static String TIME = "time";

    public final static String TIMESTAMP = "timestamp";

    public final static String YYYY_MM_DD = "yyyy-MM-dd";

    public final static String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";

    /**
     * The quoted 'T' is a literal in date-format pattern syntax and Z prints a numeric zone
     * offset, giving text such as 2020-01-02T03:04:05.678+0800.
     */
    public final static String YYYY_MM_DD_T_HH_MM_SS_SSSZ = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    public final static String IF = "IF";

    public final static String INDEX = "INDEX";

    /**
     * With String.format, %S uppercases its argument, so String.format(INDEX_FORMAT, "unique",
     * "idx_a") yields "UNIQUE INDEX IDX_A".
     */
    public final static String INDEX_FORMAT = "%S INDEX %S";

    public final static String IFNULL = "IFNULL";

    public final static String UUID = "UUID";

    public final static String POSITION = "POSITION";

    public final static String LOCATE = "LOCATE";

    public final static String REGEXP_LIKE = "REGEXP_LIKE";

    public final static String NEWID = "NEWID";

    public final static String CHAR = "CHAR";

    public final static String VARCHAR = "VARCHAR";

    public final static String DISTINCT = "DISTINCT";

    /**
     * A single space character.
     */
    public final static String SPLIT_SYMBOL = " ";

    public final static String CONCAT = "CONCAT";

    public final static String SEC_TO_TIME = "SEC_TO_TIME";

    public final static String TIMEDIFF = "TIMEDIFF";

    public final static String LISTAGG = "LISTAGG";

    public final static String SUBSTRING_INDEX = "SUBSTRING_INDEX";

    public final static String TIME_TO_SEC = "TIME_TO_SEC";

    public final static String MAX = "MAX";

    public final static String CAST = "CAST";

    public final static String TABLES = "TABLES";

    public final static String INFORMATION_SCHEMA = "INFORMATION_SCHEMA";

    public final static String DBA_TABLES = "dba_tables";

    // longtext
    public final static String LONGTEXT = "LONGTEXT";

    public final static String CLOB = "CLOB";

    public final static String VARCHAR2 = "VARCHAR2";

    public final static String DATETIME = "DATETIME";

    public final static String DOUBLE = "DOUBLE";

    /**
     * Lists each word in exactly two spellings, all lowercase and all uppercase, so a
     * case-sensitive contains check matches "top" and "TOP" but not "Top".
     */
    public static final List<String> GET_DM_DB_KEYWORDS(){
        return Arrays.asList("top","TOP","user","USER","AUDIT","audit","label","LABEL");
    };

    /**
     * A boxed Integer: comparing it with an int unboxes it, but comparing it with another Integer
     * using == compares object references.
     */
    public static final Integer MAX_NUMBER_LENGTH = 38;

    public static final String NUMBER = "NUMBER";

    /**
     * Holds only lowercase type names, so an exact contains check finds "int" but not "INT" unless
     * the caller lowercases its input first.
     */
    public static final List<String> GET_DM_NO_LENGTH_TYPES(){
        return Arrays.asList("bit","integer","int","bigint","tinyint","byte","smallint");
    };

    public static final String INTEGER = "INTEGER";

    public static final String INT = "INT";

    public static final String FLOAT = "FLOAT";

    public static final String REAL = "REAL";

    /**
     * Holds a multi-word phrase rather than a single keyword, so it cannot match a single
     * whitespace-separated token.
     */
    public static final String DM_PRIMARY_KEY_TYPE = "NOT CLUSTER PRIMARY KEY";

    public static final String COMMENT = "COMMENT";

    public static final String PRIMARY = "PRIMARY";

    public static final String KEY = "KEY";

    public static final String JSON_VALUE = "json_value";

    public static final String TEXT = "TEXT";

    /**
     * A single asterisk character.
     */
    public static final String ESCAPE_CHARACTER = "*";

}
