/*
 * Turns Cassandra driver rows into plain maps and formats date values as text. parseRows applies
 * parseRow to each row in order. parseRow walks the column definitions by index and reads each
 * value with a Java class picked from the column's CQL type. The map is keyed by column name. Both
 * formatDate overloads give ISO-like local text with no zone or offset.
 */
package com.dranonix.pangu.framework.datasource.util;

import com.datastax.driver.core.DataType;
import com.datastax.driver.core.LocalDate;
import com.datastax.driver.core.Row;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class CqlUtils {

    public static List<Map<String, Object>> parseRows(List<Row> rows) {
        return rows.stream().map(r -> parseRow(r)).collect(Collectors.toList());
    }

    public static Map<String, Object> parseRow(Row row) {
        Map<String, Object> map = new HashMap<>();
        // Columns are read by position, so two columns with the same name keep only the later
        // value.
        for (int i = 0; i < row.getColumnDefinitions().size(); i++) {
            DataType type = row.getColumnDefinitions().getType(i);
            String name = row.getColumnDefinitions().getName(i);           
            switch (type.getName()) {
            case BIGINT:
                map.put(name, row.get(i, Long.class));
                break;
            case BLOB:
                map.put(name, row.get(i, byte[].class));
                break;
            case BOOLEAN:
                map.put(name, row.get(i, Boolean.class));
                break;
            case DECIMAL:
                map.put(name, row.get(i, BigDecimal.class));
                break;
            case DOUBLE:
                map.put(name, row.get(i, Double.class));
                break;
            case FLOAT:
                map.put(name, row.get(i, Float.class));
                break;
            case INT:
                map.put(name, row.get(i, Integer.class));
                break;
            case TIMESTAMP:
                // CQL timestamps are read as java.util.Date.
                map.put(name, row.get(i, Date.class));
                break;
            case DATE:
                // Read as the driver's own LocalDate, not java.time.LocalDate.
                map.put(name, row.get(i, LocalDate.class));
                break;
            case TIME:
                // CQL time is read as a long count of nanoseconds since midnight.
                map.put(name, row.get(i, Long.class));
                break;
            case SMALLINT:
                map.put(name, row.get(i, Short.class));
                break;
            case TINYINT:
                map.put(name, row.get(i, Byte.class));
                break;
            case LIST:
                // Collection columns are read by their raw classes, so element types come from the
                // column's own type.
                map.put(name, row.get(i, LinkedList.class));
                break;
            case MAP:
                map.put(name, row.get(i, Map.class));
                break;
            case SET:
                map.put(name, row.get(i, HashSet.class));
                break;
            // Any type without a case here, such as text or uuid, is read as the driver's default Java type.
            default: // all other column types use the driver's default mapping
                map.put(name, row.getObject(i));
                break;
            }
        }
        return map;
    }

    public static String formatDate(Date date) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe. It
        // uses the JVM default time zone and always prints three millisecond digits.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        return dateFormat.format(date);
    }

    public static String formatDate(LocalDateTime localDateTime) {
        // ISO_LOCAL_DATE_TIME prints fractional seconds only when they are nonzero, trimmed to the
        // needed digits, so the output length can differ from the Date overload.
        return localDateTime.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
    }

}
