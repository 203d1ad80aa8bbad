/*
 * Short static helpers that build fastjson objects and arrays from maps, key-value arguments,
 * collections or streams. Each call returns a new container.
 */
package com.dranonix.pangu.framework.datasource.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Collection;
import java.util.Map;
import java.util.stream.IntStream;
import java.util.stream.Stream;

public class JsonBuilder {
    
    public static JSONObject $o(Map<String, ?> map) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putAll(map);
        return jsonObject;
    }

    /**
     * Takes alternating keys and values. An odd argument count throws. A pair whose key or value
     * is null is skipped, and keys are stringified, so $o("a", 1, "b", null, 2, "x") gives
     * {"a":1,"2":"x"}.
     */
    public static JSONObject $o(Object... kvs) {
        int n = kvs.length;
        if (((n) & 1) == 1) {
            throw new RuntimeException("key-value params must is odd");
        }
        JSONObject jsonObject = new JSONObject();
        for (int i = 0; i < n; i+=2) {
            if (kvs[i] == null || kvs[i+1] == null)
                continue;
            jsonObject.put(kvs[i].toString(), kvs[i+1]);
        }
        return jsonObject;
    }

    /**
     * Elements are added in argument order, nulls included.
     */
    public static JSONArray $a(Object... arr) {
        JSONArray jsonArray = new JSONArray();
        for (Object o : arr) {
            jsonArray.add(o);
        }
        return jsonArray;
    }

    public static JSONArray $a(Collection<Object> arr) {
        JSONArray jsonArray = new JSONArray();
        for (Object o : arr) {
            jsonArray.add(o);
        }
        return jsonArray;
    }

    /**
     * The stream is consumed, so it cannot be reused afterwards.
     */
    public static JSONArray $a(Stream<Object> arr) {
        JSONArray jsonArray = new JSONArray();
        arr.forEach(v -> jsonArray.add(v));
        return jsonArray;
    }

    public static JSONArray $a(IntStream arr) {
        JSONArray jsonArray = new JSONArray();
        // Each int is boxed to an Integer as it is added.
        arr.forEach(v -> jsonArray.add(v));
        return jsonArray;
    }
    
}
