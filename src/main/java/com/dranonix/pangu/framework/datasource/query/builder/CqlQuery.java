/*
 * Holds a Cassandra query string together with a JSON search body.
 */
package com.dranonix.pangu.framework.datasource.query.builder;

import com.alibaba.fastjson.JSONObject;

import lombok.Data;

/**
 * @Description : cassandra语句
 */
@Data
public class CqlQuery {
    private String      query;
    private JSONObject  esQuery;
}
