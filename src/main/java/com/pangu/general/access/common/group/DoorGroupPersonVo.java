package com.pangu.general.access.common.group;

import com.dranonix.pangu.framework.sdk.api.vo.PassThroughFields;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 门禁权限组关联的人员
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DoorGroupPersonVo extends PassThroughFields {
}
