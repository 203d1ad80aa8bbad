/*
 * Sends an Elasticsearch query through a CQL SELECT whose single placeholder is compared against
 * the es_query column. Returned fields therefore go in the select list, and esSource writes
 * nothing.
 */
package com.dranonix.pangu.framework.datasource.query.builder;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.config.ConfigManager;
import com.dranonix.pangu.framework.datasource.query.SelectQuery;

import java.util.Collection;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;

public class EsCqlBuilder extends EsBuilder {


    @Override
    public void esSource(final JSONObject es, Collection<String> fields) {
    }

    @Override
    public String buildQueryString(SelectQuery selectQuery) {
        return "SELECT " + cqlReturns(selectQuery) + " FROM " + getTableName(selectQuery) + " WHERE es_query=?";
    }

    private String cqlReturns(SelectQuery selectQuery) {
        // Grouped or aggregated selects are rejected with an UnsupportedOperationException; with
        // no fields the select list is *.
        if (CollectionUtils.isNotEmpty(selectQuery.getGroupBys())
            || CollectionUtils.isNotEmpty(selectQuery.getAggregations())) {
            throw new UnsupportedOperationException(ConfigManager.getMessage("CQL_DOES_NOT_SUPPORT_AGGREGATE_QUERIES"));
        }
        if (CollectionUtils.isEmpty(selectQuery.getFields())) {
            return "*";
        }
        // Each field goes through mapField, and the results are joined with commas.
        return selectQuery.getFields().stream().map(f -> mapField(f)).collect(Collectors.joining(","));
    }
}
