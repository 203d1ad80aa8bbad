/*
 * Subclass of BaseDeviceDefinition with no fields of its own. Its equality ignores any inherited
 * state, so any two instances compare equal.
 */
package com.dranonix.easy7.third.part.device.adapter.common;

import lombok.Data;

/**
 * <p>
 * 创建设备定义
 * </p>
 */
@Data
public class SimpleDeviceDefinition extends BaseDeviceDefinition{

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof SimpleDeviceDefinition)) return false;
		final SimpleDeviceDefinition other = (SimpleDeviceDefinition) o;
		// Asking the other object's canEqual keeps equals symmetric with subclasses that override
		// it.
		if (!other.canEqual(this)) return false;
		return true;
	}

	@Override
	protected boolean canEqual(final Object other) {
		return other instanceof SimpleDeviceDefinition;
	}

	@Override
	public int hashCode() {
		// The constant hash matches equals, which treats all instances as equal.
		return 1;
	}

	@Override
	public String toString() {
		return "SimpleDeviceDefinition()";
	}
}
