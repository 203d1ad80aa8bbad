/*
 * Query input for device status totals: a user id, service id list, one organization device tree
 * and GIS organization tree queries.
 */
package com.dranonix.pangu.framework.cache.api.vo;

import com.dranonix.pangu.framework.deviceapi.vo.GisOrgTreeQueryVo;
import com.dranonix.pangu.framework.deviceapi.vo.OrgDeviceTreeVo;
import lombok.Data;

import java.util.List;

/**
 * 设备状态统计查询对象
 */
@Data
public class StatusTotalQueryVo {
    private String userId;
    private List<String> sidList;
    private OrgDeviceTreeVo orgDeviceTreeVo;
    private List<GisOrgTreeQueryVo> gisOrgTreeQueryVoList;
}
