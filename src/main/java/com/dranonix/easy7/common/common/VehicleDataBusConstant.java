package com.dranonix.easy7.common.common;

/**
 * 常量类.
 *
 */
public final class VehicleDataBusConstant {
}
