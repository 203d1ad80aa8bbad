package com.dranonix.easy7.common.videoview.coreapi.vo;

import lombok.Data;

/**
 * One request shape serves four actions: optType 1-4 selects move, save, rename or delete.
 */
@Data
public class PresetBitVo {

    /**
     * 操作类型
     * 1：移动至预置位
     * 2：保存预置位
     * 3：重命名预置位
     * 4：删除预置位
     */
    private Integer optType;

    /**
     * 预置位标识
     */
    private String sId;

    /**
     * 预置位号
     */
    private Integer curPresetNo;

    /**
     * 预置位名称
     */
    private String curPresetName;

    /**
     * 预置位表id标识
     */
    private String tabPresetBitSid;

    /**
     * 操作用户id
     */
    private String sUserId;

}
