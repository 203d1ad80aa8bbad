/*
 * Holds a page-size range check and one list shared by the whole class.
 */
package com.dranonix.pangu.framework.server.util;

import java.util.ArrayList;

public class CheckEducation {
  private static final ArrayList<String> list = new ArrayList<>();
  public static boolean pageSize(int pageSize){
    // The valid range is 1 to 100 inclusive, so 0 or 101 fails and 100 passes.
    if(pageSize > 100 || pageSize < 1) {
      return false;
    }
    return true;
  }
  public static ArrayList<String> getList() {
    return list;
  }
}
