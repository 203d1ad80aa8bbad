/*
 * List helpers: one removes duplicates from a list in place, the other copies a list without its
 * blank strings.
 */
package com.dranonix.pangu.framework.server.util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ListUtils {

    public static List<String> containsBySet(List<String> list){
        // The caller's own list is cleared and refilled, so its order afterwards follows HashSet
        // iteration, not the original order.
        Set<String> set = new HashSet<String>(list);
        list.clear();
        list.addAll(set);
        return list;
    }

  public static List<String> deleteEleByStrNull(List<String> list){
    List<String> listTemp = new ArrayList<>(list.size());
    for(String str : list){
      // Trimming first means whitespace-only strings such as "  " are dropped as well.
      if(!("".equals(str.trim()))){
        listTemp.add(str);
      }
    }
    return listTemp;
  }

}
