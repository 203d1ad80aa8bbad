/*
 * Holds one passenger-flow area's configuration, GIS placement and live counts as a plain bean.
 * Callers fill it through the generated setters and read it back through the getters.
 * obtainObjectMessage turns only the first eight configuration fields into a text record. GIS
 * data, counts, alarm state, platform, domain and statistical way never appear in that text.
 */
package com.dranonix.easy7.passengerflowapi.vo;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.common.vo.CommonBaseVo;
import lombok.Data;

/**
 * Lombok generates the accessors from these field names. The primitive counts default to 0 and
 * alarmStatus to false, while the boxed and reference fields stay null until they are set.
 */
@Data
public class PassengerFlowAreaVo extends CommonBaseVo implements OperationInterface {
    /**
     * 区域ID
     */
    private String sId;

    /**
     * 区域名称
     */
    private String sName;

    /**
     * 区域人数动态限制状态:0为关闭，1为开启
     */
    private Integer iLimitState;

    /**
     * 区域限制人数
     */
    private Integer iLimitNumber;

    /**
     * 联动动作标识
     */
    private String sLinkageActionId;

    /**
     * 设备Id列表
     */
    private String sDeviceIds;

    /**
     * 设备名称列表
     */
    private String sDeviceNames;

    /**
     * 操作报警联动
     */
    private Boolean oprateActionLink;

    private String sGisId;

    private String sGisLayerId;

    private String sGisLayerName;

    /**
     * gis的经纬度坐标
     */
    private String sGisCoordinate;

    /**
     * 进入区域人数
     */
    private int iInNumber;

    /**
     * 离开区域人数
     */
    private int iOutNumber;

    /**
     * 驻留人数
     */
    private int iStayNumber;

    /**
     * 区域报警状态
     */
    private boolean alarmStatus;

    /**
     * gis地图扩展信息
     */
    private JSONObject sGisExtendInfo;

    /**
     * gis图层扩展信息
     */
    private JSONObject sGisLayerExtendInfo;

    /**
     * 图层的地图地址
     */
    private String sGisLayerUrl;

    /**
     * GisTag颜色
     */
    private String sGisTagColor;

    /**
     * 联网平台编号
     */
    private String sPlatformNo;

    /**
     * 区域所属运营商
     */
    private String sDomainType;

    /**
     * 统计方式
     */
    private Integer iStatisticalWay;

    /**
     * Appends each non-null field in a fixed order. The flag returned by each appendProp call is
     * passed to the next one, so the flag is still true only for whichever field is appended
     * first. If all eight fields are null, nothing is appended and the result is an empty string.
     */
    public String obtainObjectMessage() {
        StringBuilder stringBuilder = new StringBuilder();
        // Starts true because no field has been appended yet.
        boolean isFirstFlag = true;
        if (this.sId != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "区域ID", this.sId);
        }
        if (this.sName != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "区域名称", this.sName);
        }
        if (this.iLimitState != null) {
            // The limit state is recorded as its raw number, 0 or 1, under a label that spells out
            // what each value means.
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "区域人数是否限制0:关闭1:开启", this.iLimitState);
        }
        if (this.iLimitNumber != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "区域限制人数", this.iLimitNumber);
        }
        if (this.sLinkageActionId != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "联动动作标识", this.sLinkageActionId);
        }
        if (this.sDeviceIds != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "设备Id列表", this.sDeviceIds);
        }
        if (this.sDeviceNames != null) {
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, "设备名称列表", this.sDeviceNames);
        }
        if (this.oprateActionLink != null) {
            // The returned flag is not kept here because no field is appended after this one.
            OperationUtil.appendProp(stringBuilder, isFirstFlag, "操作报警联动", this.oprateActionLink);
        }
        return stringBuilder.toString();
    }
}
