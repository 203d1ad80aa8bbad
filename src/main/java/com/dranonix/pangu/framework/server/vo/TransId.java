package com.dranonix.pangu.framework.server.vo;

import lombok.Data;

/**
 * 转写服务器标识：设备ID及登录后获得的 token
 */
@Data
public class TransId {

  /**
   * 转写服务器设备ID
   */
  private String sId;

  /**
   * 转写服务器登录 token
   */
  private String token;
}
