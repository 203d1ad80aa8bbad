package com.dranonix.pangu.framework.serviceconfigapi.vo;

import com.google.protobuf.ByteString;

import java.util.List;

import lombok.Data;

/**
 * 文件下载/批量导出参数; download returns one instance per path with its content.
 */
@Data
public class DownloadParamsVo {

    /** 存储服务配置ID */
    private String serviceId;

    /** 导出目录, "/mnt/data/appdata/downloadFIle" when empty */
    private String downloadPath;

    /** 导出文件类型(后缀); taken from the server's REAL_PATH header when empty */
    private String fileType;

    /** 按地址导出的文件 */
    private List<FileParamsVo> fileParamsList;

    /** 按key导出的文件 */
    private List<String> keys;

    /** 下载地址 */
    private List<String> filePaths;

    /** 单个下载地址 */
    private String filePath;

    /** 文件内容 */
    private ByteString content;
}
