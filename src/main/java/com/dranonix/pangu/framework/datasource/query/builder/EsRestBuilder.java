/*
 * Targets the Elasticsearch REST search endpoint and limits the returned fields through _source.
 */
package com.dranonix.pangu.framework.datasource.query.builder;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.datasource.query.SelectQuery;
import com.dranonix.pangu.framework.datasource.util.StringUtils;

import java.util.Collection;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;

public class EsRestBuilder extends EsBuilder {

    @Override
    public void esSource(final JSONObject es, Collection<String> fields) {
        if (CollectionUtils.isNotEmpty(fields)) {
            // Fields are mapped to column names. An empty or null list leaves out _source, so all
            // fields are returned.
            es.put("_source", fields.stream().map(f -> mapField(f)).collect(Collectors.toList()));
        }
    }

    @Override
    public String buildQueryString(SelectQuery selectQuery) {
        // A null table name yields an empty segment: schema logs with no table gives
        // logs//_search.
        return String.join("/", selectQuery.getShemeName().toLowerCase(),
                StringUtils.ifNull(selectQuery.getTableName(), "").toLowerCase(), "_search");
    }
}
