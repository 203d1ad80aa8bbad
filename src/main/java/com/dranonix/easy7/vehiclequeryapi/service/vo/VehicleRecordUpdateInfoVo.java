package com.dranonix.easy7.vehiclequeryapi.service.vo;

import java.util.List;

import lombok.Data;

/**
 * ExtendVo is a static nested class, so its instances need no enclosing
 * VehicleRecordUpdateInfoVo.
 */
@Data
public class VehicleRecordUpdateInfoVo {

    /** vehicleRecordlist id集合 */
    private List<String> listIds;

    /** vehicleRecordlist 拓展信息键值对 */
    private List<ExtendVo> extendVoList;

    /**
     * 拓展字段信息扩展
     */
    @Data
    public static class ExtendVo {

        /** key */
        private String extendKey;

        /** value */
        private String extendValue;

    }

}
