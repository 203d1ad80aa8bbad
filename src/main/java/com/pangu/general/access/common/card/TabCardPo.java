package com.pangu.general.access.common.card;

import com.dranonix.pangu.framework.sdk.api.vo.PassThroughFields;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 门卡
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TabCardPo extends PassThroughFields {

    /**
     * 卡号
     */
    private String sCode;

    /**
     * 卡序列号
     */
    private String sSerialNumber;

    /**
     * 卡类型，默认 M1 S70
     */
    private String sCardType;

    /**
     * 状态
     */
    private Integer iStatus;

    /**
     * 规则
     */
    private Integer iRule;

    /**
     * 目录存储
     */
    private Boolean iDirectoryStorage;

    /**
     * 扇区存储
     */
    private Boolean iSectorStorage;
}
