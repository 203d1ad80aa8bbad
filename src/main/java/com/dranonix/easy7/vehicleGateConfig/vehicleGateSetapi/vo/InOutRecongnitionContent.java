package com.dranonix.easy7.vehicleGateConfig.vehicleGateSetapi.vo;

import java.util.Date;

import lombok.Data;

/**
 * 进出闸识别内容
 */
@Data
public class InOutRecongnitionContent {
    /**
     * 识别设备id
     */
    private String sDeviceId;
    /**
     * 车闸id
     */
    private String sVehicleGateId;
    /**
     * 识别到的车牌号
     */
    private String sCarNumber;
    /**
     * 车牌颜色
     */
    private Integer iPlateColor;
    /**
     * 进出方向：0-进，1-出
     */
    private Integer iInOut;
    /**
     * 识别时间
     */
    private Date dtRecognitionTime;
    /**
     * 抓拍图片地址
     */
    private String sPicUrl;
}
