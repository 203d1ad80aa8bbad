/*
 * Static factory for every condition kind and the entry point for rebuilding a serialized tree.
 * The factories only choose constructor arguments. equal/unequal and isNull/notNull set
 * EqualCondition's equal flag with a value or with null. bool wraps a named value, in/like/regexp
 * wrap literals through Value.ofValue, and and/or/xor build LogicConditions. Deserialization takes
 * the "type" string that each serialize writes (the simple class name), resolves it to a class in
 * this package, instantiates it with its no-arg constructor and lets the instance read its own
 * fields.
 */
package com.dranonix.pangu.framework.datasource.query.condition;

import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Collection;

import org.apache.commons.collections.CollectionUtils;

public class Condition {
    private Condition() {
    }

    public static EqualCondition equal(String field, Value value) {
        return new EqualCondition(field, true, value);
    }

    public static EqualCondition unequal(String field, Value value) {
        return new EqualCondition(field, false, value);
    }

    /**
     * Passes a null Value; EqualCondition.serialize writes it as a null "v" instead of calling
     * serialize on it.
     */
    public static EqualCondition isNull(String field) {
        return new EqualCondition(field, true, null);
    }

    public static EqualCondition notNull(String field) {
        return new EqualCondition(field, false, null);
    }

    /**
     * The boolean argument becomes the not flag, so bool(name, true) holds when the mapped
     * parameter is anything other than Boolean.TRUE.
     */
    public static BoolCondition bool(String name, boolean bool) {
        return new BoolCondition(Value.ofName(name), bool);
    }

    public static BoolCondition bool(String name) {
        return new BoolCondition(Value.ofName(name), false);
    }

    /**
     * Each in overload wraps the whole collection or array as one Value; InCondition later expands
     * it into one SQL parameter per element.
     */
    public static <E> InCondition in(String field, Collection<E> values) {
        return new InCondition(field, Value.ofValue(values));
    }

    public static InCondition in(String field, String... values) {
        return new InCondition(field, Value.ofValue(values));
    }

    public static InCondition in(String field, int... values) {
        return new InCondition(field, Value.ofValue(values));
    }

    public static InCondition in(String field, long... values) {
        return new InCondition(field, Value.ofValue(values));
    }

    public static InCondition in(String field, double... values) {
        return new InCondition(field, Value.ofValue(values));
    }

    public static InCondition in(String field, LocalDate... values) {
        return new InCondition(field, Value.ofValue(values));
    }

    public static InCondition in(String field, LocalDateTime... values) {
        return new InCondition(field, Value.ofValue(values));
    }

    public static InCondition in(String field, Value value) {
        return new InCondition(field, value);
    }

    public static RangeCondition range(String field, Range range) {
        return new RangeCondition(field, range);
    }

    public static LikeCondition like(String field, Value value) {
        return new LikeCondition(field, value);
    }

    /**
     * The string is a LIKE pattern; LikeCondition translates between % and _ and their * and ?
     * counterparts for each target.
     */
    public static LikeCondition like(String field, String patten) {
        return new LikeCondition(field, Value.ofValue(patten));
    }

    public static RegexpCondition regexp(String field, Value value) {
        return new RegexpCondition(field, value);
    }

    public static RegexpCondition regexp(String field, String patten) {
        return new RegexpCondition(field, Value.ofValue(patten));
    }

    /**
     * The collection and varargs overloads build the same LogicCondition. Its constructor copies
     * the elements into its own list, so later changes to the argument collection do not reach it.
     */
    public static <C extends BaseCondition> LogicCondition and(Collection<C> conditions) {
        return new LogicCondition(LogicOperator.AND, conditions);
    }

    public static <C extends BaseCondition> LogicCondition or(Collection<C> conditions) {
        return new LogicCondition(LogicOperator.OR, conditions);
    }

    public static <C extends BaseCondition> LogicCondition xor(Collection<C> conditions) {
        return new LogicCondition(LogicOperator.XOR, conditions);
    }

    public static <C extends BaseCondition> LogicCondition and(C... conditions) {
        return new LogicCondition(LogicOperator.AND, conditions);
    }

    public static <C extends BaseCondition> LogicCondition or(C... conditions) {
        return new LogicCondition(LogicOperator.OR, conditions);
    }

    public static <C extends BaseCondition> LogicCondition xor(C... conditions) {
        return new LogicCondition(LogicOperator.XOR, conditions);
    }

    /**
     * Wraps the condition in a NotCondition. BoolCondition and EqualCondition override not() to
     * flip a flag instead, so they never reach this.
     */
    public static NotCondition not(BaseCondition condition) {
        return new NotCondition(condition);
    }

    public static NestedCondition nested(String field) {
        return new NestedCondition(field);
    }


    /**
     * Only a serialized LogicCondition yields content, and its live child list is returned
     * directly. Any other root type returns the unmodifiable empty collection.
     */
    public static Collection<BaseCondition> deserialize(JSONObject jsonObject) {
        BaseCondition baseCondition = deserializeAny(jsonObject);
        if (baseCondition instanceof LogicCondition) {
            return ((LogicCondition) baseCondition).getConditions();
        } else {
            return CollectionUtils.EMPTY_COLLECTION;
        }
    }

    public static BaseCondition deserializeAny(JSONObject jsonObject) {
        String type = jsonObject.getString("type");
        try {
            // The type is a simple class name resolved within this package: "EqualCondition" loads
            // the EqualCondition beside this class. The class needs an accessible no-arg
            // constructor for newInstance.
            Class<?> aClass = Condition.class.getClassLoader().loadClass(Condition.class.getPackage().getName() + "." + type);
            BaseCondition condition = (BaseCondition) aClass.newInstance();
            condition.deserialize(jsonObject);
            return condition;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

}
