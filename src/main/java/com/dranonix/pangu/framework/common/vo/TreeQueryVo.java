package com.dranonix.pangu.framework.common.vo;

import lombok.Data;

/**
 * Query of the platform's org/device tree (getOrgDeviceTree).
 * No member of it is used in this code base; it only types the parameter of the remote call.
 */
@Data
public class TreeQueryVo {
}
