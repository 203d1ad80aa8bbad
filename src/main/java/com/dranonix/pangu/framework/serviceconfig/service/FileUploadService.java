package com.dranonix.pangu.framework.serviceconfig.service;

import com.dranonix.pangu.framework.serviceconfig.vo.ChunkVo;
import com.dranonix.pangu.framework.serviceconfig.vo.FileInfoVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import javax.servlet.http.HttpServletRequest;

/**
 * @Description 断点续传后端接口
 */
public interface FileUploadService {

    /**
     * 上传文件分片
     * @param chunkVo
     * @return
     */
    RestApiResultVo uploadFileParts(HttpServletRequest request, ChunkVo chunkVo);

    /**
     * 合并文件分片
     * @param md5Info
     * @return
     */
    RestApiResultVo mergeFile(FileInfoVo md5Info);

}
