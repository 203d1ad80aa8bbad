package com.pangu.general.access.common.group;

import com.dranonix.pangu.framework.sdk.api.vo.PassThroughFields;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 权限下发异常信息（查询条件及结果行）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class QueryExceptionInfoVo extends PassThroughFields {
}
