package com.pangu.general.access.common.group;

import com.dranonix.pangu.framework.sdk.api.vo.PassThroughFields;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 门禁权限组关联的门禁设备
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DoorGroupDeviceVo extends PassThroughFields {
}
