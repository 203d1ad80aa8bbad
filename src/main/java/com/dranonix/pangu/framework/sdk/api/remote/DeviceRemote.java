package com.dranonix.pangu.framework.sdk.api.remote;

import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.sdk.api.vo.AddTvLayoutVo;
import com.dranonix.pangu.framework.sdk.api.vo.DecoderOutsVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeleteDeviceVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceAddOrgVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceDeleteOrgVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceDeleteVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceInfoVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceListRespVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceOrgTreePageVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceOrgTreeVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceRelationDeleteVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceRelationQueryVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceRelationSaveVo;
import com.dranonix.pangu.framework.sdk.api.vo.DeviceSaveVo;
import com.dranonix.pangu.framework.sdk.api.vo.GetVersionInfoVo;
import com.dranonix.pangu.framework.sdk.api.vo.MediaIdVo;
import com.dranonix.pangu.framework.sdk.api.vo.MiddlewareInfoVo;
import com.dranonix.pangu.framework.sdk.api.vo.QueryDeviceOrgTreeWithOnlineVo;
import com.dranonix.pangu.framework.sdk.api.vo.SaveTvLayoutVo;
import com.dranonix.pangu.framework.sdk.api.vo.SidVo;
import com.dranonix.pangu.framework.sdk.api.vo.TvLayoutPageInfoVo;
import com.dranonix.pangu.framework.sdk.api.vo.TvLayoutPlanVo;
import com.dranonix.pangu.framework.sdk.api.vo.UpLoadRouterVo;
import com.dranonix.pangu.framework.sdk.api.vo.UpdateVideoUserPasswordVo;
import com.dranonix.pangu.framework.sdk.api.vo.UploadServerConfigVo;
import com.dranonix.pangu.framework.sdk.api.vo.WallIdVo;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Description: 设备信息相关接口
 *
 */
@FeignClient(value = "pangu", url = "${fwq.ip}:${fwq.port}", configuration = FeignBasicAuthRequestInterceptor.class)
public interface DeviceRemote {

    /**
     * 查询设备列表
     */
    @RequestLine("POST /pangu/device/queryDeviceInfo")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo<List<DeviceListRespVo>> queryDeviceList(@RequestParam("deviceInfoVo") DeviceInfoVo deviceInfoVo);

    /**
     * 批量删除设备信息及关联域成员
     */
    @RequestLine("POST /pangu/device/deleteDevice")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo deleteDevice(@RequestBody DeviceDeleteVo deviceInfoList);

    /**
     * 根据id批量删除设备信息及关联域成员
     */
    @RequestLine("POST /pangu/device/deleteDeviceByIds")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo deleteDeviceByIds(@RequestBody List<String> deviceInfoList);

    /**
     * 批量保存或更新设备
     */
    @RequestLine("POST /pangu/device/saveDevice")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo addDevice(@RequestBody DeviceSaveVo deviceSaveVo);

    /**
     * 查询设备域目录树
     */
    @RequestLine("POST /pangu/device/queryDeviceOrgTree")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo queryDeviceOrgTreeList(@RequestBody DeviceOrgTreeVo orgTreeParam);

    /**
     * 查询带状态的域树列表
     */
    @RequestLine("POST /pangu/device/queryDeviceOrgTree")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo<List<QueryDeviceOrgTreeWithOnlineVo>> queryDeviceOrgTreeWithOnline(DeviceOrgTreeVo param);

    /**
     * 查询设备域目录树，只有目录
     */
    @RequestLine("POST /pangu/device/queryDeviceOrgTreeByName")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo queryDeviceOrgTreeByNameList(@RequestBody DeviceOrgTreeVo orgTreeParam);

    /**
     * 获取设备类型列表
     */
    @RequestLine("GET /pangu/device/queryDeviceType")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo queryDeviceType();

    /**
     * 根据设备类型获取设备列表,多类型查询
     */
    @RequestLine("POST /pangu/device/queryDeviceInfoByType")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo queryDeviceByType(@RequestBody List<Integer> types);

