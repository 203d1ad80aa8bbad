/*
 * Pairs each aggregate with its Elasticsearch aggregation key and a SQL function template in which
 * "?" marks the column. Aliases are built from the constant name, so renaming a constant changes
 * the result names and any ordering built from them.
 */
package com.dranonix.pangu.framework.datasource.query.select;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.datasource.util.JsonBuilder;
import com.dranonix.pangu.framework.datasource.util.StringUtils;

public enum NumberAggregationOperator {
    SUM("sum", "SUM(?)"),
    MIN("min", "MIN(?)"),
    MAX("max", "MAX(?)"),
    DISTINCT_COUNT("cardinality", "COUNT(DISTINCT ?)"),
    AVG("avg", "AVG(?)"),
    COUNT("", "COUNT(?)"),
    ;

    String aggrKey;
    String mysqlFunc;

    NumberAggregationOperator(String aggrKey, String mysqlFunc) {
        this.aggrKey = aggrKey;
        this.mysqlFunc = mysqlFunc;
    }

    /**
     * orginField feeds the alias and field feeds the function text. For example, DISTINCT_COUNT on
     * uid gives COUNT(DISTINCT uid) AS DISTINCT_COUNT_uid.
     */
    public String getMysqlFunc(String orginField, String field) {
        return String.join("",
                mysqlFunc.replace("?", StringUtils.ifBlank(field, "*")),
                " AS ", as(orginField)
        );
    }

    public String as(String field) {
        if (StringUtils.isBlank(field)) {
            return this.name() + "_STAR";
        }
        return String.join("", this.name(), "_", field);
    }

    public String getAggrKey() {
        return aggrKey;
    }

    public String getMysqlFunc() {
        return mysqlFunc;
    }

    public JSONObject buildEs(String field) {
        return JsonBuilder.$o(aggrKey, JsonBuilder.$o("field", field));
    }
}
