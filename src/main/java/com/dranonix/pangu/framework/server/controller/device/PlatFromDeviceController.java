/*
 * Exposes device management over HTTP POST under /device. Each handler binds the request body, if
 * there is one, and hands it to the shared DeviceService, then returns that service's
 * RestApiResultVo unchanged. The endpoints cover device queries, device–organization links, file
 * adapter relations, middleware uploads, host version and video channel calls, TV wall layouts,
 * typed device saves, online status and many drop-down lists. Every handler carries
 * @TDRequiresAllPermissions and an @SdkApiLimit whose key is the last path segment, with
 * permitsPerSecond 1 and timeout 1000. The save handlers overwrite the device type code on the
 * incoming object before delegating, so the type comes from the endpoint chosen rather than from
 * the client.
 */
package com.dranonix.pangu.framework.server.controller.device;

import com.dranonix.pangu.framework.authagent.util.TDRequiresAllPermissions;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceVo;
import com.dranonix.pangu.framework.sdk.api.aop.SdkApiLimit;
import com.dranonix.pangu.framework.sdk.api.vo.AddTvLayoutVo;
import com.dranonix.pangu.framework.sdk.api.vo.DecoderOutsVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceAddOrgVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceDeleteOrgVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceIdListVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceIdVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceRelationDeleteVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceRelationQueryVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceRelationSaveVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceSaveVo;
import com.dranonix.pangu.framework.sdk.api.vo.GetVersionInfoVo;
import com.dranonix.pangu.framework.sdk.api.vo.MediaIdVo;
import com.dranonix.pangu.framework.sdk.api.vo.SaveTvLayoutVo;
import com.dranonix.pangu.framework.sdk.api.vo.SidVo;
import com.dranonix.pangu.framework.sdk.api.vo.TvLayoutPageInfoVo;
import com.dranonix.pangu.framework.sdk.api.vo.TvLayoutPlanVo;
import com.dranonix.pangu.framework.sdk.api.vo.UpLoadRouterVo;
import com.dranonix.pangu.framework.sdk.api.vo.UpdateVideoUserPasswordVo;
import com.dranonix.pangu.framework.sdk.api.vo.UploadServerConfigVo;
import com.dranonix.pangu.framework.sdk.api.vo.WallIdVo;
import com.dranonix.pangu.framework.server.service.device.DeviceService;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 设备 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/device")
public class PlatFromDeviceController {

    /**
     * This is the only collaborator. Spring fills it by field injection and every handler routes
     * through it, so the controller keeps no state of its own and no handler depends on another
     * having been called first.
     */
    @Autowired
    private DeviceService deviceService;

    /**
     * 根据用户权限获取设备分类统计
     */
    @PostMapping("/queryDeviceType")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryDeviceType", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryDeviceType(){

