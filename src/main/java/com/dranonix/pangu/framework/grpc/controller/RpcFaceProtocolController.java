/*
 * Exposes device and face-library operations as HTTP POST endpoints under /grpc and forwards each
 * request to RpcFaceProtocolService without changing it. Every handler takes the JSON request body
 * as a value object, makes exactly one service call with it, and returns that call's
 * RestApiResultVo as the response. The handlers share no state beyond the injected service
 * reference, so no call depends on an earlier one. The only per-endpoint differences are the path,
 * the service method called, and the annotations. Every handler carries @SdkApiLimit with timeout
 * 1000, and all but one also carry @TDRequiresAllPermissions.
 */
package com.dranonix.pangu.framework.grpc.controller;

import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.grpc.service.RpcFaceProtocolService;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.sdk.api.vo.ProtocolCallParametersVo;
import com.dranonix.pangu.framework.sdk.api.vo.RpcAgreementVo;
import com.dranonix.pangu.framework.server.service.grpc.DevctlService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/grpc")
public class RpcFaceProtocolController {

    /**
     * This is the only collaborator the handlers use. Spring injects it once and every request
     * thread shares it, so any per-call state has to live in the RpcAgreementVo passed in, not in
     * this controller.
     */
    @Autowired
    private RpcFaceProtocolService rpcFaceProtocolService;

    @Autowired
    private DevctlService devctlService;

