/*
 * Carries one channel's centralized-storage recording configuration between layers and the API.
 * Dozer copies values into these fields, using the @Mapping source names where they differ.
 * Lombok's @Data supplies accessors, equals, hashCode and toString. Through OperationInterface the
 * object also renders itself as operation-log text in obtainObjectMessage, which reads the same
 * fields the mapping fills, so a field added here appears in that text only if it is also appended
 * there.
 */
package com.dranonix.easy7.rec.recplanapi.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.config.ConfigManager;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import org.dozer.Mapping;

@ApiModel("通道集中存储录像配置信息vo")
@Data
public class RecCenterStorageInfoVo implements OperationInterface {

    @ApiModelProperty(value = "通道id", required = true)
    @Mapping("sCameraId")
    private String cameraId;
    @ApiModelProperty(value = "通道名称", required = true)
    private String cameraCaption;
    @ApiModelProperty(value = "所属中间件id", required = true)
    private String devMiddlewareId;
    /**
     * Unlike its neighbours it has no ApiModelProperty, so the Swagger model shows it without a
     * label or required flag, though it is still written into the log text.
     */
    private String devMiddlewareCaption;
    @ApiModelProperty(value = "存储服务器id", required = true)
    @Mapping("sStorageServerId")
    private String storageServerId;
    @ApiModelProperty(value = "存储服务器名称", required = true)
    @Mapping("sStorageServerName")
    private String  storageServerCaption;
    @ApiModelProperty(value = "存储服务器ip", required = true)
    private String storageServerIp;
    @ApiModelProperty(value = "存储服务器下传时间", required = true)
    @Mapping("dDowntime")
    private String downTime;
    @ApiModelProperty(value = "录像模板id", required = true)
    @Mapping("sRecTemplateId")
    private String templateId;
    @ApiModelProperty(value = "录像模板名称", required = true)
    @Mapping("sCaption")
    private String recTemplateCaption;
    /**
     * Integer rather than int lets an unset value stay null; for dataType and dataRoute that null
     * makes obtainObjectMessage leave the entry out.
     */
    @ApiModelProperty(value = "码流类型", required = true)
    @Mapping("iDataType")
    private Integer dataType;
    @ApiModelProperty(value = "是否启用路由", required = true)
    @Mapping("iDataRoute")
    private Integer dataRoute;
    @ApiModelProperty(value = "预录时长", required = true)
    @Mapping("iPreRecordTime")
    private Integer preRecordTime;
    @ApiModelProperty(value = "录像配置状态", required = true)
    private Integer configStatus;


    /**
     * Builds the operation-log text for this record: each non-null field is appended as a
     * localized label and value, in the order below. Null fields are skipped, so an object with
     * every field null yields an empty string.
     */
    public String obtainObjectMessage() {
        StringBuilder stringBuilder = new StringBuilder();
        // Tracks whether anything has been appended yet. appendProp returns the updated flag, so
        // every call must reassign it or the next entry is formatted as if it came first.
        boolean isFirstFlag = true;
        // Each check tests for null only, so an empty string is still appended, with its label and
        // no value text.
        if (cameraId != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("CHANNEL_ID"), cameraId);
        }
        if (cameraCaption != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("CHANNEL_NAME"), cameraCaption);
        }
        if (devMiddlewareId != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("THE_MIDDLEWARE_ID_TO_WHICH_IT_BELONGS"), devMiddlewareId);
        }
        if (devMiddlewareCaption != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("THE_NAME_OF_THE_MIDDLEWARE_IT_BELONGS_TO"), devMiddlewareCaption);
        }
        if (storageServerId != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("STORAGE_SERVER_ID"), storageServerId);
        }
        if (storageServerCaption != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("STORAGE_SERVER_NAME"), storageServerCaption);
        }
        if (storageServerIp != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("STORAGE_SERVER_IP"), storageServerIp);
        }
        if (downTime != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("STORAGE_SERVER_DOWNLOAD_TIME"), downTime);
        }
        if (templateId != null) {
            // This label is a fixed literal rather than a ConfigManager message, so it is not
            // localized.
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "recTemplateId", templateId);
        }
        if (recTemplateCaption != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("VIDEO_TEMPLATE_NAME"), recTemplateCaption);
        }
        if (dataType != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("STREAM_TYPE"), dataType);
        }
        if (dataRoute != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("WHETHER_TO_ENABLE_ROUTING"), dataRoute);
        }
        if (configStatus != null) {
            // This is the final append, so the returned flag is not needed.
            OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("RECORDING_CONFIGURATION_STATUS"), configStatus);
        }
        return stringBuilder.toString();
    }
}
