/*
 * Wraps only a channel number; Lombok @Data supplies getters and setters.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class ChannlVo {
    private Integer ch;

}
