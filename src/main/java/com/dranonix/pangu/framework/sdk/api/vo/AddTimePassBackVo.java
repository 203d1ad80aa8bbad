package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

/**
 * 定时回传任务新增参数
 */
@Data
public class AddTimePassBackVo {
    /**
     * 是否智能回传，0 否 1 是
     */
    private Integer intelligenceBack;
    /**
     * 回传时间段，最多 4 段
     */
    private List<PassBackTimeVo> passBackTime;
    /**
     * 回传星期，7 位 0/1 字符串，依次对应周一至周日
     */
    private String passBackWeek;
}
