/*
 * Describes a resource placed on a map by longitude and latitude, and renders a name:value summary
 * of itself through obtainObjectMessage from OperationInterface. Lombok @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import com.dranonix.pangu.framework.common.OperationInterface;
import com.dranonix.pangu.framework.common.OperationUtil;
import lombok.Data;

@Data
public class GeoDataVo implements OperationInterface {

    private String sId;

    private String resourceId;

    private String resourceName;

    private String sysId;

    private String mapId;

    /**
     * 资源类型
     */
    private Integer type;

    private double longitude;

    private double latitude;

    private String marked;

    /**
     * Lombok names this primitive boolean's accessors isOuter() and setOuter(); neither it nor
     * marked is included in obtainObjectMessage.
     */
    private boolean isOuter;

    @Override
    public String obtainObjectMessage() {
        // Reference fields are appended only when non-null, in declaration order; before each pair
        // OperationUtil.isFirstFlag receives the builder and the current flag, and its result
        // becomes the flag for the next pair.
        StringBuilder stringBuilder = new StringBuilder();
        boolean isFirstFlag = true;

        if(sId != null){
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder,isFirstFlag);
            stringBuilder.append("sId").append(":").append(sId);
        }
        if(resourceId != null){
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder,isFirstFlag);
            stringBuilder.append("resourceId").append(":").append(resourceId);
        }
        if(resourceName != null){
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder,isFirstFlag);
            stringBuilder.append("resourceName").append(":").append(resourceName);
        }
        if(sysId != null){
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder,isFirstFlag);
            stringBuilder.append("sysId").append(":").append(sysId);
        }
        if(mapId != null){
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder,isFirstFlag);
            stringBuilder.append("mapId").append(":").append(mapId);
        }
        if(type != null){
            isFirstFlag = OperationUtil.isFirstFlag(stringBuilder,isFirstFlag);
            stringBuilder.append("type").append(":").append(type);
        }

        // Longitude and latitude are primitives, so they are always written, as 0.0 when never
        // set; even a fresh object yields both pairs.
        isFirstFlag = OperationUtil.isFirstFlag(stringBuilder,isFirstFlag);
        stringBuilder.append("longitude").append(":").append(longitude);
        isFirstFlag = OperationUtil.isFirstFlag(stringBuilder,isFirstFlag);
        stringBuilder.append("latitude").append(":").append(latitude);

        return stringBuilder.toString();
    }

}
