/*
 * Decrypts a data source password in place when the config marks it as system-encrypted.
 */
package com.dranonix.pangu.framework.datasource.util;

import com.dranonix.pangu.framework.common.EncryptUtil;
import com.dranonix.pangu.framework.datasource.DataSourceConfig;
import com.dranonix.pangu.framework.log.util.TdLog;

import java.util.Objects;

/**
 * 数据源配置工具类
 *
 */
public final class DataSourceConfigUtils {

    private DataSourceConfigUtils() {
    }

    public static synchronized void decryptPassword(DataSourceConfig dataSourceConfig) {
        if (Objects.isNull(dataSourceConfig)) {
            return;
        }
        // A null flag counts as not encrypted.
        if (null != dataSourceConfig.getSystemEncryption() && dataSourceConfig.getSystemEncryption()) {
            String password;
            try {
                password = EncryptUtil.decrypt(dataSourceConfig.getPassword());
            } catch (Exception e) {
                TdLog.error("CORE-ERR-0001", e);
                // On decryption failure the error is logged and the config is left untouched,
                // still flagged as encrypted.
                return;
            }
            dataSourceConfig.setPassword(password);
            // Clearing the flag makes a repeat call skip decryption instead of decrypting plain
            // text again.
            dataSourceConfig.setSystemEncryption(false);
        }
    }
}
