/*
 * Carries a list of camera ids for a batch recording configuration query.
 */
package com.dranonix.easy7.rec.recplanapi.vo;

import java.util.List;

import lombok.Data;

@Data
public class RecConfigQueryNewVo {
    /**
     * 通道id
     */
    private List<String> cameraIds;
}