    /**
     * 根据id获取设备列表
     */
    @RequestLine("POST /pangu/device/queryDeviceById")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo queryDeviceById(@RequestBody List<String> ids);

    /**
     * 批量请求设备信息列表
     */
    @RequestLine("POST /pangu/device/queryDeviceInfoByIds")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo queryDeviceInfoByIds(@RequestBody List<String> deviceIds);

    /**
     * 根据设备id获取设备，包含已删除
     */
    @RequestLine("POST /pangu/device/queryDeviceByIdContainDel")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo queryDeviceByIdContainDel(@RequestBody List<String> ids);

    /**
     * 根据id查询中间件配置信息
     */
    @RequestLine("POST /pangu/device/middleware/queryMiddlewareConfigInfo")
    @Headers(value = "Content-Type: multipart/form-data")
    RestApiResultVo queryMiddlewareConfigInfoById(@Param("sId") String sId);

    /**
     * 添加设备关系
     */
    @RequestLine("POST /pangu/device/addDeviceOrg")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo addDeviceOrg(@RequestBody DeviceAddOrgVo deviceAddOrgVo);

    /**
     * 删除设备与目录的关系
     */
    @RequestLine("POST /pangu/device/deleteDeviceOrg")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo deleteDeviceOrg(@RequestBody DeviceAddOrgVo deleteOrg);

    /**
     * 批量删除设备与目录的关系
     */
    @RequestLine("POST /pangu/device/deleteMultiDeviceOrg")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo deleteMultiDeviceOrg(@RequestBody List<DeviceDeleteOrgVo> paramList);

    /**
     * 根据设备id查询父目录
     */
    @RequestLine("GET /pangu/device/queryOrgByDeviceId?sId={sId}")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo queryOrgByDeviceId(@Param("sId") String sId);

    /**
     * 查询设备域目录树总数
     */
    @RequestLine("POST /pangu/device/queryDeviceOrgTreeTotal")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo queryDeviceOrgTreeTotal(@RequestBody List<String> nameList);

    /**
     * 查询设备域目录树带分页
     */
    @RequestLine("POST /pangu/device/queryDeviceOrgTree")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo queryDeviceOrgTree(@RequestBody DeviceOrgTreePageVo orgTreeParam);

    /**
     * 批量删除Media设备信息
     */
    @RequestLine("POST /pangu/device/deleteDevice")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo deleteDeviceInfo(@RequestBody DeleteDeviceVo deviceInfoList);

    /**
     * 批量查询media/core/deviceRelation
     */
    @RequestLine("POST /pangu/media/core/queryDeviceRelation")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo queryDeviceRelation(@RequestBody DeviceRelationQueryVo queryDeviceRelationReqVo);

    /**
     * 批量保存和更新media/core/addDeviceRelation
     */
    @RequestLine("POST /pangu/media/core/addDeviceRelation")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo saveDeviceRelation(@RequestBody DeviceRelationSaveVo saveDeviceRelationReqVo);

    /**
     * 批量删除media/core/deleteDeviceRelation
     */
    @RequestLine("POST /pangu/media/core/deleteDeviceRelation")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo deleteDeviceRelation(@RequestBody DeviceRelationDeleteVo deleteDeviceRelationReqVo);

    /**
     * 向流服同步设备联关系
     */
    @RequestLine("POST /pangu/media/core/sendDeviceRelation")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo sendDeviceRelation(MediaIdVo mediaIdVo);

    /**
     * 查询适配器连接的前端设备
     **/
    @RequestLine("GET /pangu/fileAdapter/queryFileAdatperLinkDevice")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo queryFileAdatperLinkDevice();

    /**
     * 接入路由设备
     **/
    @RequestLine("POST /pangu/device/middleware/uploadRouter")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo uploadRouter(@RequestBody UpLoadRouterVo upLoadRouterVo);

    /**
     * 接入服务器设备
     **/
    @RequestLine("POST /pangu/device/middleware/uploadServerConfig")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo uploadServerConfig(@RequestBody UploadServerConfigVo uploadServerConfigVo);

    /**
     * 获取版本信息
     */
    @RequestLine("POST /pangu/device/host/getVersionInfo")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo getVersionInfo(@RequestBody List<GetVersionInfoVo> getVersionInfoVoList);

