package com.dranonix.pangu.framework.cache.api.vo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * 在线用户信息
 */
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Data
public class OnlineUserInfo {
    /**
     * 用户ID
     */
    private String userId;
    /**
     * 用户名
     */
    private String userName;
    /**
     * 系统ID
     */
    private String sysId;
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
