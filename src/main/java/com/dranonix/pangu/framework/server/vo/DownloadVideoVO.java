package com.dranonix.pangu.framework.server.vo;

import lombok.Data;

/**
 * 录像下载参数
 */
@Data
public class DownloadVideoVO {

  /**
   * 通道ID
   */
  private String channelSid;

  /**
   * 开始时间 yyyy-MM-dd HH:mm:ss
   */
  private String startTime;

  /**
   * 结束时间 yyyy-MM-dd HH:mm:ss，与开始时间相差不超过 2 小时
   */
  private String endTime;

  /**
   * 存储位置（IStorageTypeEnum），不传时依次查询中心存储和前端存储
   */
  private Integer storageType;

  /**
   * 数据类型，可选
   */
  private Integer dataType;

  /**
   * 文件类型，可选
   */
  private Integer fileType;
}
