package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.LinkedHashMap;

/**
 * 布防区域的进门 / 出门门禁设备。
 * <p>
 * This service never reads a field of an entry; the lists in AddccessAreaVo are only checked for
 * emptiness and then forwarded to the access service. Each entry is therefore kept as the
 * key/value pairs it arrived with, so nothing the client sent is dropped on the way.
 */
public class AccessInDeviceVo extends LinkedHashMap<String, Object> {

    private static final long serialVersionUID = 1L;
}
