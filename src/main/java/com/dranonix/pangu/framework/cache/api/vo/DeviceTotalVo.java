/*
 * Extends device status totals with a deduplicating set of organization ids, added one at a time
 * or in bulk.
 */
package com.dranonix.pangu.framework.cache.api.vo;

import com.google.common.collect.Sets;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceStatusTotalVo;
import lombok.Data;

import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * 设备信息统计vo
 *
 */
@Data
public class DeviceTotalVo extends DeviceStatusTotalVo {
    private Set<String> orgIds = Sets.newHashSet();

    public void addOrgId(String orgId) {
        // Null, empty or whitespace-only ids are skipped.
        if(StringUtils.isNotBlank(orgId)) {
            orgIds.add(orgId);
        }
    }

    public void addOrgIdSet(Set<String> orgIdSet) {
        // A null set is ignored, and its entries are not checked for blanks.
        if(orgIdSet != null) {
            orgIds.addAll(orgIdSet);
        }
    }
}
