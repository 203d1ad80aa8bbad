/*
 * Holds one shared, mutable static list of JSONObject values that any code may read or add to.
 */
package com.dranonix.pangu.framework.feignutil.configuration;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class TdServiceStarterHelper  {

    public static List<JSONObject> propertiesSet = new ArrayList();

}
