package com.dranonix.pangu.framework.common.vo;

import lombok.Data;

@Data
public class ModuleDataBusVo {

    private String authType;

    private String resType;

    private String moduleId;

    private String sysId;

    private String token;

    private Object operationLogVo;

    private Object businessData;

    /**
     * Builds the routing key from sysId, moduleId, resType and authType, joined by dots
     *
     * @return String
     */
    public String getRoutingKey() {
        // Null fields appear as the text "null", e.g. "s1.null.cam.view"; dots inside a field add
        // extra segments.
        return this.sysId + "." + this.moduleId + "." + this.resType + "." + this.authType;
    }
}
