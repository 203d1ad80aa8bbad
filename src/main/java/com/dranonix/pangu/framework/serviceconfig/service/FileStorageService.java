package com.dranonix.pangu.framework.serviceconfig.service;

import com.dranonix.pangu.framework.serviceconfig.vo.DownloadVo;
import com.dranonix.pangu.framework.serviceconfig.vo.FIleUploadInfoVo;
import com.dranonix.pangu.framework.serviceconfig.vo.FileUploadVo;
import com.dranonix.pangu.framework.serviceconfigapi.vo.DeleteParamsVo;
import com.dranonix.pangu.framework.serviceconfigapi.vo.DownloadParamsVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.io.InputStream;
import java.util.List;

import org.springframework.web.multipart.MultipartFile;

/**
 * @Description 文件服务定义类
 */
public interface FileStorageService {
    /**
     * 存储文件
     * @param fileUploadVo
     * @return
     */
    RestApiResultVo<FileUploadVo> storageFile(FileUploadVo fileUploadVo);

    /**
     * 存储大文件
     * @param inputStream
     * @return
     */
    RestApiResultVo<FileUploadVo> storageBigFile(MultipartFile file, InputStream inputStream, FileUploadVo fileUploadVo);

    /**
     * 文件上传
     * @param file
     * @return
     */


    RestApiResultVo upload(MultipartFile file, FileUploadVo fileUploadVo);


    /**
     * 批量下载
     * @param downloadParamsVo
     * @return
     */
    RestApiResultVo batchExport(DownloadParamsVo downloadParamsVo);
    /**
     * 文件下载
     * @param downloadParamsVo
     * @return
     */
    RestApiResultVo<List<DownloadParamsVo>> download(DownloadParamsVo downloadParamsVo);

    /**
     * 删除文件/文件夹
     * @param deleteParamsVo
     * @return
     */
    RestApiResultVo deleteFile(DeleteParamsVo deleteParamsVo);

    /**
     * 批量上传
     * @param files
     * @param fileUploadInfoVo
     * @return
     */
    RestApiResultVo batchUpload(MultipartFile[] files, FIleUploadInfoVo fileUploadInfoVo);

    /**
     * 文件下载
     * @param downloadVo
     * @return
     */
    RestApiResultVo downloadFile(DownloadVo downloadVo);


    /**
     * 登录存储服务器
     * @param serverIds
     * @return
     */
    RestApiResultVo loginFileStorageServer(List<String> serverIds);


}