        // No body is read here. Whatever restriction by user rights the Javadoc mentions is not
        // applied in this class, so the result comes entirely from the service.
        return deviceService.queryDeviceType();
    }


    /**
     * 根据用户权限和设备类型获取设备
     * @param deviceTypeList 设备类型数组
     */
    @PostMapping("/queryDeviceByType")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryDeviceByType", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryDeviceByType(@RequestBody List<Integer> deviceTypeList){

        // Writes the bound list to standard output before delegating. Because @RequestBody is
        // required by default, Spring rejects a missing body before this line runs, while an empty
        // array [] arrives here as an empty list.
        System.out.println(deviceTypeList);

        // The list is forwarded as bound, with no deduplication or range check. For example, a
        // body of [5, 5, 9] reaches the service with the duplicate 5 still in it.
        return deviceService.queryDeviceByType(deviceTypeList);
    }


    /**
     * 根据用户权限和设备ID获取设备信息
     * @param deviceIdList
     */
    @PostMapping("/queryDeviceById")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryDeviceById", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryDeviceById(@RequestBody DeviceIdListVo deviceIdList){

        // Passes the whole DeviceIdListVo wrapper rather than the unwrapped list. This differs
        // from getOnlineStatusOfDeviceList, which extracts the list first.
        return deviceService.queryDeviceById(deviceIdList);
    }


    /**
     * 根据用户权限和设备ID获取设备信息列表
     * @param deviceIdList
     */
    @PostMapping("/queryDeviceInfoByIds")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryDeviceInfoByIds", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryDeviceInfoByIds(@RequestBody DeviceIdListVo deviceIdList){

        // Uses the same body type and the same pass-through as queryDeviceById. Only the service
        // method differs, so any difference in the shape of the result comes from the service.
        return deviceService.queryDeviceInfoByIds(deviceIdList);
    }


    /**
     * 根据设备ID直接获取涉及删除操作后的设备信息列表
     * @param deviceIdList
     */
    @PostMapping("/queryDeviceByIdContainDel")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryDeviceByIdContainDel", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryDeviceByIdContainDel(@RequestBody DeviceIdListVo deviceIdList){

        // A third endpoint on the DeviceIdListVo wrapper. The controller adds no flag of its own,
        // so whether deleted records appear is decided by the service method alone.
        return deviceService.queryDeviceByIdContainDel(deviceIdList);
    }


    /**
     * 获取代理网关的设备配置信息
     * MiddlewareConfigInfo(代理网关的设备配置信息)
     * @param sId
     */
    @PostMapping("/queryMiddlewareConfigInfoById")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryMiddlewareConfigInfoById", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryMiddlewareConfigInfoById(@RequestBody SidVo sId){

        // SidVo is also the body type of deleteTvLayout, so both endpoints accept the same
        // single-id JSON shape and only the path selects the action.
        return deviceService.queryMiddlewareConfigInfoById(sId);
    }


    /**
     * 添加设备和组织关系（普通设备和接入设备添加）
     * @param addOrgVo
     */
    @PostMapping("/addDeviceOrg")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addDeviceOrg", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo addDeviceOrg(@RequestBody DeviceAddOrgVo addOrgVo){

        // DeviceAddOrgVo is also the body type of deleteDeviceOrg. Adding and removing one link
        // therefore accept identical JSON, and only the endpoint chosen decides which operation
        // runs.
        return deviceService.addDeviceOrg(addOrgVo);
    }


    /**
     * 删除多个设备关联的组织
     * @param deleteOrgVoList
     */
    @PostMapping("/deleteMultiDeviceOrg")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteMultiDeviceOrg", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo deleteMultiDeviceOrg(@RequestBody List<DeviceDeleteOrgVo> deleteOrgVoList){

        // Takes a bare JSON array of DeviceDeleteOrgVo rather than a wrapper object. An empty
        // array binds to an empty list and is still passed on.
        return deviceService.deleteMultiDeviceOrg(deleteOrgVoList);
    }


    /**
     * 删除设备和组织关系
     * @param deleteOrgVo
     */
    @PostMapping("/deleteDeviceOrg")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteDeviceOrg", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo deleteDeviceOrg(@RequestBody DeviceAddOrgVo deleteOrgVo){

        // Reuses DeviceAddOrgVo for removal, so a client can send the same payload it used with
        // addDeviceOrg to undo that link.
        return deviceService.deleteDeviceOrg(deleteOrgVo);
    }


    /**
     * 根据设备id查关联组织
     * 根据设备ID直接获取设备关联组织信息
     * @param deviceId
     */
    @PostMapping("/queryOrgByDeviceId")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryOrgByDeviceId", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryOrgByDeviceId(@RequestBody DeviceIdVo deviceId){

        // Passes the whole DeviceIdVo wrapper. getOnlineStatusOfDeviceById takes the same type but
        // unwraps the id before calling the service.
        return deviceService.queryOrgByDeviceId(deviceId);
    }


    /**
     * 获取设备树的设备数量统计
     * @param orgList
     */
    @PostMapping("/queryDeviceOrgTreeTotal")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryDeviceOrgTreeTotal", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryDeviceOrgTreeTotal(@RequestBody List<String> orgList){

        // The body is a bare JSON array of strings, for example ["a","b"], bound directly to a
        // list with no wrapper object.
        return deviceService.queryDeviceOrgTreeTotal(orgList);
    }


    /**
     * 根据设备id删除设备
     * @param sIds
     */
    @PostMapping("/deleteDeviceByIds")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteDeviceByIds", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo deleteDeviceByIds(@RequestBody List<String> sIds){

        // A bare array of ids. The single-id endpoint below calls this same service method, so
        // single and batch deletes share one code path.
        return deviceService.deleteDeviceByIds(sIds);
    }

    /**
     * 根据设备id删除设备
     * @param sId
     */
    @PostMapping("/deleteDeviceById_new")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteDeviceById_new", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo deleteDeviceById(@RequestBody String sId){

        // Builds a one-element list so the single delete can reuse the batch service call; a body
        // of abc becomes ["abc"]. Because the parameter is a String, Spring's string converter
        // hands over the raw body text without JSON parsing, so if a client sends "abc" with
        // quotes, the quote characters stay part of the id.
        List<String> sIds = new ArrayList<>();
        sIds.add(sId);
        // The response has whatever shape the batch delete produces, even though only one id was
        // given.
        return deviceService.deleteDeviceByIds(sIds);
    }


    /**
     * 查询文件转发器与设备关联
     * @param deviceRelationQueryVo
     */
    @PostMapping("/fileAdapter/queryDeviceRelation")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryDeviceRelation", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryDeviceRelation(@RequestBody DeviceRelationQueryVo deviceRelationQueryVo){

        // Under the /fileAdapter path prefix, but the limit key drops that prefix and uses only
        // queryDeviceRelation.
        return deviceService.queryDeviceRelation(deviceRelationQueryVo);
    }


    /**
     * 文件转发器与设备关联关系保存
     * @param deviceRelationSaveVo
     */
    @PostMapping("/fileAdapter/saveDeviceRelation")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "saveDeviceRelation", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo saveDeviceRelation(@RequestBody DeviceRelationSaveVo deviceRelationSaveVo){

        // This handler does not itself call sendDeviceRelation. A saved relation is pushed out
        // here only if the service does so, or if a client later calls the send endpoint.
        return deviceService.saveDeviceRelation(deviceRelationSaveVo);
    }


    /**
     * 文件转发器与设备关联关系删除
     * @param deviceRelationDeleteVo
     */
    @PostMapping("/fileAdapter/deleteDeviceRelation")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteDeviceRelation", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo deleteDeviceRelation(@RequestBody DeviceRelationDeleteVo deviceRelationDeleteVo){

        // Deletion takes its own DeviceRelationDeleteVo, separate from the save and query body
        // types, so each of these operations has its own JSON layout.
        return deviceService.deleteDeviceRelation(deviceRelationDeleteVo);
    }


    /**
     * 下发文件转发器与设备关联
     * @param sMediaId
     */
    @PostMapping("/fileAdapter/sendDeviceRelation")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "sendDeviceRelation", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo sendDeviceRelation(@RequestBody MediaIdVo sMediaId){

        // The only handler whose body is MediaIdVo. The wrapper is passed whole, so the service
        // reads the media id from it.
        return deviceService.sendDeviceRelation(sMediaId);
    }


    /**
     * 查询哪些文件转发器关联了设备
     */
    @PostMapping("/fileAdapter/queryFileAdatperLinkDevice")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryFileAdatperLinkDevice", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryFileAdatperLinkDevice(){

        // No body is read. The answer depends only on the relations already stored, so a relation
        // saved through saveDeviceRelation can be seen here afterwards.
        return deviceService.queryFileAdatperLinkDevice();
    }


    /**
     * 中导航 上载路由表
     * @param upLoadRouterVo
     */
    @PostMapping("/middleware/uploadRouter")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "uploadRouter", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo uploadRouter(@RequestBody UpLoadRouterVo upLoadRouterVo){

        // Under the /middleware prefix, with a limit key of just uploadRouter. The UpLoadRouterVo
        // is forwarded unchanged.
        return deviceService.uploadRouter(upLoadRouterVo);
    }


    /**
     * 中导航 上载代理配置信息
     * @param uploadServerConfigVo
     */
    @PostMapping("/middleware/uploadServerConfig")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "uploadServerConfig", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo uploadServerConfig(@RequestBody UploadServerConfigVo uploadServerConfigVo){

        // A separate endpoint and body type from uploadRouter. The controller does not order the
        // two uploads, so any required sequence must be kept by the caller or the service.
        return deviceService.uploadServerConfig(uploadServerConfigVo);
    }


    /**
     * 获得设备版本信息
     * @param getVersionInfoVoList
     */
    @PostMapping("/host/getVersionInfo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getVersionInfo", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getVersionInfo(@RequestBody List<GetVersionInfoVo> getVersionInfoVoList){

        // Accepts a bare array of GetVersionInfoVo. The same element type is the body of both
        // batch video channel endpoints below.
        return deviceService.getVersionInfo(getVersionInfoVoList);
    }


    /**
     * 批量获取视频源信息
     * @param getVersionInfoVoList
     */
    @PostMapping("/host/batchGetVideoChannelInfo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "batchGetVideoChannelInfo", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo batchGetVideoChannelInfo(@RequestBody List<GetVersionInfoVo> getVersionInfoVoList){

        // Reuses GetVersionInfoVo as the element type for reading channel info. Which fields of
        // each element are used is decided by the service method.
        return deviceService.batchGetVideoChannelInfo(getVersionInfoVoList);
    }


    /**
     * 批量设置视频源信息
     * @param getVersionInfoVoList
     */
    @PostMapping("/host/batchSetVideoChannelInfo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "batchSetVideoChannelInfo", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo batchSetVideoChannelInfo(@RequestBody List<GetVersionInfoVo> getVersionInfoVoList){

        // The write variant takes the same list type as the read, so the client payload has the
        // same layout for getting and for setting.
        return deviceService.batchSetVideoChannelInfo(getVersionInfoVoList);
    }


    /**
     * 修改远程视频用户密码
     * @param videoUserPasswordVo
     */
    @PostMapping("/host/updateVideoUserPassword")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "updateVideoUserPassword", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo updateVideoUserPassword(@RequestBody UpdateVideoUserPasswordVo videoUserPasswordVo){

        // UpdateVideoUserPasswordVo is also the body of updateBitstreamPassword. Which password is
        // changed is set only by the service method this path reaches.
        return deviceService.updateVideoUserPassword(videoUserPasswordVo);
    }


    /**
     * 修改远程码流密码
     * @param videoUserPasswordVo
     */
    @PostMapping("/host/updateBitstreamPassword")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "updateBitstreamPassword", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo updateBitstreamPassword(@RequestBody UpdateVideoUserPasswordVo videoUserPasswordVo){

        // Same body type as updateVideoUserPassword. Sending a payload to the wrong path changes
        // the other password, because nothing in the payload selects the target.
        return deviceService.updateBitstreamPassword(videoUserPasswordVo);
    }


    /**
     * 获取可下发单元屏背景图片记录
     */
    @PostMapping("/tv/tvLayout/getBackImgRecord")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getBackImgRecord", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getBackImgRecord(){

        // No body is read. The list of background images comes entirely from the service.
        return deviceService.getBackImgRecord();
    }


    /**
     * 大屏控制 懒加载分页预案 选择预案
     * @param tvLayoutPageInfoVo
     */
    @PostMapping("/tv/tvLayout/queryTvLayoutPageInfo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryTvLayoutPageInfo", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryTvLayoutPageInfo(@RequestBody TvLayoutPageInfoVo tvLayoutPageInfoVo){

        // TvLayoutPageInfoVo is passed whole. The paging values inside it are interpreted by the
        // service, so this handler applies no page size or bounds.
        return deviceService.queryTvLayoutPageInfo(tvLayoutPageInfoVo);
    }


    /**
     * 根据tvWallId查询预案信息
     * @param tvWallId
     */
    @PostMapping("/tv/tvLayout/queryTvLayoutInfo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "queryTvLayoutInfo", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo queryTvLayoutInfo(@RequestBody WallIdVo tvWallId){

        // Passes the WallIdVo wrapper itself, not an extracted wall id.
        return deviceService.queryTvLayoutInfo(tvWallId);
    }


    /**
     * 获取关联的解码器输出列表
     * @param decoderOutsVo
     */
    @PostMapping("/tv/decoder/getLinkDecoderOuts")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getLinkDecoderOuts", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getLinkDecoderOuts(@RequestBody DecoderOutsVo decoderOutsVo){

        // The first of the /tv/decoder endpoints. Each of them keeps only its last segment as the
        // limit key, for example getLinkDecoderOuts.
        return deviceService.getLinkDecoderOuts(decoderOutsVo);
    }


    /**
     * 新增电视墙预案
     * @param addTvLayoutVo
     */
    @PostMapping("/tv/decoder/addTvLayout")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addTvLayout", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo addTvLayout(@RequestBody AddTvLayoutVo addTvLayoutVo){

        // Adding a layout uses AddTvLayoutVo, which is separate from SaveTvLayoutVo used by
        // setTvLayoutInfo, so creating and editing a layout take different payloads.
        return deviceService.addTvLayout(addTvLayoutVo);
    }


    /**
     * 修改电视墙预案名称
     * @param tvLayoutPlanVo
     */
    @PostMapping("/tv/decoder/updatePlanName")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "updatePlanName", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo updatePlanName(@RequestBody TvLayoutPlanVo tvLayoutPlanVo){

        // Only the plan name is routed here. Full layout contents are changed through
        // setTvLayoutInfo instead.
        return deviceService.updatePlanName(tvLayoutPlanVo);
    }


    /**
     * 删除电视墙预案
     * @param sId
     */
    @PostMapping("/tv/decoder/deleteTvLayout")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "deleteTvLayout", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo deleteTvLayout(@RequestBody SidVo sId){

        // Takes a SidVo, the same wrapper as queryMiddlewareConfigInfoById. The id is interpreted
        // as a layout id only because of this path.
        return deviceService.deleteTvLayout(sId);
    }


    /**
     * 保存编辑的电视墙预案信息
     * @param saveTvLayoutVo
     */
    @PostMapping("/tv/decoder/setTvLayoutInfo")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "setTvLayoutInfo", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo setTvLayoutInfo(@RequestBody SaveTvLayoutVo saveTvLayoutVo){

        // SaveTvLayoutVo is forwarded unchanged. Whether the layout must already exist, for
        // example after addTvLayout, is checked by the service and not here.
        return deviceService.setTvLayoutInfo(saveTvLayoutVo);
    }


    /**
     * 新增或者修改设备，中间件
     * @param saveVo
     */
    @PostMapping("/addDeviceMiddle")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addDeviceMiddle", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo addDeviceMiddle(@RequestBody DeviceVo saveVo){
        // Forces type code 3 onto the bound object, discarding any type the client sent. This
        // handler binds a DeviceVo, while the other save handlers bind DeviceSaveVo. The
        // assignment has to come before the call because the service receives the same object.
        saveVo.setIDeviceType(3);
        return deviceService.addDeviceMiddle(saveVo);
    }


    /**
     * 新增或者修改设备，存储服务器
     * @param saveVo
     */
    @PostMapping("/addDeviceFileSave")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addDeviceFileSave", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo addDeviceFileSave(@RequestBody DeviceSaveVo saveVo){
        // Sets type code 10003 before delegating. A client that sends a different type still gets
        // 10003 stored through this path.
        saveVo.setIDeviceType(10003);
        return deviceService.addDeviceFileSave(saveVo);
    }


    /**
     * 新增或者修改设备，文件转发器
     * @param saveVo
     */
    @PostMapping("/addDeviceFileAdapter")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addDeviceFileAdapter", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo addDeviceFileAdapter(@RequestBody DeviceSaveVo saveVo){
        // Sets type code 10002. The service method is specific to this path, but the code is still
        // forced on the object it receives.
        saveVo.setIDeviceType(10002);
        return deviceService.addDeviceFileAdapter(saveVo);
    }


    /**
     * 新增或者修改设备，制动服务器
     * @param saveVo
     */
    @PostMapping("/addDeviceBrakeServer")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "addDeviceBrakeServer", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo addDeviceBrakeServer(@RequestBody DeviceSaveVo saveVo){
        // Sets type code 10023 before the service sees the object.
        saveVo.setIDeviceType(10023);
        return deviceService.addDeviceBrakeServer(saveVo);
    }


    /**
     * 新增或者修改设备，设备转写服务器
     * @param saveVo
     */
    @PostMapping("/saveDeviceTransServer")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "saveDeviceTransServer", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo saveDeviceTransServer(@RequestBody DeviceSaveVo saveVo){
        // Sets type code 10015, overriding any client-supplied value.
        saveVo.setIDeviceType(10015);
        return deviceService.saveDeviceTransServer(saveVo);
    }


    /**
     * 新增或者修改设备，编码器
     * @param saveVo
     */
    @PostMapping("/saveDeviceEncoder")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "saveDeviceEncoder", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo saveDeviceEncoder(@RequestBody DeviceSaveVo saveVo){
        // Sets type code 4 before the call to saveDeviceEncoder.
        saveVo.setIDeviceType(4);
        return deviceService.saveDeviceEncoder(saveVo);
    }


    /**
     * 新增或者修改设备，摄像机
     * @param saveVo
     */
    @PostMapping("/saveDeviceCamera")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "saveDeviceCamera", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo saveDeviceCamera(@RequestBody DeviceSaveVo saveVo){
        // Sets type code 5 before the call to saveDeviceCamera.
        saveVo.setIDeviceType(5);
        return deviceService.saveDeviceCamera(saveVo);
    }


    /**
     * 新增或者修改设备，解码器
     * @param saveVo
     */
    @PostMapping("/saveDeviceDecoder")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "saveDeviceDecoder", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo saveDeviceDecoder(@RequestBody DeviceSaveVo saveVo){
        // Sets type code 9 before the call to saveDeviceDecoder.
        saveVo.setIDeviceType(9);
        return deviceService.saveDeviceDecoder(saveVo);
    }


    /**
     * 新增或者修改设备，输入开关量
     * @param saveVo
     */
    @PostMapping("/saveDeviceAlarmIn")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "saveDeviceAlarmIn", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo saveDeviceAlarmIn(@RequestBody DeviceSaveVo saveVo){
        // Sets type code 6 and then calls the service method shared with saveDeviceAlarmOut. The
        // code set here is the only thing that separates input from output, so it must be set
        // before the call.
        saveVo.setIDeviceType(6);
        return deviceService.saveDeviceAlarmInOut(saveVo);
    }


    /**
     * 新增或者修改设备，输出开关量
     * @param saveVo
     */
    @PostMapping("/saveDeviceAlarmOut")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "saveDeviceAlarmOut", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo saveDeviceAlarmOut(@RequestBody DeviceSaveVo saveVo){
        // Sets type code 7 and calls the same saveDeviceAlarmInOut as the input endpoint. For
        // example, an identical body posted here is stored with 7 instead of 6.
        saveVo.setIDeviceType(7);
        return deviceService.saveDeviceAlarmInOut(saveVo);
    }


    /**
     * 新增或者修改设备，电视墙
     * @param saveVo
     */
    @PostMapping("/saveDeviceTVWall")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "saveDeviceTVWall", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo saveDeviceTVWall(@RequestBody DeviceSaveVo saveVo){
        // Sets type code 44 before delegating to saveDeviceTVWall.
        saveVo.setIDeviceType(44);
        return deviceService.saveDeviceTVWall(saveVo);
    }


    /**
     * 获取设备列表的在线状态
     * @param reqVo
     */
    @PostMapping("/getOnlineStatusOfDeviceList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getOnlineStatusOfDeviceList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getOnlineStatusOfDeviceList(@RequestBody DeviceIdListVo reqVo){
        // Extracts the id list from the wrapper and passes only that list. The query handlers
        // above pass the whole DeviceIdListVo instead.
        return deviceService.getOnlineStatusOfDeviceList(reqVo.getDeviceIdList());
    }


    /**
     * 查询设备的在线状态，但是需要传设备Id
     * @param reqVo
     */
    @PostMapping("/getOnlineStatusOfDeviceById")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getOnlineStatusOfDeviceById", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getOnlineStatusOfDeviceById(@RequestBody DeviceIdVo reqVo){
        // Extracts the single id from DeviceIdVo before calling the service, unlike
        // queryOrgByDeviceId, which passes the wrapper.
        return deviceService.getOnlineStatusOfDeviceById(reqVo.getDeviceId());
    }


    /**
     * 新增或者修改设备，解码器,获取下拉列表，接入接口
     */
    @PostMapping("/getAdapterList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getAdapterList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getAdapterDropList(){
        // The handler is named getAdapterDropList, while the path, the limit key and the service
        // method all use getAdapterList.
        return deviceService.getAdapterList();
    }


    /**
     * 获取下拉列表，设备类型
     */
    @PostMapping("/getDeviceDropList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getDeviceDropList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getDeviceDropList(){
        // Like every drop-list handler below, it reads no body and returns the service result
        // unchanged, so the options depend only on server-side data.
        return deviceService.getDeviceDropList();
    }


    /**
     * 获取下拉列表，所属存储服务器
     */
    @PostMapping("/getFileSaveServerDropList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getFileSaveServerDropList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getFileSaveServerDropList(){
        // Reads no body. The options for this list come from getFileSaveServerDropList on the
        // service.
        return deviceService.getFileSaveServerDropList();
    }


    /**
     * 获取下拉列表，主机类型
     */
    @PostMapping("/getHostTypeDropList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getHostTypeDropList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getHostTypeDropList(){
        // Host type options come entirely from the service. This handler takes no input.
        return deviceService.getHostTypeDropList();
    }


    /**
     * 获取下拉列表，主机子类型
     */
    @PostMapping("/getHostChildTypeDropList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getHostChildTypeDropList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getHostChildTypeDropList(){
        // Takes no parent host type, so the child type options are not filtered by any value the
        // client sends.
        return deviceService.getHostChildTypeDropList();
    }


    /**
     * 获取下拉列表，用途类型
     */
    @PostMapping("/getApplyTypeDropList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getApplyTypeDropList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getApplyTypeDropList(){
        // Reads no body. The purpose-type options come entirely from the service.
        return deviceService.getApplyTypeDropList();
    }


    /**
     * 获取下拉列表，模式类型
     */
    @PostMapping("/getModeTypeDropList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getModeTypeDropList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getModeTypeDropList(){
        // Reads no body. The mode-type options come entirely from the service.
        return deviceService.getModeTypeDropList();
    }


    /**
     * 获取下拉列表，网络类型
     */
    @PostMapping("/getNetTypeDropList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getNetTypeDropList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getNetTypeDropList(){
        // Reads no body. The network-type options come entirely from the service.
        return deviceService.getNetTypeDropList();
    }


    /**
     * 获取下拉列表，摄像机类型
     */
    @PostMapping("/getCameraTypeDropList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getCameraTypeDropList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getDevTypeDropList(){
        // The path and limit key are getCameraTypeDropList, but both the handler and the service
        // method are named getDevTypeDropList.
        return deviceService.getDevTypeDropList();
    }


    /**
     * 获取下拉列表，串口类型
     */
    @PostMapping("/getSerialTypeDropList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getSerialTypeDropList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getSerialTypeDropList(){
        // Reads no body. The serial-type options come entirely from the service.
        return deviceService.getSerialTypeDropList();
    }


    /**
     * 获取下拉列表，波特率
     */
    @PostMapping("/getBoTeLvTypeDropList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getBoTeLvTypeDropList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getBoTeLvTypeDropList(){
        // Reads no body. The baud-rate options come entirely from the service.
        return deviceService.getBoTeLvTypeDropList();
    }


    /**
     * 获取下拉列表，所属场所
     */
    @PostMapping("/getPlaceTypeDropList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getPlaceTypeDropList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getPlaceTypeDropList(){
        // Reads no body. The place options come entirely from the service.
        return deviceService.getPlaceTypeDropList();
    }


    /**
     * 获取下拉列表，功能配置
     */
    @PostMapping("/getFunctionTypeDropList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getFunctionTypeDropList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getFunctionTypeDropList(){
        // Reads no body. The function-configuration options come entirely from the service.
        return deviceService.getFunctionTypeDropList();
    }


    /**
     * 获取下拉列表，车辆抓拍类型
     */
    @PostMapping("/getCarCaptureTypeDropList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getCarCaptureTypeDropList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getCarCaptureTypeDropList(){
        // Reads no body. The capture-type options come entirely from the service.
        return deviceService.getCarCaptureTypeDropList();
    }


    /**
     * 获取下拉列表，控制方向
     */
    @PostMapping("/getControlDirectionTypeDropList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getControlDirectionTypeDropList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getControlDirectionTypeDropList(){
        // Reads no body. The control-direction options come entirely from the service.
        return deviceService.getControlDirectionTypeDropList();
    }


    /**
     * 获取下拉列表，输入输出切换
     */
    @PostMapping("/getAlarmInOutTypeDropList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getAlarmInOutTypeDropList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getAlarmInOutTypeDropList(){
        // Reads no body. The input/output switch options come entirely from the service.
        return deviceService.getAlarmInOutTypeDropList();
    }


    /**
     * 获取下拉列表，允许对讲转发
     */
    @PostMapping("/getTalkBackTypeDropList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getTalkBackTypeDropList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getTalkBackTypeDropList(){
        // Reads no body. The talk-back options come entirely from the service.
        return deviceService.getTalkBackTypeDropList();
    }


    /**
     * 获取下拉列表，用途
     */
    @PostMapping("/getBayonetApplyTypeDropList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getBayonetApplyTypeDropList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getBayonetApplyTypeDropList(){
        // Reads no body. The purpose options for this list come entirely from the service.
        return deviceService.getBayonetApplyTypeDropList();
    }


    /**
     * 获取下拉列表，门禁设备配置的设备
     */
    @PostMapping("/getAccessControlTypeDropList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getAccessControlTypeDropList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getAccessControlTypeDropList(){
        // Reads no body. The access-control device options come entirely from the service.
        return deviceService.getAccessControlTypeDropList();
    }


    /**
     * 获取下拉列表，报警设备的设备厂商
     */
    @PostMapping("/getAlarmDevManufactorTypeDropList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getAlarmDevManufactorTypeDropList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getAlarmDevManufactorTypeDropList(){
        // Reads no body. The alarm-device manufacturer options come entirely from the service.
        return deviceService.getAlarmDevManufactorTypeDropList();
    }


    /**
     * 获取下拉列表，PAD定位的设备
     */
    @PostMapping("/getPADDevTypeDropList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getPADDevTypeDropList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getPADDevTypeDropList(){
        // Reads no body. The PAD device options come entirely from the service.
        return deviceService.getPADDevTypeDropList();
    }


    /**
     * 获取下拉列表，PAD定位的接入方式
     */
    @PostMapping("/getPADAccessModeTypeDropList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getPADAccessModeTypeDropList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getPADAccessModeTypeDropList(){
        // Reads no body. The PAD access-mode options come entirely from the service.
        return deviceService.getPADAccessModeTypeDropList();
    }


    /**
     * 获取下拉列表，制动的服务器类型
     */
    @PostMapping("/getBrakeServerTypeDropList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getBrakeServerTypeDropList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getBrakeServerTypeDropList(){
        // Reads no body. The brake server type options come entirely from the service.
        return deviceService.getBrakeServerTypeDropList();
    }


    /**
     * 获取下拉列表，所属专网
     */
    @PostMapping("/getDomainTypeDropList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getDomainTypeDropList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getDomainTypeDropList(){
        // Reads no body. The private-network options come entirely from the service.
        return deviceService.getDomainTypeDropList();
    }


    /**
     * 获取下拉列表，外挂存储方式
     */
    @PostMapping("/getFileStorageModeTypeDropList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getFileStorageModeTypeDropList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getFileStorageModeTypeDropList(){
        // Reads no body. The external storage mode options come entirely from the service.
        return deviceService.getFileStorageModeTypeDropList();
    }


    /**
     * 获取下拉列表，地图类型
     */
    @PostMapping("/getMapTypeDropList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getMapTypeDropList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getMapTypeDropList(){
        // Reads no body. The map-type options come entirely from the service.
        return deviceService.getMapTypeDropList();
    }


    /**
     * 获取下拉列表，接入服务器
     */
    @PostMapping("/getAccessServerTypeDropList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getAccessServerTypeDropList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getAccessServerTypeDropList(){
        // Reads no body. The access server options come entirely from the service.
        return deviceService.getAccessServerTypeDropList();
    }


    /**
     * 获取下拉列表，PDI的接入系统接口
     */
    @PostMapping("/getPDISystemDevTypeDropList")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getPDISystemDevTypeDropList", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getPDISystemDevTypeDropList(){
        // Reads no body. The PDI access-system options come entirely from the service.
        return deviceService.getPDISystemDevTypeDropList();
    }


    /**
     * 获取存储服务器参数下拉菜单（中导航信息）
     */
    @PostMapping("/getBelongMsDevice")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getBelongMsDevice", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getBelongMsDevice(){
        // Does not follow the DropList naming, but it works like the drop-list handlers: no body,
        // and the service result is returned as is.
        return deviceService.getBelongMsDevice();
    }


    /**
     * 获取下拉列表，所属适配器（取适配器列表）
     */
    @PostMapping("/getBelongAdapterDevice")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getBelongAdapterDevice", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getBelongAdapterDevice(){
        // Reads no body. The adapter options come entirely from the service.
        return deviceService.getBelongAdapterDevice();
    }


    /**
     * 获取文件转发器配置存储服务器下拉参数菜单（存储服务器列表）
     */
    @PostMapping("/getFileSaveDevice")
    @TDRequiresAllPermissions
    @SdkApiLimit(key = "getFileSaveDevice", permitsPerSecond = 1, timeout = 1000)
    public RestApiResultVo getFileSaveDevice(){
        // Takes no body, so the storage server list offered for file adapter configuration is not
        // narrowed by any client input.
        return deviceService.getFileSaveDevice();
    }


}
