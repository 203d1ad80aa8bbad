/*
 * Wraps one child criterion for negation. The child's toSqlString output is parsed and placed
 * alone in a JSON array. toSqlString returns that array, and buildCriterion puts it into a
 * field-less Criteria expression. The child must render JSON text that fastjson can parse.
 */
package com.dranonix.pangu.framework.datasource.esquery.criterion;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.datasource.esquery.Criterion;
import com.dranonix.pangu.framework.log.util.TdLog;

import org.jetbrains.annotations.NotNull;

public class LogicalNotExpression implements Criterion {
    private final Criterion lhs;

    public LogicalNotExpression(@NotNull Criterion lhs) {
        this.lhs = lhs;
    }

    @Override
    public String toSqlString() {
        // A child that renders the object X yields the one-element array [X].
        JSONArray jsonArray = new JSONArray();
        jsonArray.add(JSONObject.parse(lhs.toSqlString()));
        TdLog.info("CORE-INF-0004", jsonArray);
        return jsonArray.toJSONString();
    }

    /**
     * 构造查询拼装
     * @return
     */
    @Override
    public org.springframework.data.elasticsearch.core.query.Criteria buildCriterion() {
        org.springframework.data.elasticsearch.core.query.Criteria conditons = new org.springframework.data.elasticsearch.core.query.Criteria();
        JSONArray jsonArray = new JSONArray();
        jsonArray.add(JSONObject.parse(this.lhs.toSqlString()));
        conditons.expression(jsonArray.toJSONString());
        return conditons;
    }
}
