/*
 * Exposes the device-control protocol REST endpoints under /devCtlProt: upload of protocol and
 * debug files, compression and export of a protocol group, protocol and group queries, two test
 * calls and file deletion. Each handler forwards its bound arguments to the single injected
 * DevCtlProtManagerService and returns that result unchanged, with no logic or state of its own.
 * Export is a two-step sequence: compressFile runs first, and its result supplies the path that
 * exportFile later streams. Endpoints that carry a named permission such as devCtrlProt:import are
 * also recorded by @OperationLog under that label. Endpoints with a bare @TDRequiresAllPermissions
 * are not logged.
 */
package com.dranonix.pangu.framework.devctl.controller;

import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.common.OperationLog;
import com.dranonix.pangu.framework.devctl.service.DevCtlProtManagerService;
import com.dranonix.pangu.framework.devctl.vo.ProtInfoInVo;
import com.dranonix.pangu.framework.devctl.vo.ProtTestParamVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * @ClassName: DevCtlProtManagerController
 * @Description:  设备控制协议管理
 */
@Api(value = "Device control related interfaces",tags = "All REST interfaces of the device control module")
@RestController
@RequestMapping("/devCtlProt")
public class DevCtlProtManagerController {

    /**
     * Spring fills this field by field injection, so it stays null if the controller is built with
     * new outside the container. Every endpoint reaches its work only through this service.
     */
    @Autowired
    private DevCtlProtManagerService ctlProtManagerService;

    /**
     * <br> 描述 : 协议文件上传
     * @param file 导入文件
     * @return 导入结果
     */
    @ApiOperation(value = "Device control upload protocol file",notes = "Device control upload protocol file")
    @PostMapping("/uploadFile")
    @TDRequiresAllPermissions("devCtrlProt:import")
    @OperationLog(label= "devCtrlProt:import")
    public RestApiResultVo uploadFile(@RequestBody MultipartFile file) {
        // Requires the devCtrlProt:import permission and writes an operation-log entry. The
        // uploaded part is bound to MultipartFile and passed on as is.
        return ctlProtManagerService.uploadFile(file);
    }

    /**
     * <br> 描述 : 调试文件上传
     * @param file 导入文件
     * @return 导入结果
     */
    @ApiOperation(value = "Device control uploads debugging files",notes = "Device control uploads debugging files")
    @PostMapping("/uploadFileEx")
    @TDRequiresAllPermissions
    public RestApiResultVo uploadFileEx(@RequestBody MultipartFile file) {
        // Takes the same kind of upload as uploadFile but calls a separate service method. It has
        // no named permission and no operation log.
        return ctlProtManagerService.uploadFileEx(file);
    }

    /**
     * <br> 描述 : 压缩生成协议文件
     * @param ctlGroupId 协议分组id
     * @return 导出结果
     */
    @ApiOperation(value = "Device Control Compression Protocol File",notes = "Device Control Compression Protocol File")
    @GetMapping("/compressFile")
    @TDRequiresAllPermissions("devCtrlProt:export")
    @OperationLog(label = "devCtrlProt:export", object="#{ctlGroupId}")
    public RestApiResultVo compressFile(String ctlGroupId) {
        // ctlGroupId has no binding annotation, so Spring reads it from the request parameter of
        // the same name, and it is null when that parameter is absent. The log records the group
        // id as the operation object.
        return ctlProtManagerService.compressFile(ctlGroupId);
    }

    /**
     * <br> 描述 : 导出协议文件
     * @param response http请求返回对象
     * @param path 导出协议文件地址该参数来自于方法compressFile返回的结果
     */
    @ApiOperation(value = "Device control export protocol file",notes = "Device control export protocol file")
    @GetMapping("/exportFile")
    @TDRequiresAllPermissions
    public void exportFile(HttpServletResponse response,String path) {
        // Returns void because the service writes the file into the HttpServletResponse itself.
        // path should be the value returned by an earlier compressFile call.
        ctlProtManagerService.exportFile(response,path);
    }

    /**
     * <br> 描述 : 查询已有协议接口
     * @param vo 协议查询入参
     * @return 查询结果
     */
    @ApiOperation(value ="Device protocol information query",notes = "Device protocol information query")
    @GetMapping("/queryProtList")
    @TDRequiresAllPermissions("devCtrlProt:view")
    @OperationLog(label = "devCtrlProt:view",object="#{vo}")
    public RestApiResultVo queryProtList(ProtInfoInVo vo) {
        // On this GET the ProtInfoInVo is filled field by field from query parameters rather than
        // from a body. The whole object is logged as the operation object.
        return ctlProtManagerService.queryProtList(vo);
    }

    /**
     * <br> 描述 : 协议分组查询
     * @return 查询结果
     */
    @ApiOperation(value ="Device protocol group query",notes ="Device protocol group query")
    @GetMapping("/getProtGroupList")
    @TDRequiresAllPermissions
    public RestApiResultVo getProtGroupList() {
        // Takes no input and requires only the bare permission check before the service lists
        // protocol groups.
        return ctlProtManagerService.getProtGroupList();
    }

    /**
     * <br> 描述 : 测试回调接口
     * @param protTestParamVo 测试参数
     * @return 查询结果
     */
    @ApiOperation(value ="Device control callback test interface",notes ="Device control callback test interface")
    @RequestMapping(value = "/protTestMethod",method = RequestMethod.POST)
    @TDRequiresAllPermissions
    public RestApiResultVo protTestMethod(@RequestBody ProtTestParamVo protTestParamVo) {
        // The JSON request body is bound to ProtTestParamVo. An empty or unparsable body fails
        // binding before the service is called.
        return ctlProtManagerService.protTestMethod(protTestParamVo);
    }

    /**
     * <br> 描述 : controller接口测试的Mq发送信息方式
     * @param protTestParamVo 测试参数
     * @return 查询结果
     */
    @ApiOperation(value ="Device control MQ sends information to create queue test interface",notes ="Device control MQ sends information to create queue test interface")
    @RequestMapping(value = "/subscribe",method = RequestMethod.POST)
    @TDRequiresAllPermissions
    public RestApiResultVo subscribe(@RequestBody ProtTestParamVo protTestParamVo) {
        // Accepts the same ProtTestParamVo as protTestMethod but routes it to the service's
        // subscribe method for the MQ test.
        return ctlProtManagerService.subscribe(protTestParamVo);
    }

    /**
     * <br>  描述 : 删除文件接口
     * @param fileList 待删除文件列表
     * @return 删除结果
     */
    @ApiOperation(value ="Device control file deletion interface",notes ="Device control file deletion test interface")
    @RequestMapping(value = "/deleteFile",method = RequestMethod.POST)
    @TDRequiresAllPermissions
    public RestApiResultVo deleteFile(@RequestBody List<String> fileList){
        // The body must be a JSON array of strings. An empty array binds to an empty list that is
        // still passed to the service.
        return ctlProtManagerService.deleteFile(fileList);
    }

}
