package com.dranonix.pangu.framework.sdk.api.vo;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString. Every number is a boxed Integer, so a
 * field the caller never sets stays null, not 0.
 */
@Data
public class TvLayoutSaveVo {

    /**
     * Nothing in this class checks the decoder fields against decoderType or screenType.
     */
    private String decoderId;

    private String decoderName;

    /**
     * 分屏id
     */
    private String decoderOutId;

    /**
     * 分屏名称
     */
    private String decoderOutName;

    /**
     * 分屏号
     */
    private Integer decoderOutNum;

    /**
     * 解码器类型 0 模拟  1 网络
     */
    private Integer decoderType;

    /**
     * 分屏高度
     */
    private Integer h;

    /**
     * 单分屏号
     */
    private Integer num;

    /**
     * 多分屏号
     */
    private List<Integer> nums;

    /**
     * 模拟解码器不需要
     */
    private Integer screenCh;

    /**
     * 屏组id
     */
    private String screenId;

    /**
     * 屏组类型 0  模拟墙,1 模拟 lcd, 2 网络墙, 3网络LCD, 4 解码器, 5 网络解码器
     */
    private Integer screenType;

    /**
     * 模拟解码器不需要
     */
    private Integer styleX;

    /**
     * 模拟解码器不需要
     */
    private Integer styleY;

    /**
     * 大屏名称
     */
    private String tvCaption;

    /**
     * 分屏类型
     */
    private String tvOutCaption;

    /**
     * 大屏id
     */
    private String tvOutId;

    /**
     * 单元编号,给轮巡用
     */
    private List<String> units;

    /**
     * 分屏宽度
     */
    private Integer w;

    /**
     * 合屏数量
     */
    private Integer winMaxNum;

    /**
     * 分屏x坐标
     */
    private Integer x;

    /**
     * 分屏y坐标
     */
    private Integer y;
}
