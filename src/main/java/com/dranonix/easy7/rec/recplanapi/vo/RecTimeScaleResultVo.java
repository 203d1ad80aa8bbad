/*
 * Result for one storage type: the device details plus entries, each pairing alarm, timed and
 * manual recording segments with a recording configuration.
 */
package com.dranonix.easy7.rec.recplanapi.vo;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 录像内容分类型结果vo
 *
 */
@Data
public class RecTimeScaleResultVo {

    private Integer storageType;

    private DeviceDetailVo detailVo;

    private List<RecTimeInfoVo> recData = new ArrayList<>();

    @Data
    public static class RecTimeInfoVo {
        private RecTimeScaleFindTimeVo recFileTimeInfo;
        private RecConfigInfoVo recConfigInfoVo;
    }

}
