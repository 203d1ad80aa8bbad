/*
 * Builds SQL text fragments, pulls table names from @Table annotations or from the head of UPDATE
 * and DELETE statements, and copies result-row maps onto new objects by reflection. The two name
 * extractors drive a small character state machine: they call next() in a loop and react each time
 * it reports a finished word or a dot, giving up on END or ERROR. Row mapping runs from parseMap
 * or parseListMap through getClassMapper, whose map from lower-case field and column names to
 * Field is cached by class name. Each value then goes through a to* converter picked by the
 * field's declared type. getFieldMapper keeps its own cache built on top of the same field map.
 */
package com.dranonix.pangu.framework.datasource.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.persistence.Column;
import javax.persistence.Table;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SqlUtils {
    private static final Logger log = LoggerFactory.getLogger(SqlUtils.class);

    /**
     * Built once when the class loads, using the deprecated field constructor whose year argument
     * is counted from 1900 and whose fields are read in the JVM default time zone; the getter
     * below hands out this same instance on every call.
     */
    static Timestamp DT_0001_01_01;

    static {

        DT_0001_01_01 = new Timestamp(-1900, 0, 1, 0, 0, 0, 0);
    }

    public static Timestamp getDT_0001_01_01() {
        return DT_0001_01_01;
    }

    /**
     * Renders a collection as a parenthesized list of single-quoted SQL string literals, escaping
     * each element's toString() first; for example [a, O'Neil] becomes ('a','O''Neil'). The
     * separator is the three characters quote-comma-quote, and the outer parentheses supply the
     * first opening and the last closing quote.
     */
    public static <T> String joinString(Collection<T> c) {
        List<String> quoted = null;
        if (c != null) {
            quoted = new LinkedList<>();
            for (T v : c) {
                // Null elements stay null in the list rather than being escaped, so how they
                // render is left to StringUtils.join.
                quoted.add(v == null ? null : escapeStringLiteral(v.toString()));
            }
        }
        String joins = StringUtils.join(quoted, "','");
        return "('" + joins + "')";
    }

    /**
     * Doubles every backslash and every single quote, so a'b\c becomes a''b\\c.
     */
    private static String escapeStringLiteral(String s) {
        return s.replace("\\", "\\\\").replace("'", "''");
    }

    /**
     * Unlike joinString, elements are neither quoted nor escaped, so their string forms go
     * straight into the SQL; the comma-joined text is wrapped in parentheses with no leading
     * space.
     */
    public static <T> String joinNumber(Collection<T> c) {
        String joins = StringUtils.join(c, ",");
        return "(" + joins + ")";
    }

    /**
     * Builds the placeholder list for an IN clause with a leading space, so 3 gives " (?,?,?)"; a
     * zero or negative count is rejected instead of producing an empty list.
     */
    public static String makeInParams(int num) {
        if (num <= 0) {
            throw new IllegalArgumentException("where in num <= 0");
        }
        String ps = String.join(",", Collections.nCopies(num, "?"));
        return " (" + ps + ")";
    }


    public static String getTableName(Class<?> clazz) {
        Table table = clazz.getAnnotation(Table.class);
        if (table == null) {
            return "";
        }
        return StringUtils.ifNull(table.name(), "");
    }

    /**
     * States of the tokenizer below. GET_WORD means a word has just been completed and sits in the
     * word field; DOT means a '.' was read as a token; END is set once reading runs past the last
     * character; ERROR marks a lone '-' or '/' that does not open a comment.
     */
    private enum ParserState {
        NORMAL, WORD, GET_WORD, COMMENT_LINE, COMMENT_SEG, ERROR, END, QUOTE_START, DOT
    }

    // Minimal tokenizer that yields words, back-quoted identifiers and dots while skipping comments
    private static class SqlParser {
        String sql;
        /**
         * Index of the next character to read; len is the input length, fixed at construction.
         */
        int off = 0;
        int len = 0;
        /**
         * Current state; callers read it after each next() call to learn what was just recognised.
         */
        ParserState st;

        /**
         * The input must not be null, since its length is taken here.
         */
        public SqlParser(String sql) {
            this.sql = sql;
            off = 0;
            len = sql.length();
            st = ParserState.NORMAL;
        }

        /**
         * Returns the next character and advances, or at the end sets END and returns the char 0
         * without moving off, so repeated reads past the end keep returning 0.
         */
        public char nextChar() {
            if (off >= len) {
                st = ParserState.END;
                return (char) 0;
            }
            char c = sql.charAt(off);
            off++;
            return c;
        }

        /**
         * Advances the state machine by one step, usually one character (two for a comment opener,
         * or for '*' inside a block comment). END, ERROR and any unlisted state make it a no-op,
         * so a caller looping on next() must stop on END and ERROR or it will loop forever.
         */
        public void next() {
            switch (st) {
                case GET_WORD:
                    nextGetWord();
                    break;
                // A dot reported on the previous step is consumed here without reading; scanning
                // resumes from the character after it.
                case DOT:
                    st = ParserState.NORMAL;
                    break;
                case NORMAL:
                    nextNormal();
                    break;
                case COMMENT_LINE:
                    nextCommentLine();
                    break;
                case COMMENT_SEG:
                    nextCommentSeg();
                    break;
                case WORD:
                    nextWord();
                    break;
                case QUOTE_START:
                    nextQuoteStart();
                    break;
                default:
                    break;
            }
        }

        /**
         * Runs on the step after a word was reported. The character that ended the word has
         * already been read, so it steps back and reads it again to see whether it was a dot; any
         * other terminator is consumed here and the parser returns to NORMAL.
         */
        private void nextGetWord() {
            st = ParserState.NORMAL;
            off--;
            char c = nextChar();
            switch (c) {
                case '.':
                    st = ParserState.DOT;
                    break;
                default:
                    break;
            }
        }

        /**
         * Scans a back-quoted name one character per step until the closing backtick; the word is
         * the text between the quotes, so spaces and symbols inside it are kept. An unterminated
         * quote reaches END.
         */
        private void nextQuoteStart() {
            char c = nextChar();
            if (c == '`') {
                st = ParserState.GET_WORD;
                // posStart points at the opening backtick and off is just past the closing one,
                // hence the +1 and -1.
                word = sql.substring(posStart + 1, off - 1);
            }
        }
        /**
         * Start index of the word or quote being scanned, and the last completed word.
         */
        int posStart = 0;
        String word;

        /**
         * The first character isLetter rejects ends the word, which spans from posStart up to but
         * not including that character; in "update user set" the space at index 6 ends the word
         * "update".
         */
        private void nextWord() {
            char c = nextChar();
            if (!isLetter(c)) {
                word = sql.substring(posStart, off - 1);
                st = ParserState.GET_WORD;
            }
        }

        /**
         * Skips a -- comment up to and including the newline; a comment at the end of input ends
         * in END.
         */
        private void nextCommentLine() {
            char c = nextChar();
            if (c == '\n') {
                st = ParserState.NORMAL;
            }
        }

        private void nextCommentSeg() {
            char c = nextChar();
            if (c == '*') {
                char e = nextChar();
                if (e == '/') {
                    st = ParserState.NORMAL;
                } else {
                    off--;
                }
            }

        }

        /**
         * Reads one character and decides what starts there: a dot, a comment, a back-quoted name
         * or a word. Whitespace and any other punctuation are skipped without changing state.
         */
        private void nextNormal() {
            char c = nextChar();
            switch (c) {

                // The char 0 comes back only when nextChar has already set END.
                case 0:
                    return;
                case '.':
                    st = ParserState.DOT;
                    break;
                case '-':
                    // A single '-' is treated as ERROR, not skipped, so callers give up on it.
                    char d = nextChar();
                    if (d != '-') {
                        st = ParserState.ERROR;
                        return;
                    }
                    st = ParserState.COMMENT_LINE;
                    break;
                case '/':
                    char s = nextChar();
                    if (s != '*') {
                        st = ParserState.ERROR;
                        return;
                    }
                    st = ParserState.COMMENT_SEG;
                    break;
                case '`':
                    st = ParserState.QUOTE_START;
                    // Remembers where the opening backtick is so nextQuoteStart can slice out the
                    // text inside.
                    posStart = off - 1;
                    break;
                default:
                    // The word starts at the character just read; digits and underscores count, so
                    // a word may begin with a digit.
                    if (isLetter(c)) {
                        st = ParserState.WORD;
                        posStart = off - 1;
                    }
                    break;
            }
        }

        /**
         * ASCII letters, digits and underscore only; any other character, including non-ASCII
         * letters, ends a word.
         */
        private boolean isLetter(char c) {
            return c == '_' || ('A' <= c && c <= 'Z') || ('a' <= c && c <= 'z')
                    || ('0' <= c && c <= '9');
        }
    }

    /**
     * Returns the table name of an UPDATE statement, or null. The first word must be UPDATE in any
     * case, and the name is the second word unless a dot follows it, in which case the word after
     * the dot is taken. For "update db.user set x=1" the list grows to update, db, ., user and
     * "user" is returned. A null sql throws NullPointerException from the parser.
     */
    public static String getTableNameFromUpdateSql(String sql) {
        List<String> words = new LinkedList<>();
        SqlParser parser = new SqlParser(sql);
        while (true) {
            parser.next();
            switch (parser.st) {
                case GET_WORD:
                    words.add(parser.word);
                    switch (words.size()) {
                        case 1:
                            if (!"update".equalsIgnoreCase(words.get(0))) {
                                return null;
                            }
                            break;
                        case 3:
                            // The second word is returned only once a third word arrives; if input
                            // ends first, the loop reaches END and returns null.
                            return words.get(1).trim();
                        case 4:
                            // Four entries with a dot third mean a qualified name, so the part
                            // after the dot is returned.
                            if (".".equalsIgnoreCase(words.get(2))) {
                                return words.get(3).trim();
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case DOT:
                    // A dot is only valid right after the second word, as the schema separator; a
                    // dot anywhere earlier makes the statement unrecognised.
                    if (words.size() != 2) {
                        return null;
                    }
                    words.add(".");
                    break;
                case END:
                case ERROR:
                    return null;
                default:
                    break;
            }
        }
    }

    /**
     * Same approach as the UPDATE variant with one more fixed keyword: the words must begin DELETE
     * FROM in any case, the name is the third word, and a dot after it shifts the answer to the
     * fifth entry. "delete from db.t where" gives delete, from, db, ., t and returns "t".
     */
    public static String getTableNameFromDeleteSql(String sql) {
        List<String> words = new LinkedList<>();
        SqlParser parser = new SqlParser(sql);
        while (true) {
            parser.next();
            switch (parser.st) {
                case GET_WORD:
                    words.add(parser.word);
                    switch (words.size()) {
                        case 1:
                            if (!"delete".equalsIgnoreCase(words.get(0))) {
                                return null;
                            }
                            break;
                        case 2:
                            if (!"from".equalsIgnoreCase(words.get(1))) {
                                return null;
                            }
                            break;
                        case 4:
                            // Reached when the word after the name arrives with no dot in between,
                            // so index 2 holds the unqualified name.
                            return words.get(2).trim();
                        case 5:
                            if (".".equalsIgnoreCase(words.get(3))) {
                                return words.get(4).trim();
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case DOT:
                    // Only a dot directly after the third word is accepted, as a schema separator.
                    if (words.size() != 3) {
                        return null;
                    }
                    words.add(".");
                    break;
                case END:
                case ERROR:
                    return null;
                default:
                    break;
            }
        }
    }

    /**
     * Cache from class name to the lower-case name-to-Field map built by parseClassMapper; because
     * it is keyed by name, getClassMapper checks the declaring class before reusing an entry.
     */
    private static  Map<String, Map<String, Field>> classMapper = new ConcurrentHashMap<>();
    /**
     * Cache from class name to the field-name-to-column-name map built by parseFieldMapper, filled
     * once per name and never rebuilt.
     */
    private static  Map<String, Map<String, String>> fieldMapper = new ConcurrentHashMap<>();

    /**
     * Built on the first request for a class name and reused afterwards; building it goes through
     * getClassMapper.
     */
    public static Map<String, String> getFieldMapper(Class<?> clazz) {
        return fieldMapper.computeIfAbsent(clazz.getName(), k -> {
            return parseFieldMapper(clazz);
        });
    }

    private static Map<String, String> parseFieldMapper(Class<?> clazz){
        Map<String, Field> classMap = getClassMapper(clazz);
        Map<String, String> mapper = new HashMap<>();
        for (Map.Entry<String, Field> kv : classMap.entrySet()) {
           Column ann = kv.getValue().getAnnotation(Column.class);
           if (null == ann) {
               continue;
           }
           mapper.put(kv.getValue().getName(), ann.name());
        }
        return mapper;
    }

    /**
     * Returns the cached map for the class name when it still fits, otherwise builds a fresh one
     * and stores it. ConcurrentHashMap runs compute atomically per key, so concurrent callers for
     * one class do not build it side by side.
     */
    public static Map<String, Field> getClassMapper(Class<?> clazz){
        return classMapper.compute(clazz.getName(),(k,mapper)->{
            // The fit test looks at one arbitrary entry: the map is reused only if that field was
            // declared in clazz itself. An empty map, an entry declared in a superclass, or a
            // same-named class from another class loader leads to a rebuild on this call.
            if (null != mapper && !mapper.isEmpty()) {
                Field firstField = mapper.values().stream().findFirst().get();
                if (firstField.getDeclaringClass().equals(clazz)) {
                    return mapper;
                }
            }
            return parseClassMapper(clazz,new HashMap<>());
        });
    }

    /**
     * Walks up from clazz through its superclasses until null, or until a class whose name
     * ends with "Es". That class and everything above it are left out. Superclass entries are put
     * after subclass ones, so when lower-case keys clash the superclass field wins. Within one
     * class, column-name keys are put after field-name keys and override them.
     */
    private static Map<String, Field> parseClassMapper(Class<?> clazz,Map<String, Field> map) {

        if (clazz == null || clazz.getName().endsWith("Es")) {
            return map;
        }
        Field[] fs = clazz.getDeclaredFields();
        for (Field f : fs) {
            if (Modifier.isStatic(f.getModifiers())) {
                continue;
            }
            // Access is opened here so parseMap can later write private fields through Field.set.
            f.setAccessible(true);
            map.put(f.getName().toLowerCase(), f);
        }
        Map<Field, Column> cols = AnnotationUtils.getFieldsAnnotationWithAnnotation(clazz, Column.class);
        for (Map.Entry<Field, Column> kv : cols.entrySet()) {
            kv.getKey().setAccessible(true);
            map.put(kv.getValue().name().toLowerCase(), kv.getKey());
        }
        return parseClassMapper(clazz.getSuperclass(), map);
    }

    /**
     * Creates one instance from a row map. A null or empty map gives null, and any failure during
     * construction or assignment is logged and also gives null, so a null result does not tell the
     * two cases apart.
     */
    public static <T, VT> T parseMap(Class<T> clazz, Map<String, VT> map) {
        if (MapUtils.isEmpty(map)) {
            return null;
        }
        Map<String, Field> clsmap = getClassMapper(clazz);
        try {
            return parseMap(clazz, map, clsmap);
        } catch (Exception e) {
            log.error("parseListMap",e);
            return null;
        }
    }

    /**
     * Maps each row in order, looking up the field map once for all rows; a null or empty input
     * gives a new empty list.
     */
    public static <T, VT> List<T> parseListMap(Class<T> clazz, List<Map<String, VT>> listmap) {
        if (CollectionUtils.isEmpty(listmap)) {
            return new LinkedList<>();
        }
        Map<String, Field> clsmap = getClassMapper(clazz);
        List<T> list = new LinkedList<T>();
        for (Map<String, ?> map : listmap) {
            try {
                list.add(parseMap(clazz, map, clsmap));
            } catch (Exception e) {
                log.error("parseListMap",e);
                // A failing row becomes a null entry rather than being dropped, so output
                // positions still match the input rows.
                list.add(null);
            }
        }
        return list;
    }

    private static <T> T parseMap(Class<T> clazz, Map<String, ?> map, Map<String, Field> clsmap) throws Exception {
         T t = clazz.newInstance();
         for (Map.Entry<String, ?> kv : map.entrySet()) {
             // Skipping null keeps the field's initial value and avoids the getClass call below.
             if (kv.getValue() == null) {
                 continue;
             }
             Field f = clsmap.get(kv.getKey().toLowerCase());
             if (f == null) {
                 continue;
             }
             Class<?> vclass = kv.getValue().getClass();
             Class<?> ftype = f.getType();
             // The direct-assign checks run before the converters, so a Timestamp or java.sql.Date
             // value goes straight into a java.util.Date field, and an Integer into a Number or
             // Object field, without conversion.
             if (ftype == vclass) {
                 f.set(t, kv.getValue());
             }
             else if (ftype.isAssignableFrom(vclass)) {
                 f.set(t, kv.getValue());
             }
             else if (ftype == Byte.class) {
                 f.set(t, toByte(kv.getValue()));
             }
             else if (ftype == Short.class) {
                 f.set(t, toShort(kv.getValue()));
             }
             else if (ftype == Integer.class) {
                 f.set(t, toInt(kv.getValue()));
             }
             else if (ftype == Long.class) {
                 f.set(t, toLong(kv.getValue()));
             }
             else if (ftype == Float.class) {
                 f.set(t, toFloat(kv.getValue()));
             }
             else if (ftype == Double.class) {
                 f.set(t, toDouble(kv.getValue()));
             }
             else if (ftype == Boolean.class) {
                 f.set(t, toBoolean(kv.getValue()));
             }
             else if (ftype == String.class) {
                 f.set(t, toString(kv.getValue()));
             }
             else if (ftype == Date.class) {
                 LocalDateTime dt = toLocalDateTime(kv.getValue());
                 if (dt == null){
                     continue;
                 }
                 f.set(t, new Date(dt.toInstant(ZoneOffset.UTC).toEpochMilli()));
             }
             else if (ftype == LocalDateTime.class) {
                 // Unlike the other date branches, a null conversion result is written into the
                 // field here.
                 f.set(t, toLocalDateTime(kv.getValue()));
             }
             else if (ftype == LocalDate.class) {
                 // LocalDate and LocalTime take the date or time part of the same conversion, so a
                 // java.sql.Time gives its time of day, and they skip the field when it yields
                 // null.
                 LocalDateTime dt = toLocalDateTime(kv.getValue());
                 if (dt == null){
                     continue;
                 }
                 f.set(t, dt.toLocalDate());
             }
             else if (ftype == LocalTime.class) {
                 LocalDateTime dt = toLocalDateTime(kv.getValue());
                 if (dt == null){
                     continue;
                 }
                 f.set(t, dt.toLocalTime());
             }
             else if (ftype == byte.class) {
                 f.set(t, toByte(kv.getValue()));
             }
             else if (ftype == short.class) {
                 f.set(t, toShort(kv.getValue()));
             }
             else if (ftype == int.class) {
                 f.set(t, toInt(kv.getValue()));
             }
             else if (ftype == long.class) {
                 f.set(t, toLong(kv.getValue()));
             }
             else if (ftype == float.class) {
                 f.set(t, toFloat(kv.getValue()));
             }
             else if (ftype == double.class) {
                 f.set(t, toDouble(kv.getValue()));
             }
             else if (ftype == boolean.class) {
                 f.set(t, toBoolean(kv.getValue()));
             }

         }
         return t;
    }

    /**
     * Formatters used by toLocalDateTime for strings: the first takes a space between date and
     * time, the second a T and a trailing literal Z. Both parse case-insensitively, and
     * ISO_LOCAL_TIME lets seconds and the fraction be left out.
     */
    public static final DateTimeFormatter ISO_LOCAL_DATE_TIME_WITHOUT_T;
    public static final DateTimeFormatter ISO_LOCAL_DATE_TIME_END_Z;

    static {
        ISO_LOCAL_DATE_TIME_WITHOUT_T = new DateTimeFormatterBuilder()
                .parseCaseInsensitive()
                .append(DateTimeFormatter.ISO_LOCAL_DATE)
                .appendLiteral(' ')
                .append(DateTimeFormatter.ISO_LOCAL_TIME)
                .toFormatter();

        // The Z is only a literal to match; no offset is applied, so the wall time is kept as
        // written.
        ISO_LOCAL_DATE_TIME_END_Z = new DateTimeFormatterBuilder()
                .parseCaseInsensitive()
                .append(DateTimeFormatter.ISO_LOCAL_DATE)
                .appendLiteral('T')
                .append(DateTimeFormatter.ISO_LOCAL_TIME)
                .appendLiteral('Z')
                .toFormatter();
    }

    /**
     * Turns a raw value into a LocalDateTime or null. Numbers are epoch milliseconds read in UTC,
     * truncated to whole milliseconds for Float, Double and BigDecimal; Boolean, byte[],
     * unparseable strings and any unlisted class give null. Classes are compared exactly, so
     * subclasses of the listed types also give null.
     */
    private static LocalDateTime  toLocalDateTime(Object value) {
        Class<?> vclass = value.getClass();
        if (vclass == Byte.class) {
            return LocalDateTime.ofInstant(Instant.ofEpochMilli((Byte) value), ZoneOffset.UTC);
        }
        if (vclass == Short.class) {
            return LocalDateTime.ofInstant(Instant.ofEpochMilli((Short) value), ZoneOffset.UTC);
        }
        if (vclass == Integer.class) {
            return LocalDateTime.ofInstant(Instant.ofEpochMilli((Integer) value), ZoneOffset.UTC);
        }
        if (vclass == Long.class) {
            return LocalDateTime.ofInstant(Instant.ofEpochMilli((Long)value), ZoneOffset.UTC);
        }
        if (vclass == Float.class) {
            return LocalDateTime.ofInstant(Instant.ofEpochMilli(((Float)value).longValue()), ZoneOffset.UTC);
        }
        if (vclass == Double.class) {
            return LocalDateTime.ofInstant(Instant.ofEpochMilli(((Double)value).longValue()), ZoneOffset.UTC);
        }
        if (vclass == Boolean.class) {
            return null;
        }
        if (vclass == String.class) {
            try {
                String s = (String)value;
                // A 'T' picks the ISO form, with the Z variant when a 'Z' is also present; strings
                // without 'T' must be date, space, time. A date with no time part matches neither
                // and yields null, as does an offset such as +08:00 after a T.
                if (StringUtils.contains(s, 'T')) {
                    if (StringUtils.contains(s, 'Z')) {
                        return LocalDateTime.parse(s, ISO_LOCAL_DATE_TIME_END_Z);
                    }
                    return LocalDateTime.parse(s);
                }
                return LocalDateTime.parse(s, ISO_LOCAL_DATE_TIME_WITHOUT_T);
            }
            catch (Exception e) {
                return null;
            }
        }
        if (vclass == LocalDateTime.class) {
            return (LocalDateTime) value;
        }
        // A SQL date becomes midnight of that day; a SQL time is placed on the epoch day, so only
        // its time part is meaningful.
        if (vclass == java.sql.Date.class) {
            return ((java.sql.Date) value).toLocalDate().atStartOfDay();
        }
        if (vclass == java.sql.Time.class) {
            return ((java.sql.Time) value).toLocalTime().atDate(LocalDate.ofEpochDay(0));
        }
        if (vclass == byte[].class) {
            return null;
        }
        if (vclass == Timestamp.class) {
            Timestamp t = (Timestamp)value;
            // getTimezoneOffset gives minutes behind UTC in the default time zone, so multiplying
            // by -60 gives the offset in seconds east, and the result is the local wall-clock time
            // at that instant. The seconds come from the millisecond value and the sub-second part
            // from getNanos.
            return  LocalDateTime.ofInstant(Instant.ofEpochSecond(t.getTime() / 1000, t.getNanos()),
                    ZoneOffset.ofTotalSeconds(t.getTimezoneOffset() * -60) );
        }
        if (vclass == BigDecimal.class) {
            return LocalDateTime.ofInstant(Instant.ofEpochMilli(((BigDecimal)value).longValue()), ZoneOffset.UTC);
        }
        return null;
    }

    /**
     * Relies on the value's own toString, so the text form depends on the value's class.
     */
    private static String toString(Object value) {
        return value.toString();
    }

    /**
     * Numbers are true when non-zero. Strings are false for "0", for "false" in any case, or when
     * blank, and true otherwise, so "no" gives true. A Timestamp is true unless it is exactly the
     * epoch. Byte arrays and other
     * types give false.
     */
    private static boolean toBoolean(Object value) {
        Class<?> vclass = value.getClass();
        if (vclass == Byte.class) {
            return ((Byte)value) != 0;
        }
        if (vclass == Short.class) {
            return ((Short)value) != 0;
        }
        if (vclass == Integer.class) {
            return ((Integer)value) != 0;
        }
        if (vclass == Long.class) {
            return ((Long)value) != 0;
        }
        if (vclass == Float.class) {
            return ((Float)value) != 0;
        }
        if (vclass == Double.class) {
            return ((Double)value) != 0;
        }
        if (vclass == Boolean.class) {
            return ((Boolean)value).booleanValue();
        }
        if (vclass == String.class) {
            String s = (String)value;
            if ("0".equals(s)) {
                return false;
            }
            if ("false".equalsIgnoreCase(s)) {
                return false;
            }
            if (StringUtils.isBlank(s)) {
                return false;
            }
            return true;
        }
        if (vclass == byte[].class) {
            return false;
        }
        if (vclass == Timestamp.class) {
            return ((Timestamp)value).getTime() != 0 || ((Timestamp)value).getNanos() != 0;
        }
        if (vclass == BigDecimal.class) {
            // signum is used instead of equals so that zero at any scale, such as 0.00, counts as
            // false.
            return ((BigDecimal)value).signum() != 0;
        }
        return false;
    }

    /**
     * Widens each numeric wrapper to double. Boolean gives 1 or 0, a Timestamp its epoch
     * milliseconds, and unparseable strings, byte[] and any unlisted class give 0.
     * Double.parseDouble ignores surrounding whitespace and accepts forms like 1e3.
     */
    private static double toDouble(Object value) {
        Class<?> vclass = value.getClass();
        if (vclass == Byte.class) {
            return (Byte)value;
        }
        if (vclass == Short.class) {
            return (Short)value;
        }
        if (vclass == Integer.class) {
            return (Integer)value;
        }
        if (vclass == Long.class) {
            return (Long)value;
        }
        if (vclass == Float.class) {
            return (Float)value;
        }
        if (vclass == Double.class) {
            return (Double)value;
        }
        if (vclass == Boolean.class) {
            return (byte) ((Boolean)value ? 1 : 0);
        }
        if (vclass == String.class) {
            try {
                return Double.parseDouble((String)value);
            }
            catch (Exception e) {
                return 0;
            }
        }
        if (vclass == byte[].class) {
            return 0;
        }
        if (vclass == Timestamp.class) {
            return ((Timestamp)value).getTime();
        }
        if (vclass == BigDecimal.class) {
            return ((BigDecimal)value).doubleValue();
        }
        return 0;
    }

    private static float toFloat(Object value) {
        Class<?> vclass = value.getClass();
        if (vclass == Byte.class) {
            return (Byte)value;
        }
        if (vclass == Short.class) {
            return (Short)value;
        }
        if (vclass == Integer.class) {
            return (Integer)value;
        }
        if (vclass == Long.class) {
            return (Long)value;
        }
        if (vclass == Float.class) {
            return (Float)value;
        }
        if (vclass == Double.class) {
            return ((Double)value).floatValue();
        }
        if (vclass == Boolean.class) {
            return (byte) ((Boolean)value ? 1 : 0);
        }
        if (vclass == String.class) {
            try {
                return Float.parseFloat((String)value);
            }
            catch (Exception e) {
                return 0;
            }
        }
        if (vclass == byte[].class) {
            return 0;
        }
        if (vclass == Timestamp.class) {
            return ((Timestamp)value).getTime();
        }
        if (vclass == BigDecimal.class) {
            return ((BigDecimal)value).floatValue();
        }
        return 0;
    }

    /**
     * Floating values are truncated toward zero, so 12.9 gives 12. Strings must be plain integers,
     * so "12.5" fails to parse and gives 0. Boolean gives 1 or 0 and a Timestamp its epoch
     * milliseconds.
     */
    private static long toLong(Object value) {
        Class<?> vclass = value.getClass();
        if (vclass == Byte.class) {
            return (Byte)value;
        }
        if (vclass == Short.class) {
            return (Short)value;
        }
        if (vclass == Integer.class) {
            return (Integer)value;
        }
        if (vclass == Long.class) {
            return (Long)value;
        }
        if (vclass == Float.class) {
            return ((Float)value).longValue();
        }
        if (vclass == Double.class) {
            return ((Double)value).longValue();
        }
        if (vclass == Boolean.class) {
            return (byte) ((Boolean)value ? 1 : 0);
        }
        if (vclass == String.class) {
            try {
                return Long.parseLong((String)value);
            }
            catch (Exception e) {
                return 0;
            }
        }
        if (vclass == byte[].class) {
            return 0;
        }
        if (vclass == Timestamp.class) {
            return ((Timestamp)value).getTime();
        }
        if (vclass == BigDecimal.class) {
            return ((BigDecimal)value).longValue();
        }
        return 0;
    }

    private static int toInt(Object value) {
        Class<?> vclass = value.getClass();
        if (vclass == Byte.class) {
            return (Byte)value;
        }
        if (vclass == Short.class) {
            return (Short)value;
        }
        if (vclass == Integer.class) {
            return (Integer)value;
        }
        if (vclass == Long.class) {
            return ((Long)value).intValue();
        }
        if (vclass == Float.class) {
            return ((Float)value).intValue();
        }
        if (vclass == Double.class) {
            return ((Double)value).intValue();
        }
        if (vclass == Boolean.class) {
            return (byte) ((Boolean)value ? 1 : 0);
        }
        if (vclass == String.class) {
            try {
                return Integer.parseInt((String)value);
            }
            catch (Exception e) {
                return 0;
            }
        }
        if (vclass == byte[].class) {
            return 0;
        }
        if (vclass == Timestamp.class) {
            return (int)((Timestamp)value).getTime();
        }
        if (vclass == BigDecimal.class) {
            return ((BigDecimal)value).intValue();
        }
        return 0;
    }

    /**
     * Integer types outside the short range wrap, so Integer 70000 gives 70000 - 65536 = 4464.
     * Strings are rejected rather than wrapped, so "70000" gives 0. A Timestamp keeps the low 16
     * bits of its epoch milliseconds.
     */
    private static short toShort(Object value) {
        Class<?> vclass = value.getClass();
        if (vclass == Byte.class) {
            return (Byte)value;
        }
        if (vclass == Short.class) {
            return (Short)value;
        }
        if (vclass == Integer.class) {
            return ((Integer)value).shortValue();
        }
        if (vclass == Long.class) {
            return ((Long)value).shortValue();
        }
        if (vclass == Float.class) {
            return ((Float)value).shortValue();
        }
        if (vclass == Double.class) {
            return ((Double)value).shortValue();
        }
        if (vclass == Boolean.class) {
            return (byte) ((Boolean)value ? 1 : 0);
        }
        if (vclass == String.class) {
            try {
                return Short.parseShort((String)value);
            }
            catch (Exception e) {
                return 0;
            }
        }
        if (vclass == byte[].class) {
            return 0;
        }
        if (vclass == Timestamp.class) {
            return (short)(int)((Timestamp)value).getTime();
        }
        if (vclass == BigDecimal.class) {
            return ((BigDecimal)value).shortValue();
        }
        return 0;
    }

    /**
     * Integer types wrap to the low 8 bits, so 300 gives 300 - 256 = 44, and a Float or Double is
     * first cut to an int, so 300.7 also gives 44. The string "300" is out of range for parseByte
     * and gives 0.
     */
    private static byte toByte(Object value) {
        Class<?> vclass = value.getClass();
        if (vclass == Byte.class) {
            return (Byte)value;
        }
        if (vclass == Short.class) {
            return ((Short)value).byteValue();
        }
        if (vclass == Integer.class) {
            return ((Integer)value).byteValue();
        }
        if (vclass == Long.class) {
            return ((Long)value).byteValue();
        }
        if (vclass == Float.class) {
            return ((Float)value).byteValue();
        }
        if (vclass == Double.class) {
            return ((Double)value).byteValue();
        }
        if (vclass == Boolean.class) {
            return (byte) ((Boolean)value ? 1 : 0);
        }
        if (vclass == String.class) {
            try {
                return Byte.parseByte((String)value);
            }
            catch (Exception e) {
                return 0;
            }
        }
        if (vclass == byte[].class) {
            return 0;
        }
        if (vclass == Timestamp.class) {
            return (byte)(int)((Timestamp)value).getTime();
        }
        if (vclass == BigDecimal.class) {
            return ((BigDecimal)value).byteValue();
        }
        return 0;
    }

    /**
     * Looks up key as an exact, case-sensitive declared field name and opens it for reflective
     * access; a null class yields null.
     */
    private static Field getField(Class<?> clazz, String key) throws NoSuchFieldException {
        if (clazz == null) {
            return null;
        }
        Field f = clazz.getDeclaredField(key);
        if (f != null) {
            f.setAccessible(true);
            return f;
        }
        return getField(clazz.getSuperclass(), key);
    }

}
