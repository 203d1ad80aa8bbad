package com.pangu.general.access.common.vo;

import lombok.Data;

/**
 * 人员持卡信息（退卡）
 */
@Data
public class PersonCardPo {
}
