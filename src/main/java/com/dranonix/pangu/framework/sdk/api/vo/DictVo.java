/*
 * Single-field bean wrapping sTag, with Lombok generating accessors, equals and hashCode.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class DictVo {
    private String sTag;
}
