package com.pangu.general.access.common.vo;

import com.dranonix.pangu.framework.sdk.api.vo.PassThroughFields;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 人员与门卡的对应信息（查询、发卡、重新发卡）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CardWithPersonVo extends PassThroughFields {

    /**
     * 卡模块
     */
    private String moudle;

    /**
     * 卡类型
     */
    private String cardType;
}
