/*
 * Lombok @Data holder of boxed integer parameters, each null until set.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class ParamExVo {
    private Integer rule_id;


    private Integer segment_num;


    private Integer event_id;

    private Integer alarm_type;

    private Integer ch;

}
