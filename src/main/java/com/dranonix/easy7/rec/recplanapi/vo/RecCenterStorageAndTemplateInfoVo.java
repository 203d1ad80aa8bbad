/*
 * Holds one channel's central-storage recording settings as a flat bean on top of RecTemplateVo,
 * with Dozer @Mapping annotations tying several fields to differently named source properties and
 * Swagger annotations describing them for the API. Values arrive through the setters or a Dozer
 * mapping and are read back through the getters. obtainObjectMessage turns the non-null values
 * into a labelled summary through OperationUtil.appendProp, passing a first-item flag from call to
 * call. equals, hashCode and toString are built from the getters rather than the fields, and
 * canEqual keeps equality symmetric across subclasses. The class holds no state besides its own
 * fields.
 */
package com.dranonix.easy7.rec.recplanapi.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.config.ConfigManager;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.dozer.Mapping;

/**
 * Transfer object for one channel's central-storage recording configuration, combining channel,
 * middleware, storage server and recording template data. The required flags on the properties
 * only document the API and do not validate anything.
 */
@ApiModel(value = "通道集中存储录像配置信息vo")
public class RecCenterStorageAndTemplateInfoVo extends RecTemplateVo implements OperationInterface {

    /**
     * Dozer copies this field to and from the property named sCameraId on the other mapped class.
     * It is also the first field checked in equals and the first folded into hashCode.
     */
    @ApiModelProperty(value = "通道id", required = true)
    @Mapping(value = "sCameraId")
    private String cameraId;

    @ApiModelProperty(value = "通道名称", required = true)
    private String cameraCaption;

    /**
     * Set only by its setter or by name-based Dozer mapping. Nothing in this class checks that it
     * refers to a real middleware.
     */
    @ApiModelProperty(value = "所属中间件id", required = true)
    private String devMiddlewareId;

    private String devMiddlewareCaption;

    /**
     * Mapped from sStorageServerId. Like every field here it may be null, and a null only drops it
     * from the summary.
     */
    @ApiModelProperty(value = "存储服务器id", required = true)
    @Mapping(value = "sStorageServerId")
    private String storageServerId;

    @ApiModelProperty(value = "存储服务器名称", required = true)
    @Mapping(value = "sStorageServerName")
    private String storageServerCaption;
    @ApiModelProperty(value = "存储服务器ip", required = true)
    private String storageServerIp;
    /**
     * Kept as plain text from dDowntime. No date parsing or format check happens here, so the
     * summary and toString show the string exactly as it was stored.
     */
    @ApiModelProperty(value = "存储服务器下传时间", required = true)
    @Mapping(value = "dDowntime")
    private String downTime;
    @ApiModelProperty(value = "录像模板id", required = true)
    @Mapping(value = "sRecTemplateId")
    private String templateId;
    @ApiModelProperty(value = "录像模板名称", required = true)
    @Mapping(value = "sCaption")
    private String recTemplateCaption;
    /**
     * A boxed Integer, so null means unset and is different from 0. Callers that unbox it without
     * a null check get a NullPointerException.
     */
    @ApiModelProperty(value = "码流类型", required = true)
    @Mapping(value = "iDataType")
    private Integer dataType;
    @ApiModelProperty(value = "是否启用路由", required = true)
    @Mapping(value = "iDataRoute")
    private Integer dataRoute;
    /**
     * Mapped from iPreRecordTime. It is compared in equals, hashed in hashCode and printed by
     * toString.
     */
    @ApiModelProperty(value = "预录时长", required = true)
    @Mapping(value = "iPreRecordTime")
    private Integer preRecordTime;
    @ApiModelProperty(value = "录像配置状态", required = true)
    private Integer configStatus;

