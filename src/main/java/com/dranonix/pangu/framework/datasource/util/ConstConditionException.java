/*
 * Unchecked exception whose message is the configured CONSTANT_EXPRESSION text.
 */
package com.dranonix.pangu.framework.datasource.util;

import com.dranonix.pangu.framework.config.ConfigManager;

public class ConstConditionException extends RuntimeException {

    public ConstConditionException() {
        super(ConfigManager.getMessage("CONSTANT_EXPRESSION"));
    }

}
