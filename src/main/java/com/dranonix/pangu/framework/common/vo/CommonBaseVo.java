/*
 * Bundles audit fields (creation and update time and user, delete flag) with paging inputs for
 * view objects to share. Lombok @Data generates the accessors.
 */
package com.dranonix.pangu.framework.common.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * of  Common field Vo
 *
 *
 */
@ApiModel(description = "Common field Vo")
@Data
public class CommonBaseVo {

    @ApiModelProperty(value = "creation time")
    private Date dtCreateTime;

    @ApiModelProperty(value = "Update time")
    private Date dtUpdateTime;

    @ApiModelProperty(value = "creator")
    private String sCreateUser;

    @ApiModelProperty(value = "updater")
    private String sUpdateUser;

    @ApiModelProperty(value = "delete flag")
    private Integer iDelFlg;

    /**
     * These primitive paging fields default to 0 and false, so an absent value reads the same as
     * an explicit zero.
     */
    @ApiModelProperty(value = "Current page number")
    private int currentPage;

    @ApiModelProperty(value = "Items per page")
    private int pageSize;

    /**
     * Because the boolean field is named isNeedPage, Lombok generates isNeedPage() and
     * setNeedPage().
     */
    @ApiModelProperty(value = "Whether paging is needed")
    private boolean isNeedPage;

}
