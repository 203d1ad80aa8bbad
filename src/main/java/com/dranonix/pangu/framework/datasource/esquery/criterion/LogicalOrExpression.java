/*
 * Joins two child criteria as an or-pair. Each child's toSqlString output is parsed, and the two
 * results go into a JSON array, left side first. toSqlString returns that array text, and
 * buildCriterion places the same text in a field-less Criteria expression.
 */
package com.dranonix.pangu.framework.datasource.esquery.criterion;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.datasource.esquery.Criterion;
import com.dranonix.pangu.framework.log.util.TdLog;

import org.jetbrains.annotations.NotNull;

/**
 * @desc: or连接类型的criterion
 **/
public class LogicalOrExpression implements Criterion {
    private final Criterion lhs;
    private final Criterion rhs;

    public LogicalOrExpression(@NotNull Criterion lhs, @NotNull Criterion rhs) {
        this.lhs = lhs;
        this.rhs = rhs;

    }

    @Override
    public String toSqlString() {
        // Parsing requires each child to render JSON text. Both children render again on every
        // call, and the array itself is logged before it is returned.
        JSONArray jsonArray = new JSONArray();
        jsonArray.add(JSONObject.parse(lhs.toSqlString()));
        jsonArray.add(JSONObject.parse(rhs.toSqlString()));
        TdLog.info("CORE-INF-0004", jsonArray);
        return jsonArray.toJSONString();
    }

    /**
     * 构造查询拼装
     *
     * @return
     */
    @Override
    public org.springframework.data.elasticsearch.core.query.Criteria buildCriterion() {
        org.springframework.data.elasticsearch.core.query.Criteria conditons = new org.springframework.data.elasticsearch.core.query.Criteria();
        JSONArray jsonArray = new JSONArray();
        jsonArray.add(JSONObject.parse(this.lhs.toSqlString()));
        jsonArray.add(JSONObject.parse(this.rhs.toSqlString()));
        conditons.expression(jsonArray.toJSONString());
        return conditons;
    }
}
