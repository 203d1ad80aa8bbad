/*
 * Carries one TV wall identifier, with Lombok-generated accessors, equals, hashCode and toString.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

/**
 * @Description: 电视墙的id信息表
 */
@Data
@SuppressWarnings("serial")
public class WallIdVo {
    private String tvWallId;
}
