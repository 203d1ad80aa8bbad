package com.dranonix.pangu.framework.serviceconfigapi.vo;

import java.util.List;

import lombok.Data;

/**
 * 删除文件参数. Posted as is to the file server's deleteFiles; the server is found by serviceId,
 * or by ip and port when serviceId is empty.
 */
@Data
public class DeleteParamsVo {

    /** 存储服务配置ID */
    private String serviceId;

    /** 文件服务器IP */
    private String ip;

    /** 文件服务器http端口 */
    private Integer port;

    /** 要删除的文件key */
    private List<String> keys;

    /** 文件时间 */
    private String datetime;

    /** 存储空间标识 */
    private String storageFlag;
}