    /**
     * Builds the summary from the non-null fields only, in the order listed below, which is the
     * order they appear in the text. If every field is null, the result is an empty string.
     */
    @Override
    public String obtainObjectMessage() {
        // A new builder is created on each call, and no field is written, so repeated calls on an
        // unchanged object return the same text as long as the configured labels stay the same.
        StringBuilder stringBuilder = new StringBuilder();
        // The flag is passed through each appendProp call, and its return value is stored. This
        // lets the helper handle separators after the first appended property. Reordering the
        // calls changes which property is treated as first.
        boolean isFirstFlag = true;
        // Example: if only cameraId is "c1" and dataType is 2, only two appendProp calls run. The
        // first receives true, and the second receives whatever the first returned.
        if (this.cameraId != null) {
            // The label is looked up through ConfigManager each time the method runs, so the text
            // follows the message configuration in force at that moment.
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("CHANNEL_ID"), this.cameraId);
        }
        if (this.cameraCaption != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("CHANNEL_NAME"), this.cameraCaption);
        }
        // Both middleware fields are checked on their own, so an id can appear in the summary
        // without a caption, and a caption without an id.
        if (this.devMiddlewareId != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("THE_MIDDLEWARE_ID_TO_WHICH_IT_BELONGS"), this.devMiddlewareId);
        }
        if (this.devMiddlewareCaption != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("THE_NAME_OF_THE_MIDDLEWARE_IT_BELONGS_TO"), this.devMiddlewareCaption);
        }
        // Each storage server field is appended independently. A server with only its IP set adds
        // just one labelled entry.
        if (this.storageServerId != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("STORAGE_SERVER_ID"), this.storageServerId);
        }
        if (this.storageServerCaption != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("STORAGE_SERVER_NAME"), this.storageServerCaption);
        }
        if (this.storageServerIp != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("STORAGE_SERVER_IP"), this.storageServerIp);
        }
        // downTime is passed as its stored string and is not reformatted before it is appended.
        if (this.downTime != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("STORAGE_SERVER_DOWNLOAD_TIME"), this.downTime);
        }
        if (this.templateId != null) {
            // This label is a fixed literal, not a key looked up through ConfigManager, so it is
            // the same whatever messages are configured.
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "recTemplateId", this.templateId);
        }
        // The template caption comes right after the literal-labelled id, so in the text the two
        // template entries sit next to each other whenever both are set.
        if (this.recTemplateCaption != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("VIDEO_TEMPLATE_NAME"), this.recTemplateCaption);
        }
        if (this.dataType != null) {
            // The numeric code is passed as an Integer and is not translated into a description
            // here.
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("STREAM_TYPE"), this.dataType);
        }
        if (this.dataRoute != null) {
            // The routing flag is passed as its raw Integer value. This class does not check which
            // values are allowed.
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("WHETHER_TO_ENABLE_ROUTING"), this.dataRoute);
        }
        if (this.configStatus != null) {
            // The returned flag is not kept because this is the last property appended.
            OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("RECORDING_CONFIGURATION_STATUS"), this.configStatus);
        }
        // This is an empty string when no branch ran, because nothing was appended to the new
        // builder.
        return stringBuilder.toString();
    }

    public String getCameraId() {
        return this.cameraId;
    }

    public String getCameraCaption() {
        return this.cameraCaption;
    }

    public String getDevMiddlewareId() {
        return this.devMiddlewareId;
    }

    public String getDevMiddlewareCaption() {
        return this.devMiddlewareCaption;
    }

    public String getStorageServerId() {
        return this.storageServerId;
    }

    public String getStorageServerCaption() {
        return this.storageServerCaption;
    }

    public String getStorageServerIp() {
        return this.storageServerIp;
    }

    /**
     * Returns the raw text exactly as stored, with no parsing.
     */
    public String getDownTime() {
        return this.downTime;
    }

    /**
     * This overrides the superclass accessor. Code in RecTemplateVo that calls getTemplateId reads
     * this class's templateId field, and equals and hashCode here go through the same getter.
     */
    @Override
    public String getTemplateId() {
        return this.templateId;
    }

    public String getRecTemplateCaption() {
        return this.recTemplateCaption;
    }

    /**
     * May return null, which callers must handle before unboxing.
     */
    public Integer getDataType() {
        return this.dataType;
    }

    public Integer getDataRoute() {
        return this.dataRoute;
    }

    public Integer getPreRecordTime() {
        return this.preRecordTime;
    }

    public Integer getConfigStatus() {
        return this.configStatus;
    }

    /**
     * The setters do no validation and accept null. A null value simply leaves that property out
     * of obtainObjectMessage.
     */
    public void setCameraId(final String cameraId) {
        this.cameraId = cameraId;
    }

    public void setCameraCaption(final String cameraCaption) {
        this.cameraCaption = cameraCaption;
    }

    public void setDevMiddlewareId(final String devMiddlewareId) {
        this.devMiddlewareId = devMiddlewareId;
    }

    public void setDevMiddlewareCaption(final String devMiddlewareCaption) {
        this.devMiddlewareCaption = devMiddlewareCaption;
    }

    public void setStorageServerId(final String storageServerId) {
        this.storageServerId = storageServerId;
    }

    public void setStorageServerCaption(final String storageServerCaption) {
        this.storageServerCaption = storageServerCaption;
    }

    public void setStorageServerIp(final String storageServerIp) {
        this.storageServerIp = storageServerIp;
    }

    /**
     * No format is enforced. Whatever string is given is what the summary and toString will show.
     */
    public void setDownTime(final String downTime) {
        this.downTime = downTime;
    }

    /**
     * This overrides the superclass setter, so assignments made through RecTemplateVo's API land
     * in this class's field.
     */
    @Override
    public void setTemplateId(final String templateId) {
        this.templateId = templateId;
    }

    public void setRecTemplateCaption(final String recTemplateCaption) {
        this.recTemplateCaption = recTemplateCaption;
    }

    /**
     * Accepts any Integer, including null. No range check on the code is done here.
     */
    public void setDataType(final Integer dataType) {
        this.dataType = dataType;
    }

    public void setDataRoute(final Integer dataRoute) {
        this.dataRoute = dataRoute;
    }

    /**
     * This setter is the only way this class changes preRecordTime other than Dozer's mapping from
     * iPreRecordTime.
     */
    public void setPreRecordTime(final Integer preRecordTime) {
        this.preRecordTime = preRecordTime;
    }

    public void setConfigStatus(final Integer configStatus) {
        this.configStatus = configStatus;
    }

    /**
     * Compares every field declared in this class, including preRecordTime. It does not call
     * super.equals, so state held only by RecTemplateVo is not part of the comparison. Two nulls
     * count as equal, and a null never equals a non-null value.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut, which also makes x.equals(x) true without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false before any getter is called.
        if (!(o instanceof RecCenterStorageAndTemplateInfoVo)) return false;
        final RecCenterStorageAndTemplateInfoVo other = (RecCenterStorageAndTemplateInfoVo) o;
        // The other side must also accept this object, which keeps equals symmetric when a
        // subclass narrows canEqual.
        if (!other.canEqual(this)) return false;
        // Because values are read through getters, a subclass that overrides a getter changes what
        // equals compares.
        final java.lang.Object this$cameraId = this.getCameraId();
        final java.lang.Object other$cameraId = other.getCameraId();
        if (this$cameraId == null ? other$cameraId != null : !this$cameraId.equals(other$cameraId)) return false;
        final java.lang.Object this$cameraCaption = this.getCameraCaption();
        final java.lang.Object other$cameraCaption = other.getCameraCaption();
        if (this$cameraCaption == null ? other$cameraCaption != null : !this$cameraCaption.equals(other$cameraCaption))
            return false;
        final java.lang.Object this$devMiddlewareId = this.getDevMiddlewareId();
        final java.lang.Object other$devMiddlewareId = other.getDevMiddlewareId();
        if (this$devMiddlewareId == null ? other$devMiddlewareId != null : !this$devMiddlewareId.equals(other$devMiddlewareId))
            return false;
        final java.lang.Object this$devMiddlewareCaption = this.getDevMiddlewareCaption();
        final java.lang.Object other$devMiddlewareCaption = other.getDevMiddlewareCaption();
        if (this$devMiddlewareCaption == null ? other$devMiddlewareCaption != null : !this$devMiddlewareCaption.equals(other$devMiddlewareCaption))
            return false;
        final java.lang.Object this$storageServerId = this.getStorageServerId();
        final java.lang.Object other$storageServerId = other.getStorageServerId();
        if (this$storageServerId == null ? other$storageServerId != null : !this$storageServerId.equals(other$storageServerId))
            return false;
        final java.lang.Object this$storageServerCaption = this.getStorageServerCaption();
        final java.lang.Object other$storageServerCaption = other.getStorageServerCaption();
        if (this$storageServerCaption == null ? other$storageServerCaption != null : !this$storageServerCaption.equals(other$storageServerCaption))
            return false;
        final java.lang.Object this$storageServerIp = this.getStorageServerIp();
        final java.lang.Object other$storageServerIp = other.getStorageServerIp();
        if (this$storageServerIp == null ? other$storageServerIp != null : !this$storageServerIp.equals(other$storageServerIp))
            return false;
        final java.lang.Object this$downTime = this.getDownTime();
        final java.lang.Object other$downTime = other.getDownTime();
        if (this$downTime == null ? other$downTime != null : !this$downTime.equals(other$downTime)) return false;
        // getTemplateId is this class's override, so the comparison uses this class's templateId.
        final java.lang.Object this$templateId = this.getTemplateId();
        final java.lang.Object other$templateId = other.getTemplateId();
        if (this$templateId == null ? other$templateId != null : !this$templateId.equals(other$templateId))
            return false;
        final java.lang.Object this$recTemplateCaption = this.getRecTemplateCaption();
        final java.lang.Object other$recTemplateCaption = other.getRecTemplateCaption();
        if (this$recTemplateCaption == null ? other$recTemplateCaption != null : !this$recTemplateCaption.equals(other$recTemplateCaption))
            return false;
        // Integer.equals compares values, so two separately boxed 2s are equal even when they are
        // different objects.
        final java.lang.Object this$dataType = this.getDataType();
        final java.lang.Object other$dataType = other.getDataType();
        if (this$dataType == null ? other$dataType != null : !this$dataType.equals(other$dataType)) return false;
        final java.lang.Object this$dataRoute = this.getDataRoute();
        final java.lang.Object other$dataRoute = other.getDataRoute();
        if (this$dataRoute == null ? other$dataRoute != null : !this$dataRoute.equals(other$dataRoute)) return false;
        final java.lang.Object this$preRecordTime = this.getPreRecordTime();
        final java.lang.Object other$preRecordTime = other.getPreRecordTime();
        if (this$preRecordTime == null ? other$preRecordTime != null : !this$preRecordTime.equals(other$preRecordTime))
            return false;
        final java.lang.Object this$configStatus = this.getConfigStatus();
        final java.lang.Object other$configStatus = other.getConfigStatus();
        if (this$configStatus == null ? other$configStatus != null : !this$configStatus.equals(other$configStatus))
            return false;
        // Reached only when all fourteen fields matched, in the order they are declared.
        return true;
    }

    /**
     * Subclasses that add fields to equals should override this so that instances of this class
     * are not treated as equal to them.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof RecCenterStorageAndTemplateInfoVo;
    }

    /**
     * Uses the same fields as equals so that equal objects always hash alike. The arithmetic wraps
     * silently on int overflow.
     */
    @Override
    public int hashCode() {
        // Folds the fields in the same order that equals compares them.
        final int PRIME = 59;
        // Each step multiplies by 59 and adds the field's hash, or 43 for null. With the first two
        // fields null: 1*59+43 = 102, then 102*59+43 = 6061.
        int result = 1;
        final java.lang.Object $cameraId = this.getCameraId();
        // String.hashCode depends only on the characters, so equal captions and ids hash alike.
        result = result * PRIME + ($cameraId == null ? 43 : $cameraId.hashCode());
        final java.lang.Object $cameraCaption = this.getCameraCaption();
        result = result * PRIME + ($cameraCaption == null ? 43 : $cameraCaption.hashCode());
        final java.lang.Object $devMiddlewareId = this.getDevMiddlewareId();
        result = result * PRIME + ($devMiddlewareId == null ? 43 : $devMiddlewareId.hashCode());
        final java.lang.Object $devMiddlewareCaption = this.getDevMiddlewareCaption();
        result = result * PRIME + ($devMiddlewareCaption == null ? 43 : $devMiddlewareCaption.hashCode());
        final java.lang.Object $storageServerId = this.getStorageServerId();
        result = result * PRIME + ($storageServerId == null ? 43 : $storageServerId.hashCode());
        final java.lang.Object $storageServerCaption = this.getStorageServerCaption();
        result = result * PRIME + ($storageServerCaption == null ? 43 : $storageServerCaption.hashCode());
        final java.lang.Object $storageServerIp = this.getStorageServerIp();
        result = result * PRIME + ($storageServerIp == null ? 43 : $storageServerIp.hashCode());
        final java.lang.Object $downTime = this.getDownTime();
        result = result * PRIME + ($downTime == null ? 43 : $downTime.hashCode());
        final java.lang.Object $templateId = this.getTemplateId();
        result = result * PRIME + ($templateId == null ? 43 : $templateId.hashCode());
        final java.lang.Object $recTemplateCaption = this.getRecTemplateCaption();
        result = result * PRIME + ($recTemplateCaption == null ? 43 : $recTemplateCaption.hashCode());
        final java.lang.Object $dataType = this.getDataType();
        // Integer.hashCode is the int value itself. A dataType of 2 adds 2 to result times 59,
        // while a null dataType adds 43.
        result = result * PRIME + ($dataType == null ? 43 : $dataType.hashCode());
        final java.lang.Object $dataRoute = this.getDataRoute();
        result = result * PRIME + ($dataRoute == null ? 43 : $dataRoute.hashCode());
        final java.lang.Object $preRecordTime = this.getPreRecordTime();
        result = result * PRIME + ($preRecordTime == null ? 43 : $preRecordTime.hashCode());
        final java.lang.Object $configStatus = this.getConfigStatus();
        result = result * PRIME + ($configStatus == null ? 43 : $configStatus.hashCode());
        // Equal objects give the same value, but unequal objects may still collide.
        return result;
    }

    /**
     * When a field is null, string concatenation writes the text null, so unset fields are still
     * listed by name.
     */
    @Override
    public String toString() {
        // Unlike obtainObjectMessage, this prints every field, including preRecordTime and nulls,
        // and uses fixed field names rather than looked-up labels.
        return "RecCenterStorageAndTemplateInfoVo(cameraId=" + this.getCameraId() + ", cameraCaption=" + this.getCameraCaption() + ", devMiddlewareId=" + this.getDevMiddlewareId() + ", devMiddlewareCaption=" + this.getDevMiddlewareCaption() + ", storageServerId=" + this.getStorageServerId() + ", storageServerCaption=" + this.getStorageServerCaption() + ", storageServerIp=" + this.getStorageServerIp() + ", downTime=" + this.getDownTime() + ", templateId=" + this.getTemplateId() + ", recTemplateCaption=" + this.getRecTemplateCaption() + ", dataType=" + this.getDataType() + ", dataRoute=" + this.getDataRoute() + ", preRecordTime=" + this.getPreRecordTime() + ", configStatus=" + this.getConfigStatus() + ")";
    }
}
