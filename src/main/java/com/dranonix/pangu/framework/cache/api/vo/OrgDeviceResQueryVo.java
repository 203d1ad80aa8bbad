package com.dranonix.pangu.framework.cache.api.vo;

import lombok.Data;

import java.util.Set;

/**
 * 新增根据服务id获取机构下的所有设备输入参数
 *
 */
@Data
public class OrgDeviceResQueryVo {
    /**
     * 服务Id
     */
    private String sid;
    /**
     * 设备类型
     */
    private Set<String> deviceType;
    /**
     * 数据标记
     */
    private String marked;

    /**
     * 设备id集合
     */
    private Set<String> deviceIds;
}
