/*
 * Holds one shared string constant, ROLE, whose value is its own name.
 */
package com.dranonix.pangu.framework.server.common;

public class AccessControlConstant {
	public static final String ROLE = "ROLE";
}
