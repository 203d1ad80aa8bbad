/*
 * Exposes a single GET endpoint, /databusClient/resetSrcInfo, which passes the request to the
 * DatabusClientService and returns that service's RestApiResultVo unchanged. The Swagger
 * annotations only document the endpoint.
 */
package com.dranonix.pangu.framework.databus.controller;

import com.dranonix.pangu.framework.databus.service.DatabusClientService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * mq配置更新
 *
 */
@Api(value = "databus client external api class",tags = "databus client external api class")
@RestController
@RequestMapping("/databusClient")
public class DatabusClientController {

    /**
     * Injected by bean name, so a bean registered under exactly "DatabusClientServiceImpl" must
     * exist.
     */
    @Resource(name = "DatabusClientServiceImpl")
    private DatabusClientService databusClientService;

    @ApiOperation(value = "Get the latest mq configuration information and update it",notes = "Get the latest mq configuration information and update it")
    @GetMapping("/resetSrcInfo")
    public RestApiResultVo resetSrcInfo(){
        // The method takes no parameters and adds no handling of its own, so whatever the service
        // returns or throws reaches Spring directly.
        return databusClientService.resetSrcInfo();
    }
}
