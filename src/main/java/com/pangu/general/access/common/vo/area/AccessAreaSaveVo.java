package com.pangu.general.access.common.vo.area;

import com.dranonix.pangu.framework.sdk.api.vo.AddccessAreaVo;

/**
 * 新增通行区域。与 AddccessAreaVo 发往同一个保存接口，字段沿用 AddccessAreaVo。
 */
public class AccessAreaSaveVo extends AddccessAreaVo {
}
