package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * Description:  透传消息体(strjson)，type 为消息类型，data 为消息内容
 */
@Data
public class StrJsonVo {
    private Integer type;
    private DataJsonVo data;
}
