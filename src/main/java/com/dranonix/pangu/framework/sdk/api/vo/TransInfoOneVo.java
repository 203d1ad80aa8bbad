/*
 * Lombok @Data generates accessors and equality for four plain string fields.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * 单通道转发信息的 VO
 *
 */
@Data
public class TransInfoOneVo {
    private String sId;
    private String schannelId;
    private String endTime;
    private String startTime;
}
