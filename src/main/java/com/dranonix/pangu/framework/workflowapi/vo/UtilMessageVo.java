/*
 * Base class with a public version field, which WorkFlowSearchVo extends; @Data adds accessors.
 */
package com.dranonix.pangu.framework.workflowapi.vo;

import lombok.Data;

@Data
public class UtilMessageVo {

    /**
     * 版本信息
     */
    public  String vision;
}
