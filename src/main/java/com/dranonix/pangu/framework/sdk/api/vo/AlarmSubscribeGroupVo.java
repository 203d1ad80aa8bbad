/*
 * Carries the settings of an alarm subscription group, including name, status, grouping, device,
 * alarm and paging filters, and turns some of them into a readable one-line message through
 * obtainObjectMessage. Lombok generates the accessors, and OperationUtil places the separators
 * between the message entries.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import lombok.Data;

import java.util.Arrays;
import java.util.List;

@Data
public class AlarmSubscribeGroupVo implements OperationInterface {
    /**
     * 主键
     */
    private String sPrimaryId;

    /**
     * 报警订阅组编号
     */
    private String sId;

    /**
     * 名称
     */
    private String sName;

    /**
     * 描述
     */
    private String sDescribe;

    /**
     * 启用状态
     */
    private Integer iStartStatus;

    /**
     * 订阅分组维度
     */
    private Integer iGroupDimension;

    /**
     * 分组维度 拼接内容
     */
    private String sGroupContent;

    /**
     * 报警等级 id 集合
     */
    private String[] sAlarmLevelId;

    /**
     * 报警类型 id 集合
     */
    private String[] sAlarmTypeId;

    /**
     * 设备类型 id 集合
     */
    private String[] sDeviceTypeId;

    /**
     * 设备 id 集合
     */
    private String[] sDeviceId;

    /**
     * 报警设备 集合
     */
    private List<AlarmDeviceVo> alarmDeviceVoList;

    /**
     * 设备名称
     */
    private String sDeviceName;

    /**
     * 设备类型
     */
    private String sDeviceType;

    /**
     * 报警事件 id 集合
     */
    private String[] sAlarmEventId;

    /**
     * 是否新增
     */
    private boolean isAddData;

    /**
     * 每页条数
     */
    private Integer pageSize;

    /**
     * 页码
     */
    private Integer pageNum;

    /**
     * 是否分页
     */
    private boolean isPage;

    /**
     * 报警时间模式
     */
    private Integer iAlarmTimeMode;

    /**
     * 时间段
     */
    private String sDateTime;

    /**
     * 类型
     */
    private Integer iType;

    /**
     * 设备类型名称拼接
     */
    private String deviceTypeContent;

    /**
     * 报警设备名称拼接
     */
    private String alarmDeviceContent;

    /**
     * 报警类型 名称拼接
     */
    private String alarmTypeContent;

    /**
     * 报警事件名称拼接
     */
    private String alarmEventContent;

    /**
     * 报警等级名称拼接
     */
    private String alarmLevelContent;

    /**
     * 用户 权限
     */
    private Integer iUserAuth;

    /**
     * 用户在线状态
     */
    private Integer iUserOnline;

    /**
     * 分享到组
     */
    private String[] shareGroupList;

    /**
     * Emits label:value pairs in a fixed order, skipping null wrapper and string fields. The alarm
     * level, type, event and share arrays, the content strings and the user fields are never
     * included. For example, with sId "G1", sName "North" and nothing else set, the entries are
     * "Alarm Subscription Group ID:G1", "Alarm Subscription Group Name:North", "Whether to
     * Add:false" and "Whether to Paginate:false".
     */
    @Override
    public String obtainObjectMessage() {
        StringBuilder stringBuilder = new StringBuilder();
        // The flag starts true and is passed to OperationUtil.isFirstFlag before each entry, and
        // the flag it returns replaces this one. That helper therefore decides what goes between
        // entries, so every append below must be preceded by that call.
        boolean isFirstFlag = true;
        if (sId != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append("Alarm Subscription Group ID").append(":").append(sId);
        }
        if (sName != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append("Alarm Subscription Group Name").append(":").append(sName);
        }
        if (sDescribe != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append("Description").append(":").append(sDescribe);
        }
        if (iStartStatus != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append("Enable Status").append(":").append(iStartStatus);
        }
        if (iGroupDimension != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append("Grouping Dimension").append(":").append(iGroupDimension);
        }
        if (sGroupContent != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append("Group Content").append(":").append(sGroupContent);
        }

        // sDeviceId is the only array in the message, and Arrays.toString renders {"a","b"} as [a,
        // b] and an empty array as [].
        if (sDeviceId != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append("Device ID").append(":").append(Arrays.toString(sDeviceId));
        }
        if (sDeviceName != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append("Device Name").append(":").append(sDeviceName);
        }
        if (sDeviceType != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append("Device Type").append(":").append(sDeviceType);
        }
        // isAddData is a primitive boolean that can never be null, so it is always written and
        // shows false when unset.
        isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
        stringBuilder.append("Whether to Add").append(":").append(isAddData);
        if (pageSize != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append("Page Size").append(":").append(pageSize);
        }
        if (pageNum != null) {
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
            stringBuilder.append("Page Number").append(":").append(pageNum);
        }
        // isPage is written unconditionally for the same reason and is always the last entry.
        isFirstFlag = OperationUtil.isFirstFlag(stringBuilder, isFirstFlag);
        stringBuilder.append("Whether to Paginate").append(":").append(isPage);
        // Even when every nullable field is null, the result still holds the two boolean entries,
        // so it is never empty.
        return stringBuilder.toString();
    }
}
