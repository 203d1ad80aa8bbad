package com.dranonix.easy7.device.hostapi.vo;

/**
 * 组织设备树节点（选中的树节点）
 * <p>
 * The device service takes the same tree node as the platform device API, so this type shares
 * its fields by extending it.
 */
public class OrgDeviceTreeVo extends com.dranonix.pangu.framework.deviceapi.vo.OrgDeviceTreeVo {

}
