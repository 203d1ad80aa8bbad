/*
 * Carries the start and end points of a track as lists of doubles, plus a count, built through a
 * Lombok builder with generated accessors, equality and toString.
 */
package com.dranonix.easy7.common.vo;

import java.util.List;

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
public class TrackPointVo {

    /**
     * 开始点
     */
    private List<Double> startPoint;

    /**
     * 结束点
     */
    private List<Double> endPoint;

    /**
     * 路口数量
     */
    private Integer tracks;
}
