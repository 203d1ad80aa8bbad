package com.dranonix.easy7.visitor.coreapi.handler;

import javax.validation.groups.Default;

/**
 * 描述：当前访客查询时，查询条件校验分组
 */
public interface QueryVisitors extends Default{
}
