/*
 * Describes one item of extended user information as exchanged through the API: its value,
 * description, type, owning system and module, audit fields, delete flag, display order and
 * validation settings. The same object also carries the paging parameters currentPage and
 * pageSize. This lets it serve both as a record and as a paged query request.
 */
package com.dranonix.pangu.framework.authapi.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

@Data
@ApiModel(description = "User extended information interface parameter object, used to obtain extended information and module information interface")
public class TabExtendEntityVo {

    /**
     * Extended information ID
     */
    @ApiModelProperty(value = "Extended information ID")
    private String sId;

    /**
     * extended information value
     */
    @ApiModelProperty(value = "extended information value")
    private String optionValue;

    /**
     * Extended information description
     */
    @ApiModelProperty(value = "Extended information description")
    private String sName;

    /**
     * Extended information type
     */
    @ApiModelProperty(value = "Extended information type")
    private String sExtendType;

    /**
     * System ID
     */
    @ApiModelProperty(value = "System ID")
    private String sSysFlg;
    /**
     * creation time
     */
    @ApiModelProperty(value = "creation time")
    private Date dtCreateTime;

    /**
     * Update time
     */
    @ApiModelProperty(value = "Update time")
    private Date dtUpdateTime;

    /**
     * founder
     */
    @ApiModelProperty(value = "founder")
    private String sCreateUser;

    /**
     * updater
     */
    @ApiModelProperty(value = "updater")
    private String sUpdateUser;

    /**
     * delete identifier
     */
    @ApiModelProperty(value = "delete identifier")
    private Integer iDelFlg;

    /**
     * Extended information data items, parameters, etc.
     */
    @ApiModelProperty(value = "Extended information data items, parameters, etc.")
    private String sParam;

    /**
     * module id
     */
    @ApiModelProperty(value = "module id")
    private String sModuleId;
    /**
     * sort
     */
    @ApiModelProperty(value = "sort")
    private Integer iOrder;

    /**
     * Is it required
     */
    @ApiModelProperty(value = "Is it required")
    private Integer iRequired;

    /**
     * Verification rules
     */
    @ApiModelProperty(value = "Verification rules")
    private String sCheckRule;

    /**
     * Verification prompt
     */
    @ApiModelProperty(value = "Verification prompt")
    private String sCheckTips;

    /**
     * The required flag only documents the parameter for API consumers; the field has no default
     * and stays null when a caller omits it.
     */
    @ApiModelProperty(value = "Current page number", required = true)
    private Integer currentPage;
    /**
     * Also null when absent; together with currentPage it selects which slice of the results is
     * requested.
     */
    @ApiModelProperty(value = "Number of items displayed per page", required = true)
    private Integer pageSize;


}
