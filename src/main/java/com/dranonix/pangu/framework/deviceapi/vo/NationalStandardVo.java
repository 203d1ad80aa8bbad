package com.dranonix.pangu.framework.deviceapi.vo;

import java.util.List;

import lombok.Data;

/**
 * 国标扩展
 */
@Data
public class NationalStandardVo {
    /**
     * 记录ID
     */
    private List<String> nationalStandardIds;

    /**
     * 设备类型
     */
    private Integer deviceType;
}
