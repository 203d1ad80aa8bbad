/*
 * Reads the configuration property stored under the key SYSID once, when the class is first
 * initialized, and exposes it as a constant.
 */
package com.dranonix.pangu.framework.server.common;

import com.dranonix.pangu.framework.config.ConfigManager;

public final class DictionaryConstant {
	private static final String defaultSysId = "SYSID";
	public static final String PROPERTY_BY_ID = (String)ConfigManager.getPropertyById(defaultSysId);
	
}
