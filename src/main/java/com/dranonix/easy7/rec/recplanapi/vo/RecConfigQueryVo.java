/*
 * Holds the criteria for querying a camera channel's recording configuration: one channel by sid
 * or device id, or a list of channels, plus required start and end times. checkParam reports
 * whether enough was supplied.
 */
package com.dranonix.easy7.rec.recplanapi.vo;

import com.dranonix.pangu.framework.common.TdStringUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import lombok.Data;

import org.apache.commons.lang.StringUtils;

/**
 * 通道录像配置信息查询
 *
 */
@Data
@ApiModel("通道录像配置信息查询")
public class RecConfigQueryVo {

    /**
     * 通道的sid
     */
    @ApiModelProperty(value = "通道sId", required = false)
    private String cameraSId;
    /**
     * 通道的设备id
     */
    @ApiModelProperty(value = "deviceId", required = false)
    private String cameraDeviceId;
    /**
     * 多于一个的通道集合
     */
    private List<CameraIdInfo> ListCameraIds;
    /**
     * 计划录像分类
     */
    private Integer autoStorageType = 0;
    /**
     * 开始时间
     */
    @ApiModelProperty(value = "startTime", required = true)
    private Date startTime;
    /**
     * 结束时间
     */
    @ApiModelProperty(value = "endTime", required = true)
    private Date endTime;
    /**
     * 设备HostId
     */
    private String devHostId;
    private Integer num;

    /**
     * One entry of ListCameraIds, carrying the same two identifiers as the single-channel fields.
     */
    @Data
    public static class CameraIdInfo {
        /**
         * 通道的sid
         */
        private String cameraSId;
        /**
         * 通道的deviceID
         */
        private String cameraDeviceId;
    }

    public Boolean checkParam() {
        // Fails when no channel is named in any form or either time is null; a cameraSId of " "
        // counts as given, since StringUtils.isEmpty rejects only null and "".
        if ((StringUtils.isEmpty(cameraSId) && StringUtils.isEmpty(cameraDeviceId)
                && TdStringUtil.listIsEmpty(ListCameraIds))
                || null == endTime || null == startTime) {
            return false;
        }
        return true;
    }
}
