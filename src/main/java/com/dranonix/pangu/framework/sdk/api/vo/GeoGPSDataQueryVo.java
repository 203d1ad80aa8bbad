/*
 * Carries GPS query criteria: id arrays, system and map ids, a start and end time kept as strings,
 * and dMax. obtainObjectMessage summarizes only the four string fields, skipping nulls and
 * chaining OperationUtil.isFirstFlag before each pair as GeoDataVo does.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import lombok.Data;

@Data
public class GeoGPSDataQueryVo implements OperationInterface {

    private String[] sId;

    private String[] gpsId;

    private String sysId;

    private String mapId;

    private String startTime;

    private String endTime;

    private double dMax;

    @Override
    public String obtainObjectMessage() {
        // The sId and gpsId arrays and dMax never appear here, so a query with all four strings
        // null returns an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        boolean isFirstFlag = true;

        if(sysId != null){
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder,isFirstFlag);
            stringBuilder.append("sysId").append(":").append(sysId);
        }
        if(mapId != null){
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder,isFirstFlag);
            stringBuilder.append("mapId").append(":").append(mapId);
        }

        if(startTime != null){
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder,isFirstFlag);
            stringBuilder.append("startTime").append(":").append(startTime);
        }
        if(endTime != null){
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder,isFirstFlag);
            stringBuilder.append("endTime").append(":").append(endTime);
        }

        return stringBuilder.toString();
    }
}
