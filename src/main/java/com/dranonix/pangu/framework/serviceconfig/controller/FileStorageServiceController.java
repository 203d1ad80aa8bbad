/*
 * Exposes the /fileStorage REST endpoints for single and batch upload, batch export, delete and
 * single download. Each one hands its input straight to FileStorageService and returns that
 * service's RestApiResultVo. The upload endpoints take multipart form data without @RequestBody.
 * Spring binds the file parts by parameter name and fills the accompanying value object from form
 * fields. The export, delete and download endpoints read a JSON body.
 */
package com.dranonix.pangu.framework.serviceconfig.controller;

import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.serviceconfig.service.FileStorageService;
import com.dranonix.pangu.framework.serviceconfig.vo.DownloadVo;
import com.dranonix.pangu.framework.serviceconfig.vo.FIleUploadInfoVo;
import com.dranonix.pangu.framework.serviceconfig.vo.FileUploadVo;
import com.dranonix.pangu.framework.serviceconfigapi.vo.DeleteParamsVo;
import com.dranonix.pangu.framework.serviceconfigapi.vo.DownloadParamsVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@Api(value = "File storage interface encapsulation", tags = "File storage interface encapsulation")
@RestController
@RequestMapping("/fileStorage")
public class FileStorageServiceController {

    /**
     * Field-injected; no state is held in this controller beyond this reference.
     */
    @Autowired
    private FileStorageService fileStorageService;

    /**
     * 文件上传（单文件）
     */
    @PostMapping("/upload")
    @TDRequiresAllPermissions
    public RestApiResultVo upload(MultipartFile multipartFile, FileUploadVo fileUploadVo) {
        // The multipart part must be named multipartFile to bind. Other form fields fill the
        // FileUploadVo properties with matching names.
        return fileStorageService.upload(multipartFile, fileUploadVo);
    }

    /**
     * 批量导出
     */
    @ApiOperation(value = "Export files in batches and export them into zip files.", notes = "Export files in batches and export them into zip files.")
    @PostMapping("/batchExport")
    @TDRequiresAllPermissions
    public RestApiResultVo batchExport(@RequestBody DownloadParamsVo record){
        // Per the ApiOperation text, the service packs the requested files into a zip. The
        // controller returns only the result object.
        return fileStorageService.batchExport(record);
    }

    /**
     * 删除文件
     */
    @ApiOperation(value = "Delete Files", notes = "Delete Files")
    @PostMapping("/deleteFile")
    @TDRequiresAllPermissions
    public RestApiResultVo deleteFile(@RequestBody DeleteParamsVo vo){
        // The JSON body is bound to DeleteParamsVo and passed on unchanged.
        return fileStorageService.deleteFile(vo);
    }

    /**
     * 批量上传文件
     */
    @ApiOperation(value = "Upload files in batches", notes = "Upload files in batches")
    @PostMapping("/batchUpload")
    @TDRequiresAllPermissions
    public RestApiResultVo batchUpload(MultipartFile[] files, FIleUploadInfoVo fIleUploadInfoVo) {
        // Every part named files is collected into the array, and the shared form fields go to
        // fIleUploadInfoVo.
        return fileStorageService.batchUpload(files, fIleUploadInfoVo);
    }

    /**
     * 文件下载（单文件）
     */
    @ApiOperation(value = "download file", notes = "download file")
    @PostMapping("/download")
    @TDRequiresAllPermissions
    public RestApiResultVo download(@RequestBody DownloadVo downloadVo){
        // The method returns a RestApiResultVo rather than writing file bytes to the response
        // itself.
        return fileStorageService.downloadFile(downloadVo);
    }
}
