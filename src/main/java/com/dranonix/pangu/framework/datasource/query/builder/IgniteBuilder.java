/*
 * Ignite dialect of SqlBuilder that stores column names in uppercase and drops dotted columns
 * instead of turning them into JSON_VALUE calls.
 */
package com.dranonix.pangu.framework.datasource.query.builder;

import com.dranonix.pangu.framework.datasource.util.StringUtils;

public class IgniteBuilder extends SqlBuilder {


    @Override
    public BaseBuilder setFieldMapper(String field, String column) {
        if (StringUtils.isBlank(column)) {
            return this;
        }
        String[] pair = StringUtils.splitPair(column, '.');
        if (StringUtils.isNotEmpty(pair[1])) {
            return this;
        }
        // Example: user_name is stored as USER_NAME.
        column = column.toUpperCase();
        fieldMapper.put(field.toLowerCase(), column);
        return this;
    }
}
