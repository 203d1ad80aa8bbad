/*
 * Negates one wrapped condition for every target. Elasticsearch output nests the inner query under
 * bool.must_not, and SQL output wraps the inner clause in NOT( ). The constant checks swap, so an
 * inner condition that is always true makes this one always false. Serialization stores the inner
 * condition under "condition" beside this class's simple name, and deserialize rebuilds it through
 * Condition.deserializeAny.
 */
package com.dranonix.pangu.framework.datasource.query.condition;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.datasource.query.builder.Builder;
import com.dranonix.pangu.framework.datasource.query.builder.EsBuilder;
import com.dranonix.pangu.framework.datasource.query.builder.SqlBuilder;
import com.dranonix.pangu.framework.datasource.util.JsonBuilder;

public class NotCondition extends BaseCondition {
    private BaseCondition condition;

    @Override
    public JSONObject buildEsQuery(EsBuilder builder) {
        return JsonBuilder.$o("bool", JsonBuilder.$o("must_not", condition.buildEsQuery(builder)));
    }

    @Override
    public String buildSqlQuery(SqlBuilder builder) {
        return String.join(" ", "NOT(", condition.buildSqlQuery(builder), ")");
    }

    @Override
    public JSONObject serialize() {
        return JsonBuilder.$o(
                "type", this.getClass().getSimpleName(),
                "condition", condition.serialize()
        );
    }

    @Override
    public void deserialize(JSONObject jsonObject) {
        condition = Condition.deserializeAny(jsonObject.getJSONObject("condition"));
    }

    /**
     * Inverted: this is constant-true exactly when the inner condition reports itself
     * constant-false.
     */
    @Override
    public boolean isTrue(Builder<?> builder) {
        return condition.isFalse(builder);
    }

    @Override
    public boolean isFalse(Builder<?> builder) {
        return condition.isTrue(builder);
    }

    public NotCondition() {}

    public NotCondition(BaseCondition condition) {
        this.condition = condition;
    }
}
