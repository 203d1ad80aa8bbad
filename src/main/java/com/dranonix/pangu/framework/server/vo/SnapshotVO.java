package com.dranonix.pangu.framework.server.vo;

import lombok.Data;

/**
 * 快照参数：请求字段及服务端补充的快照地址参数
 */
@Data
public class SnapshotVO {

  /**
   * 指令（ISnapshotTypeEnum）：0 实时快照，1 录像快照
   */
  private Integer cmd;

  /**
   * 通道ID
   */
  private String channelSid;

  /**
   * 录像快照开始时间 yyyy-MM-dd HH:mm:ss；结束时间由服务端按开始时间加 30 秒生成
   */
  private String startTime;

  private String endTime;

  /**
   * 录像文件名，可选
   */
  private String fileName;

  /**
   * 存储位置（IStorageTypeEnum），可选
   */
  private Integer storageType;

  /**
   * 码流类型，可选
   */
  private Integer dataType;

  /*
   * The fields below are filled in by the service from the device and storage lookups.
   */

  private String devId;

  private String devSupId;

  private String clientSupId;

  private String clientSupIp;

  private Integer clientSupPort;

  /**
   * 通道号
   */
  private Integer channlNum;

  /**
   * 快照服务所在中间件 IP
   */
  private String middlewareIp;

  /**
   * 录像快照模块（SnapshotModuleEnum）
   */
  private Integer module;
}
