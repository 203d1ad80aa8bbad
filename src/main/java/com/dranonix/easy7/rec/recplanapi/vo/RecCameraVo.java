/*
 * Holds the recording settings of one channel together with the storage server that keeps its
 * recordings, as a bean of getters and setters over ten fields on top of those inherited from
 * RecTemplateVo. Swagger annotations document each field for the API, and Dozer's @Mapping names
 * the differently named field each one is copied to or from, such as cameraId and sCameraId;
 * fields without @Mapping are matched by Dozer only by their own name. obtainObjectMessage turns
 * the set fields into text for operation logging. equals, hashCode and toString read the fields
 * through the getters.
 */
package com.dranonix.easy7.rec.recplanapi.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.config.ConfigManager;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.dozer.Mapping;

/**
 * Recording configuration for one channel, with the storage server that holds its recordings. It
 * extends RecTemplateVo and can describe itself for operation logging.
 */
@ApiModel(value = "通道录像配置信息")
public class RecCameraVo extends RecTemplateVo implements OperationInterface {
    /**
     * Mapped by Dozer to sCameraId; required = true only marks the field in the API docs, and
     * nothing in this class rejects a null.
     */
    @ApiModelProperty(value = "通道id" ,required = true)
    @Mapping(value = "sCameraId")
    private String cameraId;
    @ApiModelProperty(value = "通道名称" ,required = true)
    private String cameraCaption;

    /**
     * Mapped to sStorageServerId on the other side of a Dozer copy.
     */
    @ApiModelProperty(value = "存储服务器id" ,required = true)
    @Mapping(value = "sStorageServerId")
    private String storageServerId;
    /**
     * Written neither by obtainObjectMessage nor mapped under another name, but it still takes
     * part in equals and hashCode.
     */
    @ApiModelProperty(value = "存储服务器设备id" ,required = true)
    private String storageServerDeviceId;
    @ApiModelProperty(value = "存储服务器名称" ,required = true)
    private String storageServerCaption;
    @ApiModelProperty(value = "存储服务器ip" ,required = true)
    private String storageServerIp;
    /**
     * The only field documented as optional; when null it is left out of the log text and compared
     * as null in equals.
     */
    @ApiModelProperty(value = "存储服务器端口" ,required = false)
    private Integer storageServerPort;
    /**
     * Mapped to iDataType and logged under the STREAM_TYPE message.
     */
    @ApiModelProperty(value = "码流类型" ,required = true)
    @Mapping(value = "iDataType")
    private Integer dataType;
    /**
     * Mapped to iDataRoute; it is the last property obtainObjectMessage writes.
     */
    @ApiModelProperty(value = "是否开启路由" ,required = true)
    @Mapping(value = "iDataRoute")
    private Integer dataRoute;

    /**
     * Mapped to iPreRecordTime; like storageServerDeviceId it is absent from the log text but part
     * of equals, hashCode and toString.
     */
    @ApiModelProperty(value = "是否开启路由" ,required = true)
    @Mapping(value = "iPreRecordTime")
    private Integer preRecordTime;