    /**
     * 批量远程获取编码器通道配置信息
     */
    @RequestLine("POST /pangu/device/host/batchGetVideoChannelInfo")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo batchGetVideoChannelInfo(@RequestBody List<GetVersionInfoVo> getVersionInfoVoList);

    /**
     * 批量远程设置编码器通道配置信息
     */
    @RequestLine("POST /pangu/device/host/batchSetVideoChannelInfo")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo batchSetVideoChannelInfo(@RequestBody List<GetVersionInfoVo> getVersionInfoVoList);

    /**
     * 修改视频用户密码
     */
    @RequestLine("POST /pangu/device/host/updateVideoUserPassword")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo updateVideoUserPassword(@RequestBody UpdateVideoUserPasswordVo UpdateVideoUserPasswordVo);

    /**
     * 修改流密码
     */
    @RequestLine("POST /pangu/device/host/updateBitstreamPassword")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo updateBitstreamPassword(@RequestBody UpdateVideoUserPasswordVo UpdateBitstreamPasswordVo);

    /**
     * 批量请求大屏布局下发记录
     */
    @RequestLine("POST /pangu/tv/tvLayout/getBackImgRecord")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo getBackImgRecord(@RequestBody Object o);

    /**
     * 分页请求大屏布局列表
     */
    @RequestLine("POST /pangu/tv/tvLayout/queryTvLayoutPageInfo")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo queryTvLayoutPageInfo(@RequestBody TvLayoutPageInfoVo tvLayoutPageInfoVo);

    /**
     * 根据电视墙ID查询布局信息
     */
    @RequestLine("POST /pangu/tv/tvLayout/queryTvLayoutInfo")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo queryTvLayoutInfo(@RequestBody WallIdVo wallIdVo);

    /**
     * 查询相机链接输出通道
     * @param decoderOutsVo  sMonitorids:相机ID列表  sWallId:电视墙ID
     */
    @RequestLine("POST /pangu/tv/decoder/getLinkDecoderOuts")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo getLinkDecoderOuts(@RequestBody DecoderOutsVo decoderOutsVo);

    /**
     * 添加大屏布局预案
     */
    @RequestLine("POST /pangu/tv/tvLayout/addTvLayout")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo addTvLayout(@RequestBody AddTvLayoutVo addTvLayoutVo);

    /**
     * 修改大屏布局预案名称
     */
    @RequestLine("POST /pangu/tv/tvLayout/updatePlanName")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo updatePlanName(@RequestBody TvLayoutPlanVo tvLayoutPlanVo);

    /**
     * 删除大屏布局方案
     */
    @RequestLine("POST /pangu/tv/tvLayout/deleteTvLayout")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo deleteTvLayout(@RequestBody SidVo sidVo);

    /**
     * 大屏布局下发
     * @param saveTvLayoutVo wallId:墙ID layoutItem:布局项
     */
    @RequestLine("POST /pangu/tv/tvLayout/setTvLayoutInfo")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo setTvLayoutInfo(@RequestBody SaveTvLayoutVo saveTvLayoutVo);

    /**
     * 查询扩展域组
     */
    @RequestLine("GET /pangu/device/queryExtendGroupByType?deviceType={iid}")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo queryExtendGroupByTypeList(@Param("iid") String iid);

    /**
     * 获取虚拟条虚拟中间件配置数据
     */
    @RequestLine("POST /pangu/device/middleware/queryAllMiddlewareInfo")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo queryAllMiddlewareInfo(@RequestBody MiddlewareInfoVo middlewareInfoVo);

    /**
     * 获取扩展字段信息
     */
    @RequestLine("GET /pangu/setting/dictController/getDictValuesByTag?sTag={sTag}")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo queryExtendInfo(@Param("sTag") String sTag);

    /**
     * 按设备类型查询设备列表
     */
    @RequestLine("POST /pangu/device/queryDeviceByType")
    @Headers(value = "Content-Type: application/json")
    RestApiResultVo queryDeviceByTypeList(@RequestBody DeviceInfoVo deviceInfoVo);
}
