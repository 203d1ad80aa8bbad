package com.dranonix.pangu.framework.cache.api.vo;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;
import java.util.List;

/**
 * 客户端信息
 */
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Data
public class ClientInfo {

    /**
     * 客户端类型
     */
    private String clientType;

    /**
     * 多mac地址处理
     */
    private List<String> clientMac;

    /**
     * 客户端IP
     */
    private String clientIp;

    /**
     * 最后一次在线时间
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date lastOnlineTime;

    /**
     * 在线状态
     */
    private Integer onlineStatus;

    /**
     * 最后一次登录时间
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date lastLoginTime;
}
