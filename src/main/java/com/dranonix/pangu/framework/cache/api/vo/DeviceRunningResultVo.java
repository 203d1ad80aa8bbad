/*
 * Holds one named device count result: total, online and offline counts, device types, extended
 * properties, organization id and ordering value.
 */
package com.dranonix.pangu.framework.cache.api.vo;

import com.dranonix.pangu.framework.deviceapi.vo.DevicePropertyVo;
import lombok.Data;

import java.util.List;

/**
 * 设别在线数量统计结果
 **/
@Data
public class DeviceRunningResultVo {
    private String name;
    private int total;
    private int onlineTotal;
    private int offlineTotal;
    private List<Integer> deviceTypes;
    private List<DevicePropertyVo> extendList;
    private int bf;
    private int order;
    private String orgId;
}
