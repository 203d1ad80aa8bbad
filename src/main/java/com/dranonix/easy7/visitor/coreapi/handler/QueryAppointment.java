package com.dranonix.easy7.visitor.coreapi.handler;

import javax.validation.groups.Default;

/**
 * 描述：预约申请查询时校验分组
 */
public interface QueryAppointment extends Default {
}
