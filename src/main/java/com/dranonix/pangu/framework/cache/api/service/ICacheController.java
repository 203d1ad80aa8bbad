package com.dranonix.pangu.framework.cache.api.service;

import com.dranonix.pangu.framework.cache.api.vo.BatchOrgDeviceResQueryVo;
import com.dranonix.pangu.framework.cache.api.vo.DeviceInfoVo;
import com.dranonix.pangu.framework.cache.api.vo.DeviceRunningQueryVo;
import com.dranonix.pangu.framework.cache.api.vo.OrgDeviceResQueryVo;
import com.dranonix.pangu.framework.cache.api.vo.OrgDeviceStatusTreeVo;
import com.dranonix.pangu.framework.cache.api.vo.StatusTotalQueryVo;
import com.dranonix.pangu.framework.deviceapi.vo.CanvasReturnResultVo;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceAlarmInfoVo;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceCalcVo;
import com.dranonix.pangu.framework.deviceapi.vo.DeviceStatusTotalVo;
import com.dranonix.pangu.framework.deviceapi.vo.GisOrgTreeQueryVo;
import com.dranonix.pangu.framework.deviceapi.vo.OldDeviceInfoVo;
import com.dranonix.pangu.framework.deviceapi.vo.OrgDeviceTreeVo;
import com.dranonix.pangu.framework.feignutil.configuration.FeignBasicAuthRequestInterceptor;
import com.dranonix.pangu.framework.statuscode.vo.RestApiResultVo;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @Description: 缓存API
 */
@FeignClient(value = "tdcache", configuration = FeignBasicAuthRequestInterceptor.class)
public interface ICacheController {

