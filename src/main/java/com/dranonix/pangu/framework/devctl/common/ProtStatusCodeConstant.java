/*
 * Holds the string status codes of the device-control module as one non-instantiable holder of
 * public static final String constants. Most names pair with an integer code in CommonConstants of
 * the same meaning. For example, STATUS_FAILD_PROTOCOL_ERROR sits beside RET_FAILD_PROTOCOL_ERROR
 * (-1), and STATUS_CODE_OK sits beside RET_SUCESS (0); the download, find and upload progress
 * states pair the same way. UN_KNOW_ERROR_CODE and UN_SUPPORT_PROTOCOL_STATUS_EXTEND are format
 * templates with one %d slot for an integer: String.format(UN_KNOW_ERROR_CODE, -20) yields
 * "API-UN-KNOW-ERROR:-20". All other entries are complete codes that are used as they stand. Codes
 * with the DEVCTLPROT segment belong to this module, while the success code carries the COMMON
 * segment.
 */
package com.dranonix.pangu.framework.devctl.common;

/**
 * @ClassName: ProtStatusCodeConstant
 * @Description: 设备控制协议状态码
 */
public final class ProtStatusCodeConstant {

    /**
     * The constructor is private and the class is final, so the class can neither be instantiated
     * nor subclassed and serves only as a namespace. Every field is a compile-time constant
     * String, so Java copies its value into each class that references it. Changing a code
     * therefore takes effect in a caller only after that caller is recompiled.
     */
    private ProtStatusCodeConstant() {}

    /**
     * 通用成功状态码
     */
    public static final String STATUS_CODE_OK = "API-COMMON-INF-OK";

    //<--------------------协议相关---------------->
    /**
     * 协议错误
     * **/
    public static final String STATUS_FAILD_PROTOCOL_ERROR = "API-DEVCTLPROT-ERR-RET-FAILD-PROTOCOL-ERROR";

    /**
     * 没有权限
     * **/
    public static final String STATUS_NO_PERMISSION = "API-DEVCTLPROT-ERR-RET-FAILD-NO-PERMISSION";

    /**
     * 参数无效
     * **/
    public static final String STATUS_PARAM_INVALID = "API-DEVCTLPROT-ERR-RET-FAILD-PARAM-INVALID";

    /**
     * 无功能
     * **/
    public static final String STATUS_NO_FUNCTION = "API-DEVCTLPROT-ERR-RET-FAILD-NO-FUNCTION";

    /**
     * 超过上限
     * **/
    public static final String STATUS_UPPER_LIMIT = "API-DEVCTLPROT-ERR-RET-FAILD-UPPER-LIMIT";

    /**
     * 没有支持
     * **/
    public static final String STATUS_NO_SUPPORT = "API-DEVCTLPROT-ERR-RET-FAILD-NO-SUPPORT";

    /**
     * 登录MS失败
     * **/
    public static final String STATUS_FAILD_LOGIN_MS = "API-DEVCTLPROT-ERR-RET-FAILD-LOGIN-MS";

    /**
     * MS离线 返回状态码
     * **/
    public static final String STATUS_FAILD_MS_OFFLINE = "API-DEVCTLPROT-ERR-RET-FAILD-MS-OFFLINE";

    /**
     * SDK 错误 返回状态码
     * **/
    public static final String STATUS_FAILD_SDK_ERROR = "API-DEVCTLPROT-ERR-RET-FAILD-SDK-ERROR";

    /**
     * 会话错误 返回状态码
     * **/
    public static final String STATUS_FAILD_SESSION_ERROR = "API-DEVCTLPROT-ERR-RET-FAILD-SESSION-ERROR";

    /**
     * 服务器错误 返回状态码
     * */
    public static final String STATUS_FAILD_SERVER_ERROR = "API-DEVCTLPROT-ERR-RET-FAILD-SERVER-ERROR";

    /**
     * 上传大小错误
     * **/
    public static final String STATUS_UPLOAD_SIZE_ERROR = "API-DEVCTLPROT-ERR-RET-FAILD-UPLOAD-SIZE-ERROR";

    /**
     * 上传MS推送错误
     * **/
    public static final String STATUS_UPLOAD_MS_PUSH_ERROR = "API-DEVCTLPROT-ERR-RET-FAILD-UPLOAD-MS-PUSH-ERROR";

