/*
 * Turns one extension-field rule into a datasource query condition. buildCondition switches on the
 * rule type, wraps the raw value with Value.ofValue, and passes it to the matching Condition or
 * Range factory. The class keeps no state, so calls need no order.
 */
package com.dranonix.easy7.common.util;

import com.dranonix.pangu.framework.datasource.query.condition.Condition;
import com.dranonix.pangu.framework.datasource.query.condition.Range;
import com.dranonix.pangu.framework.datasource.query.condition.Value;

public final class BuildExtendConditionUtil {

    BuildExtendConditionUtil() {
    }

    /**
     * Maps one rule to a Condition on extendKey. ISNULL and NOTNULL ignore extendValue, and the
     * four range rules each bound only one side.
     */
    public static Object buildCondition(ExtendRulerType extendRuler, String extendKey, Object extendValue) {
        // This stays null when no case matches, so callers get null for unsupported rules.
        Object condition = null;
        // Switching on a null enum throws NullPointerException, so a null extendRuler fails here.
        switch (extendRuler) {
            case EQUAL:
                condition = Condition.equal(extendKey, Value.ofValue(extendValue));
                break;
            case LIKE:
                // Example: extendValue ab becomes *ab*, which matches values that contain ab
                // anywhere.
                condition = Condition.like(extendKey, Value.ofValue("*" + extendValue + "*")); // 两端加通配符
                break;
            case NOTNULL:
                condition = Condition.notNull(extendKey);
                break;
            case IN:
                // extendValue is wrapped as a single value, so any collection handling is left to
                // Value.ofValue and Condition.in.
                condition = Condition.in(extendKey, Value.ofValue(extendValue));
                break;
            case ISNULL:
                condition = Condition.isNull(extendKey);
                break;
            case UNEQUAL:
                condition = Condition.unequal(extendKey, Value.ofValue(extendValue));
                break;
            case GREATTHAN:
                condition = Condition.range(extendKey, Range.greatThan(Value.ofValue(extendValue)));
                break;
            case GREATEQUALTHAN:
                condition = Condition.range(extendKey, Range.greatEqualThan(Value.ofValue(extendValue)));
                break;
            case LESSTHAN:
                condition = Condition.range(extendKey, Range.lessThan(Value.ofValue(extendValue)));
                break;
            case LESSEQUALTHAN:
                condition = Condition.range(extendKey, Range.lessEqualThan(Value.ofValue(extendValue)));
                break;
            default:
                break;
        }
        // The declared return type is Object, so callers do not see the specific condition type at
        // compile time.
        return condition;
    }
}
