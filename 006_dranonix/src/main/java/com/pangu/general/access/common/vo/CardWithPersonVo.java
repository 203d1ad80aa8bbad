package com.pangu.general.access.common.vo;

import lombok.Data;

/**
 * 人员与门卡的对应信息（查询、发卡、重新发卡）
 */
@Data
public class CardWithPersonVo {

    /**
     * 卡模块
     */
    private String moudle;

    /**
     * 卡类型
     */
    private String cardType;
}
