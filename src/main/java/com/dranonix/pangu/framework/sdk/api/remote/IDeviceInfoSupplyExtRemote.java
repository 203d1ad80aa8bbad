package com.dranonix.pangu.framework.sdk.api.remote;

import com.dranonix.easy7.device.hostapi.vo.ChannelInfoVo;
import com.dranonix.easy7.device.hostapi.vo.DeviceCommonQueryVo;
import com.dranonix.easy7.device.hostapi.vo.DeviceDetailVo;
import com.dranonix.easy7.device.hostapi.vo.DeviceExternalQueryVo;
import com.dranonix.easy7.device.hostapi.vo.DeviceListInfoVo;
import com.dranonix.easy7.device.hostapi.vo.DeviceMsQueryVo;
import com.dranonix.easy7.device.hostapi.vo.DeviceNumQueryVo;
import com.dranonix.easy7.device.hostapi.vo.OrgDeviceTreeVo;
import com.dranonix.easy7.device.hostapi.vo.TreeNodeQueryVo;
import com.dranonix.easy7.device.middlewareapi.vo.AdapterQueryVo;
import com.dranonix.easy7.device.middlewareapi.vo.MsAdapterResultVo;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 云盒对于设备服务接口
 */
@FeignClient(value = "pangu", url = "${fwq.ip}:${fwq.port}", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IDeviceInfoSupplyExtRemote {

    /**
     * 根据通道ID查询设备信息
     * @param channelInfoVo
     * @return
     *
     */
    @RequestLine("POST /pangu/device/external/getDeviceInfoByChId")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<DeviceDetailVo> getDeviceInfoByChId (@RequestBody ChannelInfoVo channelInfoVo);

    /**
     * 根据通道ID查询设备信息(通道ID集合)
     * @param
     * @return
     */
    @RequestLine("POST /pangu/device/external/getDeviceInfoByChListIds")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<List<DeviceDetailVo>> getDeviceInfoByChListIds (@RequestBody DeviceCommonQueryVo deviceCommonQueryVo);

    /**
     * 根据主机ID查询设备信息
     * @param
     * @return
     *
     */
    @RequestLine("POST /pangu/device/external/getDeviceInfoByHostInfo")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<DeviceDetailVo> getDeviceInfoByHostInfo (@RequestBody DeviceCommonQueryVo deviceCommonQueryVo);

    /**
     * 通过树节点查询设备信息
     *
     * @param
     * @return
     *
     */
    @RequestLine("POST /pangu/device/external/queryDeviceInfoByTreeNode")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<List<DeviceVo>> queryDeviceInfoByTreeNode(@RequestBody TreeNodeQueryVo treeNodeQueryVo);

    /**
     * 报警管理查询
     * @param treeNodeQueryVo
     * @return
     */
    @RequestLine("POST /pangu/device/external/queryDeviceIdsByTreeNodeForAlarm")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<List<String>> queryDeviceIdsByTreeNodeForAlarm(@RequestBody TreeNodeQueryVo treeNodeQueryVo);

    /**
     * 根据主机ID列表查询设备信息
     *
     * @param
     * @return
     */
    @RequestLine("POST /pangu/device/external/getDeviceInfoByHostListIds")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<List<DeviceDetailVo>> getDeviceInfoByHostListIds(@RequestBody List<String> hostIdList);

    /**
     * 根据流媒体ID查询设备信息
     *
     * @param
     * @return
     */
    @RequestLine("POST /pangu/device/external/queryDeviceInfoByMsId")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<DeviceListInfoVo> queryDeviceInfoByMsId(@RequestBody DeviceMsQueryVo deviceMsQueryVo);

    /**
     * 根据选中树节点查询设备信息
     *
     * @param
     * @return
     *
     */
    @RequestLine("POST /pangu/device/external/listDeviceInfoBySelectTreeNode")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<DeviceListInfoVo> listDeviceInfoBySelectTreeNode(@RequestBody List<OrgDeviceTreeVo> orgDeviceTreeVos);

    /**
     * 根据选中树节点查询设备信息，供视频点播使用
     *
     * @param
     * @return
     */
    @RequestLine("GET /pangu/device/external/queryDeviceInfoForVideoPlay?sId={sId}")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo queryDeviceInfoForVideoPlay(@Param("sId") String sId);

    /**
     * 根据机构树查询设备信息，供视频点播使用
     *
     * @param
     * @return
     */
    @RequestLine("GET /pangu/device/external/queryDeviceInfoByHostIdForVideoPlay?sId={sId}")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo queryDeviceInfoByHostIdForVideoPlay(@Param("sId") String sId);

    /**
     * 查询流媒体信息，供视频点播使用
     *
     * @param
     * @return
     */
    @RequestLine("GET /pangu/device/external/queryMsInfoForVideoPlay")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo queryMsInfoForVideoPlay();

    /**
     * 根据选中树节点[选中树节点递归查询子节点数据]查询设备信息
     *
     * @param deviceCommonQueryVo
     * @return
     */
    @RequestLine("POST /pangu/device/external/queryDeviceInfoWithoutPermission")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo queryDeviceInfoWithoutPermission(@RequestBody DeviceCommonQueryVo deviceCommonQueryVo);

    /**
     * 根据通道号查询设备信息
     *
     * @param deviceNumQueryVo
     * @return
     *
     */
    @RequestLine("POST /pangu/device/external/getDeviceInfoByChannelNum")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo getDeviceInfoByChannelNum(@RequestBody DeviceNumQueryVo deviceNumQueryVo);

    /**
     * 根据设备ID查询设备信息，供视频点播使用
     *
     * @param deviceExternalQueryVo
     * @return
     */
    @RequestLine("POST /pangu/device/external/queryDeviceInfoForVideoPlayByDeviceId")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo queryDeviceInfoForVideoPlayByDeviceId(@RequestBody DeviceExternalQueryVo deviceExternalQueryVo);

    /**
     * 通过适配器ID获取对应中间件信息
     * @param adapterQueryVo
     * @return
     */
    @RequestLine("POST /pangu/device/middleware/getMiddlewareByAdapterId")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo getMiddlewareByAdapterId(@RequestBody AdapterQueryVo adapterQueryVo);

    /**
     * 根据设备ID列表查询对应流媒体适配器信息
     *
     * @param
     * @return
     */
    @RequestLine("POST /pangu/device/middleware/getAdapterByDeviceIds")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<List<MsAdapterResultVo>> getAdapterByDeviceIds(@RequestBody List<String> deviceIds);
}
