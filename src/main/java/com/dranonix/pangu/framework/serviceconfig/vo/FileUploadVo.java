package com.dranonix.pangu.framework.serviceconfig.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.protobuf.ByteString;

import java.io.File;

import lombok.Data;

/**
 * 文件上传参数及结果.
 * <p>
 * Also sent, as JSON, as the context of the gRPC upload request to the file server; the local file
 * and the binary content are not part of that JSON.
 */
@Data
public class FileUploadVo {

    /** 存储服务配置ID */
    private String serviceId;

    /** 文件key, generated when empty */
    private String key;

    /** 上传时间 yyyy-MM-dd HH:mm:ss */
    private String time;

    /** 0: read the file into memory and send its bytes, 1: let the file server store it on disk */
    private int method;

    /** 0: http upload, 1: gRPC stream upload */
    private int uploadWay;

    /** 存储空间标识 */
    private String storageFlag;

    /** 文件类型(后缀, e.g. ".jpg") */
    private String fileType;

    /** 文件名称 */
    private String fileName;

    /** 文件大小(字节) */
    private Long size;

    /** 是否只存储在内存 */
    private boolean onlyReadInMemory = true;

    /** gRPC request command: "request" / "saveRequest" */
    private String requestCmd;

    /** 1: return the real storage path */
    private int needPath;

    /** 文件在服务器上的真实路径 */
    private String realPath;

    /** 文件下载地址 */
    private String url;

    /** 图片访问地址 */
    private String filepath;

    /** 文件服务器登录token */
    private String token;

    /** 文件服务器登录token名称 */
    private String tokenName;

    /** 本地文件 */
    @JSONField(serialize = false, deserialize = false)
    private File file;

    /** 文件内容 */
    @JSONField(serialize = false, deserialize = false)
    private ByteString content;
}
