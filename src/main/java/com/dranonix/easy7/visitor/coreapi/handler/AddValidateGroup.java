package com.dranonix.easy7.visitor.coreapi.handler;

import javax.validation.groups.Default;

/**
 * 描述：添加事由校验分组
 */
public interface AddValidateGroup extends Default {
}
