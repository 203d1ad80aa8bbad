/*
 * Holds the configured error text for the ES REST interface, looked up once when first used.
 */
package com.dranonix.pangu.framework.datasource.util;

import com.dranonix.pangu.framework.config.ConfigManager;

public interface ErrorConst {

    public static final String ES_REST_EXCEPTION = ConfigManager.getMessage("COMMONERR0000_ES_REST_INTERFACE_EXCEPTION");

}
