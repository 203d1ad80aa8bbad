package com.dranonix.easy7.visitor.coreapi.handler;

import javax.validation.groups.Default;

/**
 * 访客预约延时校验分组
 */
public interface ExpandValidateGroup extends Default {

}
