/*
 * Renders Cassandra-style queries. It reuses SqlBuilder's SQL text, but uses keyspace-qualified
 * lowercase table names and a limit without an offset, and writes no ORDER BY or GROUP BY.
 */
package com.dranonix.pangu.framework.datasource.query.builder;

import com.dranonix.pangu.framework.datasource.query.Query;
import com.dranonix.pangu.framework.datasource.query.condition.Value;
import com.dranonix.pangu.framework.datasource.query.select.GroupBy;
import com.dranonix.pangu.framework.datasource.query.select.OrderBy;
import com.dranonix.pangu.framework.datasource.util.StringUtils;

import java.util.List;

public class CqlBuilder extends SqlBuilder {

    @Override
    public String getTableName(Query query) {
        // When the schema name is blank, the table name also serves as the keyspace: table Users
        // gives users.users.
        return String.join(".", StringUtils.ifBlank(query.getShemeName(), query.getTableName()), query.getTableName())
            .toLowerCase();
    }

    @Override
    public String sqlLimit(Value from, Value size) {
        // The from value is ignored, and a size that does not resolve falls back to a fixed LIMIT
        // 10.
        Object s = mapValue(size);
        if (s == null) {
            return " LIMIT 10 ";
        }
        addParam(s);
        return " LIMIT ? ";
    }

    @Override
    public String sqlOrderBy(final List<OrderBy> orderBys) {
        return "";
    }

    @Override
    public String sqlGroupBy(final List<GroupBy> groupBys) {
        return "";
    }

    @Override
    public BaseBuilder setFieldMapper(String field, String column) {
        // Blank or dotted columns are skipped and leave any earlier mapping in place; other
        // columns are stored lowercased.
        if (StringUtils.isBlank(column)) {
            return this;
        }
        if (column.indexOf('.') >= 0) {
            return this;
        }
        fieldMapper.put(field.toLowerCase(), column.toLowerCase());
        return this;
    }
}
