/*
 * Turns query results into entity objects by matching javax.persistence @Column names on the
 * entity's declared fields to result column names. Map results and Ignite rows go through a
 * fastjson round trip: a field-name-to-value map is serialised and then parsed into the class.
 * Cassandra rows are written into fields directly by reflection. Only fields declared on the class
 * itself are read, not inherited ones. Column keys are looked up in upper case for maps and
 * Cassandra rows, but in lower case for Ignite.
 */
package com.dranonix.pangu.framework.datasource.util;

import com.alibaba.fastjson.JSON;
import com.datastax.driver.core.Row;
import com.google.common.collect.Maps;
import com.dranonix.pangu.framework.log.util.Assert;
import com.dranonix.pangu.framework.log.util.TdLog;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Column;

import org.apache.ignite.cache.query.FieldsQueryCursor;
import org.apache.ignite.cache.query.QueryCursor;

/**
 * 将执行的结果集Map反射自定义实体类
 *
 */
public final class DataSourceResultMappingUtil {

    private DataSourceResultMappingUtil() { }

    /**
     * 通过反射将Map中key值匹配到声明@Column的注解类中，并返回此类
     *
     * @param clazz 需要反射的实体类
     * @param resultMap    需要反射的结果集
     * @param <T>   泛型
     * @return  实体类的引用
     */
    public static <T> T reflect(Class<T> clazz, Map<String, Object> resultMap) {
        // An empty map yields null rather than an empty object; the map itself must not be null.
        if (Assert.isTrue(resultMap.isEmpty())) {
            return null;
        }
        Field[] fields = clazz.getDeclaredFields();
        if (Assert.isTrue(fields.length <= 0)) {
            return null;
        }
        // Maps each @Column field's Java name to its declared column name; fields without @Column
        // are left out.
        Map<String, String> fieldColumnMap = new HashMap<>();    //  属性对应数据库字段
        Annotation[] annotations = null;
        // 根据属性获取属性对应数据库字段
        for (Field field : fields) {
            annotations = field.getAnnotations();
            for (Annotation an : annotations) {
                if (an instanceof Column) {
                    Column column = (Column) an;
                    fieldColumnMap.put(field.getName(), column.name());
                }
            }
        }
        Map<String, Object> fieldValues = new HashMap<>();
        for (Map.Entry<String, String> en : fieldColumnMap.entrySet()) {
            // Result keys are expected in upper case: a field userId with @Column(name =
            // "user_id") reads the key USER_ID.
            String key = en.getValue().toUpperCase();
            Object value = resultMap.get(key);
            // Null or absent values are skipped, so the parsed object keeps the field's default
            // for them.
            if (null != value) {
                fieldValues.put(en.getKey(), resultMap.get(key));
            }
        }
        // Serialising the field-name map and parsing it back lets fastjson create the instance and
        // coerce each value to its field's type.
        return JSON.parseObject(JSON.toJSONString(fieldValues), clazz);
    }

