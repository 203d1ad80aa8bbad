/*
 * Holds the parameters of an alarm subscription group for the query and save endpoints. Lombok's
 * @Data generates its accessors, equals, hashCode and toString. obtainObjectMessage turns part of
 * the state into one text line. Each included field is written as a label, a colon and its value,
 * and each label comes from ConfigManager.getMessage by a fixed key. Some fields are never
 * written: the primary key, the alarm level, type and event arrays, the device type array, the
 * device list, the time settings, the group contents, the user fields, the shared groups and
 * handleEventFlag.
 */
package com.dranonix.pangu.framework.alarmapi.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.config.ConfigManager;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.Arrays;
import java.util.List;

/**
* 类描述：告警订阅组参数对象，用于告警类型查询及保存接口
*/
@ApiModel(description = "Alarm subscription group parameter object, used for alarm type query and saving interface")
@Data
public class AlarmSubscribeGroupVo implements OperationInterface {

    @ApiModelProperty(value = "primary key")
    private String sPrimaryId;

    @ApiModelProperty(value = "Alarm subscription group number")
    private String sId;

    @ApiModelProperty(value = "Alarm subscription group name")
    private String sName;

    @ApiModelProperty(value = "describe")
    private String sDescribe;

    @ApiModelProperty(value = "Enabled status")
    private Integer iStartStatus;

    @ApiModelProperty(value = "Grouping dimensions")
    private Integer iGroupDimension;

    @ApiModelProperty(value = "Group content")
    private String sGroupContent;

    /**
     * Among the String[] fields, only sDeviceId appears in obtainObjectMessage. The other arrays
     * travel with the object but never reach its summary text.
     */
    @ApiModelProperty(value = "Alarm level id array")
    private String[] sAlarmLevelId;

    @ApiModelProperty(value = "Alarm type id array")
    private String[] sAlarmTypeId;

    @ApiModelProperty(value = "Device type id array")
    private String[] sDeviceTypeId;

    @ApiModelProperty(value = "device id")
    private String[] sDeviceId;

    @ApiModelProperty(value = "Alarm device information")
    private List<AlarmDeviceVo> alarmDeviceVoList;

    @ApiModelProperty(value = "Device name")
    private String sDeviceName;

    @ApiModelProperty(value = "Device Type")
    private String sDeviceType;

    @ApiModelProperty(value = "Alarm event id array")
    private String[] sAlarmEventId;

    /**
     * This is a primitive boolean, so it is false until set and is never null. Because the field
     * name starts with "is", Lombok names the accessors isAddData() and setAddData() rather than
     * isIsAddData().
     */
    @ApiModelProperty(value = "Whether to add")
    private boolean isAddData;

    @ApiModelProperty(value = "Number of items per page")
    private Integer pageSize;

    @ApiModelProperty(value = "which page")
    private Integer pageNum;

    /**
     * Like isAddData, this is a primitive that defaults to false, and Lombok gives it the
     * accessors isPage() and setPage().
     */
    @ApiModelProperty(value = "Whether to paginate")
    private boolean isPage;

    @ApiModelProperty(value = "Alarm time mode")
    private Integer iAlarmTimeMode;

    @ApiModelProperty(value = "Date/week time period")
    private String sDateTime;

    @ApiModelProperty(value = "Alarm subscription group type")
    private Integer iType;

    @ApiModelProperty(value = "Device type group content")
    private String deviceTypeContent;

    @ApiModelProperty(value = "Alarm device group content")
    private String alarmDeviceContent;

    @ApiModelProperty(value = "Alarm type group content")
    private String alarmTypeContent;

    @ApiModelProperty(value = "Alarm event group content")
    private String alarmEventContent;

    @ApiModelProperty(value = "Alarm level group content")
    private String alarmLevelContent;

    @ApiModelProperty(value = "User permissions")
    private Integer iUserAuth;

    @ApiModelProperty(value = "online user")
    private Integer iUserOnline;

    @ApiModelProperty(value = "Shared group ID")
    private String[] shareGroupList;

    /**
     * This flag is not part of the obtainObjectMessage output, so a change to it alone leaves that
     * text unchanged.
     */
    @ApiModelProperty(value = "Whether the subscription group requires a fire alarm type")
    private boolean handleEventFlag;