    /**
     * 返回 下载位置
     * **/
    public static final String STATUS_DOWNLOAD_POS = "API-DEVCTLPROT-DOWNLOAD-POS";

    /**
     * 返回 下载位置不变化
     * **/
    public static final String STATUS_DOWNLOAD_POS_NOT_CHANGE = "API-DEVCTLPROT-DOWNLOAD-POS-NOT-CHANGE";

    /**
     *  返回 下载位置暂停
     * **/
    public static final String STATUS_DOWNLOAD_POS_SUSPEND = "API-DEVCTLPROT-DOWNLOAD-POS-SUSPEND";

    /**
     * 返回 下载位置中止
     * **/
    public static final String STATUS_DOWNLOAD_POS_STOP = "API-DEVCTLPROT-DOWNLOAD-POS-STOP";

    /**
     * 返回 查找 失败
     * **/
    public static final String STATUS_FIND_FAILD = "API-DEVCTLPROT-FIND-FAILD";

    /**
     * 返回查找 数据
     * **/
    public static final String STATUS_FIND_DATA = "API-DEVCTLPROT-FIND-DATA";

    /**
     * 返回查找 结束
     * **/
    public static final String STATUS_FIND_OVER = "API-DEVCTLPROT-FIND-OVER";

    /**
     * 返回查找 中止
     * **/
    public static final String STATUS_FIND_STOP = "API-DEVCTLPROT-FIND-STOP";

    /**
     *返回上传状态 接受
     * **/
    public static final String STATUS_UPLOAD_ACCEPTED = "API-DEVCTLPROT-UPLOAD-ACCEPTED";

    /**
     * 上传返回状态 位置
     * **/
    public static final String STATUS_UPLOAD_POS = "API-DEVCTLPROT-UPLOAD-POS";

    /**
     *  返回上传状态 上传位置不变
     * **/
    public static final String STATUS_UPLOAD_POS_NOT_CHANGE = "API-DEVCTLPROT-UPLOAD-POS-NOT-CHANGE";

    /**
     * 返回 上传状态 结束
     * **/
    public static final String STATUS_UPLOAD_OVER = "API-DEVCTLPROT-UPLOAD-OVER";

    /**
     *  返回上传状态 中止
     * **/
    public static final String STATUS_UPLOAD_STOP = "API-DEVCTLPROT-UPLOAD-STOP";

    /**
     * 返回上传状态 结果
     * **/
    public static final String STATUS_UPLOAD_DATA_RESULT = "API-DEVCTLPROT-UPLOAD-DATA-RESULT";

    /**
     * controller返回数据错误信息
     * **/
    public static final String STATUS_CONTROLLER_FAIL = "API-DEVCTLPROT-CONTROLLER-USE-FAIL";

    /**
     * 上传 Adapter 错误
     * **/
    public static final String STATUS_UPLOAD_ADAPTER_FAIL = "API-DEVCTLPROT-UPLOAD-ADAPTER-ERROR";

    /**
     * 下载文件失败
     * **/
    public static final String STATUS_DOWNLOAD_FAIL = "API-DEVCTLPROT-DOWNLOAD-ERROR";

    /**
     * check 接口 Adapter 返回错误
     * **/
    public static final String STATUS_CHECK_DADPTER_ERROR = "API-DEVCTLPROT-CHECK-ADAPTER-ERROR";

    /**
     * 未知错误
     * */
    public static final String UN_KNOW_ERROR_CODE = "API-UN-KNOW-ERROR:%d";

    /**
     * 不支持的协议返回状态
     * */
    public static final String UN_SUPPORT_PROTOCOL_STATUS_EXTEND = "API-UN-SUPPORT-STATUS-RET:%d";

    /**
     * 观察者状态映射 错误
     * **/
    public static final String STATUS_OBSERVER_MAP_ERROR = "API-DEVCTLPROT-OBSERVER-MAP-ERROR";

    /**
     *观察者 返回数据处理咨询错误
     * **/
    public static final String STATUS_DEAL_CONSULT_ERROR = "API-DEVCTLPROT-DEAL-CONSULT-ERROR";


}
