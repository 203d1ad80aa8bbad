package com.dranonix.easy7.third.part.device.adapter.common;

import lombok.Data;

/**
 * @Description 硬盘策略
 */
@Data
public class DiskStrategyVo {
}