    /**
     * Builds the summary in a fixed field order: number, name, description, status, dimension,
     * content, device ids, device name, device type, add flag, page size, page number and paginate
     * flag.
     */
    @Override
    public String obtainObjectMessage() {
        StringBuilder errorMessage = new StringBuilder();
        // The flag starts true before any entry is written. Before every append, the builder and
        // the current flag are passed to OperationUtil.isFirstFlag, and its return value is stored
        // back, so each later entry sees the updated flag.
        boolean isFirstFlag = true;
        // A null field is skipped entirely, label included. An empty string is not null, so it is
        // still written as its label followed by a colon and nothing else.
        if (this.sId != null) {
            isFirstFlag = OperationUtil.isFirstFlag(errorMessage, isFirstFlag);
            errorMessage.append(ConfigManager.getMessage("ALARM_SUBSCRIPTION_GROUP_NUMBER")).append(":")
                    .append(this.sId);
        }
        if (this.sName != null) {
            isFirstFlag = OperationUtil.isFirstFlag(errorMessage, isFirstFlag);
            errorMessage.append(ConfigManager.getMessage("ALARM_SUBSCRIPTION_GROUP_NAME")).append(":")
                    .append(this.sName);
        }
        if (this.sDescribe != null) {
            isFirstFlag = OperationUtil.isFirstFlag(errorMessage, isFirstFlag);
            errorMessage.append(ConfigManager.getMessage("DESCRIBE")).append(":").append(this.sDescribe);
        }
        if (this.iStartStatus != null) {
            isFirstFlag = OperationUtil.isFirstFlag(errorMessage, isFirstFlag);
            errorMessage.append(ConfigManager.getMessage("ENABLED_STATUS")).append(":").append(this.iStartStatus);
        }
        if (this.iGroupDimension != null) {
            isFirstFlag = OperationUtil.isFirstFlag(errorMessage, isFirstFlag);
            errorMessage.append(ConfigManager.getMessage("GROUPING_DIMENSIONS")).append(":")
                    .append(this.iGroupDimension);
        }
        if (this.sGroupContent != null) {
            isFirstFlag = OperationUtil.isFirstFlag(errorMessage, isFirstFlag);
            errorMessage.append(ConfigManager.getMessage("GROUP_CONTENT")).append(":").append(this.sGroupContent);
        }
        // Arrays.toString formats the ids with brackets and comma-space separators: {"d1","d2"}
        // becomes [d1, d2], and an empty array becomes [].
        if (this.sDeviceId != null) {
            isFirstFlag = OperationUtil.isFirstFlag(errorMessage, isFirstFlag);
            errorMessage.append(ConfigManager.getMessage("DEVICE_ID")).append(":")
                    .append(Arrays.toString(this.sDeviceId));
        }
        if (this.sDeviceName != null) {
            isFirstFlag = OperationUtil.isFirstFlag(errorMessage, isFirstFlag);
            errorMessage.append(ConfigManager.getMessage("DEVICE_NAME")).append(":").append(this.sDeviceName);
        }
        if (this.sDeviceType != null) {
            isFirstFlag = OperationUtil.isFirstFlag(errorMessage, isFirstFlag);
            errorMessage.append(ConfigManager.getMessage("EQUIPMENT_TYPE")).append(":").append(this.sDeviceType);
        }
        // There is no null check here because isAddData is a primitive. As a result, even an
        // object whose other fields are all null yields the add entry and the paginate entry.
        isFirstFlag = OperationUtil.isFirstFlag(errorMessage, isFirstFlag);
        errorMessage.append(ConfigManager.getMessage("WHETHER_TO_ADD")).append(":").append(this.isAddData);
        if (this.pageSize != null) {
            isFirstFlag = OperationUtil.isFirstFlag(errorMessage, isFirstFlag);
            errorMessage.append(ConfigManager.getMessage("NUMBER_OF_ITEMS_PER_PAGE")).append(":").append(this.pageSize);
        }
        if (this.pageNum != null) {
            isFirstFlag = OperationUtil.isFirstFlag(errorMessage, isFirstFlag);
            errorMessage.append(ConfigManager.getMessage("WHICH_PAGE")).append(":").append(this.pageNum);
        }
        isFirstFlag = OperationUtil.isFirstFlag(errorMessage, isFirstFlag);
        errorMessage.append(ConfigManager.getMessage("WHETHER_TO_PAGINATE")).append(":").append(this.isPage);
        // The returned text holds only the labelled entries and whatever the helper call added
        // between them. Nothing is trimmed or escaped.
        return errorMessage.toString();
    }
}
