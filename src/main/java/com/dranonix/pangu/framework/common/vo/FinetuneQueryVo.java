package com.dranonix.pangu.framework.common.vo;

import lombok.Data;

/**
 * Query of the fine-tuned permission resources by name (org/device/door/staff lists of the platform).
 * No member of it is used in this code base; it only types the parameter of the remote call.
 */
@Data
public class FinetuneQueryVo {
}
