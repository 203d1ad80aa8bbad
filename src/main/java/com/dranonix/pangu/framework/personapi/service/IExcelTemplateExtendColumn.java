/*
 * Declares two lookups an implementer supplies: option lists grouped by key, and key-to-value
 * strings.
 */
package com.dranonix.pangu.framework.personapi.service;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

public interface IExcelTemplateExtendColumn {

    Map<String, List<JSONObject>> querySelectOptions();

    Map<String, String> querySelectValue();

}
