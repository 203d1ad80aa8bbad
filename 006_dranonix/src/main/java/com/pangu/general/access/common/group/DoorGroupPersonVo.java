package com.pangu.general.access.common.group;

import lombok.Data;

/**
 * 门禁权限组关联的人员
 */
@Data
public class DoorGroupPersonVo {
}
