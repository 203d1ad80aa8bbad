/*
 * Exposes the /fileUpload endpoints for chunked upload. Per their API text, a client sends a file
 * in parts through uploadFileParts, then asks mergeFile to combine the stored parts. Both calls go
 * straight to FileUploadService.
 */
package com.dranonix.pangu.framework.serviceconfig.controller;

import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.serviceconfig.service.FileUploadService;
import com.dranonix.pangu.framework.serviceconfig.vo.ChunkVo;
import com.dranonix.pangu.framework.serviceconfig.vo.FileInfoVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 文件上传控制类
 */
@Api(value = "File storage related interfaces", tags = "File storage related interfaces")
@RestController
@RequestMapping("/fileUpload")
public class FileUploadController {

    /**
     * Field-injected; the service carries out both chunk storage and merging.
     */
    @Autowired
    private FileUploadService fileUploadService;

    /**
     * 文件切片上传功能
     */
    @ApiOperation(value = "File upload function in parts", notes = "File upload function in parts")
    @PostMapping("/uploadFileParts")
    @TDRequiresAllPermissions
    public RestApiResultVo uploadFileParts(HttpServletRequest request, ChunkVo chunkVo) {
        // The raw request goes along with the bound ChunkVo, so the service can read the multipart
        // content directly. The ChunkVo fields come from form parameters, not a JSON body.
        return fileUploadService.uploadFileParts(request, chunkVo);
    }

    /**
     * 文件分片合并
     */
    @ApiOperation(value = "File shard merging", notes = "File shard merging")
    @PostMapping("/mergeFile")
    @TDRequiresAllPermissions
    public RestApiResultVo mergeFile(@RequestBody FileInfoVo fileInfoVo) {
        // Takes a JSON body, unlike the chunk endpoint, which takes form data.
        return fileUploadService.mergeFile(fileInfoVo);
    }
}
