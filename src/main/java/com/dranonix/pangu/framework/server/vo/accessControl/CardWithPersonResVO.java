package com.dranonix.pangu.framework.server.vo.accessControl;

import com.pangu.general.access.common.vo.CardWithPersonVo;

/**
 * 分配人卡信息查询结果行。由 CardWithPersonVo 按同名属性复制而来，字段沿用 CardWithPersonVo。
 */
public class CardWithPersonResVO extends CardWithPersonVo {
}
