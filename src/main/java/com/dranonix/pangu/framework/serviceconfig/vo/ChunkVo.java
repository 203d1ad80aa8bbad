package com.dranonix.pangu.framework.serviceconfig.vo;

import org.springframework.web.multipart.MultipartFile;

import lombok.Data;

/**
 * 文件分片
 */
@Data
public class ChunkVo {

    /** 分片内容 */
    private MultipartFile file;

    /** 分片序号, from 1 */
    private Integer chunkNumber;

    /** 文件唯一标识, names the temporary folder of the chunks */
    private String identifier;
}
