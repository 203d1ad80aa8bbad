package com.pangu.general.access.common.vo.area;

import com.dranonix.pangu.framework.sdk.api.vo.DeleteRecordVo;

/**
 * 删除单个通行区域。字段沿用 DeleteRecordVo（accessOrgId 等）。
 */
public class AccessAreaDeleteVo extends DeleteRecordVo {
}
