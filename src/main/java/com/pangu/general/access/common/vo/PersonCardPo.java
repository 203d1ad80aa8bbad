package com.pangu.general.access.common.vo;

import com.dranonix.pangu.framework.sdk.api.vo.PassThroughFields;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 人员持卡信息（退卡）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PersonCardPo extends PassThroughFields {
}
