/*
 * Carries one person whose face failed, with the stated reason; @Data supplies the accessors.
 */
package com.dranonix.easy7.device.hostapi.vo;

import lombok.Data;

@Data
public class GetFaceFailInfoVo {
    /**
     * 人员ID
     */
    private String sId;
    /**
     * 人员名字
     */
    private String sName;
    /**
     * 失败原因
     */
    private String sFailReason;
}
