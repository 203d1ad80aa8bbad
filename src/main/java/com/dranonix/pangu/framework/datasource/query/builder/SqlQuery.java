package com.dranonix.pangu.framework.datasource.query.builder;

import java.util.List;

import lombok.Data;

/**
 * @Description : sql语句及其参数
 */
@Data
public class SqlQuery {
    /**
     * sql is the statement text and params its placeholder values, in order.
     */
    private String       sql;
    private List<Object> params;
}
