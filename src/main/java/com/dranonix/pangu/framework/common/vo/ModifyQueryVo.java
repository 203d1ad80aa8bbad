package com.dranonix.pangu.framework.common.vo;

import lombok.Data;

/**
 * Query of the resources a user may modify (getResources of the platform's user, org and device APIs).
 * No member of it is used in this code base; it only types the parameter of the remote call.
 */
@Data
public class ModifyQueryVo {
}
