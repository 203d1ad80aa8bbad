/*
 * Lombok @Data bean with a single sName string, null until set.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class LeaveTypeSetQueryVo {

    private String sName;

    public LeaveTypeSetQueryVo() {
    }
}