    /**
     * grpc接口查询人脸分析能力级别
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回分析能力级别信息
     */
    @PostMapping("/queryFaceAbilityLevel")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryFaceAbilityLevel", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryFaceAbilityLevel(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The body is bound by @RequestBody, which is required by default, so Spring rejects a
        // request with no body before this line runs. Any exception from the service is not caught
        // here and goes to Spring's exception handling.
        return rpcFaceProtocolService.queryFaceAbilityLevel(rpcAgreementVo);
    }

    /**
     * grpc接口删除人脸库信息
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回删除结果信息
     */
    @PostMapping("/deleteFaceDatabase")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteFaceDatabase", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo deleteFaceDatabase(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The request body is handed to the service unchanged, and its result goes back as is.
        // Which library gets removed depends entirely on the fields the caller puts in
        // RpcAgreementVo.
        return rpcFaceProtocolService.deleteFaceDatabase(rpcAgreementVo);
    }

    /**
     * grpc接口设置人脸NVR本地告警设置
     *
     * @param setFaceNvrAlarmVo 协议调用入参
     * @return 返回设置结果信息
     */
    @PostMapping("/setNVRLocalAlarm")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setNVRLocalAlarm", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo setNVRLocalAlarm(@RequestBody RpcAgreementVo setFaceNvrAlarmVo) {
        // The parameter is named setFaceNvrAlarmVo but has the same RpcAgreementVo type as the
        // other handlers, so clients send the same request shape here. The name only affects
        // readability.
        return rpcFaceProtocolService.setNVRLocalAlarm(setFaceNvrAlarmVo);
    }

    /**
     * grpc接口下载底图
     *
     * @param protocolCallParametersVo 协议调用入参
     * @return 返回下载底图信息
     */
    @PostMapping("/downloadBaseMap")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "downloadBaseMap", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo downloadBaseMap(@RequestBody ProtocolCallParametersVo protocolCallParametersVo) {
        // This is the only handler that binds the body to ProtocolCallParametersVo instead of
        // RpcAgreementVo, so its request JSON follows that class's fields. Changing the type here
        // also means changing the service method signature.
        return rpcFaceProtocolService.downloadBaseMap(protocolCallParametersVo);
    }

    /**
     * grpc接口设置人脸编辑信息
     *
     * @param setFaceEditVo 协议调用入参
     * @return 返回设置结果信息
     */
    @PostMapping("/setFaceEdit")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setFaceEdit", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo setFaceEdit(@RequestBody RpcAgreementVo setFaceEditVo) {
        // The service result is returned directly, so any status code or message in
        // RestApiResultVo comes from RpcFaceProtocolService and not from this controller.
        return rpcFaceProtocolService.setFaceEdit(setFaceEditVo);
    }

    /**
     * grpc接口删除人脸图片信息
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回删除结果信息
     */
    @PostMapping("/delFacePicToHost")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "delFacePicToHost", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo delFacePicToHost(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This handler only delegates. Any check that the picture exists, and how a missing one is
        // reported, is decided in the service.
        return rpcFaceProtocolService.delFacePicToHost(rpcAgreementVo);
    }

    /**
     * grpc接口查询录像类型和时间轴
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询的数据
     */
    @PostMapping("/queryRecordTypeAndTimeScale")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryRecordTypeAndTimeScale", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryRecordTypeAndTimeScale(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The query parameters, such as the channel or time range, travel inside RpcAgreementVo.
        // The controller neither reads nor validates them before delegating.
        return rpcFaceProtocolService.queryRecordTypeAndTimeScale(rpcAgreementVo);
    }

    /**
     * grpc接口查询人脸同步结果
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询的数据
     */
    @PostMapping("/queryFaceSyncResult")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryFaceSyncResult", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryFaceSyncResult(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The sync result is read through the service. This endpoint does not start a sync, so
        // callers pair it with addFaceLibSync or a similar call to have something to query.
        return rpcFaceProtocolService.queryFaceSyncResult(rpcAgreementVo);
    }

    /**
     * grpc接口添加人脸库
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回添加的数据
     */
    @PostMapping("/addFaceLib")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addFaceLib", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo addFaceLib(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The endpoint creates a library through rpcFaceProtocolService.addFaceLib. Because the
        // controller adds no duplicate check, sending the same body twice is handled however the
        // service handles it.
        return rpcFaceProtocolService.addFaceLib(rpcAgreementVo);
    }

    /**
     * grpc接口获取人脸图片特征
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回获取的结果
     */
    @PostMapping("/queryFaceimgFeature")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryFaceimgFeature", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryFaceimgFeature(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The feature data comes back inside RestApiResultVo exactly as the service builds it. The
        // controller does no post-processing.
        return rpcFaceProtocolService.queryFaceimgFeature(rpcAgreementVo);
    }

    /**
     * grpc接口查询人脸算法模型版本号
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询的结果
     */
    @PostMapping("/queryFaceAlgomodelVersion")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryFaceAlgomodelVersion", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryFaceAlgomodelVersion(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This is a read-only query forwarded under limit key queryFaceAlgomodelVersion with
        // permitsPerSecond 1 and timeout 1000, the same values as most handlers here.
        return rpcFaceProtocolService.queryFaceAlgomodelVersion(rpcAgreementVo);
    }

    /**
     * grpc接口添加人脸库同步
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回同步结果数据
     */
    @PostMapping("/addFaceLibSync")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addFaceLibSync", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo addFaceLibSync(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This delegates to addFaceLibSync, a separate service method from addFaceLib, so the two
        // endpoints can behave differently even though both take the same body type.
        return rpcFaceProtocolService.addFaceLibSync(rpcAgreementVo);
    }

    /**
     * grpc接口增加配置扩展
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回增加配置扩展返回信息
     */
    @PostMapping("/addConfigEx")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addConfigEx", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo addConfigEx(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The configuration payload is passed through opaquely in RpcAgreementVo. Which
        // configuration gets extended is decided in the service.
        return rpcFaceProtocolService.addConfigEx(rpcAgreementVo);
    }

    /**
     * grpc接口查询相机核心信息
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回相机核心信息
     */
    @PostMapping("/queryConfigGetCameraCoreInfo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryConfigGetCameraCoreInfo", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryConfigGetCameraCoreInfo(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The camera information is fetched by the service. The controller only maps POST
        // /grpc/queryConfigGetCameraCoreInfo onto that call.
        return rpcFaceProtocolService.queryConfigGetCameraCoreInfo(rpcAgreementVo);
    }

    /**
     * grpc接口查询磁盘信息
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询磁盘信息
     */
    @PostMapping("/queryConfigGetDiskInfoCfgEx")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryConfigGetDiskInfoCfgEx", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryConfigGetDiskInfoCfgEx(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This calls the Ex variant of the disk query. The non-Ex queryConfigGetDiskInfoCfg below
        // calls a different service method, so their results may differ.
        return rpcFaceProtocolService.queryConfigGetDiskInfoCfgEx(rpcAgreementVo);
    }

    /**
     * grpc接口查询录像状态
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询录像状态信息
     */
    @PostMapping("/queryConfigGetDeviceRecordStatus")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryConfigGetDeviceRecordStatus", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryConfigGetDeviceRecordStatus(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This forwards to queryConfigGetDeviceRecordStatus. For a per-channel status, see
        // queryConfigGetChannelRecStatus and nvrGetRecChannelStatusByChid, which call separate
        // service methods.
        return rpcFaceProtocolService.queryConfigGetDeviceRecordStatus(rpcAgreementVo);
    }

    /**
     * grpc查询cd-rom的个数
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果信息
     */
    @PostMapping("/queryConfigGetCdromCount")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryConfigGetCdromCount", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryConfigGetCdromCount(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The count is returned as produced by the service inside RestApiResultVo. The controller
        // does not convert or check it.
        return rpcFaceProtocolService.queryConfigGetCdromCount(rpcAgreementVo);
    }

    /**
     * grpc查询镜像翻折设置数据
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果信息
     */
    @PostMapping("/queryConfigGetSensorMirror")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryConfigGetSensorMirror", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryConfigGetSensorMirror(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This is a read of the mirror setting. The flip setting has its own endpoint,
        // queryConfigSensorFlip, which calls a distinct service method.
        return rpcFaceProtocolService.queryConfigGetSensorMirror(rpcAgreementVo);
    }

    /**
     * grpc查询所有通道录像状态
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果信息
     */
    @PostMapping("/queryConfigGetChannelRecStatus")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryConfigGetChannelRecStatus", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryConfigGetChannelRecStatus(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The body is forwarded unchanged, and any channel selection in RpcAgreementVo is
        // interpreted only by the service.
        return rpcFaceProtocolService.queryConfigGetChannelRecStatus(rpcAgreementVo);
    }

    /**
     * grpc查询远程Bestir设置数据
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果信息
     */
    @PostMapping("/queryConfigGetRemoteBestir")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryConfigGetRemoteBestir", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryConfigGetRemoteBestir(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This delegates to queryConfigGetRemoteBestir under a key of the same name, so its
        // request budget is separate from the other query endpoints.
        return rpcFaceProtocolService.queryConfigGetRemoteBestir(rpcAgreementVo);
    }

    /**
     * grpc查询获取系统配置扩展数据
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果信息
     */
    @PostMapping("/queryConfigGetSysInfoCfgEx")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryConfigGetSysInfoCfgEx", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryConfigGetSysInfoCfgEx(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This is the Ex counterpart of queryConfigSysInfoCfg. The two map to different service
        // methods and are not interchangeable.
        return rpcFaceProtocolService.queryConfigGetSysInfoCfgEx(rpcAgreementVo);
    }

    /**
     * grpc查询硬盘信息
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果信息
     */
    @PostMapping("/queryConfigGetDiskInfoCfg")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryConfigGetDiskInfoCfg", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryConfigGetDiskInfoCfg(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This is the plain disk-configuration query, distinct from queryConfigGetDiskInfoCfgEx
        // above, and it passes the same RpcAgreementVo straight through.
        return rpcFaceProtocolService.queryConfigGetDiskInfoCfg(rpcAgreementVo);
    }

    /**
     * grpc查询通道巡检信息
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果信息
     */
    @PostMapping("/queryConfigGetChannelsInsoction")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryConfigGetChannelsInsoction", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryConfigGetChannelsInsoction(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The path and key both use the spelling queryConfigGetChannelsInsoction, so clients must
        // send exactly that path. Renaming it would break existing callers.
        return rpcFaceProtocolService.queryConfigGetChannelsInsoction(rpcAgreementVo);
    }

    /**
     * grpc查询获取所有通道自定义名称
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果信息
     */
    @PostMapping("/queryConfigAllChannelCustomName")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryConfigAllChannelCustomName", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryConfigAllChannelCustomName(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This reads the custom names. Writing them goes through setConfigSetAllChannelCustomName,
        // a separate endpoint and service method.
        return rpcFaceProtocolService.queryConfigAllChannelCustomName(rpcAgreementVo);
    }

    /**
     * grpc查询图像翻转设置
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果信息
     */
    @PostMapping("/queryConfigSensorFlip")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryConfigSensorFlip", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryConfigSensorFlip(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This forwards to queryConfigSensorFlip. The result format is whatever the service puts
        // into RestApiResultVo.
        return rpcFaceProtocolService.queryConfigSensorFlip(rpcAgreementVo);
    }

    /**
     * grpc查询录像时间配置
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果信息
     */
    @PostMapping("/queryConfigRecordTimespan")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryConfigRecordTimespan", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryConfigRecordTimespan(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The recording time configuration is read through the service. Any time range in the
        // request is carried in RpcAgreementVo and is not validated here.
        return rpcFaceProtocolService.queryConfigRecordTimespan(rpcAgreementVo);
    }

    /**
     * grpc查询SIP历史告警请求
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果信息
     */
    @PostMapping("/queryConfigSipRequestHistoryAlarm")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryConfigSipRequestHistoryAlarm", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryConfigSipRequestHistoryAlarm(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This is one of several SIP history-alarm endpoints. The Close and Next variants further
        // down map to their own service methods, and this controller keeps no session between
        // them.
        return rpcFaceProtocolService.queryConfigSipRequestHistoryAlarm(rpcAgreementVo);
    }

    /**
     * grpc查询通道模板配置
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果信息
     */
    @PostMapping("/queryConfigChannelTemplate")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryConfigChannelTemplate", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryConfigChannelTemplate(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This is a plain pass-through to queryConfigChannelTemplate, with its own limit key and
        // the standard one-per-second setting.
        return rpcFaceProtocolService.queryConfigChannelTemplate(rpcAgreementVo);
    }

    /**
     * grpc查询Dz信息
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果信息
     */
    @PostMapping("/queryConfigDzInfo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryConfigDzInfo", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryConfigDzInfo(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This delegates to queryConfigDzInfo. The controller neither reads nor shapes the
        // returned data.
        return rpcFaceProtocolService.queryConfigDzInfo(rpcAgreementVo);
    }

    /**
     * grpc查询获取系统信息配置数据
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果信息
     */
    @PostMapping("/queryConfigSysInfoCfg")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryConfigSysInfoCfg", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryConfigSysInfoCfg(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This is the non-Ex system-info query. Compare queryConfigGetSysInfoCfgEx, which calls a
        // different service method.
        return rpcFaceProtocolService.queryConfigSysInfoCfg(rpcAgreementVo);
    }

    /**
     * grpc查询数字通道配置
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果信息
     */
    @PostMapping("/queryConfigDigitalChannelCfg")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryConfigDigitalChannelCfg", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryConfigDigitalChannelCfg(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The digital channel configuration comes back from the service unchanged. No channel
        // filtering happens in this layer.
        return rpcFaceProtocolService.queryConfigDigitalChannelCfg(rpcAgreementVo);
    }

    /**
     * grpc查询音频采样配置
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果信息
     */
    @PostMapping("/queryConfigAudioSample")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryConfigAudioSample", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryConfigAudioSample(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This reads the audio sample configuration. audioSampleCount further down is a separate
        // service call with its own limit key.
        return rpcFaceProtocolService.queryConfigAudioSample(rpcAgreementVo);
    }


    /**
     * 查询本地CDROM列表
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/queryConfigCdromList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryConfigCdromList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryConfigCdromList(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The CDROM list is produced by the service. Related CDROM reads are
        // queryConfigGetCdromCount, queryConfigCdromStatus and queryConfigGetCdromNode, each with
        // its own key.
        return rpcFaceProtocolService.queryConfigCdromList(rpcAgreementVo);
    }

    /**
     * 获取设备巡检配置
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/queryConfigDevInspction")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryConfigDevInspction", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryConfigDevInspction(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The path keeps the spelling queryConfigDevInspction, in both the mapping and the limit
        // key, and the handler forwards the body unchanged.
        return rpcFaceProtocolService.queryConfigDevInspction(rpcAgreementVo);
    }

    /**
     * 查询CDROM状态
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/queryConfigCdromStatus")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryConfigCdromStatus", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryConfigCdromStatus(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This is a status read forwarded as is. The controller does not cache it, so each call
        // reaches the service.
        return rpcFaceProtocolService.queryConfigCdromStatus(rpcAgreementVo);
    }

    /**
     * 获取音频编码器
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/queryConfigAudioEncoder")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryConfigAudioEncoder", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryConfigAudioEncoder(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This reads the audio encoder. Writing it goes through setConfigAudioEncoder, a separate
        // endpoint.
        return rpcFaceProtocolService.queryConfigAudioEncoder(rpcAgreementVo);
    }

    /**
     * 解码器指定关闭设备
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/decoderShutdownDev")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "decoderShutdownDev", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo decoderShutdownDev(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This forwards a shutdown request to decoderShutdownDev. The controller adds no
        // confirmation step beyond the annotations on this method.
        return rpcFaceProtocolService.decoderShutdownDev(rpcAgreementVo);
    }

    /**
     * 设置客户自定义文本
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/setCustomerText")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setCustomerText", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo setCustomerText(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The text content travels in RpcAgreementVo and reaches the service unchanged. Length or
        // encoding rules, if any, are enforced there.
        return rpcFaceProtocolService.setCustomerText(rpcAgreementVo);
    }

    /**
     * 开始发送消息
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/startSendCmessage")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "startSendCmessage", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo startSendCmessage(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This delegates to startSendCmessage. No matching stop endpoint is mapped in this
        // controller.
        return rpcFaceProtocolService.startSendCmessage(rpcAgreementVo);
    }

 /**
     * 通道重新智能分析
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/iAsReanalyzeChannles")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "iAsReanalyzeChannles", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo iAsReanalyzeChannles(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The path and key keep the spelling iAsReanalyzeChannles. Which channels are reanalysed
        // is decided from the body inside the service.
        return rpcFaceProtocolService.iAsReanalyzeChannles(rpcAgreementVo);
    }


    /**
     * 获取相机信息
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/queryConfigExGetCfgGetCamerainfo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryConfigExGetCfgGetCamerainfo", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryConfigExGetCfgGetCamerainfo(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This calls queryConfigExGetCfgGetCamerainfo, a different service method from
        // queryConfigGetCameraCoreInfo, although both return camera data.
        return rpcFaceProtocolService.queryConfigExGetCfgGetCamerainfo(rpcAgreementVo);
    }

    /**
     * 查询通道算法和场景
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/queryVcaClientAnyscene")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryVcaClientAnyscene", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryVcaClientAnyscene(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This reads the algorithm and scene per channel. setVcaClientAnyscene further down writes
        // them through its own service method.
        return rpcFaceProtocolService.queryVcaClientAnyscene(rpcAgreementVo);
    }

    /**
     * 设置VCA通道是否可用
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/setVcaChannelEnable")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setVcaChannelEnable", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo setVcaChannelEnable(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The enable flag and channel come in RpcAgreementVo. This handler only forwards them to
        // setVcaChannelEnable.
        return rpcFaceProtocolService.setVcaChannelEnable(rpcAgreementVo);
    }

    /**
     * 设置主辅画面
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/setPipEx")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setPipEx", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo setPipEx(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This has the same Javadoc as setPip below but calls setPipEx, a different service
        // method. Choose the endpoint by the service behaviour, not by the description.
        return rpcFaceProtocolService.setPipEx(rpcAgreementVo);
    }

    /**
     * 设置主辅画面
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/setPip")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setPip", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo setPip(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This is the non-Ex picture-in-picture setter. It calls rpcFaceProtocolService.setPip,
        // distinct from setPipEx above.
        return rpcFaceProtocolService.setPip(rpcAgreementVo);
    }

    /**
     * 设置智能分析报警计划是否启用
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/setVcaAlarmScheduleEnable")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setVcaAlarmScheduleEnable", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo setVcaAlarmScheduleEnable(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This toggles schedule enablement through the service. The schedule itself is read with
        // queryVcaAlarmSchedule and written through vcaAlarmSchedule.
        return rpcFaceProtocolService.setVcaAlarmScheduleEnable(rpcAgreementVo);
    }

    /**
     * NVR开始录像
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/nvrStartRcordEx")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "nvrStartRcordEx", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo nvrStartRcordEx(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The path keeps the spelling nvrStartRcordEx. This handler pairs with nvrStopRecordEx,
        // but the controller does not track whether a recording is running.
        return rpcFaceProtocolService.nvrStartRcordEx(rpcAgreementVo);
    }

    /**
     * 获取当前主辅画面状态
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/getPipEx")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getPipEx", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getPipEx(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This reads picture-in-picture state through getPipEx, the counterpart of setPipEx.
        // getPip below calls a different service method.
        return rpcFaceProtocolService.getPipEx(rpcAgreementVo);
    }

    /**
     * 补光灯控制
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/setWhitelightControl")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setWhitelightControl", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo setWhitelightControl(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This calls setWhitelightControl. whiteLightControl further down is a separate endpoint
        // that calls a different service method, even though both take the same body type.
        return rpcFaceProtocolService.setWhitelightControl(rpcAgreementVo);
    }

    /**
     * 获取当前主辅画面状态
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/getPip")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getPip", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getPip(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This is the non-Ex state read, paired with setPip. It forwards the body and returns the
        // service result unchanged.
        return rpcFaceProtocolService.getPip(rpcAgreementVo);
    }

    /**
     * 设置音量
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/setVolume")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setVolume", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo setVolume(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The volume value is carried in RpcAgreementVo. This controller enforces no range on it;
        // any limits live in the service.
        return rpcFaceProtocolService.setVolume(rpcAgreementVo);
    }

    /**
     * 播放语音
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/playAudio")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "playAudio", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo playAudio(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This forwards to playAudio. What audio is played, and where, is taken from the body by
        // the service.
        return rpcFaceProtocolService.playAudio(rpcAgreementVo);
    }

    /**
     * 设置ftp推送服务器
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/setLinkSendFtp")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setLinkSendFtp", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo setLinkSendFtp(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The FTP target settings are passed through opaquely. queryLinkSendFtp reads them back
        // through a separate service call.
        return rpcFaceProtocolService.setLinkSendFtp(rpcAgreementVo);
    }

    /**
     * 获取本机ftp上传服务
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/queryLinkSendFtp")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryLinkSendFtp", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryLinkSendFtp(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This is the read side of setLinkSendFtp. It returns whatever the service builds.
        return rpcFaceProtocolService.queryLinkSendFtp(rpcAgreementVo);
    }

    /**
     * 查询智能算法规则参数
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/queryVcaRuleParam")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryVcaRuleParam", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryVcaRuleParam(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This reads rule parameters through queryVcaRuleParam. vcaRuleParam further down is a
        // different service method with its own limit key.
        return rpcFaceProtocolService.queryVcaRuleParam(rpcAgreementVo);
    }

    /**
     * 获取所有通道名称
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/queryHostAllChannelName")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryHostAllChannelName", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryHostAllChannelName(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This delegates to queryHostAllChannelName. queryChannelName and
        // queryConfigAllChannelCustomName are separate endpoints calling separate service methods.
        return rpcFaceProtocolService.queryHostAllChannelName(rpcAgreementVo);
    }

    /**
     * 启用禁用智能算法
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/setVcaStatus")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setVcaStatus", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo setVcaStatus(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The enable or disable choice is in RpcAgreementVo. This handler forwards it to
        // setVcaStatus without reading it.
        return rpcFaceProtocolService.setVcaStatus(rpcAgreementVo);
    }

    /**
     * 开始远程录像
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/startRemoteRecord")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "startRemoteRecord", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo startRemoteRecord(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This starts a remote recording through the service. The controller keeps no record of
        // started recordings.
        return rpcFaceProtocolService.startRemoteRecord(rpcAgreementVo);
    }

    /**
     * 获取音量信息
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/getVolume")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getVolume", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getVolume(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This is the read side of setVolume and returns the service result as is.
        return rpcFaceProtocolService.getVolume(rpcAgreementVo);
    }

    /**
     * 设置外部报警输出
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/setAlarmOut")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setAlarmOut", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo setAlarmOut(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The output settings reach setAlarmOut unchanged. alarmControl is a separate endpoint
        // calling its own service method.
        return rpcFaceProtocolService.setAlarmOut(rpcAgreementVo);
    }

    /**
     * 获取通道在线状态列表
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/queryDudaoOnlineList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryDudaoOnlineList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryDudaoOnlineList(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This forwards to queryDudaoOnlineList under a key of the same name, with
        // permitsPerSecond 1 and timeout 1000.
        return rpcFaceProtocolService.queryDudaoOnlineList(rpcAgreementVo);
    }

    /**
     * 启用禁用消息代理
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/setMsgproxyEnable")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setMsgproxyEnable", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo setMsgproxyEnable(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The enable flag travels in the body. This handler only relays it to setMsgproxyEnable.
        return rpcFaceProtocolService.setMsgproxyEnable(rpcAgreementVo);
    }

    /**
     * 重启程序
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/cfgRestartApp")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "cfgRestartApp", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo cfgRestartApp(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This forwards a restart request to cfgRestartApp. idsAppRestart and iasAppRestart are
        // distinct endpoints calling their own service methods.
        return rpcFaceProtocolService.cfgRestartApp(rpcAgreementVo);
    }

    /**
     * 删除录像归档
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/deleteRecordArchive")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteRecordArchive", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo deleteRecordArchive(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This calls deleteRecordArchive. Archives are started and stopped through
        // startRecordArchive and stopRecordArchive, with no ordering enforced by this controller.
        return rpcFaceProtocolService.deleteRecordArchive(rpcAgreementVo);
    }

    /**
     * 设置通道名称
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/setChannelName")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setChannelName", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo setChannelName(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The new name and channel are in RpcAgreementVo. setConfigSetAllChannelCustomName is the
        // separate bulk endpoint.
        return rpcFaceProtocolService.setChannelName(rpcAgreementVo);
    }

    /**
     * 查询平台设备
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
   @PostMapping("/queryPlatformdevices")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryPlatformdevices", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryPlatformdevices(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The path and key keep the lowercase d in queryPlatformdevices, and the handler forwards
        // the body unchanged.
        return rpcFaceProtocolService.queryPlatformdevices(rpcAgreementVo);
    }

    /**
     * NVR删除指定通道指定时间的录像
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
  @PostMapping("/deleteNvrRecByTime")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteNvrRecByTime", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo deleteNvrRecByTime(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The channel and time range are read from the body by the service. The controller does
        // not check that the start comes before the end.
        return rpcFaceProtocolService.deleteNvrRecByTime(rpcAgreementVo);
    }


    /**
     * 抓拍
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/snapshot")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "snapshot", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo snapshot(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This forwards to snapshot. Any image data or reference comes back inside the service's
        // RestApiResultVo.
        return rpcFaceProtocolService.snapshot(rpcAgreementVo);
    }

    /**
     * 删除指定录像文件
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/deleteRecByFile")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteRecByFile", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo deleteRecByFile(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This deletes by file, as opposed to deleteNvrRecByTime. It forwards the body to a
        // separate service method.
        return rpcFaceProtocolService.deleteRecByFile(rpcAgreementVo);
    }

    /**
     * 告警控制
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/alarmControl")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "alarmControl", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo alarmControl(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This delegates to alarmControl with the same one-per-second limit as most handlers here.
        return rpcFaceProtocolService.alarmControl(rpcAgreementVo);
    }

    /**
     * 获取通道OSD
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/queryOsd")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryOsd", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryOsd(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This reads OSD through queryOsd. Writes go through setOsd or setConfigSetOsdText, which
        // call different service methods.
        return rpcFaceProtocolService.queryOsd(rpcAgreementVo);
    }


    /**
     * 获取通道名称
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/queryChannelName")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryChannelName", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryChannelName(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This is the single-channel name read, distinct from queryHostAllChannelName, and it
        // forwards the body to queryChannelName.
        return rpcFaceProtocolService.queryChannelName(rpcAgreementVo);
    }


    /**
     * 云台控制，不校验权限
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/ptzControlOther")
    @SdkApiLimit(key = "ptzControlOther", permitsPerSecond = 10, timeout = 1000)
    public RestApiResultVo ptzControlOther(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This is the only handler without @TDRequiresAllPermissions, and the only one with
        // permitsPerSecond 10 instead of 1, so it accepts more requests per second than any other
        // endpoint here.
        return rpcFaceProtocolService.ptzControlOther(rpcAgreementVo);
    }

    /**
     * 查询智能分析报警计划
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/queryVcaAlarmSchedule")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryVcaAlarmSchedule", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryVcaAlarmSchedule(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This reads the schedule that vcaAlarmSchedule writes and setVcaAlarmScheduleEnable
        // toggles. Each of the three calls its own service method.
        return rpcFaceProtocolService.queryVcaAlarmSchedule(rpcAgreementVo);
    }

    /**
     * 设置最大码率
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/setConfigSetMaxKbyteRate")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigSetMaxKbyteRate", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo setConfigSetMaxKbyteRate(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The rate value is carried in RpcAgreementVo and is not range-checked here.
        // queryConfigGetMaxKbyteRate reads it back.
        return rpcFaceProtocolService.setConfigSetMaxKbyteRate(rpcAgreementVo);
    }

    /**
     * 获取音频配置信息查询
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/queryConfigAudio")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryConfigAudio", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryConfigAudio(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This forwards to queryConfigAudio. The narrower audio reads, queryConfigAudioSample and
        // queryConfigAudioEncoder, are separate endpoints.
        return rpcFaceProtocolService.queryConfigAudio(rpcAgreementVo);
    }

    /**
     * 音频编码器设置
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/setConfigAudioEncoder")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigAudioEncoder", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo setConfigAudioEncoder(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This is the write side of queryConfigAudioEncoder and forwards the body unchanged.
        return rpcFaceProtocolService.setConfigAudioEncoder(rpcAgreementVo);
    }

    /**
     * 设置Vcaffinal配置
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/setConfigSetVcaffinal")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigSetVcaffinal", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo setConfigSetVcaffinal(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This delegates to setConfigSetVcaffinal under a key of the same name. The payload format
        // is defined only by the service.
        return rpcFaceProtocolService.setConfigSetVcaffinal(rpcAgreementVo);
    }

    /**
     * 设置视频加密
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/setConfigSetVideoEncrypt")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigSetVideoEncrypt", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo setConfigSetVideoEncrypt(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The encryption settings travel in RpcAgreementVo. This handler passes them straight to
        // setConfigSetVideoEncrypt.
        return rpcFaceProtocolService.setConfigSetVideoEncrypt(rpcAgreementVo);
    }

    /**
     * 手动录像配置
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/setConfigSetDvrManualRule")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigSetDvrManualRule", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo setConfigSetDvrManualRule(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This forwards the manual recording rule. setConfigsetdvrRecordRule is a separate
        // endpoint for the recording policy.
        return rpcFaceProtocolService.setConfigSetDvrManualRule(rpcAgreementVo);
    }

    /**
     * 录像策略配置
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/setConfigsetdvrRecordRule")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigsetdvrRecordRule", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo setConfigsetdvrRecordRule(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The path and key keep the lowercase spelling setConfigsetdvrRecordRule, so clients must
        // use it exactly as written.
        return rpcFaceProtocolService.setConfigsetdvrRecordRule(rpcAgreementVo);
    }

    /**
     * 设置所有通道自定义名称
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/setConfigSetAllChannelCustomName")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigSetAllChannelCustomName", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo setConfigSetAllChannelCustomName(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This is the bulk write counterpart of queryConfigAllChannelCustomName. The name list is
        // passed inside the body.
        return rpcFaceProtocolService.setConfigSetAllChannelCustomName(rpcAgreementVo);
    }

    /**
     * 日期参数配置
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/setConfigSetGetdatePara")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getAllUsers", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo setConfigSetGetdatePara(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The date parameters in the body are forwarded to setConfigSetGetdatePara, and the result
        // is returned without change.
        return rpcFaceProtocolService.setConfigSetGetdatePara(rpcAgreementVo);
    }

    /**
     * 设置OSD文本
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/setConfigSetOsdText")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigSetOsdText", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo setConfigSetOsdText(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This writes OSD text through setConfigSetOsdText, which is a different service method
        // from setOsd further down.
        return rpcFaceProtocolService.setConfigSetOsdText(rpcAgreementVo);
    }


    /**
     * 设备控制测试
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/devctlTest")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "devctlTest", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo devctlTest(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This delegates to rpcFaceProtocolService.devctlTest. The controller does not use its
        // devctlService field here.
        return rpcFaceProtocolService.devctlTest(rpcAgreementVo);
    }


    /**
     * 查询最大码率配置
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/queryConfigGetMaxKbyteRate")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryConfigGetMaxKbyteRate", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryConfigGetMaxKbyteRate(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This is the read side of setConfigSetMaxKbyteRate and returns the service result
        // unchanged.
        return rpcFaceProtocolService.queryConfigGetMaxKbyteRate(rpcAgreementVo);
    }

    /**
     * 查询cdrom节点
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/queryConfigGetCdromNode")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryConfigGetCdromNode", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryConfigGetCdromNode(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This forwards to queryConfigGetCdromNode. The node selection, if any, is interpreted by
        // the service.
        return rpcFaceProtocolService.queryConfigGetCdromNode(rpcAgreementVo);
    }

    /**
     * 开始录像归档
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/startRecordArchive")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "startRecordArchive", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo startRecordArchive(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This starts an archive through the service. stopRecordArchive and deleteRecordArchive
        // are the related endpoints, and this controller holds no archive state.
        return rpcFaceProtocolService.startRecordArchive(rpcAgreementVo);
    }

    /**
     * 查询当前通道录像状态
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/nvrGetRecChannelStatusByChid")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "nvrGetRecChannelStatusByChid", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo nvrGetRecChannelStatusByChid(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The channel id is expected inside RpcAgreementVo, and the service reads it. The
        // controller does not check that one is present.
        return rpcFaceProtocolService.nvrGetRecChannelStatusByChid(rpcAgreementVo);
    }

    /**
     * 设置门口屏显示样例
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/setConfigDoorScreenShowSample")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setConfigDoorScreenShowSample", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo setConfigDoorScreenShowSample(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The sample display settings are passed through unchanged to
        // setConfigDoorScreenShowSample.
        return rpcFaceProtocolService.setConfigDoorScreenShowSample(rpcAgreementVo);
    }

    /**
     * 关闭SIP历史告警请求
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/getConfigGetSipRequestHistoryAlarmClose")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getConfigGetSipRequestHistoryAlarmClose", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getConfigGetSipRequestHistoryAlarmClose(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // Although the name starts with get, this forwards to
        // getConfigGetSipRequestHistoryAlarmClose. It is one of three SIP history-alarm endpoints,
        // and any link between their calls is handled in the service.
        return rpcFaceProtocolService.getConfigGetSipRequestHistoryAlarmClose(rpcAgreementVo);
    }


    /**
     * 获取SIP请求流
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/getConfigGetSipRequestFlow")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getConfigGetSipRequestFlow", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getConfigGetSipRequestFlow(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This delegates to getConfigGetSipRequestFlow and returns the service's result as the
        // response body.
        return rpcFaceProtocolService.getConfigGetSipRequestFlow(rpcAgreementVo);
    }

    /**
     * 获取DVR工作状态
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/getConfigGetDvrWorkState")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getConfigGetDvrWorkState", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getConfigGetDvrWorkState(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This reads DVR work state through the service, under key getConfigGetDvrWorkState.
        return rpcFaceProtocolService.getConfigGetDvrWorkState(rpcAgreementVo);
    }

    /**
     * 获取CreateFree配置
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/getConfigGetCreateFreeVo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getConfigGetCreateFreeVo", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getConfigGetCreateFreeVo(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This forwards to getConfigGetCreateFreeVo. The returned content is built entirely by the
        // service.
        return rpcFaceProtocolService.getConfigGetCreateFreeVo(rpcAgreementVo);
    }

    /**
     * 获取下一条SIP历史告警
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/getConfigGetSipRequestHistoryAlarmNext")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getConfigGetSipRequestHistoryAlarmNext", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getConfigGetSipRequestHistoryAlarmNext(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This fetches the next item through the service. Any cursor state is kept by the service
        // or carried in the body, because this controller stores none.
        return rpcFaceProtocolService.getConfigGetSipRequestHistoryAlarmNext(rpcAgreementVo);
    }

    /**
     * 获取DVR硬盘配置
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/getConfigGetDvrHdcfg")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getConfigGetDvrHdcfg", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getConfigGetDvrHdcfg(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This is a read-only pass-through to getConfigGetDvrHdcfg with the standard
        // one-per-second limit.
        return rpcFaceProtocolService.getConfigGetDvrHdcfg(rpcAgreementVo);
    }

    /**
     * 开始录像回放
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/startBackRecord")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "startBackRecord", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo startBackRecord(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This starts playback through startBackRecord. Stopping goes through stopRecordBack, and
        // the controller does not pair the two.
        return rpcFaceProtocolService.startBackRecord(rpcAgreementVo);
    }

    /**
     * IDS创建任务
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/idsCreateTask")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "idsCreateTask", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo idsCreateTask(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The task definition travels in RpcAgreementVo. This handler only relays it to
        // idsCreateTask.
        return rpcFaceProtocolService.idsCreateTask(rpcAgreementVo);
    }

    /**
     * 设置通道的算法和场景
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/setVcaClientAnyscene")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setVcaClientAnyscene", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo setVcaClientAnyscene(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This is the write side of queryVcaClientAnyscene. The channel, algorithm and scene are
        // all read from the body by the service.
        return rpcFaceProtocolService.setVcaClientAnyscene(rpcAgreementVo);
    }

    /**
     * 查询通道的颜色跟踪参数
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/getVcaColorTrack")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getVcaColorTrack", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getVcaColorTrack(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This forwards to getVcaColorTrack and returns the tracking parameters exactly as the
        // service builds them.
        return rpcFaceProtocolService.getVcaColorTrack(rpcAgreementVo);
    }

    /**
     * 获取所有通道状态
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/scGetAllChannelStatus")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "scGetAllChannelStatus", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo scGetAllChannelStatus(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This reads all channel states through scGetAllChannelStatus. openSCChannel and
        // scCloseChannel change them through separate calls.
        return rpcFaceProtocolService.scGetAllChannelStatus(rpcAgreementVo);
    }

    /**
     * 停止录像归档
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/stopRecordArchive")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "stopRecordArchive", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo stopRecordArchive(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This ends an archive started through startRecordArchive. The controller does not check
        // that one is running before delegating.
        return rpcFaceProtocolService.stopRecordArchive(rpcAgreementVo);
    }

    /**
     * 获取智能算法启用状态
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/getVcaArithmenticEnable")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getVcaArithmenticEnable", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getVcaArithmenticEnable(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The path and key keep the spelling getVcaArithmenticEnable, and the handler forwards the
        // body unchanged.
        return rpcFaceProtocolService.getVcaArithmenticEnable(rpcAgreementVo);
    }

    /**
     * 关闭SC通道
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/scCloseChannel")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "scCloseChannel", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo scCloseChannel(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This closes a channel through scCloseChannel. The matching open endpoint is
        // openSCChannel.
        return rpcFaceProtocolService.scCloseChannel(rpcAgreementVo);
    }

    /**
     * 删除人脸信息
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/deleteFaceInfo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteFaceInfo", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo deleteFaceInfo(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The face to remove is identified by fields in RpcAgreementVo, which the service reads.
        // deleteFaceDatabase removes a whole library instead.
        return rpcFaceProtocolService.deleteFaceInfo(rpcAgreementVo);
    }

    /**
     * 编辑人脸
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/editFace")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "editFace", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo editFace(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This calls editFace, a different service method from setFaceEdit near the top of the
        // class.
        return rpcFaceProtocolService.editFace(rpcAgreementVo);
    }

    /**
     * 设置通道OSD
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/setOsd")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setOsd", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo setOsd(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This writes channel OSD through setOsd. queryOsd is its read counterpart.
        return rpcFaceProtocolService.setOsd(rpcAgreementVo);
    }

    /**
     * 设置颜色
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/setColor")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setColor", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo setColor(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // The colour values are passed in the body. This controller does no range checking before
        // forwarding them.
        return rpcFaceProtocolService.setColor(rpcAgreementVo);
    }

    /**
     * 停止录像回放
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/stopRecordBack")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "stopRecordBack", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo stopRecordBack(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This stops playback started through startBackRecord and delegates to stopRecordBack.
        return rpcFaceProtocolService.stopRecordBack(rpcAgreementVo);
    }

    /**
     * 重启IDS程序
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/idsAppRestart")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "idsAppRestart", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo idsAppRestart(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This restarts through idsAppRestart, separate from cfgRestartApp and iasAppRestart, each
        // with its own limit key.
        return rpcFaceProtocolService.idsAppRestart(rpcAgreementVo);
    }

    /**
     * 智能算法规则参数
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/vcaRuleParam")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "vcaRuleParam", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo vcaRuleParam(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This calls vcaRuleParam, not queryVcaRuleParam, so the two endpoints share a description
        // but can behave differently.
        return rpcFaceProtocolService.vcaRuleParam(rpcAgreementVo);
    }

    /**
     * 重启IAS程序
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/iasAppRestart")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "iasAppRestart", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo iasAppRestart(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This delegates to iasAppRestart under its own key, so its request budget does not share
        // with the other restart endpoints.
        return rpcFaceProtocolService.iasAppRestart(rpcAgreementVo);
    }

    /**
     * 设置补光灯状态
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/whiteLightControl")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "whiteLightControl", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo whiteLightControl(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This is the second light-control endpoint. It calls whiteLightControl, whereas
        // setWhitelightControl above calls a different service method.
        return rpcFaceProtocolService.whiteLightControl(rpcAgreementVo);
    }

    /**
     * 查询所有视角信息
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/queryAllVisualAngleInfo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryAllVisualAngleInfo", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryAllVisualAngleInfo(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This forwards to queryAllVisualAngleInfo and returns the service result as the response.
        return rpcFaceProtocolService.queryAllVisualAngleInfo(rpcAgreementVo);
    }

    /**
     * 打开SC通道
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/openSCChannel")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "openSCChannel", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo openSCChannel(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This opens a channel through openSCChannel. scCloseChannel closes it, and
        // scGetAllChannelStatus reports the states.
        return rpcFaceProtocolService.openSCChannel(rpcAgreementVo);
    }

    /**
     * 获取音频采样数量
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/audioSampleCount")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "audioSampleCount", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo audioSampleCount(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This calls audioSampleCount, a separate service method from queryConfigAudioSample.
        return rpcFaceProtocolService.audioSampleCount(rpcAgreementVo);
    }

    /**
     * 智能分析报警计划
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/vcaAlarmSchedule")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "vcaAlarmSchedule", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo vcaAlarmSchedule(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This calls vcaAlarmSchedule, distinct from queryVcaAlarmSchedule and
        // setVcaAlarmScheduleEnable, which each call their own service methods.
        return rpcFaceProtocolService.vcaAlarmSchedule(rpcAgreementVo);
    }


    /**
     * NVR停止录像
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/nvrStopRecordEx")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "nvrStopRecordEx", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo nvrStopRecordEx(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This is the stop counterpart of nvrStartRcordEx. The controller does not check whether a
        // recording was started first.
        return rpcFaceProtocolService.nvrStopRecordEx(rpcAgreementVo);
    }

    /**
     * 获取设备能力
     *
     * @param rpcAgreementVo 协议调用入参
     * @return 返回查询结果数据
     */
    @PostMapping("/queryConfigExGetAbility")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryConfigExGetAbility", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryConfigExGetAbility(@RequestBody RpcAgreementVo rpcAgreementVo) {
        // This reads device capability through queryConfigExGetAbility. The face-specific
        // capability query is queryFaceAbilityLevel at the top of the class.
        return rpcFaceProtocolService.queryConfigExGetAbility(rpcAgreementVo);
    }

}
