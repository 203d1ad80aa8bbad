/*
 * Lombok @Data bean holding one sId string, null until set.
 */
package com.dranonix.pangu.framework.sdk.api.vo;

import lombok.Data;

@Data
public class LeaveTypeSetDelVo {
    private String sId;

    public LeaveTypeSetDelVo() {
    }
}
