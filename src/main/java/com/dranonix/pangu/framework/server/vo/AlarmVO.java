/*
 * Field-only alarm record; Lombok @Data generates its getters, setters, equals, hashCode and
 * toString.
 */
package com.dranonix.pangu.framework.server.vo;

import lombok.Data;

/**
 * 实体对象
 */
@Data
public class AlarmVO {

  private String dtTime;

  private Integer iEvent;

  private Integer iEventSub;

  private String sAlarmEventName;

  private String sAlarmKey;

  private String sAlarmLevelId;

  private String sAlarmLevelName;

  private String sDeviceId;

  private String sDeviceName;

  private String sDeviceType;

  private String sId;
}
