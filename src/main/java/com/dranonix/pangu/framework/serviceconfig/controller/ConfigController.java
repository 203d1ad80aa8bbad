/*
 * Exposes the /serviceSetup REST endpoints for reading and editing the storage configuration tied
 * to services, and for listing file storage servers. Each handler passes its input to
 * ConfigService and returns that service's RestApiResultVo as it is, so the controller keeps no
 * state of its own. queryConfigInfos and queryFileStorageConfigInfos call the same service method.
 * They differ only in their annotations: the first requires serviceSetup:view and writes an
 * operation log, the second carries TDRequiresAllPermissions with no permission string and no log.
 */
package com.dranonix.pangu.framework.serviceconfig.controller;

import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.common.OperationLog;
import com.dranonix.pangu.framework.serviceconfig.service.ConfigService;
import com.dranonix.pangu.framework.serviceconfigapi.vo.ServiceConfigVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 *进行service关联的文件存储配置控制类
 *
 */
@Api(value = "Service associated file storage configuration related interfaces", tags = "Service associated file storage configuration module all rest interfaces")
@RestController
@RequestMapping("/serviceSetup")
public class ConfigController {

    /**
     * Field-injected by Spring; it does all the work behind these endpoints.
     */
    @Autowired
    private ConfigService configService;

    /**
     * 查询服务存储配置信息
     */
    @ApiOperation(value = "Query service storage configuration information", notes = "Query service storage configuration information")
    @PostMapping("/queryConfigInfos")
    @TDRequiresAllPermissions("serviceSetup:view")
    @OperationLog(label = "serviceSetup:view", object = "#{serviceConfigVo}")
    public RestApiResultVo queryConfigInfos(@RequestBody ServiceConfigVo serviceConfigVo) {
        // The request body is bound from JSON, and OperationLog records it under the
        // serviceSetup:view label.
        return configService.queryConfigInfos(serviceConfigVo);
    }

    /**
     * 编辑服务存储配置
     */
    @ApiOperation(value = "Edit service storage configuration", notes = "Edit service storage configuration")
    @PostMapping("/editConfigInfo")
    @TDRequiresAllPermissions("serviceSetup:edit")
    @OperationLog(label = "serviceSetup:edit", object = "#{configList}")
    public RestApiResultVo editConfigInfo(@RequestBody List<ServiceConfigVo> configList) {
        // The whole list goes to the service in a single call, and the log records that list, not
        // each item.
        return configService.editConfigInfo(configList);
    }


    /**
     * 查找文件存储服务器列表
     */
    @GetMapping("/getFileServerList")
    @ApiOperation(value = "Get file storage server list", notes = "Get file storage server list")
    @TDRequiresAllPermissions
    public RestApiResultVo getFileServerList() {
        // A GET with no parameters, so the result depends only on the service's current data.
        return configService.getFileServerList();
    }

    /**
     * 无需权限
     * 查询服务存储配置信息
     */
    @ApiOperation(value = "No permission to query service storage configuration information", notes = "No permission to query service storage configuration information")
    @PostMapping("/queryFileStorageConfigInfos")
    @TDRequiresAllPermissions
    public RestApiResultVo queryFileStorageConfigInfos(@RequestBody ServiceConfigVo serviceConfigVo) {
        // Identical to queryConfigInfos except for the annotations on this method.
        return configService.queryConfigInfos(serviceConfigVo);
    }

}
