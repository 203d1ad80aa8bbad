package com.dranonix.pangu.framework.server.common;

/**
 *  视频  API常用返回
 */

public final class VideoMassAPI {

    /**
     * token失效
     */
    public static final String TOKEN_FAIL = "token失效，请重新获取";

    /**
     *  设备不存在或无操作权限
     */
    public final static String QUERY_TRANS_DEVICE_FAIL = "设备不存在或无操作权限";

    /**
     *  转码服务认证时效已过期
     */
    public final static String TOKEN_TIME_OUT = "转码服务认证时效已过期";
}
