package com.dranonix.pangu.framework.sdk.api.vo;

/**
 * 组织设备树节点，与平台设备接口的树节点相同
 */
public class OrgDeviceTreeVo extends com.dranonix.pangu.framework.deviceapi.vo.OrgDeviceTreeVo {
}
