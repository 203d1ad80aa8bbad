package com.pangu.general.access.common.group;

import lombok.Data;

/**
 * 门禁权限组
 */
@Data
public class DoorGroupVO {

    /**
     * 来源
     */
    private String source;
}
