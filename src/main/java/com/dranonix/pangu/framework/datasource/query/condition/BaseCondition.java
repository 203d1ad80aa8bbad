/*
 * Root of a condition tree that renders either an Elasticsearch query object or a SQL fragment,
 * and round-trips through JSON with serialize and deserialize. The isTrue and isFalse pair lets a
 * builder ask whether a node is constant under its value mapping. Both default to false, meaning
 * "undecided", so subclasses and composites keep their data-dependent meaning. The combinators
 * delegate to the Condition factories.
 */
package com.dranonix.pangu.framework.datasource.query.condition;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.datasource.query.builder.Builder;
import com.dranonix.pangu.framework.datasource.query.builder.EsBuilder;
import com.dranonix.pangu.framework.datasource.query.builder.SqlBuilder;

public abstract class BaseCondition {
    public boolean isTrue(Builder<?> builder) {
        return false;
    }

    public boolean isFalse(Builder<?> builder) {
        return false;
    }

    public LogicCondition and(BaseCondition another) {
        return Condition.and(this, another);
    }

    public LogicCondition or(BaseCondition another) {
        return Condition.or(this, another);
    }

    public LogicCondition xor(BaseCondition another) {
        return Condition.xor(this, another);
    }

    public BaseCondition not() {
        return Condition.not(this);
    }

    public abstract JSONObject buildEsQuery(EsBuilder esBuilder);

    public abstract String buildSqlQuery(SqlBuilder sqlBuilder);

    public abstract JSONObject serialize();

    public abstract void deserialize(JSONObject jsonObject);

    /**
     * 仅当参数paramName为真时才应用此条件，否则条件恒为真
     */
    public BaseCondition when(String paramName) {
        // Builds (NOT bool(paramName)) OR this. When the mapped parameter is not Boolean.TRUE, the
        // left side is true, so LogicCondition.isTrue reports the whole OR as constant true.
        return Condition.bool(paramName).not().or(this);
    }
}
