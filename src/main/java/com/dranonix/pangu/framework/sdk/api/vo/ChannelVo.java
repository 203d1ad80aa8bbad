/*
 * Carries a channel number and name; Lombok @Data generates the accessors.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class ChannelVo {
    private Integer ch;
    private String ch_name;
}
