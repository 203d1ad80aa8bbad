/*
 * Joins two child criteria as an and-pair. It parses each child's toSqlString output and places
 * both results in a JSON array, left side first. Each child must render valid JSON text for the
 * parse to work, and each child logs its own fragment as it renders.
 */
package com.dranonix.pangu.framework.datasource.esquery.criterion;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.datasource.esquery.Criterion;
import com.dranonix.pangu.framework.log.util.TdLog;

import org.jetbrains.annotations.NotNull;

/**
 * @desc: and条件连接类型 criterion
 **/
public class LogicalAndExpression implements Criterion {

    private final Criterion lhs;
    private final Criterion rhs;

    public LogicalAndExpression(@NotNull Criterion lhs, @NotNull Criterion rhs) {
        this.lhs = lhs;
        this.rhs = rhs;
    }

    /**
     * and条件连接类型 criterion 的字符串拼装
     * @return
     */
    @Override
    public String toSqlString() {
        JSONArray jsonArray = new JSONArray();
        jsonArray.add(JSONObject.parse(lhs.toSqlString()));
        jsonArray.add(JSONObject.parse(rhs.toSqlString()));
        TdLog.info("CORE-INF-0004", jsonArray);
        return jsonArray.toJSONString();
    }

    /**
     * 构造查询拼装
     * @return
     */
    @Override
    public org.springframework.data.elasticsearch.core.query.Criteria buildCriterion() {
        // The Criteria has no field. Its expression is the whole two-element array string, so
        // children rendering A and B give [A,B].
        org.springframework.data.elasticsearch.core.query.Criteria conditons = new org.springframework.data.elasticsearch.core.query.Criteria();
        JSONArray jsonArray = new JSONArray();
        jsonArray.add(JSONObject.parse(this.lhs.toSqlString()));
        jsonArray.add(JSONObject.parse(this.rhs.toSqlString()));
        conditons.expression(jsonArray.toJSONString());
        return conditons;
    }
}
