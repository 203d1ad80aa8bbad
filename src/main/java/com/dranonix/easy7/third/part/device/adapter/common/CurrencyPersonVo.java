package com.dranonix.easy7.third.part.device.adapter.common;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * @description:人员通行记录
 */
@Data
public class CurrencyPersonVo {
    /** 设备id */
    private String customId;

    /** 人员id */
    private String personId;

    /** 人员姓名 */
    private String personName;

    /** 人员身份证 */
    private String idCard;

    /** 测温时间 */
    private LocalDateTime time;

    /** 体温 */
    private float temperature;

    /** 测温结果 */
    private int healthInfoID;

    /** 核酸检测 */
    private String healthCode;

    /** 健康颜色 */
    private String healthColor;

    /** 是否佩戴口罩 */
    private int maskStatus;

    /** 口罩佩戴展示 */
    private String maskShow;

    /** 验证通过 */
    private int witnessStatus;

    /** 验证通过展示 */
    private String witnessShow;

    /** 识别地点 */
    private String discernAdress;

    /** 人员状态 */
    private int personStatus;

    /** 人员状态展示 */
    private String personShow;
}
