/*
 * Pairs an optional name with an optional payload, and conditions pass Values to a builder's
 * mapValue to get the object placed in a query. Serialization writes the name under "n" and the
 * payload under "v", converting Date and LocalDateTime through CqlUtils.formatDate. Deserialize
 * stores whatever JSON value it finds, so a date comes back in its formatted form, not as a date
 * object.
 */
package com.dranonix.pangu.framework.datasource.query.condition;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.datasource.util.CqlUtils;
import com.dranonix.pangu.framework.datasource.util.JsonBuilder;

import java.time.LocalDateTime;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class Value {
    private String name;
    private Object value;

    public Value(String name) {
        this.name = name;
    }

    public static Value ofName(String name) {
        return new Value(name);
    }

    public static Value of(String name, Object value) {
        return new Value(name, value);
    }

    public static Value ofValue(Object value) {
        return new Value(null, value);
    }

    public static Value ofTrue(String name) {
        return new Value(name, Boolean.TRUE);
    }

    public static Value ofFalse(String name) {
        return new Value(name, Boolean.FALSE);
    }

    /**
     * True both for a null Value and for one whose payload is null; the name is ignored.
     */
    public static boolean isNull(Value value) {
        if (value == null) { return true; }
        return value.getValue() == null;
    }

    public static Value deserialize(JSONObject v) {
        if (v == null) { return null; }
        String name = v.getString("n");
        Object value = v.get("v");
        return of(name, value);
    }

    public JSONObject serialize() {
        return JsonBuilder.$o("n", name, "v", serializeValue());
    }

    private Object serializeValue() {
        if (value instanceof Date) {
            return CqlUtils.formatDate((Date) value);
        }
        else if (value instanceof LocalDateTime) {
            return CqlUtils.formatDate((LocalDateTime) value);
        }
        return value;
    }

    /**
     * Shared unnamed Values carrying Boolean true and false.
     */
    public static final Value TRUE = new Value(null, Boolean.TRUE);
    public static final Value FALSE = new Value(null, Boolean.FALSE);
}
