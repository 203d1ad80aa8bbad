package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

/**
 * 目标布控参数
 */
@Data
public class ControlTarget {
    /**
     * 布控时间类型（长期 / 自定义，取值见 target.Timetype.*）
     */
    private String timeType;
    /**
     * 目标ID列表
     */
    private List<String> targetIdList;
    /**
     * 用户ID
     */
    private String userId;
    /**
     * 布控开始时间 yyyy-MM-dd HH:mm:ss
     */
    private String startTime;
    /**
     * 布控截止时间 yyyy-MM-dd HH:mm:ss
     */
    private String endTime;
}
