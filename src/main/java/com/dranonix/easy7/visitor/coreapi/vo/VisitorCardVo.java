package com.dranonix.easy7.visitor.coreapi.vo;

import lombok.Data;

/**
 * 访客刷卡预约并确认的入参
 */
@Data
public class VisitorCardVo {
}
