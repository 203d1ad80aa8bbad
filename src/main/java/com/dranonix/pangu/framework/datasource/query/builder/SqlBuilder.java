/*
 * Renders SQL fragments for relational stores: uppercase table names, a LIMIT with positional
 * parameters, comma-joined ORDER BY and GROUP BY clauses, and dotted columns mapped to JSON_VALUE
 * expressions.
 */
package com.dranonix.pangu.framework.datasource.query.builder;

import com.dranonix.pangu.framework.datasource.query.Query;
import com.dranonix.pangu.framework.datasource.query.condition.Value;
import com.dranonix.pangu.framework.datasource.query.select.GroupBy;
import com.dranonix.pangu.framework.datasource.query.select.OrderBy;
import com.dranonix.pangu.framework.datasource.util.StringUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;

public class SqlBuilder extends Builder<String> {

    @Override
    public String getTableName(Query query) {
        return query.getTableName().toUpperCase();
    }

    @Override
    public String sqlLimit(Value from, Value size) {
        // No size means no LIMIT clause at all, even when from is set.
        Object s = mapValue(size);
        if (s == null) {
            return "";
        }
        Object f = mapValue(from);
        if (f == null) {
            addParam(s);
            return " LIMIT ? ";
        }
        // from is added before size to match the LIMIT ? , ? placeholder order; for example, from
        // 20 and size 10 add [20, 10].
        addParam(f);
        addParam(s);
        return " LIMIT ? , ? ";
    }

    @Override
    public BaseBuilder setFieldMapper(String field, String column) {
        if (StringUtils.isBlank(column)) {
            return this;
        }
        String[] pair = StringUtils.splitPair(column, '.');
        // A dotted column reads a JSON path: if splitPair splits ext.city into ext and city, the
        // mapping becomes JSON_VALUE(ext, '$.city').
        if (StringUtils.isNotEmpty(pair[1])) {
            column = String.format("JSON_VALUE(%s, '$.%s')", pair[0], pair[1]);
        }
        fieldMapper.put(field.toLowerCase(), column);
        return this;
    }

    public String sqlOrderBy(final List<OrderBy> orderBys) {
        // Both clauses start with a space so they can be appended directly; an empty or null list
        // gives an empty string.
        if (CollectionUtils.isEmpty(orderBys)) {
            return "";
        }
        return String.join(" ", " ORDER BY", orderBys.stream().map(v -> v.toSql(this)).collect(Collectors.joining(",")));
    }


    public String sqlGroupBy(final List<GroupBy> groupBys) {
        if (CollectionUtils.isEmpty(groupBys)) {
            return "";
        }
        return String.join(" ", " GROUP BY", groupBys.stream().map(v -> v.toSql(this)).collect(Collectors.joining(",")));
    }
}