    /**
     * Builds the operation-log text from the non-null properties, in the fixed order below, each
     * labelled with a localized message key. Null fields are skipped, so an all-null object gives
     * an empty string. storageServerDeviceId and preRecordTime are never written here.
     */
    @Override
    public String obtainObjectMessage() {
        // One builder collects every label and value, so the result is a single string in field
        // order.
        StringBuilder stringBuilder = new StringBuilder();
        // True until the first property is written; each appendProp call gets the current flag and
        // its return value is passed into the next call.
        boolean isFirstFlag = true;
        if (cameraId != null) {
            // ConfigManager.getMessage resolves the label by key, so the label text can change
            // with configuration while the value and order stay fixed.
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("CHANNEL_ID"), cameraId);
        }
        if (cameraCaption != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("CHANNEL_NAME"), cameraCaption);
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
        if (storageServerPort != null) {
            // A null check comes before each call, so a port that was never set adds nothing at
            // all to the text.
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("STORAGE_SERVER_PORT"), storageServerPort);
        }
        if (dataType != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("STREAM_TYPE"), dataType);
        }
        if (dataRoute != null) {
            // The return value is dropped because nothing is appended after this; a property added
            // below must assign isFirstFlag again, or it will be written as if it were the first.
            OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("WHETHER_TO_ENABLE_ROUTING_0_NO_1_YES"), dataRoute);
        }
        // With only cameraId set, the text holds one labelled property; with no fields set it is
        // empty, not null.
        return stringBuilder.toString();
    }

    public String getCameraId() {
        return cameraId;
    }

    public String getCameraCaption() {
        return cameraCaption;
    }

    public String getStorageServerId() {
        return storageServerId;
    }

    public String getStorageServerDeviceId() {
        return storageServerDeviceId;
    }

    public String getStorageServerCaption() {
        return storageServerCaption;
    }

    public String getStorageServerIp() {
        return storageServerIp;
    }

    public Integer getStorageServerPort() {
        return storageServerPort;
    }

    public Integer getDataType() {
        return dataType;
    }

    public Integer getDataRoute() {
        return dataRoute;
    }

    public Integer getPreRecordTime() {
        return preRecordTime;
    }

    /**
     * Setters store the argument as given with no checks; passing null removes that property from
     * the log text and makes it match only another null in equals.
     */
    public void setCameraId(final String cameraId) {
        this.cameraId = cameraId;
    }

    public void setCameraCaption(final String cameraCaption) {
        this.cameraCaption = cameraCaption;
    }

    public void setStorageServerId(final String storageServerId) {
        this.storageServerId = storageServerId;
    }

    public void setStorageServerDeviceId(final String storageServerDeviceId) {
        this.storageServerDeviceId = storageServerDeviceId;
    }

    public void setStorageServerCaption(final String storageServerCaption) {
        this.storageServerCaption = storageServerCaption;
    }

    public void setStorageServerIp(final String storageServerIp) {
        this.storageServerIp = storageServerIp;
    }

    public void setStorageServerPort(final Integer storageServerPort) {
        this.storageServerPort = storageServerPort;
    }

    public void setDataType(final Integer dataType) {
        this.dataType = dataType;
    }

    public void setDataRoute(final Integer dataRoute) {
        this.dataRoute = dataRoute;
    }

    public void setPreRecordTime(final Integer preRecordTime) {
        this.preRecordTime = preRecordTime;
    }

    /**
     * Compares only the fields declared in this class and never calls super.equals, so two objects
     * that differ only in inherited RecTemplateVo state are equal. hashCode uses the same ten
     * fields, which keeps equal objects hashing alike.
     */
    public boolean equals(final Object o) {
        // Comparing an object with itself returns at once, before any getter is called.
        if (o == this) {
            return true;
        } else if (!(o instanceof RecCameraVo)) {
            return false;
        } else {
            // The cast cannot fail here, because the instanceof test above already passed.
            RecCameraVo other = (RecCameraVo)o;
            // Asking the other object's canEqual keeps equality symmetric when a subclass
            // overrides canEqual to refuse plain RecCameraVo instances.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Breaking out of the labelled block means the field matched (both null, or
                // equal), and the check moves on. Falling through to the return means exactly one
                // side is null or the values differ.
                cameraIdCheck: {
                    // The values come from the getters, not the fields, so a subclass that
                    // overrides a getter changes what is compared.
                    Object this$cameraId = this.getCameraId();
                    Object other$cameraId = other.getCameraId();
                    if (this$cameraId == null) {
                        if (other$cameraId == null) {
                            break cameraIdCheck;
                        }
                    } else if (this$cameraId.equals(other$cameraId)) {
                        break cameraIdCheck;
                    }

                    return false;
                }

                cameraCaptionCheck: {
                    Object this$cameraCaption = this.getCameraCaption();
                    Object other$cameraCaption = other.getCameraCaption();
                    if (this$cameraCaption == null) {
                        if (other$cameraCaption == null) {
                            break cameraCaptionCheck;
                        }
                    } else if (this$cameraCaption.equals(other$cameraCaption)) {
                        break cameraCaptionCheck;
                    }

                    return false;
                }

                // The same null-safe rule as the labelled blocks, written with direct returns:
                // null matches only null, and otherwise String.equals compares the text.
                Object this$storageServerId = this.getStorageServerId();
                Object other$storageServerId = other.getStorageServerId();
                if (this$storageServerId == null) {
                    if (other$storageServerId != null) {
                        return false;
                    }
                } else if (!this$storageServerId.equals(other$storageServerId)) {
                    return false;
                }

                // Compared here although obtainObjectMessage never writes it, so two objects with
                // the same log text can still be unequal.
                Object this$storageServerDeviceId = this.getStorageServerDeviceId();
                Object other$storageServerDeviceId = other.getStorageServerDeviceId();
                if (this$storageServerDeviceId == null) {
                    if (other$storageServerDeviceId != null) {
                        return false;
                    }
                } else if (!this$storageServerDeviceId.equals(other$storageServerDeviceId)) {
                    return false;
                }

                Object this$storageServerCaption = this.getStorageServerCaption();
                Object other$storageServerCaption = other.getStorageServerCaption();
                if (this$storageServerCaption == null) {
                    if (other$storageServerCaption != null) {
                        return false;
                    }
                } else if (!this$storageServerCaption.equals(other$storageServerCaption)) {
                    return false;
                }

                Object this$storageServerIp = this.getStorageServerIp();
                Object other$storageServerIp = other.getStorageServerIp();
                if (this$storageServerIp == null) {
                    if (other$storageServerIp != null) {
                        return false;
                    }
                } else if (!this$storageServerIp.equals(other$storageServerIp)) {
                    return false;
                }

                // Integer.equals compares values, so two separate Integer objects both holding
                // 8000 match, unlike ==.
                Object this$storageServerPort = this.getStorageServerPort();
                Object other$storageServerPort = other.getStorageServerPort();
                if (this$storageServerPort == null) {
                    if (other$storageServerPort != null) {
                        return false;
                    }
                } else if (!this$storageServerPort.equals(other$storageServerPort)) {
                    return false;
                }

                Object this$dataType = this.getDataType();
                Object other$dataType = other.getDataType();
                if (this$dataType == null) {
                    if (other$dataType != null) {
                        return false;
                    }
                } else if (!this$dataType.equals(other$dataType)) {
                    return false;
                }

                Object this$dataRoute = this.getDataRoute();
                Object other$dataRoute = other.getDataRoute();
                if (this$dataRoute == null) {
                    if (other$dataRoute != null) {
                        return false;
                    }
                } else if (!this$dataRoute.equals(other$dataRoute)) {
                    return false;
                }

                // preRecordTime is the last field checked; a mismatch in any earlier field has
                // already returned false.
                Object this$preRecordTime = this.getPreRecordTime();
                Object other$preRecordTime = other.getPreRecordTime();
                if (this$preRecordTime == null) {
                    if (other$preRecordTime != null) {
                        return false;
                    }
                } else if (!this$preRecordTime.equals(other$preRecordTime)) {
                    return false;
                }

                // Reached only when all ten fields matched; inherited fields were not looked at.
                return true;
            }
        }
    }

    /**
     * Subclasses that add fields should override this to require their own type, so a RecCameraVo
     * never equals one of them.
     */
    protected boolean canEqual(final Object other) {
        // A null argument gives false here, as instanceof does for null.
        return other instanceof RecCameraVo;
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 59 and using 43 for a null
     * field. For example, two null fields in a row give 1*59+43 = 102, then 102*59+43 = 6061. Int
     * overflow wraps silently, which is harmless for a hash.
     */
    public int hashCode() {
        // Multiplying before each addition makes field order matter, so swapping two values
        // between fields usually changes the hash.
        int PRIME = 59;
        // Starting at 1 instead of 0 lets the first field's contribution be multiplied like the
        // rest, giving 1*59 plus that field's part.
        int result = 1;
        Object $cameraId = this.getCameraId();
        // String.hashCode depends only on the characters, so equal camera ids give equal parts
        // here.
        result = result * PRIME + ($cameraId == null ? 43 : $cameraId.hashCode());
        Object $cameraCaption = this.getCameraCaption();
        result = result * PRIME + ($cameraCaption == null ? 43 : $cameraCaption.hashCode());
        Object $storageServerId = this.getStorageServerId();
        result = result * PRIME + ($storageServerId == null ? 43 : $storageServerId.hashCode());
        Object $storageServerDeviceId = this.getStorageServerDeviceId();
        result = result * PRIME + ($storageServerDeviceId == null ? 43 : $storageServerDeviceId.hashCode());
        Object $storageServerCaption = this.getStorageServerCaption();
        result = result * PRIME + ($storageServerCaption == null ? 43 : $storageServerCaption.hashCode());
        Object $storageServerIp = this.getStorageServerIp();
        result = result * PRIME + ($storageServerIp == null ? 43 : $storageServerIp.hashCode());
        Object $storageServerPort = this.getStorageServerPort();
        // Integer.hashCode is the int value itself, so a port of 554 adds 554 after the multiply.
        result = result * PRIME + ($storageServerPort == null ? 43 : $storageServerPort.hashCode());
        Object $dataType = this.getDataType();
        result = result * PRIME + ($dataType == null ? 43 : $dataType.hashCode());
        Object $dataRoute = this.getDataRoute();
        result = result * PRIME + ($dataRoute == null ? 43 : $dataRoute.hashCode());
        Object $preRecordTime = this.getPreRecordTime();
        result = result * PRIME + ($preRecordTime == null ? 43 : $preRecordTime.hashCode());
        // Like equals, this ignores RecTemplateVo state, so objects differing only there share a
        // hash as well as being equal.
        return result;
    }

    /**
     * Lists only this class's fields. Inherited RecTemplateVo state does not appear, and nulls
     * print as "null".
     */
    public String toString() {
        // String concatenation turns a null getter result into the text "null" rather than
        // throwing.
        return "RecCameraVo(cameraId=" + this.getCameraId() + ", cameraCaption=" + this.getCameraCaption() + ", storageServerId=" + this.getStorageServerId() + ", storageServerDeviceId=" + this.getStorageServerDeviceId() + ", storageServerCaption=" + this.getStorageServerCaption() + ", storageServerIp=" + this.getStorageServerIp() + ", storageServerPort=" + this.getStorageServerPort() + ", dataType=" + this.getDataType() + ", dataRoute=" + this.getDataRoute() + ", preRecordTime=" + this.getPreRecordTime() + ")";
    }
}
