/*
 * Holds one preset-bit record as returned by queryPresetBitBySids, with Lombok @Data generating
 * its accessors. Its iDelFlg and sIcon values follow the codes given in their field comments.
 */
package com.dranonix.easy7.common.videoview.coreapi.vo;

import java.util.Date;

import lombok.Data;

@Data
public class PresetBitListVo {

    /**
     * 预置位表标识
     */
    private String sId;

    /**
     *  删除标识(0: 正常 1:已删除)
     */
    private Integer iDelFlg;

    /**
     * 创建时间
     */
    private Date dtCreateTime;

    /**
     *更新时间
     */
    private Date dtUpdateTime;

    /**
     *创建用户
     */
    private String sCreateUser;

    /**
     * 更新用户
     */
    private String sUpdateUser;

    /**
     * 用户账号
     */
    private String sUserId;

    /**
     * 预置位号
     */
    private Integer iCurpreSetNo;

    /**
     * 中控设备ID
     */
    private String sObjId;

    /**
     * 预置位类型
     */
    private Integer iDeviceType;

    /**
     * 教室预置位名字
     */
    private String sCaption;

    /**
     * 自定义教室预置位图标:0-3代表4种图标,9:默认图标
     */
    private String sIcon;

}