    /**
     * CASSANDRA结果集RESULTSET集合对象到实体类的反射
     *
     * @param clazz 需要反射的实体类
     * @param list  需要反射的结果集列表，此格式即Cassandra原始结果集
     * @param <T>   泛型
     * @return 实体类的集合
     */
    public static <T> List<T> reflectCassandraResultSetList(Class<T> clazz, List list) {
        if (Assert.isTrue(list.isEmpty())) {
            return Collections.emptyList();
        }
        List<T> resultList = new ArrayList<>();
        Iterator ite = list.iterator();
        Field[] fields = clazz.getDeclaredFields();
        Map<String, String> fieldColumnMap = new LinkedHashMap<>();
        //<数据库字段，Field>
        Map<String, Field> fieldMap = new LinkedHashMap<>();
        Annotation[] annotations = null;
        // 根据属性获取属性对应数据库字段
        for (Field field : fields) {
            annotations = field.getAnnotations();
            for (Annotation an : annotations) {
                if (an instanceof Column) {
                    Column column = (Column) an;
                    fieldColumnMap.put(field.getName(), column.name());
                }
            }
            // fieldMap is keyed by column name, so the loop below finds the Field for each mapped
            // column; a field without @Column is stored under a null key that is never looked up.
            fieldMap.put(fieldColumnMap.get(field.getName()), field);
        }
        while (ite.hasNext()) {
            Row row = (Row) ite.next();
            try {
                // Needs an accessible no-argument constructor. If instantiation or setting a field
                // fails, an IllegalStateException is thrown.
                T t = clazz.newInstance();
                for (Map.Entry<String, String> en : fieldColumnMap.entrySet()) {
                    String key = en.getValue();
                    // Columns are read by the upper-cased name, and fields are set only when both
                    // the field and a non-null value exist.
                    Object columnvalue = row.getObject(key.toUpperCase());
                    Field field = fieldMap.get(key);
                    if (field != null && columnvalue != null) {
                        field.setAccessible(true);
                        // A LocalDateTime field takes a Date value converted in the JVM's default
                        // time zone; any other type is assigned as is, so the column's Java type
                        // must fit the field.
                        if (field.getGenericType().toString().equals("class java.time.LocalDateTime")) {
                            Instant instant = ((Date) columnvalue).toInstant();
                            ZoneId zoneId = ZoneId.systemDefault();
                            columnvalue = LocalDateTime.ofInstant(instant, zoneId);
                        }
                        field.set(t, columnvalue);
                    }
                }
                resultList.add(t);
            } catch (InstantiationException e) {
                // A reflection failure on any row aborts the whole list as an unchecked exception.
                throw new IllegalStateException(e);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return resultList;

    }

    /**
     * 将ResultMap集合转化到JavaBean集合
     *
     * @param clazz JavaBean的Class对象
     * @param list  ResultMap属性集合
     * @return JavaBean集合
     */
    public static List reflectJavaBeanList(Class clazz, List list) {
        // A null class or an empty list gives an empty list; each map's keys are used unchanged as
        // property names.
        if (Assert.isTrue(null == clazz || list.isEmpty())) {
            return Collections.emptyList();
        }
        List resultList = new ArrayList<>();
        Iterator ite = list.iterator();

        while (ite.hasNext()) {
            // Each element must be a Map; anything else throws ClassCastException.
            Map resultMap = (Map) ite.next();
            // 创建指定类型反射API对象
            resultList.add(JSON.parseObject(JSON.toJSONString(resultMap), clazz));
        }
        return resultList;
    }


    /**
     * 从实体类中获取声明@Column的注解
     *
     * @param clazz
     * @return
     */
    public static Map<String, String> getColumnFromEntity(Class clazz) {
        // Builds the same field-to-column map as reflect, in a HashMap; a null class gives an
        // empty map.
        Map<String, String> fieldColumnMap = Maps.newHashMap();    //  属性对应数据库字段
        if (Assert.isTrue(null == clazz)) {
            return fieldColumnMap;
        }
        Field[] fields = clazz.getDeclaredFields();
        Annotation[] annotations = null;
        // 根据属性获取属性对应数据库字段
        for (Field field : fields) {
            annotations = field.getAnnotations();
            for (Annotation an : annotations) {
                if (an instanceof Column) {
                    Column column = (Column) an;
                    fieldColumnMap.put(field.getName(), column.name());
                }
            }
        }
        return fieldColumnMap;
    }

    /**
     * 获取实体类中的@Column(name = " == key, field.getName() = value)
     *
     * @param clazz
     * @return
     */
    protected static Map<String, String> getColumn(Class clazz) {
        // Reverse of getColumnFromEntity: maps the lower-cased column name to the field name, in
        // declaration order, so Ignite field names can be matched regardless of case.
        Map<String, String> fieldColumnMap = Maps.newLinkedHashMap();    //  属性对应数据库字段
        if (Assert.isTrue(null == clazz)) {
            return fieldColumnMap;
        }
        Field[] fields = clazz.getDeclaredFields();
        Annotation[] annotations = null;
        // 根据属性获取属性对应数据库字段
        for (Field field : fields) {
            annotations = field.getAnnotations();
            for (Annotation an : annotations) {
                if (an instanceof Column) {
                    Column column = (Column) an;
                    fieldColumnMap.put(column.name().toLowerCase(), field.getName());
                }
            }
        }
        return fieldColumnMap;
    }

    /**
     * 将嵌套ResultMap集合转化到JavaBean集合
     *
     * @param clazz JavaBean的Class对象
     * @param list  ResultMap属性集合
     * @return List<T>
     */
    public static <T> List<T> reflectList(Class<T> clazz, List<Map<String, Object>> list) {
        if (Assert.isTrue(list.isEmpty())) {
            return Collections.emptyList();
        }
        // Without any @Column field the maps are parsed directly; otherwise each row goes through
        // the same upper-case lookup as reflect.
        Map<String, String> fieldColumnMap = getColumnFromEntity(clazz);
        if (Assert.isTrue(fieldColumnMap.isEmpty())) {
            return reflectJavaBeanList(clazz, list);
        }
        List<T> resultList = new ArrayList<>();
        Iterator ite = list.iterator();

        while (ite.hasNext()) {
            Map resultMap = (Map) ite.next();
            // 创建指定类型反射API对象
            Map<String, Object> fieldValues = new HashMap<>();
            for (Map.Entry<String, String> en : fieldColumnMap.entrySet()) {
                String key = en.getValue().toUpperCase();
                Object value = resultMap.get(key);
                if (null != value) {
                    fieldValues.put(en.getKey(), resultMap.get(key));
                }
            }
            resultList.add(JSON.parseObject(JSON.toJSONString(fieldValues), clazz));
        }
        return resultList;
    }

    public static List<Map<String, Object>> igniteResultChange(QueryCursor<List<?>> fileds, List<List<?>> result) {
        List resultList = new ArrayList<>();
        for (List row : result) {
            Map<String, Object> rowMap = new HashMap<>();
            for (int i = 0; i < row.size(); i++) {
                // Field names come from the cursor by column index, so row values must be in the
                // cursor's column order; the cast requires a FieldsQueryCursor.
                String key = ((FieldsQueryCursor) fileds).getFieldName(i);
                rowMap.put(key, row.get(i));
            }
            resultList.add(rowMap);
        }
        return resultList;
    }


    public static <T> List<T> igniteResultChange(Class<T> clazz, QueryCursor<List<?>> fileds, List<List<?>> result) {
        // Any null argument returns an empty list before the cursor is touched.
        if (Assert.isTrue(null == clazz)) {
            return Collections.emptyList();
        }
        if (Assert.isTrue(null == fileds)) {
            return Collections.emptyList();
        }
        if (Assert.isTrue(null == result)) {
            return Collections.emptyList();
        }
        List resultList = new ArrayList<>();
        Map<String, String> fieldColumnMap = getColumn(clazz);//数据库字段对应字段名称
        if (Assert.isTrue(null == fieldColumnMap)) {
            return Collections.emptyList();
        }
        for (List row : result) {
            Map<String, Object> rowMap = new HashMap<>();
            for (int i = 0; i < row.size(); i++) {
                String key = ((FieldsQueryCursor) fileds).getFieldName(i);
                // An entity with no @Column fields keeps the cursor names. Otherwise names are
                // lowered and replaced by field names, so USER_ID becomes userId, and unmatched
                // columns land under a null key.
                if (fieldColumnMap.isEmpty()) {
                    rowMap.put(key, row.get(i));
                } else {
                    rowMap.put(fieldColumnMap.get(key.toLowerCase()), row.get(i));
                }

            }
            // Each renamed row is parsed into the class by fastjson, as in reflect.
            resultList.add(JSON.parseObject(JSON.toJSONString(rowMap), clazz));
        }
        return resultList;
    }
}
