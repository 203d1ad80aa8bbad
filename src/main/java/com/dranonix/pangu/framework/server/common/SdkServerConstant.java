/*
 * Holds fixed settings shared by the server: a default delete flag of 0, a version string, numeric
 * module identifier strings, keys for a network settings file and its public IP entry, and a
 * format for building platform base URLs.
 */
package com.dranonix.pangu.framework.server.common;

/**
 * 
 * <p>
 * 标题：SdkServerConstant.java
 * <p>
 * 描述： 常量类
 */
public class SdkServerConstant {
    /**
     * Throws even when reached through reflection, so the class is never instantiated and only its
     * static constants are used.
     */
    private SdkServerConstant() {
		throw new UnsupportedOperationException();
	}
	public static final Integer DEFAULT_I_DELETE_FLG = 0;
	public static final String CURRENT_VERSION = "1.0";
    public static final String MODULE_ZT = "1010020103";
    public static final String MODULE_ORGANIZATION = "1010020058";
    public static final String MODULE_CAR = "1010020033";
    public static final String MODULE_BRAKE = "1010020031";
    public static final String MODULE_PERSON = "1010020032";
    public static final String MODULE_GENERAL = "1010020003";
    public static final String MODULE_DEVICE = "1010020001";
    public static final String MODULE_POINTS = "1010020048";
    public static final String NETWORK_SETTING_PROPERTIES = "networkSetting.properties";
    public static final String SERVICE_PUBLIC_IP = "service.public.ip";
    public static final String S_URL = "sUrl";
    public static final String URL_PREFIX = "http:";
    public static final String PLATFORM_URL = "%s://%s:%s";
}
