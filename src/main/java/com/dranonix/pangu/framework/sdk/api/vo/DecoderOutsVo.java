/*
 * Request body that names devices and TV walls, each as one comma-separated string of IDs.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class DecoderOutsVo {
    private String sParentId; //多个设备ID逗号分隔
    private String sTvWallId; //多个电视墙ID逗号分隔
}
