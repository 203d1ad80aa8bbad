/*
 * Holds one GPS reading (sensor, trip, system and map ids, time, speed, direction and coordinates)
 * and provides two behaviours for it. It builds a "key:value" message of its fields for the
 * OperationInterface contract, and it orders readings by their time string for sorting.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;

import lombok.Data;
import org.jetbrains.annotations.NotNull;

@Data
public class GeoGPSDataVo implements OperationInterface,Comparable{
    /**
     * 传感器ID
     */
    private String sId;

    /**
     * 行车id
     */
    private String gpsId;

    /**
     * GPS时间
     */
    private String time;

    /**
     * 系统id
     */
    private String sysId;

    /**
     * 地图ID
     */
    private String mapId;

    /**
     * 速度
     */
    private String speed;

    /**
     * 方向
     */
    private String direction;

    /**
     * 经度
     */
    private double longitude;

    /**
     * 纬度
     */
    private double latitude;

    @Override
    public String obtainObjectMessage() {
        StringBuilder stringBuilder = new StringBuilder ();
        // The flag returned by each OperationUtil.isFirstFlag call is passed into the next one, so
        // every append in the chain sees the state left by the fields written before it.
        boolean isFirstFlag = true;
        // A null String field is left out of the message entirely, key included, rather than
        // written as "null".
        if (sId != null) {
            isFirstFlag = OperationUtil.isFirstFlag (stringBuilder, isFirstFlag);
            stringBuilder.append ("sId").append (":").append (sId);
        }
        if (gpsId != null) {
            isFirstFlag = OperationUtil.isFirstFlag (stringBuilder, isFirstFlag);
            // The key is written as the lowercase "gpsid", not the field name gpsId.
            stringBuilder.append ("gpsid").append (":").append (gpsId);
        }
        if (time != null) {
            isFirstFlag = OperationUtil.isFirstFlag (stringBuilder, isFirstFlag);
            stringBuilder.append ("time").append (":").append (time);
        }
        if (sysId != null) {
            isFirstFlag = OperationUtil.isFirstFlag (stringBuilder, isFirstFlag);
            stringBuilder.append ("sysId").append (":").append (sysId);
        }
        if (mapId != null) {
            isFirstFlag = OperationUtil.isFirstFlag (stringBuilder, isFirstFlag);
            stringBuilder.append ("mapId").append (":").append (mapId);
        }
        if (speed != null) {
            isFirstFlag = OperationUtil.isFirstFlag (stringBuilder, isFirstFlag);
            stringBuilder.append ("speed").append (":").append (speed);
        }
        if (direction != null) {
            isFirstFlag = OperationUtil.isFirstFlag (stringBuilder, isFirstFlag);
            stringBuilder.append ("direction").append (":").append (direction);
        }

            // Longitude and latitude are primitive doubles, so they are always appended, and an
            // unset value appears as 0.0.
            isFirstFlag = OperationUtil.isFirstFlag (stringBuilder, isFirstFlag);
            stringBuilder.append ("longitude").append (":").append (longitude);
            // The returned flag is discarded because latitude is the last field written.
            OperationUtil.isFirstFlag (stringBuilder, isFirstFlag);
            stringBuilder.append ("latitude").append (":").append (latitude);

        return stringBuilder.toString ();
    }

    @Override
    public int compareTo(@NotNull Object o) {
        // Any argument that is not a GeoGPSDataVo makes this cast throw ClassCastException.
        GeoGPSDataVo geoGPSDataVo = (GeoGPSDataVo) o;
        // Records without a time sort before those with one; two records without a time compare
        // equal.
        if(null == getTime ()){
            return null == geoGPSDataVo.getTime () ? 0 : -1;
        }
        if(null == geoGPSDataVo.getTime ()){
            return 1;
        }
        // Times compare as plain strings, character by character, so "9:00" sorts after "10:00"
        // because '9' is greater than '1'.
        return this.getTime().compareTo(geoGPSDataVo.getTime ());
    }
}
