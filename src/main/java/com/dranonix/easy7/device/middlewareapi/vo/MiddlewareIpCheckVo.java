package com.dranonix.easy7.device.middlewareapi.vo;

import lombok.Data;

/**
 * One IP probe result of a middleware auto search: the address checked and whether it answered.
 */
@Data
public class MiddlewareIpCheckVo {
    /**
     * 检测的IP
     */
    private String ip;
    /**
     * 检测的端口
     */
    private Integer port;
    /**
     * 是否可连接
     */
    private boolean connectable;
    /**
     * 检测结果描述
     */
    private String message;
}
