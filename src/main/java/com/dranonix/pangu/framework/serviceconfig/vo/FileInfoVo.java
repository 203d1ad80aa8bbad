package com.dranonix.pangu.framework.serviceconfig.vo;

import lombok.Data;

/**
 * 分片合并参数
 */
@Data
public class FileInfoVo {

    /** 文件唯一标识, as used for the chunks */
    private String identifier;

    /** 合并后的文件名 */
    private String fileName;

    /** 合并后的保存目录 */
    private String savePath;
}
