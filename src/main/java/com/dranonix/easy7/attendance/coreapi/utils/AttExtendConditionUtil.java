/*
 * Maps an AttExtendRulerType rule, a field key and a value onto the matching framework Condition
 * and returns it as Object, so callers must cast it; the class keeps no state.
 */
package com.dranonix.easy7.attendance.coreapi.utils;

import com.dranonix.pangu.framework.datasource.query.condition.Condition;
import com.dranonix.pangu.framework.datasource.query.condition.Range;
import com.dranonix.pangu.framework.datasource.query.condition.Value;

public final  class AttExtendConditionUtil {
    /**
     * The constructor has package access, and the class offers only a static method.
     */
    AttExtendConditionUtil(){}

    public static Object buildCondition(AttExtendRulerType extendRuler,String extendKey,Object extendValue){

        Object condition = null;
        // A null extendRuler throws NullPointerException here, because a Java switch on an enum
        // dereferences the value.
        switch (extendRuler){
            case EQUAL:
                condition = Condition.equal(extendKey, Value.ofValue(extendValue));
                break;
            case LIKE:
                // Wraps the value in asterisks for a contains match, so abc becomes *abc*; a null
                // value becomes *null*.
                condition = Condition.like(extendKey, Value.ofValue("*"+extendValue+"*"));
                break;
            // The NOTNULL and ISNULL rules ignore extendValue.
            case NOTNULL:
                condition = Condition.notNull(extendKey);
                break;
            case IN:
                condition = Condition.in(extendKey, Value.ofValue(extendValue));
                break;
            case ISNULL:
                condition = Condition.isNull(extendKey);
                break;
            case UNEQUAL:
                condition = Condition.unequal(extendKey,Value.ofValue(extendValue));
                break;
            // The four range rules build one-sided bounds, strict for GREATTHAN and LESSTHAN and
            // inclusive for the EQUAL variants.
            case GREATTHAN:
                condition = Condition.range(extendKey,Range.greatThan(Value.ofValue(extendValue)));
                break;
            case GREATEQUALTHAN:
                condition = Condition.range(extendKey,Range.greatEqualThan(Value.ofValue(extendValue)));
                break;
            case LESSTHAN:
                condition = Condition.range(extendKey,Range.lessThan(Value.ofValue(extendValue)));
                break;
            case LESSEQUALTHAN:
                condition = Condition.range(extendKey,Range.lessEqualThan(Value.ofValue(extendValue)));
                break;
            // Every current enum constant has its own case, so condition stays null only for a
            // constant without one.
            default:

                break;
        }
        return condition;
    }
}
