package com.dranonix.easy7.visitor.coreapi.handler;

import javax.validation.groups.Default;

/**
 * 描述：查询方案校验分组
 */
public interface QueryValidateGroup extends Default {
}
