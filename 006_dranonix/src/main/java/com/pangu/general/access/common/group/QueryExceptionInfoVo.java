package com.pangu.general.access.common.group;

import lombok.Data;

/**
 * 权限下发异常信息（查询条件及结果行）
 */
@Data
public class QueryExceptionInfoVo {
}
