package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

/**
 * 车辆名单删除参数
 */
@Data
public class DelListVo {
    /**
     * 分组ID
     */
    private String groupId;
    /**
     * 车牌号列表
     */
    private List<String> plateNos;
}
