/*
 * Lombok @Data pair of a service id and a list of keys.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

@Data
public class ParamsVo {
    private List<String> keys;
    private String serviceId;
}
