/*
 * A condition whose outcome depends only on how the builder maps a value, never on a field. It
 * cannot be rendered into a query; it exists to be folded away by enclosing LogicConditions
 * through isTrue and isFalse.
 */
package com.dranonix.pangu.framework.datasource.query.condition;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.datasource.query.builder.Builder;
import com.dranonix.pangu.framework.datasource.query.builder.EsBuilder;
import com.dranonix.pangu.framework.datasource.query.builder.SqlBuilder;
import com.dranonix.pangu.framework.datasource.util.ConstConditionException;
import com.dranonix.pangu.framework.datasource.util.JsonBuilder;

public class BoolCondition extends BaseCondition {
    private Value value;
    private boolean not;

    public static final BoolCondition TRUE = new BoolCondition(Value.TRUE, false);
    public static final BoolCondition FALSE = new BoolCondition(Value.FALSE, false);

    @Override
    public boolean isTrue(Builder<?> builder) {
        // Only an actual Boolean.TRUE counts as true. With not=false, a mapped Boolean.TRUE gives
        // true, while null or the string "true" give false. With not=true every result is
        // inverted.
        return Boolean.TRUE.equals(builder.mapValue(value)) == !this.not;
    }

    @Override
    public boolean isFalse(Builder<?> builder) {
        // A BoolCondition is never undecided: it is always either true or false, which lets AND/OR
        // filtering drop it before anything is rendered.
        return !isTrue(builder);
    }

    @Override
    public JSONObject buildEsQuery(EsBuilder esBuilder) {
        // Reaching a renderer means no enclosing logic removed this constant, and
        // ConstConditionException reports that.
        throw new ConstConditionException();
    }

    @Override
    public String buildSqlQuery(SqlBuilder sqlBuilder) {
        throw new ConstConditionException();
    }

    @Override
    public JSONObject serialize() {
        return JsonBuilder.$o("type", this.getClass().getSimpleName(),
                "v", this.value.serialize(),
                "not", this.not);
    }

    @Override
    public void deserialize(JSONObject jsonObject) {
        // getBooleanValue treats a missing "not" key as false.
        this.value = Value.deserialize(jsonObject.getJSONObject("v"));
        this.not = jsonObject.getBooleanValue("not");
    }

    /**
     * BoolCondition overrides not() to flip its own flag, unlike the NotCondition wrapper used by
     * the base class. Callers holding a non-constant instance therefore see it change.
     */
    @Override
    public BaseCondition not() {
        // Negates in place and returns this instance instead of wrapping it in a NotCondition. The
        // shared TRUE and FALSE constants are never changed; a negated copy is returned for them.
        if (this == TRUE || this == FALSE) {
            return new BoolCondition(this.value, !this.not);
        }
        this.not = !this.not;
        return this;
    }

    public BoolCondition(Value value, boolean not) {
        this.value = value;
        this.not = not;
    }

    /**
     * No-arg constructor for the reflective newInstance in Condition.deserializeAny; the fields
     * stay unset until deserialize runs.
     */
    public BoolCondition() {
    }
}
