/*
 * Holds the mapping state that every query builder shares: a case-insensitive map from field names
 * to column expressions, named parameter values that override literals, primary-key field names
 * and an id field. setClass fills this state from an entity class by reflection, and
 * setBaseBuilder copies it from another builder. mapField and mapValue then resolve names and
 * values while a query is rendered. Every bulk setter passes through setFieldMapper(String,
 * String), so a subclass override of it decides how each column is stored, including columns that
 * come from a class or another builder.
 */
package com.dranonix.pangu.framework.datasource.query.builder;

import com.dranonix.pangu.framework.datasource.annotation.PK;
import com.dranonix.pangu.framework.datasource.query.condition.Value;
import com.dranonix.pangu.framework.datasource.util.AnnotationUtils;
import com.dranonix.pangu.framework.datasource.util.SqlUtils;
import com.dranonix.pangu.framework.datasource.util.StringUtils;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.persistence.Id;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;

public class BaseBuilder {

    /**
     * Shared instance that starts with no mappings, no pks and no id field.
     */
    public static final BaseBuilder EMPTY = new BaseBuilder();

    protected Map<String, String>       fieldMapper = new HashMap<>();
    protected Map<String, Object>       valueMapper = new HashMap<>();
    protected Set<String>               pks         = new HashSet<>();
    protected String                    idField;

    /**
     * this() runs first so the field initializers have created the maps before setClass fills them
     * through the overridable setters.
     */
    public BaseBuilder(Class<?> clazz) {
        this();
        setClass(clazz);
    }

    public BaseBuilder(Map<String, String> fieldMapper, Map<String, Object> valueMapper) {
        this();
        if (fieldMapper != null) {
            this.fieldMapper.putAll(fieldMapper);
        }
        if (valueMapper != null) {
            this.valueMapper.putAll(valueMapper);
        }
    }

    /**
     * A blank argument keeps the current id field, because the current value is passed to ifBlank
     * as the fallback.
     */
    public void setIdField(String idField) {
        this.idField = StringUtils.ifBlank(idField, this.idField);
    }

    public BaseBuilder setIdField(Class<?> clazz) {
        if (clazz == null)
            return this;
        // Only the first @Id field found is used, and a class without one leaves idField
        // unchanged.
        List<Field> ids = AnnotationUtils.getFieldsWithAnnotation(clazz, Id.class);
        Optional<String> first = ids.stream().map(pk -> pk.getName()).findFirst();
        if (first.isPresent()) {
            setIdField(first.get());
        }
        return this;
    }

    /**
     * Adds to the existing set, whereas setPks(Class) replaces it.
     */
    public void setPks(Collection<String> pks) {
        if (CollectionUtils.isNotEmpty(pks)) {
            this.pks.addAll(pks);
        }
    }

    public BaseBuilder setBaseBuilder(BaseBuilder baseBuilder) {
        if (baseBuilder != null) {
            // Copies go through the setters rather than through putAll, so this builder's
            // setFieldMapper override re-applies its own column rules to the other builder's
            // mappings.
            setFieldMapper(baseBuilder.fieldMapper);
            setValueMapper(baseBuilder.valueMapper);
            setPks(baseBuilder.pks);
            setIdField(baseBuilder.idField);
        }
        return this;
    }

    public BaseBuilder setValueMapper(Map<String, Object> map) {
        if (MapUtils.isEmpty(map)) {
            return this;
        }
        for (Map.Entry<String, Object> kv : map.entrySet()) {
            setValueMapper(kv.getKey(), kv.getValue());
        }
        return this;
    }

    public BaseBuilder setValueMapper(String valueName, Object value) {
        if (StringUtils.isEmpty(valueName)) {
            return this;
        }
        // A null value removes the name, so mapValue then falls back to the literal or the
        // default.
        if (value == null) {
            valueMapper.remove(valueName);
            return this;
        }
        valueMapper.put(valueName, value);
        return this;
    }

    /**
     * The lookup uses the lowercased field, so field must not be null; with no mapping the field
     * itself is returned. Example: after setFieldMapper("userName", "user_name"),
     * mapField("USERNAME") gives user_name and mapField("age") gives age.
     */
    public String mapField(String field) {
        return StringUtils.ifEmpty(fieldMapper.get(field.toLowerCase()), field);
    }

    public Object mapValue(Value value) {
        if (value == null)
            return null;
        if (StringUtils.isEmpty(value.getName()))
            return value.getValue();
        // A named value takes its entry from valueMapper when one exists, else its own literal.
        return valueMapper.getOrDefault(value.getName(), value.getValue());
    }

    public Object mapValue(String name, Object def) {
        if (StringUtils.isEmpty(name))
            return def;
        return valueMapper.getOrDefault(name, def);
    }

    public BaseBuilder setFieldMapper(String field, String column) {
        if (StringUtils.isEmpty(field)) {
            return this;
        }
        // A blank column deletes any mapping for the field instead of storing it.
        if (StringUtils.isBlank(column)) {
            fieldMapper.remove(field.toLowerCase());
            return this;
        }
        fieldMapper.put(field.toLowerCase(), column);
        return this;
    }

    public BaseBuilder setFieldMapper(Map<String, String> fieldMapper) {
        if (MapUtils.isEmpty(fieldMapper)) {
            return this;
        }
        for (Map.Entry<String, String> kv : fieldMapper.entrySet()) {
            setFieldMapper(kv.getKey(), kv.getValue());
        }
        return this;
    }

    public BaseBuilder setPks(Class<?> clazz) {
        if (clazz == null)
            return this;
        List<Field> classpks = AnnotationUtils.getFieldsWithAnnotation(clazz, PK.class);
        // Replaces the whole set with the names of the class's @PK fields.
        this.pks = classpks.stream().map(pk -> pk.getName()).collect(Collectors.toSet());
        return this;
    }

    public BaseBuilder setFieldMapper(Class<?> clazz) {
        if (clazz == null) {
            return this;
        }
        for (Map.Entry<String, String> kv : SqlUtils.getFieldMapper(clazz).entrySet()) {
            setFieldMapper(kv.getKey(), kv.getValue());
        }
        return this;
    }

    public BaseBuilder setClass(Class<?> clazz) {
        if (clazz == null) {
            return this;
        }
        setIdField(clazz).setPks(clazz).setFieldMapper(clazz);
        return this;
    }

    public BaseBuilder() {
    }
}
