/*
 * Lombok data holder pairing a channel number with its channel name.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class AllChNameVo {
    // 通道号
    private Integer ch;
    // 通道名称
    private String ch_name;
}
