package com.dranonix.pangu.framework.devctl.vo;

import lombok.Data;

/**
 * 测试协议param vo.
 */
@Data
public class ProtTestParamVo {

    /**
     * 网关服务ip.
     */
    private String adapterIp;

    /**
     * 网关服务端口.
     */
    private Integer adapterPort;

    /**
     * 前端请求虚拟设备协议服务地址下发的协议数据JSON.
     */
    private String protJson;

    /**
     * 测试时长.
     */
    private Integer testTime;

    /**
     * 控制方式.
     */
    private Integer ctrlMode;

    /**
     * 协议类型.
     */
    private Integer protMode;

    /**
     * 文件信息.
     */
    private String fileInfo;

    /**
     * 文件路径.
     */
    private String filePath;

    /**
     * 请求参数校验标识.
     */
    private int testFlag;

    /**
     * 路由.
     */
    private String routeKey;

    /**
     * 生产者标识.
     */
    private String producer;

    /**
     * 令牌.
     */
    private String token;

}
