package com.dranonix.pangu.framework.server.vo;

import java.util.LinkedHashMap;

/**
 * 快照结果：快照服务应答中 content 字段的内容.
 * <p>
 * The service returns this object to the caller unchanged and reads no field of it, so every
 * key of the snapshot service's content is kept as it arrived.
 */
public class SnapshotResult extends LinkedHashMap<String, Object> {

  private static final long serialVersionUID = 1L;
}
