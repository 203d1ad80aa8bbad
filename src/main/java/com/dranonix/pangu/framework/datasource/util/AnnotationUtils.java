/*
 * Reads annotation element values and annotated fields through reflection. Every method looks only
 * at annotations and fields declared directly on the given class, not inherited ones. Each
 * reflection failure is caught and logged, then the method returns null or skips that field.
 * Methods that take an object read from its runtime class; the others work on a class and return
 * Field objects with access already enabled.
 */
package com.dranonix.pangu.framework.datasource.util;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AnnotationUtils {

    private static final Logger log = LoggerFactory.getLogger(AnnotationUtils.class);

    /**
     * Finds the annotation on the class and calls its element method by name. If the annotation is
     * absent, the call on the null value throws; that error, and an unknown element name, are
     * logged and give null.
     */
    public static Object getClassAnnotationValue(Class<?> clazz, Class<? extends Annotation> annClass, String annField) {
        Annotation ann = clazz.getDeclaredAnnotation(annClass);
        try {
            return ann.annotationType().getDeclaredMethod(annField).invoke(ann);
        } catch (Exception e) {
            log.error("getClassAnnotationValue", e);
        }
        return null;
    }

    /**
     * Matches by the annotation's simple name, so annotations with the same simple name from
     * different packages are not told apart. Only the first match is used.
     */
    public static Object getClassAnnotationValue(Class<?> clazz, String annClassName, String annField) {
        Annotation[] anns = clazz.getDeclaredAnnotations();
        for (Annotation ann: anns) {
            Class<?> atype = ann.annotationType();
            if (atype.getSimpleName().equals(annClassName)) {
                try {
                    return atype.getDeclaredMethod(annField).invoke(ann);
                } catch (Exception e) {
                    log.error("getClassAnnotationValue", e);
                }
                // After a failed read the loop stops, so any later annotation with the same simple
                // name is never tried.
                break;
            }
        }
        return null;
    }

    /**
     * The result is keyed by field name and includes static fields. If no field carries the
     * annotation, an empty map is returned.
     */
    public static Map<String, Object> getFieldsValueWithAnnotation(Object obj, Class<? extends Annotation> clazz) {
        Map<String, Object> map = new HashMap<>();        
        Field[] fields = obj.getClass().getDeclaredFields();
        for (Field f : fields) {
            Annotation ann = null;
            try {
                ann = f.getAnnotation(clazz);
                if (ann == null) continue;
            } catch (Exception ex) {
                continue;
            }
            try {
                // Needed to read private fields; without it, get throws IllegalAccessException and
                // the field is left out after logging.
                f.setAccessible(true);
                map.put(f.getName(), f.get(obj));
            } catch (IllegalAccessException e) {
                log.error("getFieldsValueWithAnnotation", e);
            }
        }
        return map;
    }

    /**
     * The consumer gets each annotated field with access already enabled. An exception thrown by
     * the consumer is logged and the loop moves on to the next field.
     */
    public static <A extends Annotation> void foreachFieldsValueWithAnnotation(Object obj, Class<A> clazz, BiConsumer<Field, A> act) {
        Field[] fields = obj.getClass().getDeclaredFields();
        for (Field f : fields) {
            A ann = null;
            try {
                ann = f.getAnnotation(clazz);
                if (ann == null) continue;
            } catch (Exception ex) {
                continue;
            }
            try {
                f.setAccessible(true);
                act.accept(f, ann);
            } catch (Exception e) {
                log.error("foreachFieldsValueWithAnnotation", e);
            }
        }
    }

    /**
     * The inverse of getFieldsValueWithAnnotation. If getAnnotation itself throws, the field
     * counts as unannotated and is included, while the other methods skip it.
     */
    public static Map<String, Object> getFieldsValueWithoutAnnotation(Object obj, Class<? extends Annotation> clazz) {
        Map<String, Object> map = new HashMap<>();        
        Field[] fields = obj.getClass().getDeclaredFields();
        for (Field f : fields) {
            Annotation ann = null;
            try {
                ann = f.getAnnotation(clazz);
                if (ann != null) continue;
            } catch (Exception ex) {
            }
            try {
                f.setAccessible(true);
                map.put(f.getName(), f.get(obj));
            } catch (IllegalAccessException e) {
                log.error("getFieldsValueWithoutAnnotation", e);
            }
        }
        return map;
    }

    /**
     * Access is enabled on every declared field, including the ones not returned. The list follows
     * the order from getDeclaredFields.
     */
    public static List<Field> getFieldsWithAnnotation(Class<?> clazz, Class<? extends Annotation> clazzAnn) {
        List<Field> list = new LinkedList<>();
        Field[] fields = clazz.getDeclaredFields();
        for (Field f : fields) {
            f.setAccessible(true);
            Annotation ann = null;
            try {
                ann = f.getAnnotation(clazzAnn);
                if (ann == null) continue;
            } catch (Exception ex) {
                continue;
            }
            list.add(f);
        }
        return list;
    }

    /**
     * Maps each annotated field to its annotation instance, so callers can read element values
     * without calling getAnnotation again.
     */
    public static <A extends Annotation> Map<Field, A> getFieldsAnnotationWithAnnotation(Class<?> clazz, Class<? extends A> clazzAnn) {
        Map<Field, A> map = new HashMap<>();
        Field[] fields = clazz.getDeclaredFields();
        for (Field f : fields) {
            f.setAccessible(true);
            A ann = null;
            try {
                ann = f.getAnnotation(clazzAnn);
                if (ann == null) continue;
            } catch (Exception ex) {
                continue;
            }
            map.put(f, ann);
        }
        return map;
    }

    /**
     * Here too, a field whose annotation lookup throws is kept in the list.
     */
    public static List<Field> getFieldsWithoutAnnotation(Class<?> clazz, Class<? extends Annotation> clazzAnn) {
        List<Field> list = new LinkedList<>();
        Field[] fields = clazz.getDeclaredFields();
        for (Field f : fields) {
            f.setAccessible(true);
            Annotation ann = null;
            try {
                ann = f.getAnnotation(clazzAnn);
                if (ann != null) continue;
            } catch (Exception ex) {
            }
            list.add(f);
        }
        return list;
    }

}
