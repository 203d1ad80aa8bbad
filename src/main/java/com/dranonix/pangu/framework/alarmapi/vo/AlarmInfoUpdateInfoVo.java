/*
 * Update request holding a list of alarm ids and a list of extend key/value pairs.
 */
package com.dranonix.pangu.framework.alarmapi.vo;

import java.util.List;

import lombok.Data;

@Data
public class AlarmInfoUpdateInfoVo {

    private List<String>  listIds;

    private List<ExtendVo> extendVoList;

    @Data
    public static class ExtendVo {

        private String extendKey;

        private String extendValue;
    }
}
