/*
 * Lombok data holder for a recording template: packing time, retention and storage options, a
 * schedule (start, end, week) and audit fields, all described for Swagger. As an
 * OperationInterface it renders itself to text through obtainObjectMessage. That method appends
 * each non-null field as a localized label and value, in declaration order. Labels come from
 * ConfigManager message keys, and the joining is left to OperationUtil helpers.
 */
package com.dranonix.easy7.rec.recplanapi.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.config.ConfigManager;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

@Data
@ApiModel("录像模板信息vo")
public class RecTemplateVo implements OperationInterface {
    @ApiModelProperty(value = "模板信息id",required = false)
    private String templateId;
    @ApiModelProperty(value = "模板名称", required = true)
    private String templateCaption;
    @ApiModelProperty(value = "打包时间", required = true)
    private Integer packTime;

    @ApiModelProperty(value = "启用保留设置", required = true)
    private Integer reaserveSettings;
    @ApiModelProperty(value = "存储位置", required = true)
    private Integer storageLocation;
    @ApiModelProperty(value = "保留配额类型", required = true)
    private Integer quotaType;
    /**
     * Per the descriptions, saveDay applies to centralized storage while saveTime and saveSpace
     * apply to cloud storage; nothing here enforces which ones are set.
     */
    @ApiModelProperty(value = "集中存储-保留天数",required = false)
    private Integer saveDay;
    @ApiModelProperty(value = "云存储-保留天数",required = false)
    private Integer saveTime;
    @ApiModelProperty(value = "云存储-保留空间",required = false)
    private Integer saveSpace;
    /**
     * The schedule values stay plain strings; this class neither parses nor checks their format.
     */
    @ApiModelProperty(value = "开始时间",required = false)
    private String startTime;
    @ApiModelProperty(value = "结束时间",required = false)
    private String endTime;
    @ApiModelProperty(value = "星期",required = false)
    private String week;

    @ApiModelProperty(value = "创建时间",required = false)
    private Date createTime;
    @ApiModelProperty(value = "更新时间",required = false)
    private Date updateTime;
    @ApiModelProperty(value = "删除标志",required = false)
    private Integer delFlg;

    /**
     * The boolean returned by each append call is fed into the next one, so the helper can tell
     * whether this pair is the first written. For example, with only templateCaption and packTime
     * set, the caption is appended with isFirstFlag true and packTime with the flag the caption
     * call returned. If every field is null, nothing is appended and the result is an empty
     * string.
     */
    public String obtainObjectMessage() {
        StringBuilder stringBuilder = new StringBuilder();
        boolean isFirstFlag = true;
        if (templateId != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("TEMPLATE_INFORMATION_ID"), templateId);
        }
        if (templateCaption != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("TEMPLATE_NAME"), templateCaption);
        }
        if (packTime != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("PACKING_TIME"), packTime);
        }
        if (reaserveSettings != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag,ConfigManager.getMessage("ENABLE_RETENTION_SETTINGS_0_NO_1_YES"), reaserveSettings);
        }
        if (storageLocation != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("RECTEMPLATEVO_127"), storageLocation);
        }
        if (quotaType != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("RESERVE_QUOTA_TYPE_0_TIME_1_SPACE"), quotaType);
        }
        if (saveDay != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("CENTRALIZED_STORAGE__RETENTION_DAYS"), saveDay);
        }
        if (saveTime != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("CLOUD_STORAGERETENTION_DAYS"), saveTime);
        }
        if (saveSpace != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("RESERVE_SPACE"), saveSpace);
        }
        if (startTime != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("STARTING_TIME"), startTime);
        }
        if (endTime != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("END_TIME"), endTime);
        }
        if (week != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("WEEK"), week);
        }
        // Date fields go through appendDateProp, which handles their formatting, instead of
        // appendProp.
        if (createTime != null) {
            isFirstFlag = OperationUtil.appendDateProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("CREATION_TIME"), createTime);
        }
        if (updateTime != null) {
            isFirstFlag = OperationUtil.appendDateProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("UPDATE_TIME"), updateTime);
        }
        if (delFlg != null) {
            // This is the last possible append, so its returned flag is not kept.
            OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("DELETE_FLAG"), delFlg);
        }
        return stringBuilder.toString();
    }
}
