/*
 * Declares a second Feign client on the same "pangu" service for looking up device, channel and
 * media server data under /pangu/device/external. Of its fifteen methods, twelve POST their single
 * argument as a JSON body. The other three are GETs: two pass an ID in the sId query parameter,
 * and the media server lookup takes no argument. Methods typed with a generic RestApiResultVo
 * state their payload type, such as a DeviceDetailVo, a list of them, DeviceVo entries or plain ID
 * strings. The untyped ones leave the payload shape to the caller. The methods share no state and
 * need no call order, so each one is a single independent request.
 */
package com.dranonix.easy7.device.hostapi.service;

import com.dranonix.easy7.device.hostapi.vo.ChannelInfoVo;
import com.dranonix.easy7.device.hostapi.vo.DeviceCommonQueryVo;
import com.dranonix.easy7.device.hostapi.vo.DeviceDetailVo;
import com.dranonix.easy7.device.hostapi.vo.DeviceExternalBatchQueryVo;
import com.dranonix.easy7.device.hostapi.vo.DeviceExternalQueryVo;
import com.dranonix.easy7.device.hostapi.vo.DeviceListInfoVo;
import com.dranonix.easy7.device.hostapi.vo.DeviceMsQueryVo;
import com.dranonix.easy7.device.hostapi.vo.DeviceNumQueryVo;
import com.dranonix.easy7.device.hostapi.vo.OrgDeviceTreeVo;
import com.dranonix.easy7.device.hostapi.vo.TreeNodeQueryVo;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = "pangu", configuration = FeignBasicAuthRequestInterceptor.class)
public interface IDeviceInfoSupplyExtController {

    /**
     * by通道ID查询设备信息
     * @param channelInfoVo
     * @return
     */
    @RequestLine("POST /pangu/device/external/getDeviceInfoByChId")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<DeviceDetailVo> getDeviceInfoByChId(@RequestBody ChannelInfoVo channelInfoVo);

    /**
     * 根据通道ID列表查询设备详细信息
     * @param deviceCommonQueryVo
     * @return
     */
    @RequestLine("POST /pangu/device/external/getDeviceInfoByChListIds")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<List<DeviceDetailVo>> getDeviceInfoByChListIds(@RequestBody DeviceCommonQueryVo deviceCommonQueryVo);

    /**
     * 根据主机信息查询设备详细信息
     * @param deviceCommonQueryVo
     * @return
     */
    @RequestLine("POST /pangu/device/external/getDeviceInfoByHostInfo")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<DeviceDetailVo> getDeviceInfoByHostInfo(@RequestBody DeviceCommonQueryVo deviceCommonQueryVo);

    /**
     * 根据树节点查询设备信息
     * @param treeNodeQueryVo
     * @return
     */
    @RequestLine("POST /pangu/device/external/queryDeviceInfoByTreeNode")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<List<DeviceVo>> queryDeviceInfoByTreeNode(@RequestBody TreeNodeQueryVo treeNodeQueryVo);

    /**
     * 根据树节点查询设备ID集合
     * @param treeNodeQueryVo
     * @return
     */
    @RequestLine("POST /pangu/device/external/queryDeviceIdsByTreeNodeForAlarm")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<List<String>> queryDeviceIdsByTreeNodeForAlarm(@RequestBody TreeNodeQueryVo treeNodeQueryVo);

    /**
     * 根据主机ID列表查询设备详细信息
     * @param devicesIdList
     * @return
     */
    @RequestLine("POST /pangu/device/external/getDeviceInfoByHostListIds")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<List<DeviceDetailVo>> getDeviceInfoByHostListIds(@RequestBody List<String> devicesIdList);

    /**
     * 根据维护服务器ID查询设备信息
     * @param deviceMsQueryVo
     * @return
     */
    @RequestLine("POST /pangu/device/external/queryDeviceInfoByMsId")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<DeviceListInfoVo> queryDeviceInfoByMsId(@RequestBody DeviceMsQueryVo deviceMsQueryVo);

    /**
     * 根据选中的树节点查询设备列表信息
     * @param dtOut
     * @return
     */
    @RequestLine("POST /pangu/device/external/listDeviceInfoBySelectTreeNode")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo<DeviceListInfoVo> listDeviceInfoBySelectTreeNode(@RequestBody List<OrgDeviceTreeVo> dtOut);

    /**
     * 根据ID查询视频播放所需的设备信息
     * @param id
     * @return
     */
    @RequestLine("GET /pangu/device/external/queryDeviceInfoForVideoPlay?sId={sId}")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo queryDeviceInfoForVideoPlay(@Param("sId") String id);

    /**
     * 根据主机ID查询视频播放所需的设备信息
     * @param id
     * @return
     */
    @RequestLine("GET /pangu/device/external/queryDeviceInfoByHostIdForVideoPlay?sId={sId}")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo queryDeviceInfoByHostIdForVideoPlay(@Param("sId") String id);

    /**
     * 查询视频播放所需的媒体服务器信息
     * @return
     */
    @RequestLine("GET /pangu/device/external/queryMsInfoForVideoPlay")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo queryMsInfoForVideoPlay();

    /**
     * 不校验权限查询设备信息
     * @param deviceCommonQueryVo
     * @return
     */
    @RequestLine("POST /pangu/device/external/queryDeviceInfoWithoutPermission")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo queryDeviceInfoWithoutPermission(@RequestBody DeviceCommonQueryVo deviceCommonQueryVo);

    /**
     * 根据通道号查询设备信息
     * @param deviceNumQueryVo
     * @return
     */
    @RequestLine("POST /pangu/device/external/getDeviceInfoByChannelNum")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo getDeviceInfoByChannelNum(@RequestBody DeviceNumQueryVo deviceNumQueryVo);

    /**
     * 根据设备ID查询视频播放所需的设备信息
     * @param deviceExternalQueryVo
     * @return
     */
    @RequestLine("POST /pangu/device/external/queryDeviceInfoForVideoPlayByDeviceId")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo queryDeviceInfoForVideoPlayByDeviceId(@RequestBody DeviceExternalQueryVo deviceExternalQueryVo);

    /**
     * 根据设备ID列表查询视频播放所需的设备信息
     * @param deviceExternalBatchQueryVo
     * @return
     */
    @RequestLine("POST /pangu/device/external/queryDeviceInfoForVideoPlayByDeviceIdList")
    @Headers({"Content-Type: application/json"})
    RestApiResultVo queryDeviceInfoForVideoPlayByDeviceIdList(@RequestBody DeviceExternalBatchQueryVo deviceExternalBatchQueryVo);

}
