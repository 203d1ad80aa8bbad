/*
 * Lombok data holder pairing a station's display name with its identifier.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * @Description: 查询进出口映射关系
 */
@Data
public class AllStationsVo {

    private String stationName;
    private  String stationId;
}
