/*
 * Holds a device's viewing geometry (azimuth, visible distance, horizontal and vertical angle) and
 * its position, and turns the fields that are set into a readable operation message. Lombok's
 * @Data supplies the accessors. obtainObjectMessage walks the fields in a fixed order and passes
 * OperationUtil's first-item flag from one append to the next.
 */
package com.dranonix.easy7.device.hostapi.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import com.dranonix.pangu.framework.config.ConfigManager;
import lombok.Data;

@Data
public class DeviceVisualAngleVo implements OperationInterface {

    private String sId; //主键id
    private Integer iDeviceType; //设备类型
    private Double angle; //设备方位
    private Double visualRange; //设备可视距离
    private Double horizontalAngle; //设备水平角度
    private Double verticalAngle; //设备垂直角度
    private Double latitude; //设备纬度
    private Double longitude; //设备经度
    private String hostId;//主机ID
    private Integer num;//设备编号
    private String deviceId;//设备ID

    private String deviceName;


    public boolean isOldAgreementFlag() {
        return oldAgreementFlag;
    }

    private boolean oldAgreementFlag;

    /**
     * Only the eight fields from sId to longitude are reported. Each is labelled through
     * ConfigManager.getMessage and skipped when null. deviceName, hostId, num, deviceId and the
     * flag never appear. If all eight are null, the result is an empty string.
     */
    public String obtainObjectMessage() {
        StringBuilder stringBuilder = new StringBuilder();
        // Stays true until some property has been appended, and is handed to each appendProp call,
        // which returns the value for the next one.
        boolean isFirstFlag = true;

        if (sId != null) {
            //主键
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("PRIMARY_KEY"), sId);
        }
        if (iDeviceType != null) {
            //设备类型指定
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("DEVICE_TYPE_DESIGNATION"), iDeviceType);
        }
        if (angle != null) {
            //设备方位
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("DEVICE_AZIMUTH"), angle);
        }
        if (visualRange != null) {
            //设备可视距离
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("EQUIPMENT_VIEWING_DISTANCE"), visualRange);
        }
        if (horizontalAngle != null) {
            //设备水平角度
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("EQUIPMENT_HORIZONTAL_ANGLE"), horizontalAngle);
        }
        if (verticalAngle != null) {
            //设备垂直角度
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("DEVICE_VERTICAL_ANGLE"), verticalAngle);
        }
        if (latitude != null) {
            //设备纬度
            isFirstFlag = OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("DEVICE_LATITUDE"), latitude);
        }
        // Longitude is the last property, so the flag that appendProp returns is not needed and is
        // dropped.
        if (longitude != null) {
            //设备经度
            OperationUtil.appendProp(stringBuilder, isFirstFlag, ConfigManager.getMessage("DEVICE_LONGITUDE"), longitude);
        }

        return stringBuilder.toString();
    }
}
