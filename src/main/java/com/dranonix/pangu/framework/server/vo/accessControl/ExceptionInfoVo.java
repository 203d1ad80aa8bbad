package com.dranonix.pangu.framework.server.vo.accessControl;

import com.pangu.general.access.common.group.QueryExceptionInfoVo;

/**
 * 权限下发异常信息结果行。由 QueryExceptionInfoVo 按同名属性复制而来，字段沿用 QueryExceptionInfoVo。
 */
public class ExceptionInfoVo extends QueryExceptionInfoVo {
}
