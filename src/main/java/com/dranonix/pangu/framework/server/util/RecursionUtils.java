/*
 * Flattens a tree of FindLibararyVo nodes into the ids of its leaves, walking depth first; each
 * node's children are held as JSON and are parsed back into nodes before descending.
 */
package com.dranonix.pangu.framework.server.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.sdk.api.vo.FindLibararyVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 递归 找出所有的ID
 */


public class RecursionUtils {

    public List<String> recursion(List<FindLibararyVo> findLibararyVos){
        List<String> libId = new ArrayList<>();
        libId = collectLeafIds(findLibararyVos , libId);
        return libId;

    }

    public List<String> collectLeafIds(List<FindLibararyVo> findLibararyVos , List<String> libId){
        if(findLibararyVos!=null) {
            for (int i = 0; i < findLibararyVos.size(); i++) {

                // Null entries are skipped.
                if (findLibararyVos.get(i) != null) {
                    JSONArray item = findLibararyVos.get(i).getItem();
                    // A node with children contributes only its descendants' leaf ids, never its
                    // own; for example A holding leaves B and C yields [B, C].
                    if (item.size() > 0) {
                        List<FindLibararyVo> list = JSONObject.parseArray(item.toString(), FindLibararyVo.class);
                        // The same libId list is passed down every level, so ids accumulate in
                        // depth-first order.
                        collectLeafIds(list, libId);
                    } else {
                        libId.add(findLibararyVos.get(i).getSId());
                    }
                }
            }
        }
        return libId;
    }

}
