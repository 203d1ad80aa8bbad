package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.LinkedHashMap;

/**
 * 录像手动回传任务列表查询条件（/pangu/recManualPassBack/listPassBackTask）。
 * <p>
 * The query is forwarded to the record service without being read or validated here, so the
 * conditions are kept as the key/value pairs the client sent.
 */
public class QueryDeviceOrgTreeVo extends LinkedHashMap<String, Object> {

    private static final long serialVersionUID = 1L;
}