    /**
     * @Description 查询用户有权限的设备状态列表
     * @param statusTotalQueryVo [查询维度，包含（用户信息、组织ID、是否查所有的组织下的设备）]
     */
    @RequestLine("POST /tdcache/device/getDeviceOrgTreeInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<OrgDeviceStatusTreeVo>> getDeviceOrgTreeInfo(@RequestBody StatusTotalQueryVo statusTotalQueryVo);
    /**
     * 返回旧的设备信息
     *
     */
    @RequestLine("POST /tdcache/device/getOldDeviceInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<OldDeviceInfoVo>> getOldDeviceInfo();


    /*
     * @Description 获取视频机的状态
     * @param deviceId [设备id]
     */
    @RequestLine("POST /tdcache/device/getDeviceStatusTotal")
    @Headers("Content-Type: application/json")
    RestApiResultVo<DeviceStatusTotalVo> getDeviceStatusTotal(@RequestBody String deviceId);

    /*
     * @Description 根据设备Ids获取设备状态列表
     * @param  ids
     *        设备编号
     */
    @RequestLine("POST /tdcache/device/getDeviceStatusList")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<DeviceStatusTotalVo>> getDeviceStatusList(@RequestBody List<String> ids);


    /**
     * 根据设备id获取设备状态列表
     * @param ids
     * @return
     */
    @RequestLine("POST /tdcache/device/getDeviceStatusListByIds")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<DeviceStatusTotalVo>> getDeviceStatusListByIds(@RequestBody List<String> ids);

    /* <功能描述> 查询用户有权限的设备状态列表
     * @param
     * @return
     */
    @RequestLine("POST /tdcache/device/getDeviceStatusListWithAuth")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<DeviceStatusTotalVo>> getDeviceStatusListWithAuth(@RequestBody StatusTotalQueryVo statusTotalQueryVo);

    /**
     * 按条件获取设备状态列表
     * @param orgDeviceTreeVo
     * @return
     */
    @RequestLine("POST /tdcache/device/getDeviceStatusListWithCondition")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<DeviceStatusTotalVo>> getDeviceStatusListWithCondition(@RequestBody OrgDeviceTreeVo orgDeviceTreeVo);

    /**
     * 按条件获取用户有权限的设备状态列表
     * @param statusTotalQueryVo
     * @return
     */
    @RequestLine("POST /tdcache/device/getDeviceStatusListWithConditionWithAuth")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<DeviceStatusTotalVo>> getDeviceStatusListWithConditionWithAuth(@RequestBody StatusTotalQueryVo statusTotalQueryVo);
    /**
     * @Description 获取组织设备数目
     * @param ids [组织id]
     */
    @RequestLine("POST /tdcache/device/queryDeviceOrgTreeTotal")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceOrgTreeTotal(@RequestBody List<String> ids);
    /**
     * @Description 获取组织设备数目
     * @param statusTotalQueryVo [组织id]
     */
    @RequestLine("POST /tdcache/device/queryDeviceOrgTreeTotalWithAuth")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceOrgTreeTotalWithAuth(@RequestBody StatusTotalQueryVo statusTotalQueryVo);

    /**
     * @Description 是否达到上限
     */
    @RequestLine("POST /tdcache/device/isMaxOut")
    @Headers("Content-Type: application/json")
    RestApiResultVo isMaxOut(@RequestBody DeviceCalcVo deviceCalcVo);

    /**
     * @Description 获取设备缓存
     * @param ids [设备id]
     */
    @RequestLine("POST /tdcache/device/queryDeviceByIdWithCache")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceByIdWithCache(@RequestBody List<String> ids);

    /**
     * @Description 获取设备列表(有报警机)
     * @param deviceAlarmInfoVo [用于将有报警机的名称拼接在设备名称后]
     */
    @RequestLine("POST /tdcache/device/queryDeviceByAlarmInfoWithCache")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceByAlarmInfoWithCache(@RequestBody DeviceAlarmInfoVo deviceAlarmInfoVo);

    /**
     * @Description 获取设备列表
     * @param deviceAlarmInfoVos [用于将有报警机的名称拼接在设备名称后]
     */
    @RequestLine("POST /tdcache/device/batchQueryDeviceByAlarmInfo")
    @Headers("Content-Type: application/json")
    RestApiResultVo batchQueryDeviceByAlarmInfo(@RequestBody List<DeviceAlarmInfoVo> deviceAlarmInfoVos);

    /**
     * @Description 查询组织树节点的ID
     * @param ids [节点名称列表]
     */
    @RequestLine("POST /tdcache/device/getDeviceTreeNodeID")
    @Headers("Content-Type: application/json")
    RestApiResultVo getDeviceTreeNodeID(@RequestBody List<String> ids);
    /**
     * @Description 获取组织树节点的名称
     * @param ids [节点ID列表]
     */
    @RequestLine("POST /tdcache/device/getTreeNodeName")
    @Headers("Content-Type: application/json")
    RestApiResultVo getTreeNodeName(@RequestBody List<String> ids);

    /**
     * @Description 获取组织下标注数目
     * @param gisOrgTreeQueryVos [标注列表]
     */
    @RequestLine("POST /tdcache/device/totalDeviceOrgTreeForMarked")
    @Headers("Content-Type: application/json")
    RestApiResultVo totalDeviceOrgTreeForMarked(@RequestBody List<GisOrgTreeQueryVo> gisOrgTreeQueryVos);
    /**
     * @Description 获取组织下标注数目
     * @param statusTotalQueryVo [查询条件]
     */
    @RequestLine("POST /tdcache/device/totalDeviceOrgTreeForMarkedWithAuth")
    @Headers("Content-Type: application/json")
    RestApiResultVo totalDeviceOrgTreeForMarkedWithAuth(@RequestBody StatusTotalQueryVo statusTotalQueryVo);

    /**
     * @Description 查询组织树下所有的节点（包括组织节点，其他节点和设备节点）
     * @param orgDeviceResQueryVo [查询条件]
     */
    @RequestLine("POST /tdcache/device/getAllChildList")
    @Headers("Content-Type: application/json")
    RestApiResultVo getAllChildList(@RequestBody OrgDeviceResQueryVo orgDeviceResQueryVo);
    /**
     * @Description 查询组织树下所有的节点（包括组织节点，其他节点和设备节点）
     * @param batchOrgDeviceResQueryVo [查询条件]
     */
    @RequestLine("POST /tdcache/device/getAllChildListByIds")
    @Headers("Content-Type: application/json")
    RestApiResultVo<List<DeviceInfoVo>> getAllChildListByIds(@RequestBody BatchOrgDeviceResQueryVo batchOrgDeviceResQueryVo);
    /**
     * @Description 通过设备ID获取设备用户列表
     * @param deviceId [设备ID]
     */
    @RequestLine("POST /tdcache/device/getDeviceUserList")
    @Headers("Content-Type: application/json")
    RestApiResultVo getDeviceUserList(@RequestBody String deviceId);
    /**
     * @Description 通过设备ID获取设备在线用户列表
     * @param deviceId
     */
    @RequestLine("POST /tdcache/device/getDeviceOnlineUserList")
    @Headers("Content-Type: application/json")
    RestApiResultVo getDeviceOnlineUserList(@RequestBody String deviceId);
    /**
     * @Description 获取组织的 各种类型设备的 数量
     * @param  orgDeviceTreeVo 查询维度
     */
    @RequestLine("POST /tdcache/device/getOrgCount")
    @Headers("Content-Type: application/json")
    RestApiResultVo getOrgCount(@RequestBody OrgDeviceTreeVo orgDeviceTreeVo);
    /**
     * @Description 批量获取组织的 各种类型设备的 数量
     * @param listOrgDevice [机构设备列表]
     */
    @RequestLine("POST /tdcache/device/batchGetOrgCount")
    @Headers("Content-Type: application/json")
    RestApiResultVo batchGetOrgCount(@RequestBody List<OrgDeviceTreeVo> listOrgDevice);

    /**
     * @Description 更新报警标识，将redis中存在的更新为报警机最新的报警状态
     */
    @RequestLine("POST /tdcache/device/updateAlarmFlag")
    @Headers("Content-Type: application/json")
    RestApiResultVo updateAlarmFlag();

    /**
     * 获取拥有设备，告警权限的用户 <功能描述>
     *
     * @param [deviceId,alarmType]
     * @return
     */
    @RequestLine("GET /tdcache/device/getDeviceAndAlarmTypeUserList?deviceId={deviceId}&alarmType={alarmType}")
    @Headers("Content-Type: application/json")
    RestApiResultVo getDeviceAndAlarmTypeUserList(@Param("deviceId") String deviceId,@Param("alarmType") String alarmType);

    /**
     * 获取拥有设备，告警权限的在线用户 <功能描述>
     *
     * @param [deviceId,alarmType]
     * @return
     */
    @RequestLine("GET /tdcache/device/getDeviceAndAlarmTypeOnlineUserList?deviceId={deviceId}&alarmType={alarmType}")
    @Headers("Content-Type: application/json")
    RestApiResultVo getDeviceAndAlarmTypeOnlineUserList(@Param("deviceId") String deviceId,@Param("alarmType") String alarmType);


    /**
     * @param ids [组织id]
     * @Description 获取组织设备数目
     */
    @RequestLine("POST /tdcache/device/queryDeviceOrgTreeTotalByIds")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceOrgTreeTotalByIds(@RequestBody List<String> ids);

    /**
     * @param statusTotalQueryVo [组织id]
     * @Description 获取组织设备数目
     */
    @RequestLine("POST /tdcache/device/queryDeviceOrgTreeTotalWithAuthByIds")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceOrgTreeTotalWithAuthByIds(@RequestBody StatusTotalQueryVo statusTotalQueryVo);

    /**
     * @param orgDeviceResQueryVo [查询条件]
     * @Description 查找组织以及其子集
     */
    @RequestLine("POST /tdcache/device/getAllDeviceNodeByOrgAndMarked")
    @Headers("Content-Type: application/json")
    RestApiResultVo getAllDeviceNodeByOrgAndMarked(@RequestBody OrgDeviceResQueryVo orgDeviceResQueryVo);

    /**
     * @param nodeId
     * @return RestApiResultVo
     * @Description 获取组织数或设备数的标注
     */
    @RequestLine("POST /tdcache/device/getDeviceTreeNode")
    @Headers("Content-Type: application/json")
    RestApiResultVo getDeviceTreeNode(@RequestBody String nodeId);

    /**
     * @param orgDeviceResQueryVo
     * @return RestApiResultVo
     * @Description 查询节点的组织名称
     */
    @RequestLine("POST /tdcache/device/getNodeInfosByDeviceSids")
    @Headers("Content-Type: application/json")
    RestApiResultVo getNodeInfosByDeviceSids(@RequestBody OrgDeviceResQueryVo orgDeviceResQueryVo);

    /**
     * 获取组织树面板组织运行设备总数 <功能描述>
     *
     * @param [deviceRunningQueryVo]
     * @return
     */
    @RequestLine("POST /tdcache/device/queryDeviceCanvasTotal")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceCanvasTotal(@RequestBody DeviceRunningQueryVo deviceRunningQueryVo);

    /**
     * @param deviceRunningQueryVo
     * @return RestApiResultVo
     * @Description 获取组织树面板组织下板按类型运行设备总数
     */
    @RequestLine("POST /tdcache/device/queryDeviceCanvasTotalBf")
    @Headers("Content-Type: application/json")
    RestApiResultVo queryDeviceCanvasTotalBf(@RequestBody DeviceRunningQueryVo deviceRunningQueryVo);

    /**
     * @param canvasReturnResultVo
     * @return RestApiResultVo
     * @Description 是否是组织树面板组织运行设备
     */
    @RequestLine("POST /tdcache/device/deviceRunningSwitch")
    @Headers("Content-Type: application/json")
    RestApiResultVo deviceRunningSwitch(@RequestBody CanvasReturnResultVo canvasReturnResultVo);

    /**
     * @param canvasReturnResultVo
     * @return RestApiResultVo
     * @Description 是否是组织树面板组织下板按类型运行设备
     */
    @RequestLine("POST /tdcache/device/deviceRunningBfSwitch")
    @Headers("Content-Type: application/json")
    RestApiResultVo deviceRunningBfSwitch(@RequestBody CanvasReturnResultVo canvasReturnResultVo);

    /**
     * <功能描述> 根绝查询维度，返回用户是否对该组或该设备 具有权限
     *
     * @param statusTotalQueryVo [查询维度，包含（用户信息、组织ID、是否查所有的组织下的设备、设备ID）]
     * @return
     */
    @RequestLine("POST /tdcache/device/checkDeviceAuthList")
    @Headers("Content-Type: application/json")
    RestApiResultVo<Boolean> checkDeviceAuthList(@RequestBody StatusTotalQueryVo statusTotalQueryVo);

    /**
     * 查询组织下设备面板--视频机在线率运行状态 <功能描述>
     *
     * @param [canvasReturnResultVo]
     * @return
     */
    @RequestLine("POST /tdcache/device/orgDeviceOnlineRunning")
    @Headers("Content-Type: application/json")
    RestApiResultVo orgDeviceOnlineRunning(@RequestBody CanvasReturnResultVo canvasReturnResultVo);

}
