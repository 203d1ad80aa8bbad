package com.dranonix.pangu.framework.serviceconfig.vo;

import lombok.Data;

/**
 * 文件存储结果
 */
@Data
public class StorageInfoVo {

    /** 文件key */
    private String key;

    /** 文件名称 */
    private String fileName;

    /** 文件类型 */
    private String fileType;

    /** 文件服务器IP */
    private String serverIP;

    /** 文件服务器http端口 */
    private Integer httpPort;

    /** 文件访问地址 */
    private String httpPath;

    /** 文件在服务器上的保存路径 */
    private String savePath;
}
