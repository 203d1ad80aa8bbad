/*
 * Lombok data holder describing a car park, with optional paging and a list of barrier-raise
 * settings.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

/**
 * @Description: 车场操作抬杆
 */
@Data
public class CarBrakeVo {

    private String sId;
    //车场组织id
    private String sOrgId;

    //车场名称
    private String sName;

    /**
     * Because this is a primitive boolean, Lombok names the getter isNeedPage and it defaults to
     * false.
     */
    private boolean needPage;

    private Integer pageSize;

    private Integer currentPage;

    /**
     * Each entry holds the barrier-raise values for entering and temporary cars.
     */
    private List<BrakeVo> sAccessAuthSet;

}
