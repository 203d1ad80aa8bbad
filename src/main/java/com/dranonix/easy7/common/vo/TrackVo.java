/*
 * Records one vehicle pass, with its time, device ID and tollgate name, built through a Lombok
 * builder with generated accessors.
 */
package com.dranonix.easy7.common.vo;

import java.util.Date;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@Builder
public class TrackVo {
    /**
     * 过车时间
     */
    private Date passTime;
    private String deviceID;
    private String tollgateName;

}
