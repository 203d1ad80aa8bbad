package com.dranonix.pangu.framework.common.vo;

import lombok.Data;

/**
 * One query condition after the where clause of a CustomConditionVo.
 * No member of it is used in this code base; it only types the parameter of the remote call.
 */
@Data
public class ConditionVo {
}
