/*
 * Serves the /controlTask endpoints for face control tasks: adding, updating, listing and deleting
 * tasks, listing alarm levels and looking up host types by cross codes. Each handler binds a token
 * header plus a JSON body or query parameter and passes them, token first, to the injected
 * IFaceControlFeignService, returning its RestApiResultVo. Every handler carries
 * TDRequiresAllPermissions and an SdkApiLimit keyed by its route at 1.0 permits per second and a
 * 1000 timeout. defaultContainer registers the same service type in VersionConstant for
 * BaseController, while the handlers call the autowired field directly.
 */
package com.dranonix.pangu.framework.server.controller.iface;

import com.dranonix.easy7.faceconfig.faceapi.vo.FaceControlTaskQueryVO;
import com.dranonix.easy7.faceconfig.faceapi.vo.FaceControlTaskVo;
import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.server.common.VersionConstant;
import com.dranonix.pangu.framework.server.controller.BaseController;
import com.dranonix.pangu.framework.server.service.iface.IFaceControlFeignService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 人脸布控接口类
 */
@RestController
@RequestMapping(value = "/controlTask")
public class IFaceControlFeignController extends BaseController<IFaceControlFeignService> {

    @Autowired
    private IFaceControlFeignService iFaceControlFeignService;

    /**
     * 添加布控任务
     *
     * @param token
     * @param voIn
     * @return
     */
    @PostMapping(value = "/addFaceControlTask")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addFaceControlTask", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo addFaceControlTask(@RequestHeader("token") String token, @RequestBody FaceControlTaskVo voIn) {
        // Add and update take the same FaceControlTaskVo body; each passes the header token ahead
        // of the body.
        return iFaceControlFeignService.addFaceControlTask(token, voIn);
    }

    /**
     * 删除布控任务
     *
     * @param token
     * @param crossIds
     * @return
     */
    @PostMapping(value = "/delFaceControlTask")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "delFaceControlTask", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo delFaceControlTask(@RequestHeader("token") String token, @RequestBody List<String> crossIds) {
        // The body is a bare JSON array of cross ids, so an empty array reaches the service as an
        // empty list.
        return iFaceControlFeignService.delFaceControlTask(token, crossIds);
    }

    /**
     * 更新布控任务
     *
     * @param token
     * @param voIn
     * @return
     */
    @PostMapping(value = "/updateFaceControlTask")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "updateFaceControlTask", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo updateFaceControlTask(@RequestHeader("token") String token, @RequestBody FaceControlTaskVo voIn) {
        return iFaceControlFeignService.updateFaceControlTask(token, voIn);
    }

    /**
     * 获取告警等级列表
     *
     * @param iipToken
     * @return
     */
    @GetMapping(value = "/queryAlarmLevelList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryAlarmLevelList", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo queryAlarmLevelList(@RequestHeader("token") String iipToken) {
        // The only handler here with no body or query parameter: a GET whose sole input is the
        // token header, bound to iipToken.
        return iFaceControlFeignService.queryAlarmLevelList(iipToken);
    }

    /**
     * 分页查询所有布控任务
     *
     * @param iipToken
     * @param voIn
     * @return
     */
    @PostMapping(value = "/queryFaceControlTaskList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryFaceControlTaskList", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo queryFaceControlTaskList(@RequestHeader("token") String iipToken, @RequestBody FaceControlTaskQueryVO voIn) {
        // The header is still token even though the parameter is called iipToken; the
        // FaceControlTaskQueryVO body is passed on as sent.
        return iFaceControlFeignService.queryFaceControlTaskList(iipToken, voIn);
    }

    /**
     * 删除布控任务
     *
     * @param iipToken
     * @param crossCode
     * @return
     */
    @GetMapping(value = "/delFaceControlTaskById")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "delFaceControlTaskById", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo delFaceControlTaskById(@RequestHeader("token") String iipToken, @RequestParam("crossId") String crossCode) {
        // GET form of delete for a single id: the query parameter is named crossId but bound to
        // crossCode, so clients send ?crossId=value. Spring answers 400 when it is missing, before
        // the service is reached.
        return iFaceControlFeignService.delFaceControlTaskById(iipToken, crossCode);
    }


    /**
     * 批量查询
     * @Param 前置机编码列表
     * @return 前置机编码+类型 
     */
    @PostMapping("/queryHostTypeByCrossCodes")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryHostTypeByCrossCodes", permitsPerSecond = 1.0, timeout = 1000)
    public RestApiResultVo queryHostTypeByCrossCodes(@RequestHeader("iip-token") String iipToken,@RequestBody List<String> ids){
        // Unlike the other handlers in this class, this one reads the iip-token header instead of
        // token, so a client sending only token gets a 400 here. The body is a JSON array of
        // codes.
        return iFaceControlFeignService.queryHostTypeByCrossCodes(iipToken,ids);
    }


    @Override
    protected Map<String, IFaceControlFeignService> defaultContainer() {
        // The IFaceControlFeignService is fetched from the version-adapter context and stored in
        // VersionConstant before the getter is read. Each call therefore repeats the lookup and
        // replaces the stored value.
        VersionConstant.setIFaceControlFeignService(getVersionAdapterApplicationContext().getService(IFaceControlFeignService.class));
        return VersionConstant.getIFaceControlFeignService();
    }
}
