/*
 * Maps a search response's JSON to the scroll id, timeout flag, hits and aggregations, on top of
 * the base status and error. The JSONField setters bind the keys _scroll_id and timed_out, and
 * both count() and parseHits read from hits.
 */
package com.dranonix.pangu.framework.elassandra;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.dranonix.pangu.framework.datasource.util.SqlUtils;

import java.util.List;
import java.util.stream.Collectors;

import lombok.Data;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;

@Data
public class SearchJsonResult extends JsonResult {

    private String scrollId;

    private boolean timedOut;

    private Hits hits;

    private JSONObject aggregations;

    @JSONField(name = "_scroll_id")
    public void setScrollId(String scroll_id){
        this.scrollId = scroll_id;
    }

    @JSONField(name = "timed_out")
    public void setTimedOut(boolean timedOut) {
        this.timedOut = timedOut;
    }

    public long count(){
        if (hits==null)
            return 0;
        else
            return hits.getTotal();
    }

    /**
     * Returns the immutable empty list when hits or its inner list is missing or empty; otherwise
     * each hit's source map becomes one clazz instance, in hit order.
     */
    public <T> List<T> parseHits(Class<T> clazz){
        if (hits==null)
            return ListUtils.EMPTY_LIST;
        if (CollectionUtils.isEmpty(hits.getHits()))
            return ListUtils.EMPTY_LIST;
        return hits.getHits().stream().map(v -> SqlUtils.parseMap(clazz, v.getSource())).collect(Collectors.toList());
    }

}
