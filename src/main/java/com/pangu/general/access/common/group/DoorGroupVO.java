package com.pangu.general.access.common.group;

import com.dranonix.pangu.framework.sdk.api.vo.PassThroughFields;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 门禁权限组
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DoorGroupVO extends PassThroughFields {

    /**
     * 来源
     */
    private String source;
}
