package com.dranonix.pangu.framework.devctl.common;

/**
 * @ClassName: CommonConstants
 * @Description: 设备控制通用常量
 */
public final class CommonConstants {

    private CommonConstants() {
    }

    /**
     * 控制模式
     * 直连
     * **/
    public static final int CTL_MODE_SIMPLE = 0;

    /**
     * 控制模式
     * 双流直连
     * **/
    public static final int CTL_MODE_DOUBLE_STREAM = 1;

    /**
     * 控制模式
     * 流媒体服务下发
     * **/
    public static final int CTL_MODE_SERVER_STREAM = 2;

    /**
     * 控制模式
     * 流媒体客户端接入请求
     * **/
    public static final int CTL_MODE_CLIENT_STREAM = 3;

    /**
     *协议信息 控制相关
     * **/
    public static final int PROT_MODE_RPC_CONTROL = 0;

    /**
     *协议信息
     * 下载
     * **/
    public static final int PROT_MODE_RPC_DOWNLOAD = 1;

    /**
     *协议信息
     *查找列表类
     * **/
    public static final int PROT_MODE_RPC_FIND = 2;

    /**
     *协议信息
     *上传
     * **/
    public static final int PROT_MODE_RPC_UPLOAD = 3;

    /**
     *协议信息
     *配置
     * **/
    public static final int PROT_MODEL_RPC_CONFIG = 4;

    /**
     * rpc控制相关描述
     * **/
    public static final String PROT_MODE_RPC_CONTROL_DESC = "rpccontrol";

    /**
     * 设备控制下载描述
     * **/
    public static final String PROT_MODE_RPC_DOWNLOAD_DESC = "rpcdownload";

    /**
     * 设备控制查找调用描述
     * **/
    public static final String PROT_MODE_RPC_FIND_DESC = "rpcfind";

    /**
     * 设备上传调用描述
     * **/
    public static final String PROT_MODE_RPC_UPLOAD_DESC = "rpcupload";

    /**
     * 配置调用描述
     * **/
    public static final String PROT_MODE_RPC_CONFIG_DESC = "rpcconfig";

    /**
     * 缓冲大小
     * **/
    public static final int BUFFER_SIZE = 2048;

    /**
     * 数字常量标记
     * **/
    public static final int DIGITAL_CONSTANT_FLAG = -1;

    /**
     *返回状态码 0 成功
     * **/
    public static final int RET_SUCESS = 0;

    /**
     * 返回 状态码 -1 协议错误
     */
    public static final int RET_FAILD_PROTOCOL_ERROR = -1;

    /**
     * 返回 状态码 -2 无权限
     * **/
    public static final int RET_FAILD_NO_PERMISSION = -2;

    /**
     * 返回 状态码 -3 参数无效
     * **/
    public static final int RET_FAILD_PARAM_INVALID = -3;

    /**
     * 返回 状态码 -4 无功能
     * **/
    public static final int RET_FAILD_NO_FUNCTION = -4;

    /**
     * 返回 状态码 -5 超过上限
     * **/
    public static final int RET_FAILD_UPPER_LIMIT = -5;

    /**
     * 返回 状态码 -6 无支持
     * **/
    public static final int RET_FAILD_NO_SUPPORT = -6;

    /**
     * 返回 状态码 -7 登录MS失败
     * */
    public static final int RET_FAILD_LOGIN_MS = -7;

    /**
     * 返回 状态码 -8 MS离线
     * **/
    public static final int RET_FAILD_MS_OFFLINE = -8;

    /**
     * 返回 状态码 -9 SDK错误
     * **/
    public static final int RET_FAILD_SDK_ERROR = -9;

    /**
     * 返回 状态码 -10 会话错误
     * **/
    public static final int RET_FAILD_SESSION_ERROR = -10;

    /**
     * 返回 状态码 -11 服务器错误
     * **/
    public static final int RET_FAILD_SERVER_ERROR = -11;

    //上传*****************************************

    /**
     * 上传大小错误
     * **/
    public static final int RET_FAILD_UPLOAD_SIZE_ERROR = -12;

    /**
     * 上传MS PUSH错误
     * **/
    public static final int RET_FAILD_UPLOAD_MS_PUSH_ERROR = -13;

    /**
     * 上传 Adapter 错误
     * **/
    public static final int RET_FAILD_UPLOAD_ADAPTER_ERROR = -14;

    /**
     * 下载失败
     * **/
    public static final int RET_FAILD_DOWNLOAD_ERROR = -19;

    /**
     * 默认查询页页码
     * **/
    public static final int PAGE_NUM = 1;

    /**
     * 默认查询页行数
     * **/
    public static final int PAGE_SIZE = 10;

    /**
     * 每次发送数据大小
     * **/
    public static final int SEND_BYTE_SIZE = 1024 * 1024;

    /**
     * 下载位置信息
     * **/
    public static final int RET_DOWNLOAD_POS = 1;

    /**
     * 下载位置信息不改变
     * **/
    public static final int RET_DOWNLOAD_POS_NOT_CHANGE = 2;

    /**
     * 下载位置信息暂停
     * **/
    public static final int RET_DOWNLOAD_POS_SUSPEND = 3;

    /**
     *下载位置信息中止
     * **/
    public static final int RET_DOWNLOAD_POS_STOP = 4;

    /**
     * 返回查找状态 查找失败
     * **/
    public static final int RET_FIND_FAILD = 1;

    /**
     * 返回查找状态 查找接收数据报文
     * **/
    public static final int RET_FIND_DATA = 2;

    /**
     * 返回查找状态 查找完成
     * **/
    public static final int RET_FIND_OVER = 3;

    /**
     * 返回查找状态 中止
     * **/
    public static final int RET_FIND_STOP = 4;

    /**
     * 返回上传状态 可以上传
     * **/
    public static final int RET_UPLOAD_ACCEPTED = 1;

    /**
     * 返回上传状态 上传位置信息
     * **/
    public static final int RET_UPLOAD_POS = 2;

    /**
     * 返回上传状态 上传位置信息不变
     * **/
    public static final int RET_UPLOAD_POS_NOT_CHANGE = 3;

    /**
     * 返回上传状态 上传完成
     * **/
    public static final int RET_UPLOAD_OVER = 4;

    /**
     * 返回上传状态 上传中止
     * **/
    public static final int RET_UPLOAD_STOP = 5;

    /**
     * 返回上传状态 上传结果
     * **/
    public static final int RET_UPLOAD_DATA_RESULT = 6;

    /**
     * 接口正常使用
     * **/
    public static final int INTERFACE_NORMAL_USE = 0;

    /**
     * 接口测试使用
     * **/
    public static final int INTERFACE_TEST_USE = 1;

    /**
     * 流程结束
     * **/
    public static final int PROCESS_FINISH = 100;

    /**
     * 通用超时时间
     * **/
    public static final int TIMEOUT = 2000;

    /**
     * 设备配置文件名
     * **/
    public static final String DEVICE = "device.properties";
}
