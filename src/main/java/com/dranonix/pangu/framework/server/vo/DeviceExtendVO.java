package com.dranonix.pangu.framework.server.vo;

import java.util.LinkedHashMap;

/**
 * 设备扩展信息（sExtendInfo）.
 * <p>
 * The device list parses each non-blank sExtendInfo into this type and writes it back as JSON,
 * which normalises the text. The keys depend on the device type, so they are all kept.
 */
public class DeviceExtendVO extends LinkedHashMap<String, Object> {

  private static final long serialVersionUID = 1L;
}
