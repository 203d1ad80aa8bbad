/*
 * Pages through results with the scroll API. While scrollId is empty it issues a normal search
 * with a scroll keep-alive. Once scrollId is set, it requests the next page using only the scroll
 * id.
 */
package com.dranonix.pangu.framework.datasource.query.builder;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.datasource.query.SelectQuery;
import com.dranonix.pangu.framework.datasource.util.JsonBuilder;
import com.dranonix.pangu.framework.datasource.util.StringUtils;

import java.util.Collection;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;

public class EsScrollBuilder extends EsBuilder {

    /**
     * Keep-alive in minutes, written as <mins>m.
     */
    private int                         mins;
    private String                      scrollId;

    @Override
    public void esSource(final JSONObject es, Collection<String> fields) {
        if (CollectionUtils.isNotEmpty(fields)) {
            es.put("_source", fields.stream().map(f -> mapField(f)).collect(Collectors.toList()));
        }
    }

    @Override
    public String buildQueryString(SelectQuery selectQuery) {
        // Example: schema logs, table app and mins 5 give logs/app/_search?scroll=5m for the first
        // page, and later pages use logs/app/_search/scroll.
        return String.join("/", selectQuery.getShemeName().toLowerCase(),
                StringUtils.ifNull(selectQuery.getTableName(), "").toLowerCase(),
                StringUtils.isEmpty(scrollId) ? "_search?scroll=" + mins + "m" : "_search/scroll");
    }

    private JSONObject nextPageBody() {
        return JsonBuilder.$o("scroll_id", scrollId, "scroll", mins + "m");
    }

    @Override
    public JSONObject buildEsQuery(SelectQuery selectQuery) {
        // Later pages ignore the query's conditions and send only scroll_id and scroll.
        if (StringUtils.isEmpty(scrollId)) {
            return super.buildEsQuery(selectQuery);
        } 
        return nextPageBody();
    }

}
