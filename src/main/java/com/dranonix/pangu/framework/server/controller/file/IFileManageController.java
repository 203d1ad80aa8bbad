/*
 * Accepts multipart file uploads and deletion requests under /uploadFile and hands each one
 * unchanged to IFileManageService, returning its RestApiResultVo. Two endpoints reach the same
 * service method, storageFile, and differ only in where the token arrives: /storageFile reads it
 * from a request header and /storageFileClient from a form parameter. /uploadStorageFile binds its
 * inputs without annotations and calls uploadFile, while /deleteFile takes a JSON body. Each
 * method carries @TDRequiresAllPermissions, and each except /uploadStorageFile also has an
 * @SdkApiLimit at 1.0 permits per second with timeout 1000.
 */
package com.dranonix.pangu.framework.server.controller.file;

import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.sdk.api.vo.ParamsVo;
import com.dranonix.pangu.framework.server.service.upload.IFileManageService;
import com.dranonix.pangu.framework.serviceconfig.vo.FileUploadVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * 附件上传
 */
@RestController
@RequestMapping(value = "/uploadFile")
public class IFileManageController {

    /**
     * The single service that every endpoint here delegates to.
     */
    @Autowired
    private IFileManageService iFileManageService;

    /**
     * @param file
     * @param storageType
     * @return RestApiResultVo
     * @Description 单文件上传功能接口
     */
    @PostMapping(value = {"/upload"})
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "upload", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo upload(@RequestParam("file") MultipartFile file, @RequestParam("storageType") Integer storageType) {
        // Both parameters are required by Spring's @RequestParam default, so a request lacking
        // file or storageType fails with a 400 before this line runs. storageType must also parse
        // as an Integer.
        return iFileManageService.upload(file, storageType);
    }

    @PostMapping(value = {"/storageFile"})
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "storageFile", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo storageFile(@RequestHeader("token") String token,
                                       @RequestParam("multipartFile") MultipartFile multipartFile,
                                       @RequestParam(name = "serviceId") String serviceId,
                                       @RequestParam(name = "storageFlag") String storageFlag) {
        // The service takes its arguments in the order token, serviceId, storageFlag, file, which
        // differs from the HTTP parameter order, so keep this mapping aligned if either side
        // changes.
        return iFileManageService.storageFile(token, serviceId, storageFlag, multipartFile);
    }

    @PostMapping(value = {"/storageFileClient"})
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "storageFileClient", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo storageFileClient(@RequestParam(value = "token")String token,
                                       @RequestParam(name = "serviceId") String serviceId,
                                       @RequestParam(name = "storageFlag") String storageFlag,
                                       @RequestParam(value = "multipartFile") MultipartFile multipartFile) {
        // Makes the same service call as /storageFile. Only the token's source differs: it is read
        // from a request parameter instead of the token header.
        return iFileManageService.storageFile(token, serviceId, storageFlag, multipartFile);
    }

    @PostMapping(value = {"/uploadStorageFile"})
    @TDRequiresAllPermissions
    public RestApiResultVo storageFileClient(MultipartFile multipartFile, FileUploadVo fileUploadVo) {
        // Overloads storageFileClient by parameter types. With no annotations, Spring binds
        // multipartFile by its parameter name and fills FileUploadVo from request parameters as a
        // model attribute.
        return iFileManageService.uploadFile(multipartFile,fileUploadVo);
    }

    @PostMapping("/deleteFile")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteFile", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo deleteImage(@RequestBody ParamsVo ParamsVo){
        // The body is bound from JSON into a ParamsVo. The parameter shares its type's name, so
        // inside this method ParamsVo refers to the variable.
        return iFileManageService.deleteImage(ParamsVo);
    }

}
